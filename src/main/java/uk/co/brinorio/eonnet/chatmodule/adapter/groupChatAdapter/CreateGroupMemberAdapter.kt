/*
 * Shows the members picked for a new group, setting each row's contactDetails binding variable to
 * a ChatUserDetails. ListAdapter holds the list given through submitList and diffs each new list
 * against the old one on a background thread with USER_COMPARATOR. It then calls onBindViewHolder
 * only for the positions that changed.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter.groupChatAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.databinding.CreateGroupMemberItemBinding

class CreateGroupMemberAdapter : ListAdapter<ChatUserDetails, CreateGroupMemberAdapter.MemberHolder>(USER_COMPARATOR) {
    class MemberHolder(var createGroupMemberItem: CreateGroupMemberItemBinding) : RecyclerView.ViewHolder(createGroupMemberItem.root) {
        fun bind(userDetails: ChatUserDetails?) {
            createGroupMemberItem.contactDetails = userDetails
        }
    }

    companion object {
        /**
         * Items match by userId, and equals then decides whether a matched row needs rebinding, so
         * a new list where only one member changed redraws just that row.
         */
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<ChatUserDetails>() {
            override fun areItemsTheSame(oldItem: ChatUserDetails, newItem: ChatUserDetails): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: ChatUserDetails, newItem: ChatUserDetails): Boolean {
                return newItem == oldItem
            }
        }
    }


    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder {
        var createGroupMemberItemBinding: CreateGroupMemberItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),  /*LayoutInflater inflater*/
            R.layout.create_group_member_item,  /*int layoutId*/
            parent,  /* ViewGroup viewGroup*/
                false
        ) /* boolean attachToRoot  here we do not want to attach our inflate layout to our parent */
        return MemberHolder(createGroupMemberItemBinding)
    }

    /**
     * Every position is its own view type, so a holder is only reused at the position it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(@NonNull holder: MemberHolder, position: Int) {
        // getItem reads from the list last submitted; bind accepts a null value and passes it
        // straight to the binding.
        var userDetails: ChatUserDetails? = getItem(position)
        holder.bind(userDetails)
    }
}
