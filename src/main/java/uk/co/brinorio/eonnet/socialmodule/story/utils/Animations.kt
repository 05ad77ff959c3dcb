/*
 * Animates a view's height open or closed, with the duration taken from the view's height at one
 * millisecond per density-independent pixel, e.g. 300 px at density 2 runs 150 ms.
 */
package uk.co.brinorio.eonnet.socialmodule.story.utils

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.Transformation

class Animations {
    companion object {
        fun expand(view: View) {
            view.startAnimation(expandAction(view))
        }

        private fun expandAction(view: View): Animation {
            // Measures at the parent's exact width with unbounded height to get the natural height
            // before it is zeroed; the parent must be a View.
            view.measure(
                View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val actualHeight = view.measuredHeight
            view.layoutParams.height = 0
            view.visibility = VISIBLE
            val animation: Animation = object : Animation() {
                // Each frame sets the height back to WRAP_CONTENT, so the view takes its full
                // height on the first frame rather than growing with interpolatedTime.
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    view.layoutParams.height = WRAP_CONTENT
                    view.requestLayout()
                }
            }
            animation.duration = (actualHeight / view.context.resources.displayMetrics.density).toLong()
            view.startAnimation(animation)
            return animation
        }

        fun collapse(view: View) {
            // Uses the last measured height, so the view must already have been measured.
            val actualHeight = view.measuredHeight
            val animation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 1f) {
                        view.visibility = GONE
                    } else {
                        // The height shrinks linearly, e.g. 200 px at interpolatedTime 0.25
                        // becomes 150 px; on the final frame the view is set to GONE instead, and
                        // its height stays at the previous frame's value.
                        view.layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                        view.requestLayout()
                    }
                }
            }
            animation.duration = (actualHeight / view.context.resources.displayMetrics.density).toLong()
            view.startAnimation(animation)
        }
    }
}
