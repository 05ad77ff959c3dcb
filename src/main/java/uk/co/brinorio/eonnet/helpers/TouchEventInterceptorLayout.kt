/*
 * Passes each touch event on as usual, then asks ancestor views not to intercept. This way parent
 * scrolling containers leave gestures inside this layout to its children, and the dispatch result
 * is returned unchanged.
 */
package uk.co.brinorio.eonnet.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchEventInterceptorLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val ret = super.dispatchTouchEvent(ev)
        requestDisallowInterceptTouchEvent(true)
        return ret
    }
}
