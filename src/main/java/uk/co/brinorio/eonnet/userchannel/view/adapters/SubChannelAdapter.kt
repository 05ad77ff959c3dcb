/*
 * Shows a paged list of SubChannel rows. Each binding receives the selectedSubChannelId and the
 * hosting Context as a ChannelInterface listener, so the layout can mark the selected row and
 * react to taps. Calling updatedSelectedSubChannel records a new selection and redraws every row.
 * A long press hands the channel to the host with primaryChannel set to false. The host's rename
 * callback changes the item's name in place and redraws.
 */
package uk.co.brinorio.eonnet.userchannel.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.SubChannelLayoutBinding
import uk.co.brinorio.eonnet.userchannel.model.SubChannel
import uk.co.brinorio.eonnet.userchannel.util.ChannelInterface

class SubChannelAdapter(
    var context: Context,
) :
    PagedListAdapter<SubChannel, SubChannelAdapter.SubChannelBindHolder>(
        POST_COMPARATOR
    ) {

    /**
     * Read by every onBindViewHolder call, so a change only reaches rows that are rebound
     * afterwards.
     */
    var selectedSubChannelId = 0L

    fun updatedSelectedSubChannel(channelId: Long) {
        selectedSubChannelId = channelId
        // Rebinding everything lets the old and new selected rows both pick up the changed id.
        notifyDataSetChanged()

    }

    class SubChannelBindHolder(val itemBinding: SubChannelLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onBindViewHolder(holder: SubChannelBindHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.selectedId = selectedSubChannelId
        /**
         * The Context must implement ChannelInterface, or this cast throws ClassCastException.
         */
        holder.itemBinding.listener = context as ChannelInterface
        holder.itemBinding.subChannel = item
        holder.itemBinding.executePendingBindings()

        /**
         * A row whose id is 0L ignores the long press. The listener still returns true, so no
         * ordinary click follows.
         */
        holder.itemBinding.clCategory.setOnLongClickListener { view ->
            if (item?.id != 0L) {
                (context as ChannelInterface).onChannelLongClick(
                    view,
                    item?.id,
                    channelName = item?.name,
                    primaryChannel = false
                ) { name ->
                    item?.name = name
                    // The rename mutates the current item rather than submitting a new list, so
                    // only this explicit refresh makes the new name visible.
                    notifyDataSetChanged()

                }
            }
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubChannelBindHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SubChannelLayoutBinding.inflate(inflater, parent, false)
        return SubChannelBindHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<SubChannel>() {
            override fun areItemsTheSame(oldItem: SubChannel, newItem: SubChannel): Boolean =
                (oldItem.id == (newItem.id))

            override fun areContentsTheSame(
                oldItem: SubChannel,
                newItem: SubChannel
            ): Boolean =
                newItem == oldItem
        }
    }
}
