// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

import android.content.Context

/**
 * This device's microphone track: no recording, only whether it is on, which the room reports to
 * the other participants.
 */
class LocalAudioTrack private constructor(val name: String, enabled: Boolean) {
    @Volatile
    var isEnabled: Boolean = enabled
        private set

    @Volatile
    var isReleased = false
        private set

    fun enable(enabled: Boolean) {
        if (!isReleased) isEnabled = enabled
    }

    fun release() {
        isReleased = true
        isEnabled = false
    }

    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean, name: String?): LocalAudioTrack? =
            LocalAudioTrack(name ?: "microphone", enabled)
    }
}
