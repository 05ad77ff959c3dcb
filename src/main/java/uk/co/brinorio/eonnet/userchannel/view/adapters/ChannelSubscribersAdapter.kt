/*
 * Shows a paged list of User records as follow cards and opens UserProfileActivity when a card's
 * profile image is tapped. USER_COMPARATOR lets PagedListAdapter match users by userId and rebind
 * only those whose equals check fails after a new page arrives.
 */
package uk.co.brinorio.eonnet.userchannel.view.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.UserFollowCardLayoutBinding
import uk.co.brinorio.eonnet.userprofile.model.User
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity

class ChannelSubscribersAdapter(
    var context: Context
) :
    PagedListAdapter<User, ChannelSubscribersAdapter.ViewHolder>(
        USER_COMPARATOR
    ) {


    companion object {
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<User>() {
            // Matching on userId alone means an edited user is updated in place rather than
            // removed and reinserted.
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean =
                newItem == oldItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = UserFollowCardLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The user captured here is the one the click listener later uses, even if the row is
        // rebound to another position.
        var user = getItem(position)
        holder.binding.user = user
        holder.binding.executePendingBindings()
        holder.binding.imgProfile.setOnClickListener {
            val intent = Intent(context, UserProfileActivity::class.java)
            // The id travels as a String, for example userId 42 becomes "42". For a null
            // placeholder item, Kotlin's null toString gives the text "null".
            intent.putExtra("profileId", user?.userId.toString())
            context.startActivity(intent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


    class ViewHolder(var binding: UserFollowCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
