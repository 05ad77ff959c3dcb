/*
 * Shows a paged list of PrimaryChannel rows and gives every binding the current
 * selectedPrimaryChannelId and the hosting Context cast to ChannelInterface, so the layout itself
 * can mark the selected row and handle plain clicks. updatedSelectedPrimaryChannel stores a new id
 * and rebinds every row. A long press on a row asks the host to act on the channel, and the host
 * can hand back a new name. The callback writes that name into the item and redraws the list.
 */
package uk.co.brinorio.eonnet.userchannel.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.PrimaryChannelLayoutBinding
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.userchannel.util.ChannelInterface

class PrimaryChannelAdapter(
    var context: Context,
) :
    PagedListAdapter<PrimaryChannel, PrimaryChannelAdapter.PrimaryChannelBindHolder>(
        POST_COMPARATOR
    ) {

    /**
     * Shared by all rows; each onBindViewHolder copies its current value into the binding.
     */
    var selectedPrimaryChannelId = 0L

    fun updatedSelectedPrimaryChannel(channelId: Long) {
        selectedPrimaryChannelId = channelId
        // A full rebind is needed because both the previously selected row and the newly selected
        // row must receive the new id.
        notifyDataSetChanged()

    }

    class PrimaryChannelBindHolder(val itemBinding: PrimaryChannelLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onBindViewHolder(holder: PrimaryChannelBindHolder, position: Int) {
        val item = getItem(position)

        holder.itemBinding.selectedId = selectedPrimaryChannelId
        /**
         * The cast throws ClassCastException unless the Context implements ChannelInterface.
         */
        holder.itemBinding.listener = context as ChannelInterface
        holder.itemBinding.primaryChannel = item
        holder.itemBinding.executePendingBindings()

        /**
         * Rows with id 0L get no long-press action, and returning true consumes the press in every
         * case.
         */
        holder.itemBinding.clCategory.setOnLongClickListener { view ->
            if (item?.id != 0L) {
                (context as ChannelInterface).onChannelLongClick(
                    view,
                    item?.id,
                    channelName = item?.name,
                    primaryChannel = true
                ) { name ->
                    item?.name = name
                    // The name is changed on the existing object, which DiffUtil cannot see, so a
                    // full rebind is what shows it.
                    notifyDataSetChanged()

                }
            }
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimaryChannelBindHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PrimaryChannelLayoutBinding.inflate(inflater, parent, false)
        return PrimaryChannelBindHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<PrimaryChannel>() {
            override fun areItemsTheSame(oldItem: PrimaryChannel, newItem: PrimaryChannel): Boolean =
                (oldItem.id == (newItem.id))

            override fun areContentsTheSame(
                oldItem: PrimaryChannel,
                newItem: PrimaryChannel
            ): Boolean =
                newItem == oldItem
        }
    }
}
