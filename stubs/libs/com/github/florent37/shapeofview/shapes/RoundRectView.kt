// Stand-in for the ShapeOfView library (com.github.florent37.shapeofview), written for this app.
package com.github.florent37.shapeofview.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout whose background and children are cut to a rectangle with 12dp round corners. */
class RoundRectView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val radius = 12 * resources.displayMetrics.density
    private val clip = Path()

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        clip.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clip)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
