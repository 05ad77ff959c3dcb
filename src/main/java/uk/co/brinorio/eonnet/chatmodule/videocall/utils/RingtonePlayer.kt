package uk.co.brinorio.eonnet.chatmodule.videocall.utils

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays one raw sound. play() while it is already playing does nothing, so callers may repeat it;
 * stop() releases the player and a later play() starts the sound again.
 */
class RingtonePlayer(private val context: Context, @RawRes private val sound: Int) {
    private var mediaPlayer: MediaPlayer? = null

    var isPlaying = false
        private set

    fun play(loop: Boolean) {
        if (isPlaying) return
        isPlaying = true
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(context, sound)?.apply {
            isLooping = loop
            setOnCompletionListener { this@RingtonePlayer.isPlaying = false }
            start()
        }
    }

    fun stop() {
        isPlaying = false
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null
    }
}
