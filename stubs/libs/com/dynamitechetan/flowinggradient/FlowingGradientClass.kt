// Stand-in for the FlowingGradient library (com.dynamitechetan.flowinggradient), written for this app.
package com.dynamitechetan.flowinggradient

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat

/**
 * Sets a drawable as a layout's background and keeps it moving: an animation-list cross-fades
 * from frame to frame over the transition duration, and a gradient shifts its colours along by
 * one stop per transition duration. The animation stops when the layout leaves the window.
 */
class FlowingGradientClass {
    private var drawableRes = 0
    private var layout: RelativeLayout? = null
    private var duration = 4000

    fun setBackgroundResource(resId: Int): FlowingGradientClass {
        drawableRes = resId
        return this
    }

    fun onRelativeLayout(relativeLayout: RelativeLayout): FlowingGradientClass {
        layout = relativeLayout
        return this
    }

    fun setTransitionDuration(millis: Int): FlowingGradientClass {
        duration = millis
        return this
    }

    fun start() {
        val target = layout ?: return
        val drawable = ContextCompat.getDrawable(target.context, drawableRes)?.mutate() ?: return
        target.background = drawable
        when (drawable) {
            is AnimationDrawable -> {
                drawable.setEnterFadeDuration(duration)
                drawable.setExitFadeDuration(duration)
                drawable.start()
                stopOnDetach(target) { drawable.stop() }
            }
            is GradientDrawable -> {
                val colors = drawable.colors ?: return
                if (colors.size < 2) return
                val evaluator = ArgbEvaluator()
                val animator = ValueAnimator.ofFloat(0f, colors.size.toFloat())
                animator.duration = duration.toLong() * colors.size
                animator.repeatCount = ValueAnimator.INFINITE
                animator.addUpdateListener {
                    val shift = it.animatedValue as Float
                    val step = shift.toInt()
                    val fraction = shift - step
                    drawable.colors = IntArray(colors.size) { i ->
                        evaluator.evaluate(fraction, colors[(i + step) % colors.size], colors[(i + step + 1) % colors.size]) as Int
                    }
                }
                animator.start()
                stopOnDetach(target) { animator.cancel() }
            }
        }
    }

    private fun stopOnDetach(view: View, stop: () -> Unit) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                stop()
                v.removeOnAttachStateChangeListener(this)
            }
        })
    }
}
