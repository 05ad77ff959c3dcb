/*
 * Creates three WelcomeFragment pages up front, each with a one-based "position" argument, and
 * returns them to the pager by index; only the current page is resumed.
 */
package uk.co.brinorio.eonnet.splashscreen.view.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

import uk.co.brinorio.eonnet.splashscreen.view.fragments.WelcomeFragment

class WelcomeFragmentPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val total = 3
    private val data = ArrayList<WelcomeFragment>(total)

    init {
        for (i in 0 until total) {
            val fragment = WelcomeFragment()
            val bundle = Bundle()
            // Page numbers are one-based, so adapter index 0 carries position 1, and
            // WelcomeFragment picks its layout from this value.
            bundle.putInt("position", i + 1)
            fragment.arguments = bundle
            data.add(fragment)
        }
    }

    override fun getItem(position: Int): Fragment {
        return data[position]
    }

    override fun getCount(): Int {
        return total
    }


}
