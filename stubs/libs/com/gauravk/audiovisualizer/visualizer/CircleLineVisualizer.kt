// Stand-in for the audio visualizer library (com.gauravk.audiovisualizer), written for this app.
package com.gauravk.audiovisualizer.visualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** Lines standing out from a circle in the middle, one per frequency band, longer when louder. */
class CircleLineVisualizer(context: Context, attrs: AttributeSet?) : BaseVisualizer(context, attrs) {
    init {
        paint.color = 0xFFFFFFFF.toInt()
        paint.strokeWidth = 3 * density
        paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        if (levels.isEmpty()) return
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 4f
        for (i in 0 until LINES) {
            val angle = 2 * Math.PI * i / LINES
            val length = band(i, LINES) * radius
            val dx = cos(angle).toFloat()
            val dy = sin(angle).toFloat()
            canvas.drawLine(cx + dx * radius, cy + dy * radius, cx + dx * (radius + length), cy + dy * (radius + length), paint)
        }
    }

    private companion object {
        const val LINES = 64
    }
}
