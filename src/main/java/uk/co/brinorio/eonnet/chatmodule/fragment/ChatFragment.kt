/*
 * Hosts three tabbed pages that are built on demand. Each pair holds a title and a lambda that
 * makes the page. The pager adapter calls the lambda only when it needs a page, and the tab layout
 * takes its labels from getPageTitle.
 */
package uk.co.brinorio.eonnet.chatmodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import uk.co.brinorio.eonnet.databinding.FragmentHomeBinding

/**
 * The home screen's chat tab (nav destination chatFragment): tabs over a pager of the chat list,
 * the contacts and the call log.
 */
class ChatFragment : Fragment() {
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are lambdas, not fragments, because FragmentPagerAdapter calls getItem only when
        // no fragment is attached for that position. A page built ahead of time would be thrown
        // away once the manager restores its own.
        val pages = listOf<Pair<String, () -> Fragment>>(
            "Chats" to { ChatsFragment() },
            "Contacts" to { ContactFragment() },
            "Calls" to { CallsFragment() }
        )
        // childFragmentManager ties the pages to this fragment's lifecycle.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and keeps the others
        // started.
        binding.chatviewpager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].second()
            override fun getPageTitle(position: Int) = pages[position].first
        }
        // Makes one tab per page, titled by getPageTitle, and keeps tab and page selection in step
        // both ways.
        binding.chattabs.setupWithViewPager(binding.chatviewpager)
    }
}
