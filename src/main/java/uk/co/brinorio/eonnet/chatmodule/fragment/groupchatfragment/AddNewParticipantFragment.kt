/*
 * Shows a list of contacts that can be picked for a group chat, lets the user filter that list
 * from the toolbar search field, and sends the picked contacts to be added to a group.
 * onCreateView inflates the data-binding layout. onViewCreated then sets up the toolbar, loads the
 * contact list from the view model into the adapter, and attaches the button and search listeners.
 * All of these listeners share the adapter: the button reads the selection it holds, and the
 * search callbacks replace the list it shows. The group id arrives as a string argument and is
 * turned into a number only when the request is built.
 */
package uk.co.brinorio.eonnet.chatmodule.fragment.groupchatfragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.AddNewParticipantActivity
import uk.co.brinorio.eonnet.chatmodule.adapter.groupChatAdapter.GroupContactAdapter
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupAddMemberRequestParam
import uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.AddNewParticipantViewModel
import uk.co.brinorio.eonnet.databinding.FragmentAddNewParticipantBinding
import uk.co.brinorio.eonnet.utils.Utils

class AddNewParticipantFragment : Fragment() {

    companion object {
        val GROUPDETAILS = "Group id"
    }

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding: FragmentAddNewParticipantBinding

    val application: Application = Application()
    private var listView: ListView? = null
    private lateinit var adapter: GroupContactAdapter
    lateinit var addNewParticipantViewModel: AddNewParticipantViewModel
    /**
     * Full, unfiltered list; the search callbacks put the adapter back on it when the query is
     * cleared or the search is closed.
     */
    lateinit var participentsList: List<ChatUserDetails>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_add_new_participant, container, false
        )

        // The cast is needed because inflate is typed as ViewDataBinding, while this layout's
        // generated class is FragmentAddNewParticipantBinding.
        this.binding = binding as FragmentAddNewParticipantBinding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar becomes the action bar so it shows the up arrow; if the activity is null,
        // the safe calls skip this setup.
        val toolbar = requireView().findViewById<View>(R.id.add_participant_toolbar) as Toolbar
        val activity = this.activity as AppCompatActivity?
        activity?.setSupportActionBar(toolbar)
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setHasOptionsMenu(true)

        // Scoped to this fragment, so the same view model is returned while the fragment lives.
        val participantViewModel =
            ViewModelProvider(this).get(AddNewParticipantViewModel::class.java)

        participentsList = participantViewModel.groupContactDb

        // A cast does not copy, so the adapter and participentsList refer to the same list object.
        adapter = GroupContactAdapter(requireContext(), participentsList as MutableList<ChatUserDetails>)
        binding.addNewParticipentRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.addNewParticipentRecyclerView.adapter = adapter

        // Null if the argument is missing, which makes groupDetails?.toLong() put null into the
        // request.
        val groupDetails = requireArguments().getString(AddNewParticipantActivity.GROUPIDS)

        binding.addNewParticipentFab.setOnClickListener {
            // The selection is read when the button is tapped, so it holds every check made in the
            // adapter before the tap.
            val users: List<ChatUserDetails> = adapter.selectededUsersList
            val userId = users.map { it.userId }

            // An empty selection shows a red warning and sends no request.
            if (users.isEmpty()) {
                Utils.showToast(
                    view.context, getString(R.string.empty_user_select_warning),
                    R.color.colorRed, R.drawable.ic_cross_icon
                )
            } else {
                // toLong throws NumberFormatException if the stored user id or the group id string
                // is not numeric.
                val addMemberReqModel = ChatGroupAddMemberRequestParam(
                    Utils.getUserId(requireContext()).toLong(),
                    userId,
                    groupDetails?.toLong(),
                    Utils.getDeviceInfo(requireContext())
                )

                participantViewModel.addNewParticipant(
                    requireContext(),
                    addMemberReqModel
                ) {
                    // This runs once addNewParticipant reports its result: it logs the result,
                    // confirms with a toast and finishes the host activity, closing the screen.
                    Timber.e("AddMemberInGroupResult +$it")
                    Utils.showToast(
                        context, getString(R.string.group_message_added_message),
                        R.color.colorBlue, R.drawable.ic_right_tick_one
                    )
                    activity?.finish()
                }
            }
        }

        // Hides the title while the search field is open, so the field has the toolbar space.
        requireView().findViewById<SearchView>(R.id.menu_search).setOnSearchClickListener {
            requireView().findViewById<TextView>(R.id.title_add_participant).visibility =
                View.GONE
        }

        // Restores the full list and the title; returning false keeps the SearchView's default
        // close behaviour of clearing and collapsing.
        requireView().findViewById<SearchView>(R.id.menu_search).setOnCloseListener {
            adapter.setSearchUsersList(participentsList as MutableList<ChatUserDetails>)
            requireView().findViewById<TextView>(R.id.title_add_participant).visibility =
                View.VISIBLE
            false
        }

        requireView().findViewById<SearchView>(R.id.menu_search)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener,
                android.widget.SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens as the text changes.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    requireView().findViewById<TextView>(R.id.title_add_participant)?.visibility =
                        View.GONE
                    // A null or empty query shows the whole list again.
                    if (query.isNullOrEmpty()) {
                        adapter.setSearchUsersList(participentsList as MutableList<ChatUserDetails>)
                        return false
                    }
                    // Match the query against the name and user name, as typed or lower-cased
                    val filteredModelList: MutableList<ChatUserDetails> = ArrayList()
                    // Each contact is added at most once, even when both fields match, and keeps
                    // its order from the full list.
                    for (model in participentsList) {
                        // The lower-cased branches compare against a lower-cased query, so for
                        // "Anna", both "an" and "AN" match.
                        if ((model.fullName.contains(query) || model.username.contains(query))
                            || (model.fullName.lowercase().contains(query.lowercase())
                                    || model.username.lowercase().contains(query.lowercase()))
                        ) {
                            filteredModelList.add(model)
                        }
                    }
                    // Replaces the shown list; returning true marks the text change as handled.
                    adapter.setSearchUsersList(filteredModelList)
                    return true
                }
            })
    }
}
