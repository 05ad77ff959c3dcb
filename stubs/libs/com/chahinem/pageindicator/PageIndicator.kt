// Stand-in for the PageIndicator library (com.chahinem.pageindicator), written for this app.
package com.chahinem.pageindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** A row of dots, one per page, with the current page's dot drawn larger and in colour. */
class PageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val spacing = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0
    private var pager: ViewPager? = null
    private var observedAdapter: PagerAdapter? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() {
            observedAdapter?.let { setCount(it.count) }
        }
    }

    /** Follows the pager's page count and current page from now on. */
    fun attachTo(viewPager: ViewPager) {
        pager?.removeOnPageChangeListener(pageListener)
        observedAdapter?.unregisterDataSetObserver(adapterObserver)
        pager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        observedAdapter = viewPager.adapter
        observedAdapter?.let {
            it.registerDataSetObserver(adapterObserver)
            count = it.count
        }
        selected = viewPager.currentItem
        requestLayout()
        invalidate()
    }

    fun setCount(count: Int) {
        this.count = count
        if (selected >= count) selected = (count - 1).coerceAtLeast(0)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (count * dotSize * 1.5f + (count - 1).coerceAtLeast(0) * spacing).toInt() + paddingLeft + paddingRight
        val h = (dotSize * 1.5f).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (count <= 0) return
        val step = dotSize * 1.5f + spacing
        var cx = (width - (count * step - spacing)) / 2 + dotSize * 0.75f
        val cy = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) SELECTED else UNSELECTED
            canvas.drawCircle(cx, cy, if (i == selected) dotSize * 0.75f else dotSize / 2, paint)
            cx += step
        }
    }

    private companion object {
        const val SELECTED = 0xFF2196F3.toInt()
        const val UNSELECTED = 0xFFBDBDBD.toInt()
    }
}
