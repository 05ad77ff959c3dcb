// Stand-in for the video-call SDK (media and signalling are not rebuilt), written for this app.
package com.twilio.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import tvi.webrtc.VideoFrame
import tvi.webrtc.VideoSink

/**
 * Renders a track it is added to as a sink: once a frame arrives it shows a solid frame (there are
 * no pixels to draw), mirrored or not.
 */
class VideoTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), VideoSink {

    var mirror = false

    @Volatile
    var hasFrame = false
        private set

    override fun onFrame(frame: VideoFrame) {
        hasFrame = true
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hasFrame) canvas.drawColor(FRAME_COLOR)
    }

    private companion object {
        val FRAME_COLOR = Color.rgb(38, 50, 56)
    }
}
