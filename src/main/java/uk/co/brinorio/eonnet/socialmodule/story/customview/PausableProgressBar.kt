package uk.co.brinorio.eonnet.socialmodule.story.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import uk.co.brinorio.eonnet.databinding.StoryPausableProgressBinding

/**
 * One segment of StoriesProgressView: the front bar fills from left to right over the segment's
 * duration, can be paused and resumed, and tells its owner when it has filled.
 */
class PausableProgressBar(context: Context) : FrameLayout(context) {

    private val binding = StoryPausableProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private var duration = DEFAULT_DURATION
    private var animator: ValueAnimator? = null
    internal var onFinished: (() -> Unit)? = null

    init {
        binding.frontProgress.pivotX = 0f
        setMin()
    }

    /** Sets how long this segment runs; a segment already running keeps its filled share. */
    fun setDuration(duration: Long) {
        this.duration = if (duration > 0) duration else DEFAULT_DURATION
        val running = animator ?: return
        val done = running.animatedFraction
        val paused = running.isPaused
        clear()
        start(done)
        if (paused) animator?.pause()
    }

    internal fun startProgress() {
        clear()
        start(0f)
    }

    internal fun pauseProgress() {
        animator?.pause()
    }

    internal fun resumeProgress() {
        animator?.resume()
    }

    /** Shows the segment as seen, without telling the owner. */
    internal fun setMax() {
        clear()
        binding.frontProgress.scaleX = 1f
        binding.maxProgress.visibility = View.VISIBLE
    }

    /** Shows the segment as not yet seen, without telling the owner. */
    internal fun setMin() {
        clear()
        binding.frontProgress.scaleX = 0f
        binding.maxProgress.visibility = View.GONE
    }

    /** A segment taken off the screen (its page or the viewer closed) stops and tells nobody. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }

    private fun start(from: Float) {
        binding.maxProgress.visibility = View.GONE
        animator = ValueAnimator.ofFloat(from, 1f).apply {
            duration = ((1f - from) * this@PausableProgressBar.duration).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener { binding.frontProgress.scaleX = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled || animator !== animation) return
                    animator = null
                    binding.maxProgress.visibility = View.VISIBLE
                    onFinished?.invoke()
                }
            })
            start()
        }
    }

    private fun clear() {
        animator?.let {
            animator = null
            it.removeAllUpdateListeners()
            it.cancel()
        }
    }

    companion object {
        private const val DEFAULT_DURATION = 5000L
    }
}
