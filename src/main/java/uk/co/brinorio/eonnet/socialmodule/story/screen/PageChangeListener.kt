package uk.co.brinorio.eonnet.socialmodule.story.screen

import androidx.viewpager.widget.ViewPager

/**
 * Page change callbacks for the story pager, plus onPageScrollCanceled when a drag settles back on
 * the page it started from.
 */
abstract class PageChangeListener : ViewPager.OnPageChangeListener {
    private var dragging = false
    private var pageChanged = false

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
                dragging = true
                pageChanged = false
            }
            ViewPager.SCROLL_STATE_IDLE -> {
                if (dragging && !pageChanged) onPageScrollCanceled()
                dragging = false
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        pageChanged = true
    }

    abstract fun onPageScrollCanceled()
}
