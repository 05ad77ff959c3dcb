// Stand-in for the liquid swipe library (com.cuberto.liquid_swipe), written for this app.
package com.cuberto.liquid_swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that draws a round button with the given drawable at the middle of its right edge
 * on every page but the last; tapping the button moves to the next page.
 */
class LiquidPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private val density = resources.displayMetrics.density
    private val buttonSize = 48 * density
    private val margin = 12 * density
    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33000000 }
    private var button: Drawable? = null
    private var downOnButton = false

    /** The number of pages of the adapter, 0 without one. */
    val count: Int
        get() = adapter?.count ?: 0

    fun setButtonDrawable(resId: Int) {
        button = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    private fun showsButton() = button != null && currentItem < count - 1

    private fun onButton(ev: MotionEvent): Boolean {
        val left = width - margin - buttonSize
        val top = (height - buttonSize) / 2
        return showsButton() && ev.x >= left && ev.x <= left + buttonSize && ev.y >= top && ev.y <= top + buttonSize
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downOnButton = onButton(ev)
            MotionEvent.ACTION_UP -> if (downOnButton && onButton(ev)) {
                downOnButton = false
                val cancel = MotionEvent.obtain(ev)
                cancel.action = MotionEvent.ACTION_CANCEL
                super.dispatchTouchEvent(cancel)
                cancel.recycle()
                setCurrentItem(currentItem + 1, true)
                return true
            }
            MotionEvent.ACTION_MOVE -> if (downOnButton && !onButton(ev)) downOnButton = false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val drawable = button ?: return
        if (!showsButton()) return
        // Pages scroll the canvas; the button stays put on screen.
        val left = scrollX + width - margin - buttonSize
        val top = (height - buttonSize) / 2
        canvas.drawCircle(left + buttonSize / 2, top + buttonSize / 2, buttonSize / 2, buttonPaint)
        val inset = (buttonSize / 4).toInt()
        drawable.setBounds(left.toInt() + inset, top.toInt() + inset, (left + buttonSize).toInt() - inset, (top + buttonSize).toInt() - inset)
        drawable.draw(canvas)
    }
}
