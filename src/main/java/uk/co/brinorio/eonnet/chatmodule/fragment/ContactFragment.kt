/*
 * Shows the user's contacts in a paged RecyclerView fed by UserViewModel, with swipe-to-refresh
 * and a search box that opens SearchChatActivity with a contact flag. onCreateView only inflates
 * the data-bound layout, and onViewCreated then builds the adapter, obtains the view model,
 * connects the paged list and binding, and registers the listeners. Unlike ChatsFragment, it keeps
 * all of its state in instance fields.
 */
package uk.co.brinorio.eonnet.chatmodule.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.SearchChatActivity
import uk.co.brinorio.eonnet.chatmodule.adapter.ContactAdapter
import uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel
import uk.co.brinorio.eonnet.databinding.FragmentContactBinding
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ContactFragment : Fragment() {

    private lateinit var contactBinding: FragmentContactBinding
    private lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    private lateinit var itemViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        contactBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_contact, container, false)
        return contactBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup failures are logged through the exception logger when a context exists; steps
        // after the failing one are skipped, so the list or the listeners may stay unwired.
        try {
            super.onViewCreated(view, savedInstanceState)
            val adapter = ContactAdapter()
            // The RecyclerView is looked up by id inside the inflated root that onCreateView
            // returned, rather than through contactBinding.
            requireView().findViewById<RecyclerView>(R.id.contactRecyclerview).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.contactRecyclerview).adapter = adapter

            itemViewModel = ViewModelProvider(this).get(UserViewModel::class.java)

            // Each new paged list replaces the adapter's contents, and the observer is tied to the
            // view lifecycle, so it stops once the view is destroyed.
            itemViewModel.userPagedList.observe(viewLifecycleOwner, {
                adapter.submitList(it)
            })


            // The view model is bound only after it has been created, so binding expressions can
            // use it from here on, and lifecycleOwner lets them follow its LiveData.
            contactBinding.contactfragment = itemViewModel
            contactBinding.lifecycleOwner = this
            contactBinding.swipeRefresh.setOnRefreshListener {

                itemViewModel.isRefreshing.value = true
                itemViewModel.refreshChatList()
                // As in ChatsFragment, the indicator is cleared by a fixed 2000 ms main-thread
                // timer, regardless of when refreshChatList finishes.
                Handler(Looper.getMainLooper()).postDelayed({
                    itemViewModel.isRefreshing.value = false
                }, 2000)
            }

            contactBinding.txtSearch.setOnClickListener {
                val searchIntent = Intent(context, SearchChatActivity::class.java)
                // Setting SEARCH_CONTACT to true sets this search apart from the chat-list search,
                // which sends an empty search extra instead.
                searchIntent.putExtra("SEARCH_CONTACT", true)
                context?.startActivity(searchIntent)
            }
        } catch (e: Exception) {
            context?.let {
                exceptionLoggerViewModel.sendExceptionLogs(it, e)
            }
        }
    }

}
