/*
 * Callback told whether the keyboard has become visible or hidden.
 */
package uk.co.brinorio.eonnet.socialmodule.post.interfaces

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
