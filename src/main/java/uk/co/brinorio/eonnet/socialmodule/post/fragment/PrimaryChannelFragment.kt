/*
 * Shows a searchable list of primary channels, fetched from AddPostViewModel, and passes channel
 * clicks and selections up to the parent fragment. onViewCreated wires the adapter, search box and
 * add-channel button, then loadChannelList fills primaryChannelList and the adapter from the
 * network. primaryChannelList stays the unfiltered source: search filters copy from it, and
 * channel-name lookup reads it. The parent fragment must implement ChannelClickListener, because
 * both click callbacks cast it.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.socialmodule.post.activities.AddPostActivity
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ChannelListAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.ChannelClickListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class PrimaryChannelFragment(val container: FrameLayout? = null) : Fragment(), ChannelClickListener {

    /**
     * Read from the arguments and given to the adapter; with arguments present but the key absent,
     * Bundle.getLong yields 0, while with no arguments it stays null.
     */
    var selectedChannelId: Long? = null
    lateinit var addPostViewModel: AddPostViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var channelAdapter: ChannelListAdapter
    /**
     * Full channel list from the last load, starting empty; search results are filtered copies, so
     * clearing the query can restore everything.
     */
    var primaryChannelList: MutableList<PrimaryChannel> = ArrayList()
    lateinit var pbChannelLoader: ProgressBar
    lateinit var buttonAddChannel: TextView


    companion object {
        val PRIMARY_CHANNEL_INFO = "primary_channel_info"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes both view models to this fragment, not the activity, so
        // they are set up before onViewCreated uses them.
        addPostViewModel = ViewModelProvider(this).get(AddPostViewModel::class.java)
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        return inflater.inflate(R.layout.fragment_primacy_channel, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            buttonAddChannel = view.findViewById(R.id.btnAddChannel)
            val bundle = arguments

            selectedChannelId = bundle?.getLong("selected_channel_info")
            pbChannelLoader = view.findViewById(R.id.pbChannelLoader)

            // The adapter starts with the still-empty list; loadChannelList later swaps in the
            // fetched list.
            channelAdapter = ChannelListAdapter(
                requireContext(),
                true,
                0,
                this,
                primaryChannelList,
                selectedChannelId
            )

            requireView().findViewById<RecyclerView>(R.id.rvPrimaryChannelList).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = channelAdapter
            }

            loadChannelList()


            val searchView = requireView().findViewById<SearchView>(R.id.svSearchCategory)

            searchView.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Case-insensitive substring match in the default locale, so typing "new"
                    // keeps a channel named "My News"; an empty or null query shows the full list
                    // again.
                    if (newText != null && newText.isNotEmpty()) {
                        channelAdapter.setData(primaryChannelList.filter { primaryChannel ->
                            primaryChannel.name.lowercase(Locale.getDefault())
                                .contains(newText.lowercase(Locale.getDefault()))
                        }.toMutableList())
                    } else {
                        channelAdapter.setData(primaryChannelList)
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }

            })

            buttonAddChannel.setOnClickListener {
                if (requireActivity() is AddPostActivity) {
                    (requireActivity() as AddPostActivity).showCreateChannelDialog {
                        // Reloads after a channel is created so the list and the add button's
                        // visibility reflect the new count.
                        loadChannelList()
                    }
                }
            }


        } catch (exception: Exception) {
            // Any failure during view setup is sent to the exception logger instead of
            // propagating.
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), exception)
        }

    }

    private fun loadChannelList() {
        // Without connectivity nothing is fetched, and the user gets the no-internet notice.
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            pbChannelLoader.visibility = View.VISIBLE
            addPostViewModel.getChannelsList(
                requireContext(),
                0
            ) { channelListBaseResponse ->
                pbChannelLoader.visibility = View.GONE
                if (channelListBaseResponse != null) {
                    channelListBaseResponse.data?.let {
                        // Replaces the source list, so later searches and name lookups use the
                        // fetched channels.
                        primaryChannelList = it.primaryChannelList as MutableList<PrimaryChannel>
                        channelAdapter.channelList = it.primaryChannelList
                        channelAdapter.notifyDataSetChanged()
                        // The add button appears only when there is at most one primary channel
                        // and the host is AddPostActivity: one channel shows it, two hide it.
                        if (it.primaryChannelList.size <=1 && requireActivity() is AddPostActivity){
                            buttonAddChannel.visibility = View.VISIBLE
                        }else{
                            buttonAddChannel.visibility = View.GONE
                        }
                        pbChannelLoader.visibility = View.GONE
                    }
                }
            }
        } else {
            Utils.noInternet(requireContext())
        }
    }

    /**
     * Forwards to the parent, which must implement ChannelClickListener.
     */
    override fun onPrimaryChannelClick(primaryChanel: PrimaryChannel?) {
        (parentFragment as ChannelClickListener).onPrimaryChannelClick(primaryChanel)
    }

    override fun onChannelSelect(addPostChannelInfo: AddPostChannelInfo?, channelName: String?) {
        var channelName = channelName
        // Resolve the channel name from the selected primary channel id
        if (addPostChannelInfo != null)
            // Takes the name of the first primary channel whose id matches primaryChannelId,
            // overriding the name passed in; this needs the loaded list to contain that id, since
            // indexing an empty result throws.
            channelName = primaryChannelList.filter { it.id == addPostChannelInfo.primaryChannelId }
                .map { it.name }[0]

        (parentFragment as ChannelClickListener).onChannelSelect(addPostChannelInfo, channelName)
    }

    override fun onBackPressed() {

    }

}
