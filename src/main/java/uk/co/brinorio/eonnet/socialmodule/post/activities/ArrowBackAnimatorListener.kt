/*
 * When the animation it listens to ends, sets the colour-picker arrow in the add-post bottom sheet
 * to the back-arrow icon through the activity's binding.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import uk.co.brinorio.eonnet.R

class ArrowBackAnimatorListener(private val activity: AddPostActivity) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        with(activity.activityAddPostBinding){
            bottomSheetContainer.imgColorPickerArrow.setImageResource(R.drawable.ic_arrow_back)
        }
    }
}
