/*
 * hide uses GONE, freeing the view's layout space; show reverses it.
 */
package uk.co.brinorio.eonnet.socialmodule.story.utils

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
