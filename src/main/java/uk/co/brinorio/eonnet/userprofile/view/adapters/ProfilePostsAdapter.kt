/*
 * Shows a paged list of PostDetails as profile post cards and hands long presses and taps back to
 * the hosting context through ProfilePostsInterface. The adapter's context must implement that
 * interface, because both listeners cast it when they fire and a failed cast throws
 * ClassCastException. Incoming pages are diffed by post id and then by equals.
 */
package uk.co.brinorio.eonnet.userprofile.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.ProfilePostLayoutBinding
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.userprofile.util.ProfilePostsInterface

class ProfilePostsAdapter(var context: Context) :
    PagedListAdapter<PostDetails, ProfilePostsAdapter.ProfilePostBindHolder>(POST_COMPARATOR){
    /**
     * Every position is its own view type, so holders are created per position rather than shared.
     */
    override fun getItemViewType(position: Int) = position

    companion object{
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<PostDetails>() {
            override fun areItemsTheSame(oldItem: PostDetails, newItem: PostDetails): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PostDetails, newItem: PostDetails): Boolean =
                newItem == oldItem
        }
    }

    class ProfilePostBindHolder(val itemBinding: ProfilePostLayoutBinding)
        : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilePostBindHolder {
        return ProfilePostBindHolder(
            ProfilePostLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun onBindViewHolder(holder: ProfilePostBindHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.postDetails = item
        holder.itemBinding.executePendingBindings()
        holder.itemBinding.cvProfilePost.setOnLongClickListener {
            // Here it is the long-pressed view, so the host receives that view together with the
            // post. Nothing is sent for a placeholder row.
            item?.let { post ->
                (context as ProfilePostsInterface).onItemLongClick(it, post)
            }
            // Returning true consumes the long press, so the tap listener does not also fire.
            true
        }
        holder.itemBinding.cvProfilePost.setOnClickListener {
            (context as ProfilePostsInterface).onPostClick(position)
        }
    }



}
