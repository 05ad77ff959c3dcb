/*
 * Data-binding adapters for subscription screens: one animates an icon to 180 degrees or back to 0
 * as its flag flips, the other sets a circular image and gives it a border only when selected.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import de.hdodenhof.circleimageview.CircleImageView

@BindingAdapter("rotateIcon")
fun rotateIcon(view: ImageView, rotateIcon: Boolean) {
    if (rotateIcon) {
        view.animate().rotation(180f).start()
    } else {
        view.animate().rotation(-0f).start()
    }
}

// this method is applied whenever image resource id as 'app:setImageResource' attribute will be set
@BindingAdapter("setImageResource", "isSelected")
fun setImageResource(view: CircleImageView?, resId: Int?, isSelected: Boolean) {
    // A null resource id leaves both the image and its border unchanged.
    if (resId != null) {
        view?.setImageResource(resId)
        if (isSelected) {
            view?.borderWidth = 6
        } else {
            view?.borderWidth = 0
        }
    }
}
