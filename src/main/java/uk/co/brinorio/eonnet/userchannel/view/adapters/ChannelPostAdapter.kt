/*
 * Shows a paged list of PostDetails as data-bound cards and passes card taps to the hosting
 * Context, which must implement ChannelInterface. On each page update, PagedListAdapter runs
 * POST_COMPARATOR, which matches posts by id and then compares them with equals, so only changed
 * rows are rebound.
 */
package uk.co.brinorio.eonnet.userchannel.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.ChannelPostLayoutBinding
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.userchannel.util.ChannelInterface

class ChannelPostAdapter(var context: Context) :
    PagedListAdapter<PostDetails, ChannelPostAdapter.ChannelPostBindHolder>(
        POST_COMPARATOR
    ) {

    class ChannelPostBindHolder(val itemBinding: ChannelPostLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * getItem can return null while a page is still loading, so the binding must accept a null
     * post. executePendingBindings applies it at once rather than on the next frame.
     */
    override fun onBindViewHolder(holder: ChannelPostBindHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.postDetails = item
        holder.itemBinding.executePendingBindings()
        /**
         * The listener reports the position captured when the row was bound. The cast throws
         * ClassCastException if the Context does not implement ChannelInterface.
         */
        holder.itemBinding.cvChannelPost.setOnClickListener {

            (context as ChannelInterface).onPostClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelPostBindHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ChannelPostLayoutBinding.inflate(inflater, parent, false)
        return ChannelPostBindHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<PostDetails>() {
            // Identity is the post id alone, so a post whose other fields change keeps its row and
            // is rebound in place.
            override fun areItemsTheSame(oldItem: PostDetails, newItem: PostDetails): Boolean =
                (oldItem.id == (newItem.id))

            override fun areContentsTheSame(
                oldItem: PostDetails,
                newItem: PostDetails
            ): Boolean =
                newItem == oldItem
        }
    }
}
