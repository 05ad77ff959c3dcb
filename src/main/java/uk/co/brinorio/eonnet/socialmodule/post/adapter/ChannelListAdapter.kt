/*
 * Shows a list of channels, either top-level ones or the sub-channels of one parent, highlights
 * the currently selected leaf channel, and turns taps into calls on ChannelClickListener. Each
 * bind paints the row background and attaches a click handler. A tap does one of three things: it
 * clears the selection, it opens a parent that has sub-channels through onPrimaryChannelClick, or
 * it selects a channel through onChannelSelect as an AddPostChannelInfo pair. setData swaps in a
 * new list (for example a filtered one) and redraws every row.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ChannelItemLayoutBinding
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.ChannelClickListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel

/**
 * isParent says whether the rows are top-level channels; parentChannelId is only read for
 * sub-channel rows; selectedChannel holds the id of the highlighted channel, or null when nothing
 * is selected.
 */
class ChannelListAdapter(
    var context: Context,
    val isParent: Boolean,
    val parentChannelId: Long,
    val channelClickListener: ChannelClickListener,
    var channelList: List<PrimaryChannel>,
    var selectedChannel: Long?
) :
    RecyclerView.Adapter<ChannelListAdapter.MyViewHolder>() {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches holder
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ChannelItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.channel_item_layout,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(channelList[position])
        // A row turns gray only when its id matches selectedChannel and it has no sub-channels, so
        // a parent is never shown as selected. Every other branch sets white explicitly, so a row
        // never keeps the colour from an earlier bind.
        selectedChannel?.let {
            if (it == channelList[position].id && !channelList[position].hasSubChannels) {
                holder.itemLayoutBinding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_30
                    )
                )
            } else {
                holder.itemLayoutBinding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
        } ?: kotlin.run {
            holder.itemLayoutBinding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
        // The handler reads channelList and selectedChannel when the tap happens, not when the row
        // is bound.
        holder.itemLayoutBinding.root.setOnClickListener {
            // user unselect channel
            if (selectedChannel != null && selectedChannel == channelList[position].id && !channelList[position].hasSubChannels) {
                // unselect channel
                selectedChannel = null
                channelClickListener.onChannelSelect(null, null)
            } else {
                // A top-level channel with sub-channels is handed over to be opened rather than
                // selected, so it never becomes selectedChannel here.
                if (isParent && channelList[position].hasSubChannels) {
                    channelClickListener.onPrimaryChannelClick(channelList[position])
                } else {
                    // For example, a top-level row with id 5 gives (5, 0). A sub-channel row with
                    // id 12 under parentChannelId 7 gives (7, 12).
                    val channel = if (isParent) {
                        AddPostChannelInfo(channelList[position].id, 0L)
                    } else {
                        // secondary Channel
                        AddPostChannelInfo(parentChannelId, channelList[position].id)
                    }
                    channelClickListener.onChannelSelect(channel, channelList[position].name)
                }
            }

        }
    }

    /**
     * Starting at -1 means the first animated position, 0 or more, counts as moving forward.
     */
    var lastPosition: Int = -1

    /**
     * Picks slide-from-bottom when the position is past the last animated one, and fall-down
     * otherwise, then records the position. For example, with lastPosition 3, position 4 slides in
     * and position 2 falls down.
     */
    fun animate(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val animation: Animation =
            AnimationUtils.loadAnimation(
                context,
                if (position > lastPosition)
                    R.anim.item_animation_slidefrombottom
                else
                    R.anim.item_animation_falldown
            )
        viewHolder.itemView.startAnimation(animation)
        lastPosition = position

    }

    override fun getItemCount(): Int {
        return channelList.size
    }

    /**
     * Only the list reference changes; selectedChannel is kept, so a selected id that is still
     * present stays highlighted after the full rebind.
     */
    fun setData(filterList: List<PrimaryChannel>) {
        channelList = filterList
        notifyDataSetChanged()
    }


    inner class MyViewHolder(itemBinding: ChannelItemLayoutBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {
        val itemLayoutBinding: ChannelItemLayoutBinding = itemBinding

        /**
         * executePendingBindings applies the new channelInfo immediately, so the row shows the
         * right channel in this layout pass instead of on the next frame.
         */
        fun bindData(primaryChannel: PrimaryChannel) {
            itemLayoutBinding.channelInfo = primaryChannel
            itemLayoutBinding.executePendingBindings()

        }


    }

    /**
     * Uses the channel id as the item id.
     */
    override fun getItemId(position: Int): Long {
        return channelList[position].id
    }

    companion object {
        /**
         * Items are matched by id, and their contents are compared with PrimaryChannel equality.
         */
        private val LiKES_COMPARATOR = object : DiffUtil.ItemCallback<PrimaryChannel>() {
            override fun areItemsTheSame(
                oldItem: PrimaryChannel,
                newItem: PrimaryChannel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PrimaryChannel,
                newItem: PrimaryChannel
            ): Boolean {
                return newItem == oldItem
            }
        }
    }

    /**
     * Each position gets its own view type, and RecyclerView pools holders by view type, so a
     * holder is only reused for the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
