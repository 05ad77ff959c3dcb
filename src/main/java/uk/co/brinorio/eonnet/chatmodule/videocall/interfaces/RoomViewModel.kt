/*
 * Turns room and audio-device changes into one RoomViewState, which updateState rebuilds from
 * scratch each time rather than patching. The init block hooks both sources. Because the
 * RoomManager listener is replaced, one manager feeds only the latest view model. onRoomEvent
 * first moves the configuration, then publishes the state, then sends any one-off effect. Pinning
 * is the only choice held here; everything else is read back from RoomManager and AudioSwitch.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.interfaces

import android.Manifest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.RemoteParticipant
import com.twilio.video.TwilioException
import io.uniflow.androidx.flow.AndroidDataFlow
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo
import uk.co.brinorio.eonnet.chatmodule.videocall.utils.PermissionUtil

/**
 * The call screen's data flow: processInput takes the screen's RoomViewEvents, and every change
 * of the room, the tracks or the audio devices publishes a new RoomViewState. Room happenings the
 * screen acts on once go out as RoomViewEffects. The LiveData properties are the screen's own
 * switches, read by its bindings.
 */
class RoomViewModel(
    private val roomManager: RoomManager,
    private val audioSwitch: AudioSwitch,
    private val permissionUtil: PermissionUtil
) : AndroidDataFlow(RoomViewState(RoomViewConfiguration.Lobby, primaryParticipant = ParticipantViewState(isLocalParticipant = true))) {

    /**
     * These are screen-side switches that updateState doesn't read, apart from callerInfo, which
     * remoteState uses to name the other side.
     */
    val callType = MutableLiveData<Int>()
    val isCameraOn = MutableLiveData(true)
    val callerInfo = MutableLiveData<CallerInfo>()
    val isGroupCall = MutableLiveData(false)
    val isGridView = MutableLiveData(false)
    val actionHide = MutableLiveData(false)

    private var configuration: RoomViewConfiguration = RoomViewConfiguration.Lobby
    private var roomName: String? = null
    private var identity: String? = null
    /**
     * Sid of the tapped participant, or null to let updateState choose. Cleared when the room is
     * left or fails.
     */
    private var pinnedSid: String? = null

    init {
        // Replaces any earlier listener on the manager, so only this view model gets its events.
        roomManager.eventListener = { onRoomEvent(it) }
        // Any change in the audio devices rebuilds the whole state.
        audioSwitch.start { _, _ -> updateState() }
    }

    fun processInput(event: RoomViewEvent) {
        when (event) {
            is RoomViewEvent.Connect -> {
                roomName = event.roomName
                identity = event.identity
                roomManager.connect(event.token, event.roomName)
            }
            // Runs on each resume, so permissions granted while away create their tracks and a
            // camera paused by OnPause comes back.
            RoomViewEvent.OnResume -> roomManager.setupLocalTracks(
                permissionUtil.isPermissionGranted(Manifest.permission.RECORD_AUDIO),
                permissionUtil.isPermissionGranted(Manifest.permission.CAMERA)
            )
            RoomViewEvent.OnPause -> roomManager.pauseCamera()
            RoomViewEvent.ToggleLocalVideo -> roomManager.toggleLocalVideo()
            RoomViewEvent.ToggleLocalAudio -> roomManager.toggleLocalAudio()
            RoomViewEvent.SwitchCamera -> roomManager.switchCamera()
            is RoomViewEvent.StartScreenCapture -> roomManager.startScreenCapture(event.captureResultCode, event.captureIntent)
            RoomViewEvent.StopScreenCapture -> roomManager.stopScreenCapture()
            RoomViewEvent.Disconnect -> roomManager.disconnect()
            RoomViewEvent.ActivateAudioDevice -> audioSwitch.activate()
            RoomViewEvent.DeactivateAudioDevice -> audioSwitch.deactivate()
            is RoomViewEvent.SelectAudioDevice -> audioSwitch.selectDevice(event.device)
            is RoomViewEvent.PinParticipant -> {
                // Tapping the pinned participant again unpins them; e.g. with 'A' pinned, tapping
                // 'A' gives null and tapping 'B' gives 'B'.
                pinnedSid = if (pinnedSid == event.sid) null else event.sid
                updateState()
            }
        }
    }

    private fun onRoomEvent(event: RoomManager.RoomEvent) {
        when (event) {
            RoomManager.RoomEvent.Connecting -> configuration = RoomViewConfiguration.Connecting
            is RoomManager.RoomEvent.Connected -> configuration = RoomViewConfiguration.Connected
            RoomManager.RoomEvent.Disconnected, is RoomManager.RoomEvent.ConnectFailure -> {
                configuration = RoomViewConfiguration.Lobby
                // Sids from an old room don't carry over to the next one.
                pinnedSid = null
            }
            RoomManager.RoomEvent.Changed -> Unit
        }
        // The state is published before the effect, so the screen handles the effect with the
        // updated state already in place.
        updateState()
        when (event) {
            is RoomManager.RoomEvent.Connected -> sendEvent(RoomViewEffect.Connected(event.room))
            RoomManager.RoomEvent.Disconnected -> sendEvent(RoomViewEffect.Disconnected)
            is RoomManager.RoomEvent.ConnectFailure -> sendEvent(
                when (event.error.code) {
                    // A full room and a bad token get their own dialogs; every other error code
                    // shows the general one.
                    TwilioException.ROOM_MAX_PARTICIPANTS_EXCEEDED_EXCEPTION -> RoomViewEffect.ShowMaxParticipantFailureDialog
                    TwilioException.ACCESS_TOKEN_INVALID_EXCEPTION -> RoomViewEffect.ShowTokenErrorDialog(event.error)
                    else -> RoomViewEffect.ShowConnectFailureDialog
                }
            )
            else -> Unit
        }
    }

    /**
     * The local participant comes first. The primary one is the pinned participant, else one who
     * shares a screen, else the first remote one, else this device.
     */
    private fun updateState() {
        val room = roomManager.room
        // Before joining, the local entry uses LOCAL_SID and the identity from Connect. A disabled
        // camera track counts as no video, and muted is true while no audio track exists.
        val local = ParticipantViewState(
            sid = room?.localParticipant?.sid ?: LOCAL_SID,
            identity = room?.localParticipant?.identity ?: identity,
            videoTrack = roomManager.localVideoTrack?.takeIf { it.isEnabled }?.let { VideoTrackViewState(it) },
            screenTrack = roomManager.screenVideoTrack?.let { VideoTrackViewState(it) },
            isMuted = roomManager.localAudioTrack?.isEnabled != true,
            isMirrored = roomManager.isFrontCamera,
            isLocalParticipant = true
        )
        // A null room gives no remote participants.
        val remotes = room?.remoteParticipants.orEmpty().map { remoteState(it) }
        val everyone = listOf(local) + remotes
        // A pin wins only while that participant is present; otherwise the fallbacks apply. E.g.
        // the pinned sid has left and remote B shares a screen: B becomes primary.
        val primary = everyone.firstOrNull { pinnedSid != null && it.sid == pinnedSid }
            ?: remotes.firstOrNull { it.screenTrack != null }
            ?: remotes.firstOrNull()
            ?: local
        // isMicEnabled and isCameraEnabled say whether a track exists, not whether it is on. The
        // on states are in the participant entries.
        setState(
            RoomViewState(
                configuration = configuration,
                title = room?.name ?: roomName,
                primaryParticipant = primary,
                participantThumbnails = everyone,
                selectedDevice = audioSwitch.selectedAudioDevice,
                availableAudioDevices = audioSwitch.availableAudioDevices,
                isMicEnabled = roomManager.localAudioTrack != null,
                isCameraEnabled = roomManager.localVideoTrack != null,
                isScreenCaptureOn = roomManager.screenVideoTrack != null
            )
        )
    }

    /** In a one-to-one call the other side is the caller info's person. */
    private fun remoteState(participant: RemoteParticipant): ParticipantViewState {
        // Null in group calls, so each remote participant shows its own identity and no avatar.
        val peer = callerInfo.value.takeUnless { roomManager.isGroupCall() }
        return ParticipantViewState(
            sid = participant.sid,
            identity = participant.identity,
            videoTrack = participant.videoTrack.takeIf { it.isEnabled }?.let { VideoTrackViewState(it) },
            screenTrack = participant.screenTrack?.let { VideoTrackViewState(it) },
            isMuted = !participant.isAudioEnabled,
            avatar = peer?.avatar,
            userName = peer?.callerName ?: participant.identity
        )
    }

    /**
     * Builds a RoomViewModel with the same manager, audio switch and permission helper for
     * whatever class is requested.
     */
    class RoomViewModelFactory(
        private val roomManager: RoomManager,
        private val audioSwitch: AudioSwitch,
        private val permissionUtil: PermissionUtil
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            RoomViewModel(roomManager, audioSwitch, permissionUtil) as T
    }

    private companion object {
        /**
         * Sid used for the local entry until a room exists, so that entry can still be pinned and
         * matched.
         */
        const val LOCAL_SID = "local"
    }
}
