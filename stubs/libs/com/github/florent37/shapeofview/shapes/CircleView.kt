// Stand-in for the ShapeOfView library (com.github.florent37.shapeofview), written for this app.
package com.github.florent37.shapeofview.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.min

/** A FrameLayout whose background and children are cut to the largest circle in its middle. */
class CircleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val clip = Path()

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        clip.addCircle(w / 2f, h / 2f, min(w, h) / 2f, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clip)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
