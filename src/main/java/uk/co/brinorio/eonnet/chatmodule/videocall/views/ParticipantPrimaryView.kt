package uk.co.brinorio.eonnet.chatmodule.videocall.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import uk.co.brinorio.eonnet.databinding.ParticipantPrimaryViewBinding

/**
 * The large tile of the call screen (and the local tile of a one-to-one call).
 */
class ParticipantPrimaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ParticipantView(context, attrs) {

    private val binding = ParticipantPrimaryViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val audioView: ImageView get() = binding.imgAudioStatus

    fun showIdentityBadge(show: Boolean) {
        identityView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
