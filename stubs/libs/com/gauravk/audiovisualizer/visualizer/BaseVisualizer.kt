// Stand-in for the audio visualizer library (com.gauravk.audiovisualizer), written for this app.
package com.gauravk.audiovisualizer.visualizer

import android.content.Context
import android.graphics.Paint
import android.media.audiofx.Visualizer
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot

/**
 * Listens to an audio session through [Visualizer] and keeps the loudness of each frequency band
 * (0..1) for the subclass to draw. When the session cannot be captured the view stays blank.
 */
abstract class BaseVisualizer(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    protected val density = resources.displayMetrics.density
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected var levels = FloatArray(0)
        private set
    private var visualizer: Visualizer? = null

    fun setAudioSessionId(audioSessionId: Int) {
        release()
        visualizer = try {
            Visualizer(audioSessionId).apply {
                captureSize = Visualizer.getCaptureSizeRange()[1]
                setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                    override fun onWaveFormDataCapture(v: Visualizer, waveform: ByteArray, samplingRate: Int) {}
                    override fun onFftDataCapture(v: Visualizer, fft: ByteArray, samplingRate: Int) {
                        levels = FloatArray(fft.size / 2 - 1) { k ->
                            (hypot(fft[2 + 2 * k].toFloat(), fft[3 + 2 * k].toFloat()) / 128f).coerceIn(0f, 1f)
                        }
                        postInvalidate()
                    }
                }, Visualizer.getMaxCaptureRate() / 2, false, true)
                enabled = true
            }
        } catch (e: Throwable) {
            // No audio effect engine here (or no permission): nothing to draw.
            null
        }
    }

    fun release() {
        visualizer?.run {
            runCatching { enabled = false }
            release()
        }
        visualizer = null
        levels = FloatArray(0)
        invalidate()
    }

    /** The mean level of the [index]th of [bands] equal slices of the captured spectrum. */
    protected fun band(index: Int, bands: Int): Float {
        val all = levels
        if (all.isEmpty()) return 0f
        val from = index * all.size / bands
        val to = ((index + 1) * all.size / bands).coerceAtLeast(from + 1).coerceAtMost(all.size)
        var sum = 0f
        for (i in from until to) sum += all[i]
        return sum / (to - from)
    }
}
