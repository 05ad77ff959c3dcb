/*
 * Supplies the three pages of a cloud tab pager (stats, hot storage and cold storage) with titles
 * that match by position. The behaviour flag passed to the superclass means only the page on
 * screen is resumed.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.CloudColdStorageFragment
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.CloudHotStorageFragment
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.CloudStatsFragment

class CloudTabLayoutAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The pager builds a new fragment for a position only when it has none for it yet, so these
     * positions must stay in step with getPageTitle and getCount.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                CloudStatsFragment()
            }
            1 -> {
                CloudHotStorageFragment()
            }
            2 -> {
                CloudColdStorageFragment()
            }
            else -> null!!
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                "Stats"
            }
            1 -> {
                "Hot Storage"
            }
            2 -> {
                "Cold Storage"
            }
            else -> null
        }
    }

    override fun getCount(): Int {
        // Three pages, matching the branches in getItem and getPageTitle.
        return 3
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes notifyDataSetChanged rebuild each page instead of
        // keeping its current view.
        return POSITION_NONE
    }
}
