package uk.co.brinorio.eonnet.chatmodule.videocall.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.twilio.video.VideoTextureView
import com.twilio.video.VideoTrack
import tvi.webrtc.VideoFrame
import tvi.webrtc.VideoSink
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.utils.loadImage

/**
 * One participant's tile: the video of its track while there is one (state 0), otherwise its
 * avatar and name (state 1). The subclass inflates a layout with the ids read here.
 */
abstract class ParticipantView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), VideoSink {

    protected val videoView: VideoTextureView by lazy { findViewById(R.id.video) }
    private val videoLayout: View by lazy { findViewById(R.id.video_layout) }
    private val selectedLayout: View by lazy { findViewById(R.id.selected_layout) }
    protected val identityView: TextView by lazy { findViewById(R.id.video_identity) }
    private val selectedIdentityView: TextView by lazy { findViewById(R.id.selected_identity) }
    private val avatarView: ImageView by lazy { findViewById(R.id.stub) }
    protected abstract val audioView: ImageView

    var videoTrack: VideoTrack? = null
        private set

    /** Renders this track here (null: none); the previous track stops rendering here. */
    fun setTrack(track: VideoTrack?) {
        if (track === videoTrack) return
        videoTrack?.removeSink(this)
        videoTrack = track
        track?.addSink(this)
    }

    override fun onFrame(frame: VideoFrame) = videoView.onFrame(frame)

    /** The badge over the video shows identity; the name under the avatar shows userName. */
    fun setIdentity(identity: String?, userName: String?) {
        identityView.text = identity
        selectedIdentityView.text = userName ?: identity
    }

    fun setAvatar(avatar: String?) {
        avatarView.setImageResource(R.drawable.ic_avatar_icon)
        loadImage(avatarView, avatar)
    }

    fun setMuted(muted: Boolean) {
        audioView.setImageResource(if (muted) R.drawable.ic_mute_speaker_chat_white else R.drawable.ic_mic_white_24dp)
    }

    fun setMirror(mirror: Boolean) {
        videoView.mirror = mirror
    }

    fun setTextSize(size: Float) {
        identityView.textSize = size
        selectedIdentityView.textSize = size
    }

    open fun setState(state: Int) {
        videoLayout.visibility = if (state == VIDEO_ON) View.VISIBLE else View.GONE
        selectedLayout.visibility = if (state == VIDEO_ON) View.GONE else View.VISIBLE
    }

    companion object {
        const val VIDEO_ON = 0
        const val NO_VIDEO = 1
        const val VIDEO_SWITCHED_OFF = 3
    }
}
