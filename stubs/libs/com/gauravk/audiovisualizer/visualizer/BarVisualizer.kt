// Stand-in for the audio visualizer library (com.gauravk.audiovisualizer), written for this app.
package com.gauravk.audiovisualizer.visualizer

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/** Vertical bars rising from the bottom edge, one per frequency band. */
class BarVisualizer(context: Context, attrs: AttributeSet?) : BaseVisualizer(context, attrs) {
    init {
        paint.color = 0xFF2196F3.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        if (levels.isEmpty()) return
        val bars = BARS
        val slot = width.toFloat() / bars
        val gap = slot * 0.25f
        for (i in 0 until bars) {
            val h = band(i, bars) * height
            canvas.drawRect(i * slot + gap / 2, height - h, (i + 1) * slot - gap / 2, height.toFloat(), paint)
        }
    }

    private companion object {
        const val BARS = 32
    }
}
