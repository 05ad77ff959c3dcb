package uk.co.brinorio.eonnet.chatmodule.videocall.views

import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.VideoTrackViewState

/**
 * Draws one participant on a ParticipantPrimaryView: its shared screen before its camera, or its
 * avatar and name when neither is on.
 */
class PrimaryParticipantController(private val primaryView: ParticipantPrimaryView) {

    fun renderAsPrimary(
        identity: String?,
        screenTrack: VideoTrackViewState?,
        videoTrack: VideoTrackViewState?,
        muted: Boolean,
        mirror: Boolean,
        avatar: String?,
        userName: String?
    ) {
        val shown = screenTrack ?: videoTrack
        val track = shown?.videoTrack?.takeUnless { shown.isSwitchedOff }
        primaryView.setTrack(track)
        // A shared screen is never mirrored.
        primaryView.setMirror(mirror && screenTrack == null)
        primaryView.setIdentity(identity, userName)
        primaryView.setAvatar(avatar)
        primaryView.setMuted(muted)
        primaryView.setState(if (track != null) ParticipantView.VIDEO_ON else ParticipantView.NO_VIDEO)
    }

    fun setTextSize(size: Float) {
        primaryView.setTextSize(size)
    }
}
