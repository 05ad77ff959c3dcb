package uk.co.brinorio.eonnet.userchannel.util

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/**
 * Sets the view's top margin in pixels, e.g. to close the gap above the channel content when no
 * sub-channel row is shown.
 */
@BindingAdapter("layoutMarginTop")
fun setLayoutMarginTop(view: View, marginTop: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = marginTop.toInt()
    view.layoutParams = layoutParams
}
