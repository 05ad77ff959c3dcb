/*
 * Shows the user's chat list as a paged RecyclerView backed by ChatListViewModel, with a
 * swipe-to-refresh control, a search box and a speed-dial button for creating a group. onCreate
 * obtains the exception logger, onCreateView inflates the data-bound layout and creates the list
 * view model, and onViewCreated wires the list and the controls, so later steps rely on earlier
 * ones. The adapter, the view model and the latest non-empty paged list live in the companion
 * object, so other code can reach them without holding this fragment. Each onResume resets the
 * icons of HomeActivity's shared app bar and asks the view model to reload the chats.
 */
package uk.co.brinorio.eonnet.chatmodule.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.leinardi.android.speeddial.SpeedDialActionItem

import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.CreateGroupActivity
import uk.co.brinorio.eonnet.chatmodule.activities.SearchChatActivity
import uk.co.brinorio.eonnet.chatmodule.adapter.ChatListAdapter
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatListViewModel
import uk.co.brinorio.eonnet.databinding.FragmentChatsBinding
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class ChatsFragment : Fragment() {


    private lateinit var chatsFragmentBinding: FragmentChatsBinding
    private lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    companion object {
        private val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .build()!!

        /**
         * Shared by every instance of the fragment and replaced each time initializeContacts runs;
         * it stays null until the first view is created.
         */
        @SuppressLint("StaticFieldLeak")
        var chatListAdapter: ChatListAdapter? = null

        @SuppressLint("StaticFieldLeak")
        lateinit var chatListitemViewModel: ChatListViewModel
        /**
         * Returns null rather than throwing before any view has been created, because reading an
         * uninitialised lateinit throws UninitializedPropertyAccessException.
         */
        fun getChatListViewModel(): ChatListViewModel? {
            if (this::chatListitemViewModel.isInitialized) {
                return chatListitemViewModel
            } else {
                return null
            }
        }

        /**
         * Holds the last non-empty paged list the observer saw; an empty emission does not clear
         * it, so it can keep an older list.
         */
        var chatUserList: PagedList<ChatListDetails>? = null


        lateinit var chatSearchList : ArrayList<ChatListDetails>

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        chatsFragmentBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_chats, container, false)

        // A ViewModelProvider scoped to this fragment returns the same instance on later calls, so
        // initializeContacts and onResume work on this same view model.
        chatListitemViewModel = ViewModelProvider(this).get(ChatListViewModel::class.java)
        chatsFragmentBinding.chatListViewModel = chatListitemViewModel

        // Lets the layout's binding expressions observe LiveData, such as the refresh state, and
        // update themselves.
        chatsFragmentBinding.lifecycleOwner = this
        return chatsFragmentBinding.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception thrown while wiring the views is sent to the exception logger if the
        // fragment still has a context, and the setup steps after the failing one are skipped.
        try {
            super.onViewCreated(view, savedInstanceState)
            initializeContacts()

            // RefreshLayout...
            chatsFragmentBinding.swipeRefresh.setOnRefreshListener {
                // RefreshState is refreshing...
                chatListitemViewModel.isRefreshing.value = true
                chatListitemViewModel.refreshChatlist(requireContext())
                // The indicator is turned off by a fixed 2000 ms timer posted to the main thread,
                // independent of when refreshChatlist completes its work.
                Handler(Looper.getMainLooper()).postDelayed({
                    // RefreshState is none refreshing...
                    chatListitemViewModel.isRefreshing.value = false
                }, 2000)
            }

            chatsFragmentBinding.txtSearch.setOnClickListener {
                val intentSearchActivity = Intent(context, SearchChatActivity::class.java)
                // Passes an empty search extra, whereas ContactFragment sends a SEARCH_CONTACT
                // flag instead.
                intentSearchActivity.putExtra("search", "")
                context?.startActivity(intentSearchActivity)
            }

            val speedDialView = chatsFragmentBinding.createGroupFab
            // The single action uses the R.id.addfolder id, which the selection listener below
            // matches to open group creation.
            speedDialView.addActionItem(
                SpeedDialActionItem.Builder(R.id.addfolder, R.drawable.ic_cloud_add_folder)
                    .setFabBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorYellow, context?.theme))
                    .setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.white, context?.theme))
                    .setLabel("Create Group")
                    .setLabelColor(ResourcesCompat.getColor(resources, R.color.black_50, context?.theme))
                    .setLabelBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, context?.theme))
                    .setLabelClickable(false)
                    .create()
            )
            speedDialView.setOnActionSelectedListener { actionItem ->
                when (actionItem.id) {
                    R.id.addfolder -> {
                        // Requires the host to be an AppCompatActivity; any other host makes this
                        // cast throw.
                        val activity = context as AppCompatActivity
                        val intentCreateGroup = Intent(activity, CreateGroupActivity::class.java)
                        activity.startActivity(intentCreateGroup)
                    }
                }
                // Returning false tells the speed-dial view to close after the action has been
                // handled.
                false
            }
        } catch (e: Exception) {
            context?.let {
                exceptionLoggerViewModel.sendExceptionLogs(it, e)
            }
        }

    }


    private fun initializeContacts() {
        // A new adapter replaces the shared companion one each time the view is created, so an
        // older reference no longer points at the adapter shown on screen.
        chatListAdapter = ChatListAdapter()
        chatsFragmentBinding.chatListRecyclerView.layoutManager = LinearLayoutManager(context)
        chatsFragmentBinding.chatListRecyclerView.adapter = chatListAdapter
        // This is the same instance already stored in chatListitemViewModel, because the provider
        // is scoped to this fragment.
        val viewModel = ViewModelProvider(this)
            .get(ChatListViewModel::class.java)
        // Starts in LOADING; only a non-empty emission below moves it to LOADED.
        viewModel.state.setValue(POST_LOAD_STATE.LOADING)

        viewModel.chatListPagedList.observe(viewLifecycleOwner,
            {

                // Example: a first emission of 0 items leaves the state at LOADING and
                // chatUserList unchanged; a later emission of 5 items stores that list and sets
                // LOADED.
                if (it.size > 0) {
                    chatUserList = it
                    viewModel.state.setValue(POST_LOAD_STATE.LOADED)
                }


                // Every emission, empty or not, goes to the adapter, so the list on screen always
                // reflects the latest data.
                chatListAdapter!!.submitList(it)


            })


    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Resets the host's shared app bar each time this screen returns to the foreground: the
        // recommendations button gets tag "1" and the chat settings icon, the delete-user button
        // is hidden and the notification count is shown.
        HomeActivity.activityHomeBinding.imgRecommendations.tag = "1"
        HomeActivity.activityHomeBinding.imgRecommendations.setImageResource(R.drawable.ic_chat_settings_icon)
        HomeActivity.activityHomeBinding.imgCloud.setImageResource(R.drawable.ic_appbar_cloud)
        HomeActivity.activityHomeBinding.imgNotification.setImageResource(R.drawable.ic_icon_notification)
        HomeActivity.activityHomeBinding.imgDeleteUser.visibility = View.GONE
        HomeActivity.activityHomeBinding.txtNotificationCount.visibility = View.VISIBLE
        // Reloads on every resume, including the first; this relies on onCreateView having already
        // assigned chatListitemViewModel.
        chatListitemViewModel.refreshChatlist(requireContext())
    }
}
