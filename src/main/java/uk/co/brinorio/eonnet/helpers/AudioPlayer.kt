/*
 * Streams one audio or video URL at a time through ExoPlayer, reading through a shared disk cache
 * backed by HTTP, and shows buffering state on an optional progress bar and Lottie animation. play
 * must run first, because it creates audioFocusManager and the player and registers this object as
 * the player's listener, so onPlayerStateChanged gets state changes. The other controls then
 * change volume, playWhenReady and audio focus on the current player. stop releases the player and
 * clears the field, so later calls skip it.
 */
package uk.co.brinorio.eonnet.helpers

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.ProgressBar

import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util

import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R

class AudioPlayer : Player.EventListener {

    /**
     * Current player. It is null before play and after stop, which is why every control checks it
     * before use.
     */
    var simpleExoPlayer: SimpleExoPlayer? = null
    private var mMediaPlayer: MediaPlayer? = null
    var lottieAnimationView: LottieAnimationView? = null
    var progressBar: ProgressBar? = null
    /**
     * Assigned only in play, so calling stop, pause, resume, volumeOn or volumeOff before any play
     * throws UninitializedPropertyAccessException.
     */
    lateinit var audioFocusManager: AudioFocusManager


    /**
     * Gives up focus, then releases the player and nulls the field, so the next play builds a
     * fresh one.
     */
    fun stop() {
        audioFocusManager.releaseAudioFocus()
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.release()
        }
        simpleExoPlayer = null
    }

    /**
     * Restores full volume and requests focus. A player that is not playing is also set to play.
     */
    fun volumeOn() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.volume = 1.0f
        }
        audioFocusManager.requestAudioFocus()
        if (simpleExoPlayer != null && !simpleExoPlayer!!.isPlaying) {
            if (simpleExoPlayer != null) {
                simpleExoPlayer!!.playWhenReady = true
            }
            if (simpleExoPlayer != null) {
                simpleExoPlayer!!.playbackState
            }
        }
    }

    /**
     * Mutes instead of pausing: volume drops to zero and focus is released, but playWhenReady is
     * still set to true when the player is not playing.
     */
    fun volumeOff() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.volume = 0.0f
        }
        audioFocusManager.releaseAudioFocus()
        if (simpleExoPlayer != null && !simpleExoPlayer!!.isPlaying) {
            if (simpleExoPlayer != null) {
                simpleExoPlayer!!.playWhenReady = true
            }
            if (simpleExoPlayer != null) {
                simpleExoPlayer!!.playbackState
            }
        }
    }

    /**
     * Clearing playWhenReady halts playback but keeps the position, so resume continues from the
     * same point.
     */
    fun pause() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = false
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playbackState
        }
        audioFocusManager.releaseAudioFocus()
    }

    fun resume() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = true
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playbackState
        }

        audioFocusManager.requestAudioFocus()

    }

    fun play(
        context: Context?,
        url: String?,
        playposition: Long,
        progressBar: ProgressBar?,
        lottieAnimationView: LottieAnimationView?,
        exoplayerView: PlayerView?
    ) {
        // A null context returns before any state is touched.
        context ?: return

        // A null animation keeps the one from an earlier call, while progressBar is replaced even
        // by null.
        if (lottieAnimationView != null) {
            this.lottieAnimationView = lottieAnimationView
        }
        audioFocusManager = AudioFocusManager(context)
        this.progressBar = progressBar
        // Releases any earlier player before building the new one, so repeated play calls leave
        // only one player.
        simpleExoPlayer?.release()
        simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
        simpleExoPlayer?.addListener(this)
        // The cast throws if the shared cache is null or not a Cache.
        val simpleCache: Cache = ApplicationContext.simpleCache as Cache
        val userAgent =
            Util.getUserAgent(context, context.resources.getString(R.string.app_name))
        // No transfer listener, an 8000 ms connect timeout, an 18000 ms read timeout, and
        // redirects between http and https allowed.
        val defaultHttpDataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory(
            userAgent, null,
            8000,
            18000, true /* allowCrossProtocolRedirects */
        )
        // Reads check simpleCache first. FLAG_IGNORE_CACHE_ON_ERROR makes a cache error fall back
        // to the network instead of failing playback.
        val cacheDataSourceFactory: DataSource.Factory = CacheDataSourceFactory(
            simpleCache,
            defaultHttpDataSourceFactory,
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
        val contentUri = Uri.parse(url)
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(contentUri)
        if (exoplayerView != null) {
            exoplayerView.keepScreenOn = true
        }
        if (exoplayerView != null) {
            exoplayerView.player = simpleExoPlayer
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = true
        }
        if (simpleExoPlayer != null) {
            // With REPEAT_MODE_ALL the item restarts each time it finishes.
            simpleExoPlayer!!.repeatMode = Player.REPEAT_MODE_ALL

        }
        if (simpleExoPlayer != null) {
            // Uses resetPosition true and resetState false. The seekTo below must come after
            // prepare, so the requested playposition, in milliseconds, replaces the default start.
            simpleExoPlayer!!.prepare(videoSource, true, false)
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.seekTo(playposition)
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.addAnalyticsListener(object : AnalyticsListener {
                override fun onAudioSessionIdChanged(
                    eventTime: AnalyticsListener.EventTime,
                    audioSessionId: Int
                ) {
                }
            })
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {}


    /**
     * Buffering shows the bar and pauses the animation. Ready hides the bar and plays the
     * animation. Ended rewinds to 0, and idle changes nothing.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                progressBar?.visibility = View.VISIBLE
                lottieAnimationView?.pauseAnimation()
            }
            Player.STATE_READY -> {
                progressBar?.visibility = View.GONE
                lottieAnimationView?.playAnimation()
            }
            Player.STATE_ENDED -> simpleExoPlayer?.seekTo(0)
        }

    }
}
