/*
 * When the animation ends, restores the colour-picker icon on the arrow and hides the
 * background-colour list. INVISIBLE keeps the list's layout space, unlike GONE.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import uk.co.brinorio.eonnet.R

class HidePickerAnimatorListener(private val activity: AddPostActivity) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        with(activity.activityAddPostBinding){
            bottomSheetContainer.imgColorPickerArrow.setImageResource(R.drawable.ic_color_picker)
            bottomSheetContainer.rvPostBackgroundColor.visibility = View.INVISIBLE
        }
    }
}
