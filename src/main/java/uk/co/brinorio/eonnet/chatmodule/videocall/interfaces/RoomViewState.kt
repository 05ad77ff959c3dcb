package uk.co.brinorio.eonnet.chatmodule.videocall.interfaces

import com.twilio.audioswitch.AudioDevice
import io.uniflow.core.flow.data.UIState

/**
 * What the call screen shows. participantThumbnails always starts with the local participant.
 * isMicEnabled and isCameraEnabled tell whether the microphone and camera tracks exist (their
 * permissions are granted), not whether they are on.
 */
data class RoomViewState(
    val configuration: RoomViewConfiguration,
    val title: String? = null,
    val primaryParticipant: ParticipantViewState,
    val participantThumbnails: List<ParticipantViewState>? = null,
    val selectedDevice: AudioDevice? = null,
    val availableAudioDevices: List<AudioDevice>? = null,
    val isMicEnabled: Boolean = false,
    val isCameraEnabled: Boolean = false,
    val isScreenCaptureOn: Boolean = false
) : UIState()
