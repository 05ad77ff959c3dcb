package uk.co.brinorio.eonnet.chatmodule.videocall.interfaces

/**
 * One participant as a view shows it. videoTrack is set only while the camera is on.
 */
data class ParticipantViewState(
    val sid: String? = null,
    val identity: String? = null,
    val videoTrack: VideoTrackViewState? = null,
    val screenTrack: VideoTrackViewState? = null,
    val isMuted: Boolean = false,
    val isMirrored: Boolean = false,
    val isLocalParticipant: Boolean = false,
    val avatar: String? = null,
    val userName: String? = null
)
