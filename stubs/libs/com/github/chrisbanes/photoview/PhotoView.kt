// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), written for this app.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that fits its picture in the middle and lets the user zoom it (pinch, or double
 * tap to toggle) up to 4x and pan it while zoomed. While zoomed it keeps the touch from parents
 * such as a pager.
 */
class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var ready = false
    private val base = Matrix()
    private val user = Matrix()
    private val shown = Matrix()
    private val bounds = RectF()
    private var scale = 1f

    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (scale <= 1f) return false
            user.postTranslate(-dx, -dy)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomBy(if (scale > 1f) 1f / scale else DOUBLE_TAP_SCALE, e.x, e.y)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    init {
        ready = true
        scaleType = ScaleType.MATRIX
        fit()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // ImageView's own constructor sets the drawable before this class is set up.
        if (ready) fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        scaler.onTouchEvent(event)
        if (!scaler.isInProgress) gestures.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(scale > 1f || event.pointerCount > 1)
        return true
    }

    /** Fits the picture in the middle of the view and drops any zoom. */
    private fun fit() {
        val d = drawable
        base.reset()
        user.reset()
        scale = 1f
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            base.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        apply()
    }

    private fun zoomBy(factor: Float, fx: Float, fy: Float) {
        val target = (scale * factor).coerceIn(1f, MAX_SCALE)
        user.postScale(target / scale, target / scale, fx, fy)
        scale = target
        apply()
    }

    /** Shows base then user transform, keeping the picture from leaving gaps at its edges. */
    private fun apply() {
        val d = drawable
        if (d != null && scale > 1f) {
            shown.set(base)
            shown.postConcat(user)
            bounds.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            shown.mapRect(bounds)
            user.postTranslate(edgeShift(bounds.left, bounds.right, width), edgeShift(bounds.top, bounds.bottom, height))
        } else user.reset()
        shown.set(base)
        shown.postConcat(user)
        imageMatrix = shown
    }

    private fun edgeShift(start: Float, end: Float, size: Int): Float = when {
        end - start <= size -> (size - (end - start)) / 2 - start
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    private companion object {
        const val MAX_SCALE = 4f
        const val DOUBLE_TAP_SCALE = 2.5f
    }
}
