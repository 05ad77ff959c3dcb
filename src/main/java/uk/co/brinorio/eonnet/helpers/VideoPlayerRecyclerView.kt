/*
 * Plays the audio or video of one post at a time in a vertically scrolling list, choosing the item
 * from the layout manager's visible positions as the list scrolls and settles. playAudio picks a
 * target adapter position. When the target differs from playPosition, removeVideoView saves the
 * current offset under the post id in playedPostList and stops the player. The target holder's
 * binding then supplies the thumbnail, progress bar, indicator and player view for a new
 * AudioPlayer that starts from the saved offset. Tapping the media frame toggles volume and audio
 * focus through AudioFocusManager, and detaching the playing item's view resets the selection.
 */
package uk.co.brinorio.eonnet.helpers

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.gauravk.audiovisualizer.visualizer.BarVisualizer
import com.google.android.exoplayer2.ui.PlayerView
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.listener.DeviceWakeUpListener
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.userprofile.view.adapters.ProfileFullPostsAdapter

/**
 * The layout manager must be a LinearLayoutManager, since playAudio and
 * getVisibleVideoSurfaceHeight cast to it.
 */
class VideoPlayerRecyclerView : RecyclerView, DeviceWakeUpListener {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private var audioVisualizer: BarVisualizer? = null
    private var thumbnail: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var volumeControl: ImageView? = null
    private  var frameLayout: FrameLayout? = null
    private var viewHolderParent: View? = null
    private var appContext: Context? = null
    /**
     * Adapter position of the item chosen for playback. -1 means none, so any valid target differs
     * from it and starts playback.
     */
    private var playPosition = -1
    private var isVideoViewAdded = false
    /**
     * Stays null until the first playback sets it to OFF, so posts start muted. After a tap, the
     * chosen state carries over to each post played next.
     */
    private var volumeState: VolumeState? = null
    private var exoPlayerView: PlayerView? = null
    private var playingPostDetails: PostDetails? = null
    private var laoAudioPost: LottieAnimationView?=null
    var mAudioPlayer: AudioPlayer?=null

    private var screenDefaultHeight = 0
    private var videoSurfaceDefaultHeight = 0

    private var mediaObjects: List<PostDetails> = ArrayList()

    val audioFocusManager: AudioFocusManager = AudioFocusManager(context)

    var isDeviceOn: Boolean = true

    val TAG: String = "VideoPlayerRecycler"

    /**
     * Maps a post id to the player's content position when removeVideoView stopped that post.
     * playAudio passes it as the start offset on the next play, and 0 when there is no entry or
     * the stored value is null.
     */
    val playedPostList:HashMap<Long?,Long?> = HashMap<Long?,Long?>()

    val permissionsList = arrayListOf(
        Manifest.permission.RECORD_AUDIO
    )

    fun init(context: Context) {
        appContext = context.applicationContext

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling settles, the thumbnail is shown again unless a video post has a
                // live player.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (playingPostDetails?.type != PostTypes.VIDEO.ordinal || mAudioPlayer == null) {
                        thumbnail?.visibility = View.VISIBLE
                    }
                    // canScrollVertically(1) is false only at the bottom, where the last
                    // completely visible item is played instead of running the height comparison.
                    if (!recyclerView.canScrollVertically(1)) {
                        playAudio(true)
                    } else {
                        playAudio(false)
                    }
                }
            }

            // This also runs on every scroll frame. playAudio returns early while the target is
            // unchanged, so only a change of target restarts playback.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(1)) {
                    playAudio(true)
                } else {
                    playAudio(false)
                }
            }
        })

        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // When the selected item's view leaves the window, resetVideoView stops it and
                // clears playPosition, so the item can be picked again when it comes back.
                if (viewHolderParent != null && viewHolderParent == view) {
                    resetVideoView()
                }
            }
        })

    }

    /**
     * Picks the item to play and, if it changed, rebinds the player to that item's views.
     * isEndOfList selects the last completely visible item. Otherwise the choice is made among the
     * first two visible items.
     */
    fun playAudio(isEndOfList: Boolean) {
        Timber.d("PostList$mediaObjects")
        try {
            var targetPosition = 0
            if (!isEndOfList) {
                val startPosition = (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                var endPosition = (layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
                val firstFullPosition =
                    (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val lastFullPosition =
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // only the first two visible items are considered
                if (endPosition - startPosition > 1) {
                    // For example, with positions 3 to 5 visible, endPosition becomes 4.
                    endPosition = startPosition + 1
                }
                // The layout manager reports -1 when nothing is laid out.
                if (startPosition < 0 || endPosition < 0) {
                    return
                }


                var startPositionVideoHeight = 0
                var endPositionVideoHeight = 0
                var startPositionVideoCompleteHeight = 0
                var endPositionVideoCompleteHeight = 0

                // getMeasuredHeight is the full item height, not the part on screen, so these
                // comparisons are between item sizes.
                val child1: View = (layoutManager as LinearLayoutManager).findViewByPosition(startPosition)!!
                startPositionVideoHeight = child1.getMeasuredHeight()

                val child2: View = (layoutManager as LinearLayoutManager).findViewByPosition(endPosition)!!
                endPositionVideoHeight = child2.getMeasuredHeight()

                // With no completely visible item the position is -1, and the complete heights
                // stay 0.
                if(firstFullPosition>-1){
                    val child3: View = (layoutManager as LinearLayoutManager).findViewByPosition(firstFullPosition)!!
                    startPositionVideoCompleteHeight = child3.getMeasuredHeight()
                }

                if(lastFullPosition>-1){
                    val child4: View = (layoutManager as LinearLayoutManager).findViewByPosition(lastFullPosition)!!
                    endPositionVideoCompleteHeight = child4.getMeasuredHeight()
                }

                // Both full positions valid, with heights 700 and 500, gives firstFullPosition.
                // Equal heights go to lastFullPosition.
                if(firstFullPosition>-1 && lastFullPosition>-1){
                    if (startPositionVideoCompleteHeight > endPositionVideoCompleteHeight) {
                        targetPosition = firstFullPosition
                    } else {
                        targetPosition = lastFullPosition
                    }
                }else if(firstFullPosition>-1){
                    targetPosition = firstFullPosition
                }else{
                    // Here startPositionVideoCompleteHeight is 0, so the taller of the two partial
                    // items wins. For example, heights of 800 and 600 give startPosition. Equal
                    // heights fall through to endPosition.
                    if (startPositionVideoHeight > endPositionVideoHeight && startPositionVideoHeight > startPositionVideoCompleteHeight) {
                        targetPosition = startPosition
                    }else if ((endPositionVideoHeight > startPositionVideoHeight && endPositionVideoHeight > startPositionVideoCompleteHeight)) {
                        targetPosition = endPosition
                    }else if (startPositionVideoHeight > endPositionVideoHeight) {
                        targetPosition = startPosition
                    }else{
                        targetPosition = endPosition
                    }
                }

                Timber.d("${TAG}target position $targetPosition sp $startPosition $startPositionVideoHeight ep $endPosition $endPositionVideoHeight ffp $firstFullPosition  $startPositionVideoCompleteHeight" )

            } else {
                // With no completely visible item this yields -1, which has no holder and so
                // reaches the final else.
                targetPosition = if (layoutManager != null) {
                    (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                } else {
                    0
                }
            }

            // video is already playing so return
            if (targetPosition == playPosition) {
                return
            }

            // stop the previous player and set the position of the list-item that is to be played
            removeVideoView()
            // playPosition is set before the holder is checked. A target that is not an audio or
            // video post is therefore still recorded, and later calls return early until the
            // target changes.
            playPosition = targetPosition
            // This is null when the position has no laid-out holder.
            val view = findViewHolderForAdapterPosition(playPosition)
            // The cast in getPostDetailInstance holds here because && evaluates it only after the
            // is check succeeds.
            if (view is PostAdapter.MyViewHolder &&(getPostDetailInstance(playPosition).type == PostTypes.AUDIO.ordinal || getPostDetailInstance(playPosition).type == PostTypes.VIDEO.ordinal)) {
                val holder: PostAdapter.MyViewHolder = view as PostAdapter.MyViewHolder
                thumbnail = holder.postLayoutBinding.imgVideoPostThumb
                viewHolderParent = holder.itemView
                frameLayout = holder.postLayoutBinding.flPostMedia
                frameLayout?.setOnClickListener(videoViewClickListener)
                progressBar = holder.postLayoutBinding.pbDataLoader
                playingPostDetails = holder.postLayoutBinding.postDetails
                volumeControl = holder.postLayoutBinding.imgPlayPauseIndicator
                exoPlayerView = holder.postLayoutBinding.exoplayerVideoPost
                laoAudioPost = holder.postLayoutBinding.laoAudioPost
                volumeControl?.visibility = View.VISIBLE
                // An empty url list returns before a player is created. Only the first url is
                // played.
                if(playingPostDetails?.url!!.isNotEmpty()) {
                    val videoURL = playingPostDetails?.url?.get(0)

                    progressBar?.visibility = View.VISIBLE

                    if(playingPostDetails?.type == PostTypes.AUDIO.ordinal) {
                        mAudioPlayer = AudioPlayer()
                        // Audio posts pass the Lottie view and no player view, and video posts
                        // pass the reverse. The saved offset is looked up by post id.
                        mAudioPlayer?.play(context, videoURL,playingPostDetails?.id?.let { playedPostList?.get(it) }?:0L,progressBar,laoAudioPost,null)
                        setVolumeControl(volumeState ?: VolumeState.OFF)
                    }else if(playingPostDetails?.type == PostTypes.VIDEO.ordinal){
                        // The thumbnail is hidden so the player view underneath shows.
                        thumbnail?.visibility = View.GONE
                        mAudioPlayer = AudioPlayer()
                        mAudioPlayer?.play(context, videoURL,playingPostDetails?.id?.let { playedPostList?.get(it) }?:0L,progressBar,null,exoPlayerView)
                        setVolumeControl(volumeState ?: VolumeState.OFF)
                    }
                }
                else{
                    return
                }
            }else if(view is ProfileFullPostsAdapter.MyViewHolder &&(getProfilePostDetailInstance(playPosition).type == PostTypes.AUDIO.ordinal || getProfilePostDetailInstance(playPosition).type == PostTypes.VIDEO.ordinal)) {
                // These are the same binding and playback steps as above, for holders from
                // ProfileFullPostsAdapter.
                val holder: ProfileFullPostsAdapter.MyViewHolder = view as ProfileFullPostsAdapter.MyViewHolder
                thumbnail = holder.postLayoutBinding.imgVideoPostThumb
                viewHolderParent = holder.itemView
                frameLayout = holder.postLayoutBinding.flPostMedia
                frameLayout?.setOnClickListener(videoViewClickListener)
                progressBar = holder.postLayoutBinding.pbDataLoader
                playingPostDetails = holder.postLayoutBinding.postDetails
                volumeControl = holder.postLayoutBinding.imgPlayPauseIndicator
                exoPlayerView = holder.postLayoutBinding.exoplayerVideoPost
                laoAudioPost = holder.postLayoutBinding.laoAudioPost
                volumeControl?.visibility = View.VISIBLE
                if(playingPostDetails?.url!!.isNotEmpty()) {
                    val videoURL = playingPostDetails?.url?.get(0)

                    progressBar?.visibility = View.VISIBLE

                    if(playingPostDetails?.type == PostTypes.AUDIO.ordinal) {
                        mAudioPlayer = AudioPlayer()
                        mAudioPlayer?.play(context, videoURL,playingPostDetails?.id?.let { playedPostList?.get(it) }?:0L,progressBar,laoAudioPost,null)
                        setVolumeControl(volumeState ?: VolumeState.OFF)
                    }else if(playingPostDetails?.type == PostTypes.VIDEO.ordinal){
                        thumbnail?.visibility = View.GONE
                        mAudioPlayer = AudioPlayer()
                        mAudioPlayer?.play(context, videoURL,playingPostDetails?.id?.let { playedPostList?.get(it) }?:0L,progressBar,null,exoPlayerView)
                        setVolumeControl(volumeState ?: VolumeState.OFF)
                    }
                }
                else{
                    return
                }
            }else{
                // Reached when the target has no holder or is not an audio or video post. Audio
                // focus is released along with the stop.
                mAudioPlayer?.stop()
                audioFocusManager.releaseAudioFocus()
            }
        }catch (e: Exception) {

        }
    }


    /**
     * Converts the adapter position to a child index by subtracting the first visible position. If
     * the child's top is above the window, the result is top plus videoSurfaceDefaultHeight (top
     * -200 with 600 gives 400). Otherwise it is screenDefaultHeight minus top. A missing child
     * gives 0.
     */
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        val at = playPosition - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()

        val child = getChildAt(at) ?: return 0
        val location = IntArray(2)
        child.getLocationInWindow(location)
        return if (location[1] < 0) {
            location[1] + videoSurfaceDefaultHeight
        } else {
            screenDefaultHeight - location[1]
        }
    }

    // Remove the old player
    private fun removeVideoView() {
        // The playback position is saved under the post id before the player is stopped and
        // cleared, so that post later resumes from there. Nothing is saved when no player is
        // held.
        if (mAudioPlayer != null) {
            // A null player inside AudioPlayer stores null, which later reads as offset 0 through
            // the ?: in playAudio.
            playedPostList.put(playingPostDetails?.id,mAudioPlayer?.simpleExoPlayer?.contentPosition)
        }
        // A video's thumbnail is restored because playAudio hid it while the player view was in
        // use.
        if (playingPostDetails?.type == PostTypes.VIDEO.ordinal) {
            thumbnail?.visibility = View.VISIBLE
        }
        mAudioPlayer?.stop()
        mAudioPlayer = null
        isVideoViewAdded = false
    }

    /**
     * Clearing playPosition to -1 makes the next playAudio call treat any target as new.
     */
    fun resetVideoView() {
        removeVideoView()
        playPosition = -1
        thumbnail?.visibility = View.VISIBLE
    }

    /**
     * Only stops playback. mAudioPlayer and playPosition are kept, and no offset is saved to
     * playedPostList.
     */
    fun releasePlayer() {
        stopPlayingAudio()
    }

    fun resumePlayer() {
        val view = findViewHolderForAdapterPosition(playPosition)
        // Resumes only for PostAdapter holders, so items from ProfileFullPostsAdapter are not
        // resumed here. With playPosition -1 the holder lookup is null, so the is check already
        // fails.
        if (view is PostAdapter.MyViewHolder && playPosition > -1 && (getPostDetailInstance(playPosition).type == PostTypes.AUDIO.ordinal ||  getPostDetailInstance(playPosition).type == PostTypes.VIDEO.ordinal)) {
            mAudioPlayer?.resume()
        }

    }

    fun pausePlayer() {
        mAudioPlayer?.pause()
    }


    private fun toggleVolume() {
        // Does nothing while volumeState is null, that is, before any playback. Focus is requested
        // before unmuting and released when muting.
        volumeState?.let {
            if (it == VolumeState.OFF) {
                audioFocusManager.requestAudioFocus()
                setVolumeControl(VolumeState.ON)
            } else if (volumeState == VolumeState.ON) {
                audioFocusManager.releaseAudioFocus()
                setVolumeControl(VolumeState.OFF)
            }
        }

    }

    private fun setVolumeControl(state: VolumeState) {
        // The state is stored before the player is updated, so it applies to later posts even when
        // mAudioPlayer is null and only the icon changes.
        volumeState = state
        if (state == VolumeState.OFF) {
            mAudioPlayer?.volumeOff()
            animateVolumeControl()
        } else if (state == VolumeState.ON) {
            mAudioPlayer?.volumeOn()
            animateVolumeControl()


        }
    }

    /**
     * Loads the icon for the current state with Glide, shows it fully opaque, then fades it to
     * transparent over 600 ms after a 1000 ms delay.
     */
    private fun animateVolumeControl() {

        volumeControl?.let {
            volumeControl!!.bringToFront()
            if (volumeState == VolumeState.OFF) {
                Glide.with(context)
                    .load(R.drawable.ic_volume_off)
                    .into(volumeControl!!)
            } else if (volumeState == VolumeState.ON) {
                Glide.with(context)
                    .load(R.drawable.ic_volume_on)
                    .into(volumeControl!!)
            }
            // Cancelling first makes repeated taps restart the fade from full opacity.
            volumeControl!!.animate().cancel()

            volumeControl!!.alpha = 1f

            volumeControl!!.animate()
                .alpha(0f)
                .setDuration(600).startDelay = 1000
        }

    }

    /**
     * Set on the media frame of each item that playAudio binds.
     */
    private val videoViewClickListener = OnClickListener { toggleVolume() }

    init {
        init(context)
    }


    private fun stopPlayingAudio() {
        mAudioPlayer?.stop()
    }

    override fun onDeviceWakeUpChange(isWalkUp: Boolean) {
        // Records the state reported through DeviceWakeUpListener.
        isDeviceOn = isWalkUp
    }

    /**
     * Requires a laid-out PostAdapter holder at the position with postDetails bound. Otherwise the
     * cast or !! throws.
     */
    fun getPostDetailInstance(position:Int):PostDetails{
        val view = findViewHolderForAdapterPosition(position)
        val holder: PostAdapter.MyViewHolder = view as PostAdapter.MyViewHolder
        return  holder.postLayoutBinding.postDetails!!
    }

    /**
     * Same as getPostDetailInstance, for holders from ProfileFullPostsAdapter.
     */
    fun getProfilePostDetailInstance(position:Int):PostDetails{
        val view = findViewHolderForAdapterPosition(position)
        val holder: ProfileFullPostsAdapter.MyViewHolder = view as ProfileFullPostsAdapter.MyViewHolder
        return  holder.postLayoutBinding.postDetails!!
    }


}
