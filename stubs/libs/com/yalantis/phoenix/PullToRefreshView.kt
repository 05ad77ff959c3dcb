// Stand-in for the Phoenix pull-to-refresh library (com.yalantis.phoenix), written for this app.
package com.yalantis.phoenix

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Wraps one scrolling child. Pulling the child down while it is scrolled to its top shows a
 * spinner above it; letting go past the threshold starts refreshing and tells the listener.
 * Turning refreshing on from code shows the spinner and tells the listener too; turning it off
 * slides the child back.
 */
class PullToRefreshView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private val density = resources.displayMetrics.density
    private val refreshOffset = 64 * density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val spinnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 3 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val spinnerBounds = RectF()
    private var listener: OnRefreshListener? = null
    private var refreshing = false
    private var offset = 0f
    private var startY = 0f
    private var dragging = false
    private var settle: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    /** There is one look only, a spinner, whatever the style asked for. */
    @Suppress("UNUSED_PARAMETER")
    fun setRefreshStyle(type: Int) {
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.listener = listener
    }

    var isRefreshing: Boolean
        get() = refreshing
        set(value) {
            if (value == refreshing) return
            refreshing = value
            settleTo(if (value) refreshOffset else 0f)
            // Turning refreshing on from code calls onRefresh here. In Phoenix, the public
            // setRefreshing(true) does not notify the listener; only a release past the threshold
            // does.
            if (value) listener?.onRefresh()
        }

    private fun target(): View? = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || refreshing) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> startDragIfPulled(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || refreshing) return super.onTouchEvent(event)
        when (event.actionMasked) {
            // Reached when no child took the touch.
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (dragging || startDragIfPulled(event)) {
                settle?.cancel()
                setOffset(((event.y - startY) * DRAG_RATE).coerceIn(0f, refreshOffset * 2))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP && offset >= refreshOffset) isRefreshing = true
                else settleTo(0f)
            }
        }
        return true
    }

    private fun startDragIfPulled(ev: MotionEvent): Boolean {
        if (!dragging && ev.y - startY > touchSlop && !canScrollUp(this, ev.x, ev.y)) {
            dragging = true
            startY = ev.y
        }
        return dragging
    }

    /** Whether a view under (x, y) in [group] can still scroll towards its top. */
    private fun canScrollUp(group: ViewGroup, x: Float, y: Float): Boolean {
        for (i in group.childCount - 1 downTo 0) {
            val child = group.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            val cx = x + group.scrollX - child.left - child.translationX
            val cy = y + group.scrollY - child.top - child.translationY
            if (cx < 0 || cy < 0 || cx > child.width || cy > child.height) continue
            if (child.canScrollVertically(-1)) return true
            if (child is ViewGroup && canScrollUp(child, cx, cy)) return true
        }
        return false
    }

    private fun settleTo(to: Float) {
        settle?.cancel()
        settle = ValueAnimator.ofFloat(offset, to).apply {
            duration = 250
            addUpdateListener { setOffset(it.animatedValue as Float) }
            start()
        }
    }

    private fun setOffset(value: Float) {
        offset = value
        target()?.translationY = value
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (offset <= 0f) return
        val r = 12 * density
        val cx = width / 2f
        val cy = offset / 2
        spinnerBounds.set(cx - r, cy - r, cx + r, cy + r)
        val sweep = if (refreshing) 270f else 270f * (offset / refreshOffset).coerceAtMost(1f)
        val start = if (refreshing) (SystemClock.uptimeMillis() % 1000L) * 0.36f else -90f
        canvas.drawArc(spinnerBounds, start, sweep, false, spinnerPaint)
        if (refreshing) postInvalidateOnAnimation()
    }

    private companion object {
        const val DRAG_RATE = 0.5f
    }
}
