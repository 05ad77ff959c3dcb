package uk.co.brinorio.eonnet.socialmodule.story.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import timber.log.Timber

/**
 * A row of segments, one per story of a user. The running segment fills over its story's
 * duration; when it is full, or skipped, the next one starts and the listener hears onNext, and
 * after the last one onComplete. reverse goes back one segment (onPrev).
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = ArrayList<PausableProgressBar>()
    private var current = -1
    private var storiesListener: StoriesListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        this.storiesListener = storiesListener
    }

    /** Builds count segments; position, the page the row belongs to, is only logged. */
    fun setStoriesCountDebug(count: Int, position: Int) {
        Timber.d("stories progress: $count segments on page $position")
        bars.forEach { it.setMin() }
        bars.clear()
        removeAllViews()
        current = -1
        repeat(count) {
            val bar = PausableProgressBar(context)
            bar.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            bar.onFinished = { next() }
            bars.add(bar)
            addView(bar)
        }
    }

    fun setAllStoryDuration(durations: List<Long>) {
        durations.forEachIndexed { index, duration -> bars.getOrNull(index)?.setDuration(duration) }
    }

    fun getProgressWithIndex(index: Int): PausableProgressBar = bars[index]

    fun startStories() {
        startStories(0)
    }

    /** Marks the segments before from as seen and runs from's segment. */
    fun startStories(from: Int) {
        if (from !in bars.indices) return
        bars.forEachIndexed { index, bar -> if (index < from) bar.setMax() else bar.setMin() }
        current = from
        bars[from].startProgress()
    }

    fun pause() {
        bars.getOrNull(current)?.pauseProgress()
    }

    fun resume() {
        bars.getOrNull(current)?.resumeProgress()
    }

    /** Ends the running segment at once and moves on as if it had filled. */
    fun skip() {
        val bar = bars.getOrNull(current) ?: return
        bar.setMax()
        next()
    }

    /** Clears the running segment and runs the one before it again. */
    fun reverse() {
        val bar = bars.getOrNull(current) ?: return
        bar.setMin()
        if (current == 0) {
            bar.startProgress()
            return
        }
        current--
        bars[current].startProgress()
        storiesListener?.onPrev()
    }

    private fun next() {
        if (current + 1 < bars.size) {
            current++
            bars[current].startProgress()
            storiesListener?.onNext()
        } else {
            current = -1
            storiesListener?.onComplete()
        }
    }
}
