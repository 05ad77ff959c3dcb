// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

import java.util.concurrent.CopyOnWriteArrayList
import tvi.webrtc.VideoFrame
import tvi.webrtc.VideoSink

/**
 * A video track and the sinks that render it. An enabled track hands each sink a frame when the
 * sink is added and when the track is switched on; a disabled one hands none.
 */
open class VideoTrack internal constructor(val name: String, enabled: Boolean) {
    private val sinkList = CopyOnWriteArrayList<VideoSink>()

    @Volatile
    var isEnabled: Boolean = enabled
        internal set

    val sinks: List<VideoSink> get() = ArrayList(sinkList)

    fun addSink(sink: VideoSink) {
        if (sinkList.addIfAbsent(sink) && isEnabled) sink.onFrame(frame())
    }

    fun removeSink(sink: VideoSink) {
        sinkList.remove(sink)
    }

    internal fun setEnabledAndRender(enabled: Boolean) {
        isEnabled = enabled
        if (enabled) sinkList.forEach { it.onFrame(frame()) }
    }

    private fun frame() = VideoFrame(640, 480, 0, System.nanoTime())
}

/** A track another participant publishes in the room. */
class RemoteVideoTrack internal constructor(val sid: String, name: String, enabled: Boolean) :
    VideoTrack(name, enabled)
