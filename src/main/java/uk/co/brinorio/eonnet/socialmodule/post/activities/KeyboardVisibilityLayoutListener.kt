/*
 * Detects the on-screen keyboard opening and closing from layout passes and reports only changes
 * of state to the listener. On each global layout it measures the gap between the root view's
 * height and the visible window frame. A gap at least as large as the estimated keyboard height
 * counts as shown.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import timber.log.Timber
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.OnKeyboardVisibilityListener

class KeyboardVisibilityLayoutListener(
    private val parentView: View,
    private val onKeyboardVisibilityListener: OnKeyboardVisibilityListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val defaultKeyboardHeightDP = 100
    private val EstimatedKeyboardDP =
        defaultKeyboardHeightDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0
    private val rect = Rect()

    private var alreadyOpen = false

    override fun onGlobalLayout() {
        val estimatedKeyboardHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            EstimatedKeyboardDP.toFloat(),
            parentView.resources.displayMetrics
        )
        parentView.getWindowVisibleDisplayFrame(rect)
        val heightDiff: Int = parentView.rootView.height - (rect.bottom - rect.top)
        val isShown = heightDiff >= estimatedKeyboardHeight
        // alreadyOpen starts false, so a first layout with the keyboard hidden reports nothing.
        if (isShown == alreadyOpen) {
            Timber.d("Ignoring global layout change...")
            return
        }
        alreadyOpen = isShown
        onKeyboardVisibilityListener.onVisibilityChanged(isShown)
    }
}
