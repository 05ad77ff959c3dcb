// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

import android.content.Context

/**
 * This device's camera or screen track. There is no capture: the track only records whether it
 * is on, which the room reports to the other participants.
 */
class LocalVideoTrack private constructor(name: String, enabled: Boolean, val videoCapturer: VideoCapturer) :
    VideoTrack(name, enabled) {

    @Volatile
    var isReleased = false
        private set

    fun enable(enabled: Boolean) {
        if (!isReleased) setEnabledAndRender(enabled)
    }

    fun release() {
        isReleased = true
        isEnabled = false
    }

    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean, videoCapturer: VideoCapturer, name: String?): LocalVideoTrack? =
            LocalVideoTrack(name ?: if (videoCapturer.isScreencast) "screen" else "camera", enabled, videoCapturer)
    }
}
