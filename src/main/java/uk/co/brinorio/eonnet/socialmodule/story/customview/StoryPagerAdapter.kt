package uk.co.brinorio.eonnet.socialmodule.story.customview

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryDisplayFragment
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryViewClickedListener

/**
 * One StoryDisplayFragment page per user. Only the page on screen is resumed, so only it plays.
 * The pages follow the users in the order the viewer was opened with: the adapter keeps its own
 * copy of the list, which the pages reorder for the caller as users finish.
 */
class StoryPagerAdapter(
    fragmentManager: FragmentManager,
    storyList: ArrayList<StoryUserNew>,
    private val storyViewClickedListener: StoryViewClickedListener,
    private val userFlag: Boolean
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val storyList = ArrayList(storyList)
    private val pages = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment =
        StoryDisplayFragment.newInstance(position, storyList[position], storyViewClickedListener, userFlag)

    override fun getCount(): Int = storyList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        pages.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        pages.remove(position)
        super.destroyItem(container, position, item)
    }

    /** The page built for position in viewPager, or null while that page does not exist. */
    fun findFragmentByPosition(viewPager: ViewPager, position: Int): Fragment? =
        if (viewPager.adapter === this) pages.get(position) else null
}
