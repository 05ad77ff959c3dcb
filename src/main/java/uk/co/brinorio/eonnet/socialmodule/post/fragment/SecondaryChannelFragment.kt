/*
 * Shows the secondary channels under one primary channel that arrives in the fragment arguments,
 * and lets the user filter them by name. onViewCreated reads the arguments and builds the adapter
 * over an empty list. It then asks AddPostViewModel for the channels and swaps the loaded list
 * into both the adapter and secondaryChannelList. Selections and back-arrow clicks are passed to
 * the parent fragment, which must implement ChannelClickListener. Exceptions thrown while the view
 * is being set up are sent to ExceptionLoggerViewModel instead of being rethrown.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ChannelListAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.ChannelClickListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class SecondaryChannelFragment : Fragment(), ChannelClickListener {

    lateinit var primaryChannelInfo: PrimaryChannel
    lateinit var addPostViewModel: AddPostViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Set from the arguments: -1 when the key is absent, and null only when there is no arguments
     * bundle at all.
     */
    var selectedChannelId: Long? = null
    lateinit var pbLoader: ProgressBar
    /**
     * Holds the full, unfiltered list that search filters from; it stays empty until the load
     * callback replaces it.
     */
    var secondaryChannelList: MutableList<PrimaryChannel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes both view models to this fragment, so they are not the
        // parent fragment's instances.
        addPostViewModel = ViewModelProvider(this).get(AddPostViewModel::class.java)
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        return inflater.inflate(R.layout.fragment_sub_channel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            pbLoader = view.findViewById(R.id.pbSubChannelLoader)
            primaryChannelInfo =
                arguments?.getSerializable(PrimaryChannelFragment.PRIMARY_CHANNEL_INFO) as PrimaryChannel
            selectedChannelId = arguments?.getLong("selected_channel_info", -1)
            view.findViewById<TextView>(R.id.txtPrimaryChannelTitle).text = primaryChannelInfo.name
            val channelListAdapter = ChannelListAdapter(
                requireContext(),
                false,
                primaryChannelInfo.id,
                this,
                secondaryChannelList,
                selectedChannelId
            )
            channelListAdapter.setHasStableIds(true)

            view.findViewById<RecyclerView>(R.id.rvSubChannelList).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = channelListAdapter
            }

            // The loader is hidden only when the response carries data, so a null response or null
            // data leaves it showing.
            pbLoader.visibility = View.VISIBLE
            addPostViewModel.getChannelsList(
                requireContext(),
                primaryChannelInfo.id
            ) { channelResponse ->
                channelResponse?.data?.let { channelData ->
                    pbLoader.visibility = View.GONE
                    // Kept so later searches filter the loaded channels rather than the empty
                    // starting list.
                    secondaryChannelList =
                        channelData.primaryChannelList as MutableList<PrimaryChannel>
                    channelListAdapter.channelList = channelData.primaryChannelList
                    channelListAdapter.notifyDataSetChanged()
                }
            }

            view.findViewById<ImageView>(R.id.imgBackArrow).setOnClickListener {
                (parentFragment as ChannelClickListener).onBackPressed()
            }

            // The object implements both the androidx and the framework listener interfaces, but
            // only the androidx SearchView receives it.
            view.findViewById<SearchView>(R.id.svSearchCategory).setOnQueryTextListener(object :
                SearchView.OnQueryTextListener,
                android.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false
                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null or empty query restores the full list; otherwise matching ignores
                    // case, so "FOO" keeps a channel named "football".
                    if (newText != null && newText.isNotEmpty()) {
                        val filteredList = secondaryChannelList.filter {
                            it.name.lowercase(Locale.getDefault()).contains(
                                newText.lowercase(Locale.getDefault())
                            )
                        }
                        channelListAdapter.setData(filteredList.toMutableList())
                    } else
                        channelListAdapter.setData(secondaryChannelList)
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }
            })
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    /**
     * When subChannelId is exactly 0, the primary channel's name is sent up instead of
     * channelName. Otherwise channelName passes through unchanged, including when
     * addPostChannelInfo is null.
     */
    override fun onChannelSelect(
        addPostChannelInfo: AddPostChannelInfo?,
        channelName: String?
    ) {
        (parentFragment as ChannelClickListener).onChannelSelect(
            addPostChannelInfo,
            if (addPostChannelInfo?.subChannelId != null && addPostChannelInfo.subChannelId == 0L)
                primaryChannelInfo.name else channelName
        )
    }

    /**
     * Clicks on primary channels do nothing in this fragment.
     */
    override fun onPrimaryChannelClick(primaryChanel: PrimaryChannel?) {}

    /**
     * Back handling goes to the parent through the back-arrow listener, so this callback does
     * nothing here.
     */
    override fun onBackPressed() {}
}
