/*
 * Supplies the two pages of a ViewPager2 profile screen. It creates a fresh ProfilePostsFragment
 * at position 0 and a ProfileCollectionsFragment at position 1. FragmentStateAdapter ties those
 * fragments to the given FragmentManager and Lifecycle.
 */
package uk.co.brinorio.eonnet.userprofile.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import uk.co.brinorio.eonnet.userprofile.view.fragments.ProfileCollectionsFragment
import uk.co.brinorio.eonnet.userprofile.view.fragments.ProfilePostsFragment

class ProfileViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm,lifecycle) {

    override fun createFragment(position: Int): Fragment {

        return when(position){
            0->{
                ProfilePostsFragment()

            }
            1->{
                ProfileCollectionsFragment()

            }
            else->{
                null!!
            }
        }
    }

    override fun getItemCount(): Int {
        // This keeps the requested positions to 0 and 1, the only ones createFragment handles.
        return 2
    }


}
