/*
 * Supplies the three pages of a ViewPager2 subscription screen: purchase, licences and
 * subscriptions. createFragment builds a new fragment for each position, and getTabTitle returns
 * the matching label for a tab strip, so the two position mappings must be kept in step.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import uk.co.brinorio.eonnet.subscriptionmodule.view.fragments.SubscriptionLicenceFragment
import uk.co.brinorio.eonnet.subscriptionmodule.view.fragments.SubscriptionPurchaseFragment
import uk.co.brinorio.eonnet.subscriptionmodule.view.fragments.SubscriptionsViewFragment

class SubscriptionViewPagerAdapter(supportFragmentManager: FragmentManager,lifecycle:Lifecycle):
    FragmentStateAdapter(supportFragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {

        // getItemCount is 3, so only positions 0 to 2 are requested here.
        return  when (position) {
            0 -> SubscriptionPurchaseFragment()
            1 -> SubscriptionLicenceFragment()
            2 -> SubscriptionsViewFragment()
            else -> {null}
        }!!
    }

    override fun getItemCount(): Int {
        return  3
    }
    /**
     * Gives the tab label for a page; positions outside 0 to 2 get a fallback label instead of
     * throwing.
     */
    fun getTabTitle(position:Int):String{
        return when(position){
            0->{
                "Purchase"
            }

            1->{
                "Licenses"
            }

            2->{
                "Subscriptions"
            }
            else -> {
                "else"
            }
        }
    }
}
