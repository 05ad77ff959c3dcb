/*
 * Draws a grey ring, a red arc over it and a white disc inside. The arc starts at twelve o'clock
 * and sweeps clockwise through progress/15 of a full turn. Setting progress clamps it and redraws,
 * and the animated setter eases toward a target over one second by driving that same property.
 */
package uk.co.brinorio.eonnet.socialmodule.story.helper

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * The record button of the video story screen: a round button with a ring that fills as the
 * recording runs, progress being seconds out of max (a recording stops at 15 s).
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val max = 15f

    /**
     * Out-of-range values are clamped: 20 is stored as 15 (a full ring) and -2 as 0.
     */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, max)
            invalidate()
        }

    private val strokeWidth = 6f * resources.displayMetrics.density
    private val ring = RectF()
    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.RED
    }

    fun setProgressWithAnimation(progress: Float) {
        // The animator finds the progress property by name, so every frame goes through the
        // clamping setter. With a single value given, it starts from the current progress.
        ObjectAnimator.ofFloat(this, "progress", progress).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // Insetting by half the stroke keeps the ring's outer edge inside the view bounds.
        ring.set(half, half, width - half, height - half)
        canvas.drawOval(ring, trackPaint)
        // The sweep is a share of 360 degrees, so a progress of 7.5 draws a half ring.
        canvas.drawArc(ring, -90f, 360f * progress / max, false, progressPaint)
        // Leaves a gap of two strokes inside the ring. A 100 px view with a 12 px stroke gets 50 −
        // 24 = 26 px, and a view too small for a positive radius draws no disc.
        val radius = minOf(width, height) / 2f - strokeWidth * 2
        if (radius > 0) canvas.drawCircle(width / 2f, height / 2f, radius, buttonPaint)
    }
}
