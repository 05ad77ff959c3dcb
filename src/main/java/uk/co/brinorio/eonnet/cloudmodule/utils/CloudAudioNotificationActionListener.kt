/*
 * Callbacks for the audio notification's backward, forward and play-pause buttons.
 */
package uk.co.brinorio.eonnet.cloudmodule.utils

interface CloudAudioNotificationActionListener {
    fun backward()
    fun forward()
    fun playPause()
}
