/*
 * Wraps one Twilio Video room and the local microphone, camera and screen tracks, and turns room
 * and participant callbacks into RoomEvents and Call_Status values. setupLocalTracks creates
 * tracks once the permissions allow. They are published at once if a room exists; otherwise
 * connect hands them over when joining. Every state change ends with changed() or another event,
 * so the listener can rebuild its view. disconnect and the room's onDisconnected both lead to
 * ended(). ended() releases all tracks, marks the call inactive and stops VideoService when the
 * service holds this manager.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.interfaces

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.twilio.video.ScreenCapturer
import com.twilio.video.TwilioException
import com.twilio.video.Video
import kotlinx.coroutines.CoroutineDispatcher
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen
import uk.co.brinorio.eonnet.chatmodule.videocall.service.VideoService
import uk.co.brinorio.eonnet.chatmodule.videocall.views.ParticipantPrimaryView
import uk.co.brinorio.eonnet.helpers.Call_Status

/**
 * Owns the call's room and this device's tracks. The wanted microphone and camera states are kept
 * even before the tracks exist, so a toggle made before the permissions are granted still holds.
 * Room events go to [eventListener] (RoomViewModel) on the main thread; [callStatus] tells the
 * call screen when someone joins or the room empties. Kept on VideoService while the call lasts.
 */
class RoomManager(
    private val context: Context,
    private val localView: ParticipantPrimaryView,
    private val sharedPreferences: SharedPreferences,
    private val coroutineDispatcher: CoroutineDispatcher
) {
    /** What happened in the room, for RoomViewModel. */
    sealed class RoomEvent {
        object Connecting : RoomEvent()
        class Connected(val room: Room) : RoomEvent()
        object Disconnected : RoomEvent()
        class ConnectFailure(val error: TwilioException) : RoomEvent()

        /** A track or a participant changed. */
        object Changed : RoomEvent()
    }

    /**
     * There is only one listener; a later assignment replaces the earlier one, and events sent
     * while it is null are lost.
     */
    var eventListener: ((RoomEvent) -> Unit)? = null

    private val mutableCallStatus = MutableLiveData<Call_Status>()
    val callStatus: LiveData<Call_Status> = mutableCallStatus

    /**
     * connect sets this before the join finishes, so non-null doesn't mean connected. It is
     * cleared on failure and on disconnect.
     */
    var room: Room? = null
        private set
    var localAudioTrack: LocalAudioTrack? = null
        private set
    var localVideoTrack: LocalVideoTrack? = null
        private set
    var screenVideoTrack: LocalVideoTrack? = null
        private set
    private var cameraCapturer: CameraCapturer? = null

    /**
     * These are the wanted states. Toggles change them even while no track exists, and new tracks
     * are created enabled or disabled to match.
     */
    var isMicOn = true
        private set
    var isCameraOn = true
        private set
    /**
     * True only between pauseCamera and the next setupLocalTracks. While it is set,
     * toggleLocalVideo records the wish without touching the track.
     */
    private var cameraPaused = false
    private var groupCall = false

    /**
     * Also true while there is no capturer, because null is not BACK_CAMERA. This value decides
     * whether the local preview is mirrored.
     */
    val isFrontCamera: Boolean get() = cameraCapturer?.cameraSource != CameraCapturer.CameraSource.BACK_CAMERA

    fun setGroupCall(isGroupCall: Boolean) {
        groupCall = isGroupCall
        changed()
    }

    fun isGroupCall() = groupCall

    /** Creates the tracks whose permission is granted and resumes a camera paused by [pauseCamera]. */
    fun setupLocalTracks(microphoneGranted: Boolean, cameraGranted: Boolean) {
        // Each track is made at most once. A repeat call with the same grants only runs the resume
        // step and sends the event.
        if (microphoneGranted && localAudioTrack == null) {
            // If create returns null, the track stays absent and the next call tries again.
            localAudioTrack = LocalAudioTrack.create(context, isMicOn, MICROPHONE_TRACK)
                ?.also { room?.localParticipant?.publishTrack(it) }
        }
        if (cameraGranted && localVideoTrack == null) {
            // Always starts on the front camera; switchCamera flips it later.
            val capturer = CameraCapturer(context, CameraCapturer.CameraSource.FRONT_CAMERA)
            cameraCapturer = capturer
            localVideoTrack = LocalVideoTrack.create(context, isCameraOn, capturer, CAMERA_TRACK)
                ?.also { room?.localParticipant?.publishTrack(it) }
        }
        // Resumes to the wanted state, not simply to on: a camera toggled off while paused stays
        // off.
        if (cameraPaused) {
            cameraPaused = false
            localVideoTrack?.enable(isCameraOn)
        }
        changed()
    }

    /** The camera is not used while the call screen is away; [setupLocalTracks] brings it back. */
    fun pauseCamera() {
        // Only an enabled track is paused, so a camera the user turned off is not marked paused
        // and resuming won't change it.
        if (localVideoTrack?.isEnabled == true) {
            localVideoTrack?.enable(false)
            cameraPaused = true
            changed()
        }
    }

    fun toggleLocalVideo() {
        isCameraOn = !isCameraOn
        // While the camera is paused, the wish is only stored in isCameraOn; setupLocalTracks
        // applies it.
        if (!cameraPaused) localVideoTrack?.enable(isCameraOn)
        changed()
    }

    fun toggleLocalAudio() {
        isMicOn = !isMicOn
        localAudioTrack?.enable(isMicOn)
        changed()
    }

    fun switchCamera() {
        cameraCapturer?.switchCamera()
        changed()
    }

    fun startScreenCapture(captureResultCode: Int, captureIntent: Intent) {
        // A second start while already sharing does nothing; stop first to share something else.
        if (screenVideoTrack != null) return
        screenVideoTrack = LocalVideoTrack.create(context, true, ScreenCapturer(context, captureResultCode, captureIntent), SCREEN_TRACK)
            ?.also { room?.localParticipant?.publishTrack(it) }
        changed()
    }

    fun stopScreenCapture() {
        screenVideoTrack?.let {
            room?.localParticipant?.unpublishTrack(it)
            // The track is unpublished, then released. The reference is cleared either way, so a
            // later start can create a new track.
            it.release()
        }
        screenVideoTrack = null
        changed()
    }

    /** Joins the room with the backend's token; the identity shown to others comes from it. */
    fun connect(token: String, roomName: String) {
        // Leaves any previous room first. That room's later onDisconnected is ignored, because
        // room will already point to the new one.
        room?.disconnect()
        mutableCallStatus.value = Call_Status.CONNECTING
        eventListener?.invoke(RoomEvent.Connecting)
        // Tracks that exist now join with the room. Tracks created later are published by
        // setupLocalTracks or startScreenCapture.
        val options = ConnectOptions.Builder(token)
            .roomName(roomName)
            .audioTracks(listOfNotNull(localAudioTrack))
            .videoTracks(listOfNotNull(localVideoTrack, screenVideoTrack))
            .build()
        room = Video.connect(context, options, roomListener)
    }

    /** Leaves the room (or, before joining, ends the call's tracks and service at once). */
    fun disconnect() {
        // With no live room (never joined, failed to join, or already disconnected), cleanup
        // happens here at once instead of waiting for onDisconnected.
        val current = room
        if (current != null && current.state != Room.State.DISCONNECTED) {
            current.disconnect()
        } else {
            room = null
            ended()
        }
    }

    private fun ended() {
        // The preview sink is detached before the release, so the local view stops drawing the
        // camera.
        localVideoTrack?.removeSink(localView)
        localAudioTrack?.release()
        localVideoTrack?.release()
        screenVideoTrack?.release()
        localAudioTrack = null
        localVideoTrack = null
        screenVideoTrack = null
        cameraCapturer = null
        CallScreen.isCallActive = false
        mutableCallStatus.value = Call_Status.DISCONNECTED
        eventListener?.invoke(RoomEvent.Disconnected)
        // Only the manager that the service holds stops it, so another manager ending doesn't stop
        // the service.
        if (VideoService.roomManager === this) VideoService.stopService(context)
    }

    private fun changed() {
        eventListener?.invoke(RoomEvent.Changed)
    }

    private fun participantJoined(participant: RemoteParticipant) {
        // Each remote participant needs this listener for its track changes to reach changed().
        participant.setListener(participantListener)
        CallScreen.isCallActive = true
        mutableCallStatus.value = Call_Status.PARTICIPANTS_JOIN
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            mutableCallStatus.value = Call_Status.CONNECTED
            // The service is started only once the room is joined.
            VideoService.startService(context)
            eventListener?.invoke(RoomEvent.Connected(room))
            // Participants already in the room get listeners and count as joined.
            room.remoteParticipants.forEach { participantJoined(it) }
            changed()
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            // A failure clears room without calling ended(), so the local tracks survive for
            // another connect.
            this@RoomManager.room = null
            mutableCallStatus.value = Call_Status.FAILURE
            eventListener?.invoke(RoomEvent.ConnectFailure(twilioException))
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            // Ignores the callback for a room that has since been replaced.
            if (this@RoomManager.room === room) {
                this@RoomManager.room = null
                ended()
            }
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            participantJoined(remoteParticipant)
            changed()
        }

        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            remoteParticipant.setListener(null)
            changed()
            // Sent after any departure that leaves no remote participant, e.g. when the last of
            // two remote participants leaves.
            if (room.remoteParticipants.isEmpty()) mutableCallStatus.value = Call_Status.PARTICIPANTS_EMPTY
        }
    }

    private val participantListener = object : RemoteParticipant.Listener {
        override fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant) = changed()
        override fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant) = changed()
        override fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack) = changed()
        override fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack) = changed()
        override fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack) = changed()
        override fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack) = changed()
    }

    private companion object {
        const val MICROPHONE_TRACK = "microphone"
        const val CAMERA_TRACK = "camera"
        const val SCREEN_TRACK = "screen"
    }
}
