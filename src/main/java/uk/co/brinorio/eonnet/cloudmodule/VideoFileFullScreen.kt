/*
 * Plays one video full screen with ExoPlayer, taking its URL from the launching intent and
 * streaming it over HTTP through the app-wide cache. onCreate calls initializeVideoPlayer, which
 * builds the player, attaches the listeners, prepares the media source and wires the on-screen
 * controls. All of these act on the shared simpleExoPlayer field. A main-looper runnable refreshes
 * the time labels each second while that field is non-null. onStop only pauses the player, and
 * onDestroy releases it and sets the field to null, which also ends the label loop.
 */
package uk.co.brinorio.eonnet.cloudmodule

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
import com.google.android.exoplayer2.DefaultLoadControl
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
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.Formatter
import java.util.Locale
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.AudioFocusManager

class VideoFileFullScreen : AppCompatActivity() {
    /**
     * Null until initializeVideoPlayer builds it and again after onDestroy, so every use goes
     * through a safe call and does nothing once the player is gone.
     */
    var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Set to true only by the video-size callback, for nearly square portrait frames, and never
     * reset to false; the rotation button reads it to choose a resize mode.
     */
    var isPortraitVideo = false
    /**
     * Must be assigned in onCreate before initializeVideoPlayer runs, because that method requests
     * audio focus through it.
     */
    lateinit var audioFocusManager: AudioFocusManager

    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(this, "video_file_exoplayer")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_post_full_screen)

        // Keeps the display awake for as long as this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        audioFocusManager = AudioFocusManager(this)

        // With no URL extra no player is built and none of the control listeners are attached, so
        // the screen shows only the layout.
        val videoUrl = intent.getStringExtra(VIDEO_URL)
        videoUrl?.let { initializeVideoPlayer(it) }
        fullScreenCall()
    }

    private fun initializeVideoPlayer(videoUrl: String) {
        val playerView = findViewById<PlayerView>(R.id.exoplayerVideoPostFullScreen)
        val pbVideoLoader = findViewById<ProgressBar>(R.id.pbVideoLoader)

        // Playback starts once 1.5 s is buffered, resumes after a stall once 2 s is buffered, and
        // the buffer is kept between 2 s and 5 s; with time prioritised over size, these durations
        // take precedence over the byte target.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(
                VideoPlayerConfig.MIN_BUFFER_DURATION,
                VideoPlayerConfig.MAX_BUFFER_DURATION,
                VideoPlayerConfig.MIN_PLAYBACK_START_BUFFER,
                VideoPlayerConfig.MIN_PLAYBACK_RESUME_BUFFER
            )
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true)
            .createDefaultLoadControl()

        simpleExoPlayer = SimpleExoPlayer.Builder(this).setLoadControl(loadControl).build()
        simpleExoPlayer?.addListener(object : Player.EventListener {
            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {

            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }

            // The loader shown before prepare stays visible until the first STATE_READY, and every
            // later rebuffer shows it again.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                    }
                    Player.STATE_BUFFERING -> {
                        pbVideoLoader.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        pbVideoLoader.visibility = View.GONE
                        playerView.requestFocus()
                        playerView.alpha = 1f
                    }
                    Player.STATE_ENDED -> {
                        // Rewind to the start once playback finishes
                        simpleExoPlayer?.seekTo(0)
                    }
                    else -> {
                        // nothing to do
                    }
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onPlayerError(error: ExoPlaybackException) {

            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            override fun onSeekProcessed() {

            }
        })

        simpleExoPlayer?.addAnalyticsListener (object : AnalyticsListener {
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

                // Landscape or square frames fill the width. For example, 1080x1200 differs by 120
                // px, under 150, so it fills the width and counts as portrait. 1080x1920 differs
                // by 840 px, so it fills the height and leaves isPortraitVideo unchanged.
                if (width >= height) {
                    findViewById<PlayerView>(R.id.exoplayerVideoPostFullScreen).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                } else if (height - width < 150) {
                    findViewById<PlayerView>(R.id.exoplayerVideoPostFullScreen).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    isPortraitVideo = true
                } else {
                    findViewById<PlayerView>(R.id.exoplayerVideoPostFullScreen).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                }
            }
        })

        //Build the video Uri
        val videoUri: Uri = Uri.parse(videoUrl)

        //Custom Factory
        val simpleCache: Cache = ApplicationContext.simpleCache as Cache
        // Arguments in order are the user agent built from the app name, no transfer listener, an
        // 8000 ms connect timeout, an 18000 ms read timeout, and permission to follow redirects
        // between HTTP and HTTPS.
        val mediaDataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(this, resources.getString(R.string.app_name)),
            null, 8000,
            18000, true
        )

        // Reads through the app-wide cache first and falls back to the HTTP factory;
        // FLAG_IGNORE_CACHE_ON_ERROR sends the request straight to the network if a cache read
        // fails.
        val cacheDataSourceFactory = CacheDataSourceFactory(
            simpleCache,
            mediaDataSourceFactory,
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )

        //Media Source
        val mediaSource: MediaSource =
            ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(
                videoUri
            )

        //Prepare the player with the media source
        playerView.visibility = View.VISIBLE
        // The view is bound before prepare so the first decoded frames have a surface to render
        // on.
        playerView.player = simpleExoPlayer
        simpleExoPlayer?.playWhenReady = true
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        // resetPosition true starts at the default position, and resetState false keeps any
        // previous state.
        simpleExoPlayer?.prepare(mediaSource, true, false)

        //Focus
        audioFocusManager.requestAudioFocus()

        // Shown now and hidden by the state listener once the player reaches STATE_READY.
        pbVideoLoader.visibility = View.VISIBLE

        val imgForWordVideo = findViewById<ImageView>(R.id.imgForWordVideo)
        val imgBackWardVideo = findViewById<ImageView>(R.id.imgBackWardVideo)
        val imgCloseVideoPostFullScreen = findViewById<ImageView>(R.id.imgCloseVideoPostFullScreen)
        val txtExoplayerProgressTime = findViewById<TextView>(R.id.txtExoplayerCurrentTime)
        val txtExoplayerEndTime = findViewById<TextView>(R.id.txtExoplayerEndTime)
        val imgScreenRotation = findViewById<ImageView>(R.id.imgScreenRotation)
        val imgMuteVideo = findViewById<ImageView>(R.id.imgMuteVideo)
        // Local mute state captured by the mute listener below; it starts false, so the first tap
        // mutes.
        var flagForMuteVideo = false
        val llExoplayerSpeedControlLayout =
            findViewById<LinearLayout>(R.id.llExoplayerSpeedControlLayout)
        val txtExoplayerSpeed = findViewById<TextView>(R.id.txtExoplayerSpeed)


        // Cycles the playback speed 1 -> 2 -> 3 -> 4 -> 5 -> 1
        llExoplayerSpeedControlLayout.setOnClickListener {
            // The speed is driven by the label text alone. A label of "4" moves to 5x, and any
            // text other than "1" to "4" falls to the else branch, which resets to 1x.
            when (txtExoplayerSpeed.text) {
                "1" -> {
                    val param = PlaybackParameters(
                        2F
                    )
                    simpleExoPlayer?.playbackParameters  = param
                    txtExoplayerSpeed.text = "2"
                }
                "2" -> {
                    val param = PlaybackParameters(
                        3F
                    )
                    simpleExoPlayer?.playbackParameters  = param
                    txtExoplayerSpeed.text = "3"
                }
                "3" -> {
                    val param = PlaybackParameters(
                        4F
                    )
                    simpleExoPlayer?.playbackParameters  = param
                    txtExoplayerSpeed.text = "4"
                }
                "4" -> {
                    val param = PlaybackParameters(
                        5F
                    )
                    simpleExoPlayer?.playbackParameters  = param
                    txtExoplayerSpeed.text = "5"
                }
                else -> {
                    // ExoPlayer's default parameters, i.e. 1x speed.
                    simpleExoPlayer?.playbackParameters  = PlaybackParameters.DEFAULT
                    txtExoplayerSpeed.text = "1"
                }
            }
        }


        // Jumps 10 s ahead of the current position; at 55 s it seeks to 65000 ms.
        imgForWordVideo.setOnClickListener {
            imgForWordVideo.requestFocus()
            simpleExoPlayer?.let {
                it.seekTo(it.currentPosition + 10000)
            }
        }
        // Jumps 10 s back from the current position; at 55 s it seeks to 45000 ms.
        imgBackWardVideo.setOnClickListener {
            imgForWordVideo.requestFocus()
            simpleExoPlayer?.let {
                it.seekTo(it.currentPosition - 10000)
            }
        }

        // Refreshes the current and total time labels every second
        val handler = Handler(Looper.getMainLooper())
        // The runnable reposts itself only while the player field is non-null, so the loop stops
        // on the first run after onDestroy clears it.
        handler.post(object : Runnable {
            override fun run() {
                simpleExoPlayer?.let { player ->
                    txtExoplayerProgressTime.text = stringForTime(player.currentPosition.toInt())
                    txtExoplayerEndTime.text = stringForTime(player.duration.toInt())
                    handler.postDelayed(this, 1000)
                }
            }
        })

        // In landscape, the first tap only forces portrait and keeps the activity open; in
        // portrait it leaves through the back handler.
        imgCloseVideoPostFullScreen.setOnClickListener {
            val display =
                (getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay()
            val rotation = display.orientation
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                onBackPressed()
            }
        }

        // Toggles between portrait and landscape based on the current display rotation. For
        // portrait-flagged videos it also switches the resize mode: fill width in portrait, fill
        // height in landscape.
        imgScreenRotation.setOnClickListener {
            val display =
                (getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay()
            val rotation = display.orientation
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                if (isPortraitVideo) {
                    findViewById<PlayerView>(R.id.exoplayerVideoPostFullScreen).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                }
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                if (isPortraitVideo) {
                    findViewById<PlayerView>(R.id.exoplayerVideoPostFullScreen).resizeMode =
                        AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                }
                // Entering landscape also hides the status and navigation bars.
                if (window != null) {
                    val windowInsetsController =
                        WindowInsetsControllerCompat(window, window.decorView)

                    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                }

            }
        }

        // Flips between the two volume values, swaps the icon to match, and stores the new state
        // in the captured flag.
        imgMuteVideo.setOnClickListener {
            when {
                !flagForMuteVideo -> {
                    simpleExoPlayer?.volume = -100f
                    imgMuteVideo.setImageDrawable(
                        resources.getDrawable(R.drawable.ic_volume_off))
                    flagForMuteVideo = true
                }
                else -> {
                    simpleExoPlayer?.volume = 100f
                    imgMuteVideo.setImageDrawable(
                        resources.getDrawable(R.drawable.ic_volume_on))
                    flagForMuteVideo = false
                }
            }
        }
    }

    /**
     * Splits milliseconds into h/m/s and drops the hour field when it is zero. For example,
     * 3725000 ms is 3725 s, which gives "1:02:05", and 65000 ms gives "01:05".
     */
    fun stringForTime(timeMs: Int): String {
        val stringBuilder = StringBuilder()
        val mFormatter = Formatter(stringBuilder, Locale.getDefault())
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        stringBuilder.setLength(0)
        return if (hours > 0) mFormatter.format("%d:%02d:%02d", hours, minutes, seconds)
            .toString() else mFormatter.format("%02d:%02d", minutes, seconds).toString()
    }

    /**
     * Pauses without releasing, so the buffer and position survive; onResume only calls super, so
     * playback stays paused until the user acts.
     */
    override fun onStop() {
        super.onStop()
        simpleExoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stops and releases the decoder resources. Setting the field to null turns the later control
     * callbacks into no-ops and ends the time-label loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * On API 19 and above it hides the navigation bar in sticky immersive mode, where a swipe
     * shows it only briefly; on API 12 to 18 it writes the View.GONE value as the UI visibility.
     */
    private fun fullScreenCall() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            val v = window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= 19) {
            val decorView = window.decorView
            val uiOptions =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = uiOptions
        }
    }

    companion object {
        /**
         * Intent extra key holding the video URL string that onCreate reads.
         */
        const val VIDEO_URL = "video_url"
    }

    /**
     * Buffer thresholds in milliseconds, passed in this order to the load control in
     * initializeVideoPlayer.
     */
    object VideoPlayerConfig {
        const val MIN_BUFFER_DURATION = 2000
        const val MAX_BUFFER_DURATION = 5000
        const val MIN_PLAYBACK_START_BUFFER = 1500
        const val MIN_PLAYBACK_RESUME_BUFFER = 2000
    }

}
