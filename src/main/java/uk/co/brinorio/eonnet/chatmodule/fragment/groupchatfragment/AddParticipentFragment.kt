/*
 * Shows the group contact list with per-row and select-all checkboxes plus a search box, and hands
 * the chosen users to the host activity through Communicator when the action button is tapped. The
 * contact list comes from CreateGroupViewModel.groupContactDb and is given to GroupContactAdapter,
 * which holds the selection state. The search box swaps the adapter's shown list while
 * participentsList stays the full source, and the select-all row is hidden while searching. The
 * host activity must implement Communicator.
 */
package uk.co.brinorio.eonnet.chatmodule.fragment.groupchatfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.adapter.groupChatAdapter.GroupContactAdapter
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.utils.Communicator
import uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.CreateGroupViewModel
import uk.co.brinorio.eonnet.databinding.FragmentAddParticipentBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.Utils

class AddParticipentFragment : Fragment() {
    private val createGroupViewModel: CreateGroupViewModel by viewModels()
    private lateinit var binding: FragmentAddParticipentBinding
    lateinit var participentsList: List<ChatUserDetails>
    private lateinit var adapter: GroupContactAdapter
    private var listView: ListView? = null

    // Store a reference to the Communicator interface
    lateinit var comm: Communicator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_add_participent, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) uses the fragment's own ViewModelStore, the same one the
        // viewModels() delegate uses, so this gets the same CreateGroupViewModel instance.
        val groupContactsViewModel =
            ViewModelProvider(this).get(CreateGroupViewModel::class.java).groupContactDb
        participentsList = groupContactsViewModel
        adapter = GroupContactAdapter(requireContext(), participentsList as MutableList<ChatUserDetails>)
        /**customToolbar**/
        val context: AppCompatActivity? = activity as AppCompatActivity?
        binding.imgBackButton.setOnClickListener {
            // Back finishes the whole host activity, not just this fragment.
            context?.finish()
        }
        // The RecyclerView is looked up only after onCreateView has returned the root, which
        // requireView() needs.
        requireView().findViewById<RecyclerView>(R.id.add_participent_recyclerView).layoutManager =
            LinearLayoutManager(this.context)
        requireView().findViewById<RecyclerView>(R.id.add_participent_recyclerView).adapter = adapter

         binding.addparticipentFab.setOnClickListener {
             // Without a network connection nothing is sent and only a toast is shown.
             if (Utils.isNetworkConnected(view.context) != ConnectivityMode.NONE) {
                 val selectedList = adapter.selectededUsersList
                 // An empty selection (select-all not ticked) only shows a warning and nothing is passed on.
                 if(selectedList.isEmpty() && adapter.allSelected.value != true){
                     Utils.showToast(
                         view.context, getString(R.string.empty_user_select_warning),
                         R.color.colorRed, R.drawable.ic_cross_icon
                     )
                 }else{
                     // With select-all ticked, the adapter's whole usersList is sent and any
                     // individual ticks are ignored.
                     if (adapter.allSelected.value == true){
                         // The cast throws if the host activity does not implement Communicator.
                         comm = context as Communicator
                         comm.passDataCom(adapter.usersList)
                     } else{
                         comm = context as Communicator
                         comm.passDataCom(selectedList)
                     }
                 }
        } else{
                 Utils.showToast(
                     view.context, getString(R.string.noInternetConnection),
                     R.color.colorRed, R.drawable.ic_cross_icon
                 )
             }
         }
        // The safe call means a layout without this checkbox simply skips the select-all wiring.
        requireView().findViewById<CheckBox>(R.id.checkbox_selected)
            ?.setOnCheckedChangeListener { _, checked ->
                (requireView().findViewById<RecyclerView>(R.id.add_participent_recyclerView).adapter as GroupContactAdapter).allSelected.value =
                    checked
                // Individual ticks are dropped on every toggle, so unticking select-all leaves
                // nothing chosen and a later tap of the action button shows the empty-selection
                // warning.
                adapter.selectededUsersList.clear()
                // This redraws every row so the checkboxes show the new select-all state.
                adapter.notifyDataSetChanged()

            }
        /**show or hide selecteAllButton when search is closed**/
        if(requireView().findViewById<SearchView>(R.id.menu_searched) != null){
            requireView().findViewById<SearchView>(R.id.menu_searched).setOnCloseListener{
                // Closing the search restores the full list and shows the select-all row again.
                adapter.setSearchUsersList(participentsList as MutableList<ChatUserDetails>)
                binding.linearAddParticipants.visibility = View.VISIBLE
                // Returning false lets SearchView run its default close behaviour.
                false
            }
        }

        /**show or hide selecteAllButton when search is open**/
        requireView().findViewById<SearchView>(R.id.menu_searched).setOnSearchClickListener {
            // Opening the search hides the select-all row, so select-all can only be toggled over
            // the full list.
            binding.linearAddParticipants.visibility = View.GONE
        }



        /**search query**/
        if (requireView().findViewById<SearchView>(R.id.menu_searched) != null) {
            // The object implements both the AppCompat and the framework listener interfaces, and
            // the AppCompat SearchView takes it as its own listener type.
            requireView().findViewById<SearchView>(R.id.menu_searched).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener, android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on each keystroke.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // The select-all row is hidden on every change, including when the query is
                // cleared.
                binding.linearAddParticipants.visibility = View.GONE

                // filter recycler view as the query changes
                if(newText.isNullOrEmpty()){
                    // An empty or null query shows the full list again.
                    adapter.setSearchUsersList(participentsList as MutableList<ChatUserDetails>)
                    return false
                }else{
                    // The filter always starts from the full participentsList, so deleting
                    // characters widens the results again.
                    val filteredList = participentsList.filter {
                        // Matches a raw, case-sensitive name, or a lowercased name containing the
                        // lowercased query. For "Anna", "Ann", "ann" and "ANN" all match.
                        it.fullName.contains(newText) || it.username.contains(newText) || it.fullName.lowercase(Locale.getDefault()).contains(newText.lowercase(Locale.getDefault())) ||
                                it.username.lowercase(Locale.getDefault()).contains(newText.lowercase(Locale.getDefault())) }
                    // Only the adapter's shown list changes, and participentsList stays the full
                    // source for later searches.
                    adapter.setSearchUsersList(filteredList as MutableList<ChatUserDetails>)
                    return true
                }
            }
        })
        }

    }

}
