/*
 * Plays one video, whose link arrives as an intent extra, in a full-screen ExoPlayer activity that
 * streams over HTTP through the app-wide cache. onCreate inflates the layout, calls
 * initializeVideoPlayer and then switches to immersive mode. The player is built there, along with
 * listeners that toggle the loader and pick a resize mode from the video's size, and custom
 * controls for speed, seeking, muting, rotation and closing. All of these act on the shared
 * simpleExoPlayer field. A main-thread handler refreshes the time labels every second until
 * onDestroy releases the player and sets it to null, which ends that loop.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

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
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.Formatter
import java.util.Locale
import timber.log.Timber
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class VideoPostFullScreen : AppCompatActivity() {
    val TAG = "VideoPostFullScreen"
    /**
     * Null until initializeVideoPlayer runs and again after onDestroy. Callers use ?. so late
     * clicks become no-ops. In calls like seekTo(simpleExoPlayer!!...), the !! argument is only
     * evaluated when the ?. receiver is non-null.
     */
    var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Set only for near-square portrait videos in onVideoSizeChanged and never reset. The rotate
     * button reads it to switch between fixed width and fixed height.
     */
    var isPortraitVideo = false
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var audioFocusManager: AudioFocusManager

    companion object {
        /**
         * Intent extra key under which the caller passes the video link.
         */
        const val VIDEO_URL = "video_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the try block so the catch below can always log through it.
        exceptionLoggerViewModel =
                ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            setContentView(R.layout.activity_video_post_full_screen)
            audioFocusManager = AudioFocusManager(this)
            // Keeps the display awake while this window is visible, so playback is not interrupted
            // by screen timeout.
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // If the extra is missing, no player is created and the screen only enters full-screen
            // mode.
            intent.getStringExtra(VIDEO_URL)?.let {
                initializeVideoPlayer(
                        it
                )
            }
            fullScreenCall()
        } catch (e: Exception) {
            // Any setup failure, for example the NullPointerException from simpleCache!! when no
            // cache exists, is sent to the logger. The activity stays open.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    private fun initializeVideoPlayer(videoLink: String) {
        val screen = this
        val exoPlayerView: PlayerView =
                findViewById(R.id.exoplayerVideoPostFullScreen)
        val progressBar = findViewById<ProgressBar>(R.id.pbVideoLoader)
        val context: Context = this
        simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
        simpleExoPlayer?.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onSeekProcessed() {}

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onPlayerError(error: ExoPlaybackException) {}

            // Buffering shows the loader. Ready hides it and makes the view fully opaque. On
            // ended, seeking back to 0 while playWhenReady is still true starts the video again,
            // so it loops even though repeat mode is off.
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.visibility = View.VISIBLE
                } else if (playbackState == Player.STATE_READY) {
                    progressBar.visibility = View.GONE
                    exoPlayerView.requestFocus()
                    exoPlayerView.alpha = 1f
                } else if (playbackState == Player.STATE_ENDED) {
                    simpleExoPlayer?.seekTo(0)
                }
            }

            override fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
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
                Timber.d("$TAG width :$width , height :$height")
                // Landscape or square, e.g. 1920x1080, fits to width. Portrait within 150 px of
                // square, e.g. 720x800 (difference 80), also fits to width and is marked portrait.
                // Taller portrait, e.g. 720x1280 (difference 560), fits to height.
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
        val simpleCache = ApplicationContext.simpleCache
        val userAgent = Util.getUserAgent(context, resources.getString(R.string.app_name))
        // Arguments are the user agent, no transfer listener, an 8000 ms connect timeout, an 18000
        // ms read timeout, and permission to follow redirects across HTTP and HTTPS.
        val defaultHttpDataSourceFactory =
                DefaultHttpDataSourceFactory(
                        userAgent,
                        null,
                        8000,
                        18000,
                        true
                )
        // Reads go through the shared cache and fall back to the HTTP factory.
        // FLAG_IGNORE_CACHE_ON_ERROR makes the cache be bypassed instead of failing playback when
        // a cache error occurs.
        val dataSourceFactory: DataSource.Factory =
                CacheDataSourceFactory(
                        simpleCache!!, defaultHttpDataSourceFactory,
                        CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
                )

        val videoUri = Uri.parse(videoLink)
        val videoSource =
                ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(videoUri)
        exoPlayerView.setVisibility(View.VISIBLE)
        exoPlayerView.player = simpleExoPlayer
        simpleExoPlayer?.playWhenReady = true
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        // resetPosition true starts from the beginning. resetState false keeps the player's
        // existing state.
        simpleExoPlayer?.prepare(videoSource, true, false)
        audioFocusManager.requestAudioFocus()
        // Shown at once so the user sees loading until the first STATE_READY hides it.
        progressBar.visibility = View.VISIBLE
        val forWord = findViewById<ImageView>(R.id.imgForWordVideo)
        val backWord = findViewById<ImageView>(R.id.imgBackWardVideo)
        val close = findViewById<ImageView>(R.id.imgCloseVideoPostFullScreen)
        val txtVideoTime = findViewById<TextView>(R.id.txtExoplayerCurrentTime)
        val txtVideoEndTime = findViewById<TextView>(R.id.txtExoplayerEndTime)
        val imgScreenRotate = findViewById<ImageView>(R.id.imgScreenRotation)
        val imgVideoMute = findViewById<ImageView>(R.id.imgMuteVideo)
        // Local flag captured by the mute click listener. It keeps its value across clicks for
        // this activity instance.
        var muteVideoFlag = false
        val llSpeedControl = findViewById<LinearLayout>(R.id.llExoplayerSpeedControlLayout)
        val txtSpeedControl = findViewById<TextView>(R.id.txtExoplayerSpeed)
        // Each tap moves the speed one step through the cycle 1, 2, 3, 4, 5 and back to 1. The
        // else branch handles "5" and any other label text, so an unexpected label resets to
        // normal speed.
        llSpeedControl.setOnClickListener {
            when (txtSpeedControl.text) {
                "1" -> {
                    simpleExoPlayer?.playbackParameters = PlaybackParameters(2f)
                    txtSpeedControl.text = "2"
                }
                "2" -> {
                    simpleExoPlayer?.playbackParameters = PlaybackParameters(3f)
                    txtSpeedControl.text = "3"
                }
                "3" -> {
                    simpleExoPlayer?.playbackParameters = PlaybackParameters(4f)
                    txtSpeedControl.text = "4"
                }
                "4" -> {
                    simpleExoPlayer?.playbackParameters = PlaybackParameters(5f)
                    txtSpeedControl.text = "5"
                }
                else -> {
                    simpleExoPlayer?.playbackParameters = PlaybackParameters.DEFAULT
                    txtSpeedControl.text = "1"
                }
            }
        }

        forWord.setOnClickListener(View.OnClickListener {
            forWord.requestFocus()
            // Jumps 10,000 ms forward from the current position.
            simpleExoPlayer?.seekTo(simpleExoPlayer!!.currentPosition + 10000)
        })
        backWord.setOnClickListener(View.OnClickListener {
            forWord.requestFocus()
            // Jumps 10,000 ms back from the current position.
            simpleExoPlayer?.seekTo(simpleExoPlayer!!.currentPosition - 10000)
        })
        val handler = Handler(Looper.getMainLooper())
        // Refreshes the current and total time labels once a second while a player exists
        handler.post(object : Runnable {
            override fun run() {
                // Once onDestroy has nulled the player, the runnable stops posting itself, so the
                // loop cannot outlive the player.
                if (simpleExoPlayer != null) {
                    txtVideoTime.text = stringForTime(simpleExoPlayer!!.currentPosition.toInt())
                    txtVideoEndTime.text = stringForTime(simpleExoPlayer!!.duration.toInt())
                    handler.postDelayed(this, 1000)
                }
            }
        })
        close.setOnClickListener {
            // The display's rotation tells whether the device is sideways. If it is, the screen is
            // forced back to portrait before the activity is left.
            val display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
            val rotation = display.orientation
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            onBackPressed()
        }
        // Toggles the orientation: sideways goes to portrait, anything else goes to landscape.
        // Near-square portrait videos get fixed width in portrait and fixed height in landscape.
        imgScreenRotate.setOnClickListener {
            val display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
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

                // System bars are hidden only when switching into landscape. The portrait branch
                // leaves them as they are.
                val window = screen.window
                if (window != null) {
                    val wic =
                        WindowInsetsControllerCompat(window, window.decorView)
                    wic.hide(WindowInsetsCompat.Type.systemBars())
                }
            }
        }
        // Alternates between the muted and unmuted volume and swaps the icon to match, using
        // muteVideoFlag to remember the current state.
        imgVideoMute.setOnClickListener(View.OnClickListener {
            if (!muteVideoFlag) {
                simpleExoPlayer?.volume = -100f
                imgVideoMute.setImageDrawable(resources.getDrawable(R.drawable.ic_volume_off))
                muteVideoFlag = true
            } else {
                simpleExoPlayer?.volume = 100f
                imgVideoMute.setImageDrawable(resources.getDrawable(R.drawable.ic_volume_on))
                muteVideoFlag = false
            }
        })
    }

    /**
     * Converts milliseconds to a clock string, with hours shown only when nonzero. Example:
     * 3,725,000 ms gives 3725 s, which is 1 h, 2 min, 5 s, so "1:02:05". 65,000 ms gives "01:05".
     */
    fun stringForTime(timeMs: Int): String {
        val f: Formatter
        val mFormatBuilder = StringBuilder()
        val locale = Locale.getDefault()
        f = Formatter(mFormatBuilder, locale)
        // Integer division drops any remainder under one second.
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds / 1 % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        mFormatBuilder.setLength(0)
        return if (hours > 0) f.format("%d:%02d:%02d", hours, minutes, seconds).toString() else f.format(
                "%02d:%02d",
                minutes,
                seconds
        ).toString()
    }


    /**
     * Only pauses and keeps the player. onResume does not set playWhenReady back, so after
     * returning the video stays paused until it is started again.
     */
    override fun onStop() {
        super.onStop()
        simpleExoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stopping, releasing and nulling frees the player. The null also ends the time-label loop and
     * turns the remaining ?. calls into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Hides the system UI. API 19 and above use sticky immersive mode, where swiped-in bars hide
     * again, together with navigation hiding. API 12 to 18 take a separate legacy path.
     */
    private fun fullScreenCall() {
        if (Build.VERSION.SDK_INT in 12..18) { // lower api
            val v = this.window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            decorView.systemUiVisibility = uiOptions
        }
    }
}
