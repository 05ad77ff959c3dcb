/*
 * Pages a list of users into follow cards. Tapping a user's picture, username or full name opens
 * UserProfileActivity for that user, and tapping the remove icon hands the user to the supplied
 * FollowRemoveAction. The PagedListAdapter diffs incoming pages with USER_COMPARATOR. isMyProfile
 * is passed to every card's binding so the layout can vary with whose list it is.
 */
package uk.co.brinorio.eonnet.userprofile.view.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.UserFollowCardLayoutBinding
import uk.co.brinorio.eonnet.userprofile.model.User
import uk.co.brinorio.eonnet.userprofile.util.FollowRemoveAction
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity

class FollowListAdapter(
    var context: Context,
    var isMyProfile: Boolean,
    var followRemoveAction: FollowRemoveAction
) : PagedListAdapter<User, FollowListAdapter.ViewHolder>(USER_COMPARATOR) {
    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position. onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int) = position

    companion object {
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<User>() {
            // Rows match by userId. A matching row whose contents differ by equals is redrawn in
            // place rather than moved.
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean =
                newItem == oldItem
        }
    }
    class ViewHolder(var binding: UserFollowCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            (UserFollowCardLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This may be null while the paged list holds a placeholder at this position.
        val user = getItem(position)
        holder.binding.user = user
        holder.binding.isMyProfile = isMyProfile
        holder.binding.executePendingBindings()
        holder.binding.imgProfile.setOnClickListener {
            // The profile screen receives the id as a string extra under the key profileId.
            val intent = Intent(context,UserProfileActivity::class.java)
            intent.putExtra("profileId",user?.userId.toString())
            context.startActivity(intent)
        }

        holder.binding.txtUserName.setOnClickListener {
            val intent = Intent(context,UserProfileActivity::class.java)
            intent.putExtra("profileId",user?.userId.toString())
            context.startActivity(intent)
        }
        holder.binding.txtUserFullName.setOnClickListener {
            val intent = Intent(context,UserProfileActivity::class.java)
            intent.putExtra("profileId",user?.userId.toString())
            context.startActivity(intent)
        }
        // Removal only fires when the row holds a loaded user.
        holder.binding.imgRemove.setOnClickListener { user?.let {
            followRemoveAction.followRemove(
                it
            )
        } }
    }
}
