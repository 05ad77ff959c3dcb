/*
 * Gives a ViewPager2 three story-creation pages in a fixed order: text at 0, image at 1 and video
 * at 2.
 */
package uk.co.brinorio.eonnet.socialmodule.story.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import uk.co.brinorio.eonnet.socialmodule.story.fragment.ImageStoryFragment
import uk.co.brinorio.eonnet.socialmodule.story.fragment.TextStoryFragment
import uk.co.brinorio.eonnet.socialmodule.story.fragment.VideoStoryFragment

class StoryViewPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * A new fragment is built whenever the pager needs one. For any position outside 0 to 2, the
     * !! throws NullPointerException, and the count of 3 keeps requests in range.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TextStoryFragment()
            1 -> ImageStoryFragment()
            2 -> VideoStoryFragment()
            else -> {
                null
            }
        }!!
    }

    override fun getItemCount(): Int {
        return 3
    }


}
