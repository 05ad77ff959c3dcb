/*
 * Plays a chat video message full screen with ExoPlayer and custom on-screen controls. onCreate
 * reads the video URL and a MessageDetails from the intent and builds the player. A copy saved on
 * the device is played when its path exists; otherwise the URL is streamed through a cache-backed
 * HTTP source. Speed, seek, mute, rotate and close controls are then wired up, and a main-thread
 * loop refreshes the time labels. The nullable simpleExoPlayer field is the shared state: back
 * press and onDestroy release and null it, which turns later calls into no-ops and ends the label
 * loop.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.util.Formatter
import java.util.Locale
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.helpers.AudioFocusManager

class MessageVideoFullScreen : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key for the remote URL; when it is absent no player is built, but the
         * activity still switches to full screen.
         */
        const val VIDEO_MESSAGE_URL = "video_message_url"
    }

    /**
     * Every use goes through ?. because onBackPressed and onDestroy release the player and set
     * this to null.
     */
    var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Filled from the "chat_message_data" extra; its messageInternalStoragePath decides between
     * local and network playback.
     */
    lateinit var messageDetails: MessageDetails
    lateinit var audioFocusManager: AudioFocusManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_video_full_screen)
        audioFocusManager = AudioFocusManager(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val videoUrl = intent.getStringExtra(VIDEO_MESSAGE_URL)
        // The cast is non-null, so a missing extra throws here before any player exists.
        messageDetails = intent.getSerializableExtra("chat_message_data") as MessageDetails
        if (videoUrl != null) {
            initializeVideoPlayer(videoUrl)
        }
        fullScreenCall()
    }

    /**
     * Order matters here: listeners are attached before prepare so the first buffering and ready
     * events reach them. The controls below capture the views and flags as locals in their click
     * closures.
     */
    private fun initializeVideoPlayer(videoUrl: String) {
        val exoPlayerView = findViewById<PlayerView>(R.id.exoplayerVideoPostFullScreen)
        val progressBar = findViewById<ProgressBar>(R.id.pbVideoLoader)
        val context = this
        simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
        simpleExoPlayer?.addListener(object : Player.EventListener {

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onSeekProcessed() {
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            // The loader shows while buffering. When ready it hides, and the view gets focus and
            // full opacity.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> progressBar.visibility = View.VISIBLE
                    Player.STATE_READY -> {
                        progressBar.visibility = View.GONE
                        exoPlayerView.requestFocus()
                        exoPlayerView.alpha = 1.0f
                    }
                    // With repeat mode off, the ended state is only left through this seek back to
                    // position 0.
                    Player.STATE_ENDED -> {
                        // Rewind to the start once playback has finished
                        simpleExoPlayer?.seekTo(0)
                    }
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }
        })
        simpleExoPlayer?.addAnalyticsListener(object : AnalyticsListener {
            override fun onVideoSizeChanged(
                eventTime: AnalyticsListener.EventTime,
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                super.onVideoSizeChanged(
                    eventTime,
                    width,
                    height,
                    unappliedRotationDegrees,
                    pixelWidthHeightRatio
                )
                // Wide video fills the width; portrait or square fills the height, e.g. 1920x1080
                // gives FIXED_WIDTH and 1080x1080 gives FIXED_HEIGHT.
                if (width > height) {
                    findViewById<PlayerView>(R.id.exoplayerVideoPostFullScreen).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                } else {
                    findViewById<PlayerView>(R.id.exoplayerVideoPostFullScreen).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                }
            }
        })
        // simpleCache is asserted non-null below, so a null application cache throws when the
        // cache factory is built.
        val simpleCache = ApplicationContext.simpleCache
        val userAgent = Util.getUserAgent(context, resources.getString(R.string.app_name))
        // Arguments are user agent, no transfer listener, 8000 ms connect timeout, 18000 ms read
        // timeout, and cross-protocol redirects allowed.
        val httpDataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory(
            userAgent, null, 8000,
            18000, true
        )
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the rest of the request go
        // straight to the network.
        val cacheDataSourceFactory = CacheDataSourceFactory(
            simpleCache!!,
            httpDataSourceFactory,
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
        val uri = Uri.parse(videoUrl)

        // Both the null check and the file existence check must pass for the local copy to be
        // used; otherwise the remote URI is streamed through the cache.
        val mediaSource: MediaSource?
        if (messageDetails.messageInternalStoragePath != null && File(messageDetails.messageInternalStoragePath!!).exists()) {
            mediaSource = buildMediaSource(Uri.fromFile(File(messageDetails.messageInternalStoragePath!!)))
        } else {
            mediaSource = ProgressiveMediaSource
                .Factory(cacheDataSourceFactory)
                .createMediaSource(uri)
        }

        //set video view
        exoPlayerView.visibility = View.VISIBLE
        exoPlayerView.player = simpleExoPlayer
        simpleExoPlayer?.playWhenReady = true
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        // resetPosition is true, so playback starts from the default position; resetState is
        // false.
        simpleExoPlayer?.prepare(mediaSource, true, false)
        audioFocusManager.requestAudioFocus()
        // The loader is shown before the first state callback arrives, so it covers the initial
        // load.
        progressBar.visibility = View.VISIBLE
        val imgForward = findViewById<ImageView>(R.id.imgForWordVideo)
        val imgBackward = findViewById<ImageView>(R.id.imgBackWardVideo)
        val imgClose = findViewById<ImageView>(R.id.imgCloseVideoPostFullScreen)
        val txtExoplayerProgressTime = findViewById<TextView>(R.id.txtExoplayerCurrentTime)
        val txtExoplayerEndTime = findViewById<TextView>(R.id.txtExoplayerEndTime)
        val imgScreenRotation = findViewById<ImageView>(R.id.imgScreenRotation)
        val imgMuteVideo = findViewById<ImageView>(R.id.imgMuteVideo)
        // Local mute state shared only by the mute click listener; it starts unmuted for each new
        // player.
        var flagForMuteVideo = false
        val speedLayout = findViewById<LinearLayout>(R.id.llExoplayerSpeedControlLayout)
        val txtExoplayerSpeed = findViewById<TextView>(R.id.txtExoplayerSpeed)
        // Cycles the playback speed 1x -> 2x -> 3x -> 4x -> 5x -> back to normal
        speedLayout.setOnClickListener {
            // The label text is the speed state: "1" through "4" step up by one, e.g. "4" sets 5f.
            // Any other text, including "5", resets to normal speed and "1".
            if (txtExoplayerSpeed.text == "1") {
                val playbackParameters = PlaybackParameters(2f)
                simpleExoPlayer?.playbackParameters = playbackParameters
                txtExoplayerSpeed.text = "2"
            } else if (txtExoplayerSpeed.text == "2") {
                val playbackParameters = PlaybackParameters(3f)
                simpleExoPlayer?.playbackParameters = playbackParameters
                txtExoplayerSpeed.text = "3"
            } else if (txtExoplayerSpeed.text == "3") {
                val playbackParameters = PlaybackParameters(4f)
                simpleExoPlayer?.playbackParameters = playbackParameters
                txtExoplayerSpeed.text = "4"
            } else if (txtExoplayerSpeed.text == "4") {
                val playbackParameters = PlaybackParameters(5f)
                simpleExoPlayer?.playbackParameters = playbackParameters
                txtExoplayerSpeed.text = "5"
            } else {
                simpleExoPlayer?.playbackParameters = PlaybackParameters.DEFAULT
                txtExoplayerSpeed.text = "1"
            }
        }
        imgForward.setOnClickListener {
            imgForward.requestFocus()
            // Skips ahead 10000 ms, i.e. 10 seconds, from the current position.
            simpleExoPlayer?.let { it.seekTo(it.currentPosition + 10000) }
        }
        imgBackward.setOnClickListener {
            imgForward.requestFocus()
            // Moves back 10000 ms from the current position.
            simpleExoPlayer?.let { it.seekTo(it.currentPosition - 10000) }
        }
        // Refreshes the current and total time labels every second
        val handler = Handler(Looper.getMainLooper())
        // Posted at once, then reposts itself every 1000 ms only while the player is non-null.
        // After release sets the field to null, the next run stops the loop.
        handler.post(object : Runnable {
            override fun run() {
                simpleExoPlayer?.let { exoPlayer ->
                    txtExoplayerProgressTime.text = stringForTime(exoPlayer.currentPosition.toInt())
                    txtExoplayerEndTime.text = stringForTime(exoPlayer.duration.toInt())
                    handler.postDelayed(this, 1000)
                }
            }
        })
        imgClose.setOnClickListener {
            // If the display is rotated 90 or 270 degrees, portrait is requested before leaving.
            // onBackPressed then releases the player.
            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val rotation = display.orientation
            if(rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            onBackPressed()
        }
        // Toggles orientation: a rotated display goes back to portrait. Otherwise landscape is
        // requested and the system bars are hidden.
        imgScreenRotation.setOnClickListener {
            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val rotation = display.orientation
            if(rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270){
               requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }else{
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                if(window !=null){
                   WindowInsetsControllerCompat(window,window.decorView).hide(WindowInsetsCompat.Type.systemBars())
                }
            }
        }
        imgMuteVideo.setOnClickListener {
            if(!flagForMuteVideo){
                // The flag flips together with the icon, so each tap alternates between the
                // volume-off and volume-on states.
                simpleExoPlayer?.let { it.volume = -100f }
                imgMuteVideo.setImageDrawable(resources.getDrawable(R.drawable.ic_volume_off))
                flagForMuteVideo = true
            }else{
                simpleExoPlayer?.let { it.volume = 100f }
                imgMuteVideo.setImageDrawable(resources.getDrawable(R.drawable.ic_volume_on))
                flagForMuteVideo = false
            }
        }
    }

    /**
     * Integer division gives whole seconds, e.g. 3725000 ms → 3725 s → "1:02:05" and 65000 ms →
     * "01:05". Hours appear only when non-zero. A new builder is made per call, so results never
     * accumulate between calls.
     */
    fun stringForTime(timeMs: Int): String {
        val mFormatBuilder: StringBuilder = StringBuilder()
        val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        mFormatBuilder.setLength(0)
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Pauses without releasing, so the position is kept for onResume.
     */
    override fun onStop() {
        super.onStop()
        simpleExoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback on return; on first launch this just repeats the playWhenReady set
        // during setup.
        simpleExoPlayer?.playWhenReady = true
    }

    /**
     * Releases the player if back press has not already done so; exceptions from stop or release
     * are swallowed so destruction always completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            simpleExoPlayer?.stop()
            simpleExoPlayer?.release()
        } catch (e: Exception) {
        }
        simpleExoPlayer = null
    }

    /**
     * Releases before finishing, so the exit transition runs without a player. The nulled field
     * also makes onDestroy's calls no-ops.
     */
    override fun onBackPressed() {
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        simpleExoPlayer = null
        supportFinishAfterTransition()
    }

    /**
     * Built lazily, only when a locally stored file is played through buildMediaSource.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(this, "exoplayer-sample")
    }

    /**
     * On API 12 to 18, navigation and status bars are hidden with plain flags. On 19 and later,
     * navigation is hidden in sticky immersive mode, so a swipe shows it briefly before it hides
     * again.
     */
    private fun fullScreenCall() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            val v: View = this.window.decorView
            v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        } else if (Build.VERSION.SDK_INT >= 19) {
            val decorView: View = window.decorView
            val uiOptions: Int = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
        }
    }

    /**
     * Used only for local file URIs; remote playback uses the cache-backed factory instead.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }
}
