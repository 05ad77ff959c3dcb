/*
 * Fills a reused thumbnail tile from one participant's state, with the update kind choosing how
 * much of the tile to refresh.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.views

import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.ParticipantViewState
import uk.co.brinorio.eonnet.chatmodule.videocall.interfaces.RoomViewEvent
import uk.co.brinorio.eonnet.helpers.VideoCallDataUpdate

/**
 * NOCHANGE binds the whole tile, VIDEO only its track and AUDIO only its mute icon. A tap asks
 * for the participant as the primary view.
 */
class ParticipantViewHolder(private val thumbView: ParticipantThumbView) : RecyclerView.ViewHolder(thumbView) {

    fun bind(update: VideoCallDataUpdate, state: ParticipantViewState, onClickListener: (RoomViewEvent) -> Unit) {
        when (update) {
            VideoCallDataUpdate.NOCHANGE -> {
                // The local participant shows the "you" string; others show userName, or identity
                // when userName is null.
                val name = if (state.isLocalParticipant) thumbView.context.getString(R.string.you) else state.userName ?: state.identity
                thumbView.setIdentity(name, name)
                thumbView.setAvatar(state.avatar)
                thumbView.setMuted(state.isMuted)
                bindVideo(state)
                // The listener is reset on every full bind, so a recycled tile pins the
                // participant it now shows.
                thumbView.setOnClickListener { onClickListener(RoomViewEvent.PinParticipant(state.sid)) }
            }
            VideoCallDataUpdate.VIDEO -> bindVideo(state)
            VideoCallDataUpdate.AUDIO -> thumbView.setMuted(state.isMuted)
        }
    }

    private fun bindVideo(state: ParticipantViewState) {
        // The screen track wins over the camera. Example: a switched-off screen track with the
        // camera on renders no track and gives state 3.
        val shown = state.screenTrack ?: state.videoTrack
        thumbView.setTrack(shown?.videoTrack?.takeUnless { shown.isSwitchedOff })
        thumbView.setMirror(state.isMirrored && state.screenTrack == null)
        thumbView.setState(
            when {
                shown?.isSwitchedOff == true -> ParticipantView.VIDEO_SWITCHED_OFF
                shown?.videoTrack != null -> ParticipantView.VIDEO_ON
                else -> ParticipantView.NO_VIDEO
            }
        )
    }
}
