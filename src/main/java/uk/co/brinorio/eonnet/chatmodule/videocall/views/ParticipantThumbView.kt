package uk.co.brinorio.eonnet.chatmodule.videocall.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.GridParticipentViewBinding
import uk.co.brinorio.eonnet.databinding.ParticipantViewBinding

/**
 * A participant's tile in the thumbnail strip or, with isGridLayout, in the grid, whose tiles are
 * sized by the member count. State 3 (the track switched off) dims the video.
 */
class ParticipantThumbView(context: Context, memberCount: Int, isGridLayout: Boolean) : ParticipantView(context) {

    init {
        val inflater = LayoutInflater.from(context)
        if (isGridLayout) {
            GridParticipentViewBinding.inflate(inflater, this, true).apply { participantCount = memberCount }.executePendingBindings()
        } else {
            ParticipantViewBinding.inflate(inflater, this, true).apply { participantCount = memberCount }.executePendingBindings()
        }
    }

    override val audioView: ImageView by lazy { findViewById(R.id.audio_toggle) }
    private val switchedOffBackground: View by lazy { findViewById(R.id.participant_track_switch_off_background) }
    private val switchedOffIcon: View by lazy { findViewById(R.id.participant_track_switch_off_icon) }

    override fun setState(state: Int) {
        super.setState(state)
        val switchedOff = if (state == VIDEO_SWITCHED_OFF) View.VISIBLE else View.GONE
        switchedOffBackground.visibility = switchedOff
        switchedOffIcon.visibility = switchedOff
    }
}
