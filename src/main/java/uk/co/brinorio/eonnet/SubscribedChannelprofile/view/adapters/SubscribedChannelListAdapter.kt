/*
 * Binds a paged list of subscribed channels to rows, each inflated from a data-binding layout.
 * PagedListAdapter diffs new pages with the comparator below, so rows are matched by profileId and
 * redrawn only when the item is no longer equal. Tapping a row's picture or name opens
 * ChannelActivity for that channel's profileId. The unsubscribe icon passes the item to the
 * hosting activity. The context given at construction both launches activities and receives the
 * unsubscribe call, so it has to be a SubscribedChannelsActivity.
 */
package uk.co.brinorio.eonnet.SubscribedChannelprofile.view.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.databinding.SubscribedChannelLayoutBinding
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelActivity
import uk.co.brinorio.eonnet.userprofile.model.SubscribedChannel
import uk.co.brinorio.eonnet.userprofile.view.activities.SubscribedChannelsActivity

class SubscribedChannelListAdapter(context: Context) :
    PagedListAdapter<SubscribedChannel, SubscribedChannelListAdapter.ViewHolder>(
        SubscribedChannel_COMPARATOR
    ) {

    var context: Context


    companion object {
        /**
         * Two items with the same profileId count as one row that may have moved or changed; the
         * row is redrawn only when equals reports a difference.
         */
        private val SubscribedChannel_COMPARATOR = object :
            DiffUtil.ItemCallback<SubscribedChannel>() {
            override fun areItemsTheSame(
                oldItem: SubscribedChannel, newItem: SubscribedChannel
            ): Boolean =
                oldItem.profileId == newItem.profileId

            override fun areContentsTheSame(
                oldItem: SubscribedChannel, newItem: SubscribedChannel
            ): Boolean = newItem == oldItem
        }
    }


    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SubscribedChannelLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubscribedChannelListAdapter.ViewHolder, position: Int) {

        // getItem can return null for a position whose page is not loaded yet; the layout then
        // binds null, and a tap sends a null profileId.
        val subscribedChannel: SubscribedChannel? = getItem(position)
        holder.binding.subscribedChannel = subscribedChannel
        // Applies the binding at once, so the row shows the new item before it is drawn.
        holder.binding.executePendingBindings()

        holder.binding.imgProfile.setOnClickListener {

            var intent = Intent(context, ChannelActivity::class.java)
            intent.putExtra("profileId", subscribedChannel?.profileId)
            context.startActivity(intent)

        }

        holder.binding.txtUserName.setOnClickListener {

            var intent = Intent(context, ChannelActivity::class.java)
            intent.putExtra("profileId", subscribedChannel?.profileId)
            context.startActivity(intent)

        }

        holder.binding.imgUnsubscribe.setOnClickListener {
            // A null item skips the call, so an unloaded row unsubscribes nothing.
            subscribedChannel?.let {
                (context as SubscribedChannelsActivity).unsubscribe(it)
            }
        }


    }

    class ViewHolder(var binding: SubscribedChannelLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        return position;
    }

}
