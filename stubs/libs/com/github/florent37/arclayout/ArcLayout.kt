// Stand-in for the ArcLayout library (com.github.florent37.arclayout), written for this app.
package com.github.florent37.arclayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout whose background and children are cut along a convex arc at the bottom edge. */
class ArcLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val arcHeight = 24 * resources.displayMetrics.density
    private val clip = Path()

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        val arc = arcHeight.coerceAtMost(h / 2f)
        clip.moveTo(0f, 0f)
        clip.lineTo(w.toFloat(), 0f)
        clip.lineTo(w.toFloat(), h - arc)
        // The curve's lowest point, half-way along, touches the bottom edge.
        clip.quadTo(w / 2f, h + arc, 0f, h - arc)
        clip.close()
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clip)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
