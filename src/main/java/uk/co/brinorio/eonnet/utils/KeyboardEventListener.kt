package uk.co.brinorio.eonnet.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports whether the soft keyboard is open: once at once, then on every change. The keyboard
 * counts as open when it hides more than a seventh of the window. It stops listening when the
 * activity pauses, so a new one can be made in every onResume.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isOpen: Boolean) -> Unit
) : DefaultLifecycleObserver {

    private val rootView: View = activity.window.decorView
    private var isOpen: Boolean? = null
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dispatch() }

    init {
        dispatch()
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        activity.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        activity.lifecycle.removeObserver(this)
    }

    private fun dispatch() {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val windowHeight = rootView.rootView.height
        val open = windowHeight - visible.height() > windowHeight / 7
        if (open != isOpen) {
            isOpen = open
            callback(open)
        }
    }
}
