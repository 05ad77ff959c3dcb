/*
 * Requests from the call screen. RoomViewModel.processInput maps each one to a RoomManager or
 * AudioSwitch call, or to a change of the pinned participant.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.interfaces

import android.content.Intent
import com.twilio.audioswitch.AudioDevice

/**
 * What the call screen asks of RoomViewModel.processInput.
 */
sealed class RoomViewEvent {
    /**
     * The view model keeps identity to name this device until the room reports its own identity.
     */
    data class Connect(val token: String, val identity: String, val roomName: String) : RoomViewEvent()
    object SwitchCamera : RoomViewEvent()
    class StartScreenCapture(val captureResultCode: Int, val captureIntent: Intent) : RoomViewEvent()
    object StopScreenCapture : RoomViewEvent()
    object Disconnect : RoomViewEvent()
    object ToggleLocalVideo : RoomViewEvent()
    object ToggleLocalAudio : RoomViewEvent()
    object OnResume : RoomViewEvent()
    object OnPause : RoomViewEvent()
    object ActivateAudioDevice : RoomViewEvent()
    object DeactivateAudioDevice : RoomViewEvent()
    data class SelectAudioDevice(val device: AudioDevice) : RoomViewEvent()

    /** A tapped thumbnail: that participant becomes the primary view. */
    data class PinParticipant(val sid: String?) : RoomViewEvent()
}
