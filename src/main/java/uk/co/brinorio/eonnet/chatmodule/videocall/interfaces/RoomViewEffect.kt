package uk.co.brinorio.eonnet.chatmodule.videocall.interfaces

import com.twilio.video.Room
import com.twilio.video.TwilioException
import io.uniflow.core.flow.data.UIEvent

/**
 * One-off happenings of the room that the call screen acts on once.
 */
sealed class RoomViewEffect : UIEvent() {
    class Connected(val room: Room) : RoomViewEffect()
    object Disconnected : RoomViewEffect()
    object ShowConnectFailureDialog : RoomViewEffect()
    object ShowMaxParticipantFailureDialog : RoomViewEffect()
    class ShowTokenErrorDialog(val serviceError: TwilioException?) : RoomViewEffect()
}
