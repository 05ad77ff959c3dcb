/*
 * Shows a paged list of contacts in the chat_contact_row layout through data binding. Each bind
 * puts the contact into the binding and sets a click listener on the row. The listener opens
 * ChatMainActivity with a ChatUserInfo extra built from the tapped contact. The paging diff
 * matches contacts by userId.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.databinding.ChatContactRowBinding

class ContactAdapter : PagedListAdapter<ChatUserDetails, ContactAdapter.ContactViewHolder>(
    POST_COMPARATOR
) {

    inner class ContactViewHolder(var contactLayoutBinding: ChatContactRowBinding) :
        RecyclerView.ViewHolder(contactLayoutBinding.root) {
        fun bind(userDetails: ChatUserDetails?) {
            contactLayoutBinding.usercontact = userDetails
        }
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position))
        // A new listener replaces the old one on each bind. It captures the bound position and
        // calls getItem with it only when the row is tapped.
        holder.contactLayoutBinding.root.setOnClickListener {
            val activity = it.context as AppCompatActivity
            val intent = Intent(activity, ChatMainActivity::class.java)
            // Unlike the chat list, only four fields are passed and no group flag. A null item at
            // that position yields all-null fields.
            val user = ChatUserInfo(
                getItem(position)?.userId,
                getItem(position)?.username,
                getItem(position)?.fullName,
                getItem(position)?.avatar
            )
            intent.putExtra("chat_user_info", user)
            activity.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = DataBindingUtil.inflate<ChatContactRowBinding>(
            LayoutInflater.from(parent.context), R.layout.chat_contact_row, parent, false
        )
        return ContactViewHolder(binding)
    }

    /**
     * Using the position as the view type stops holders from being shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {
        /**
         * Contacts are the same item when userIds match and unchanged when equals holds.
         */
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<ChatUserDetails>() {
            override fun areItemsTheSame(
                oldItem: ChatUserDetails,
                newItem: ChatUserDetails
            ): Boolean = oldItem.userId == newItem.userId

            override fun areContentsTheSame(
                oldItem: ChatUserDetails,
                newItem: ChatUserDetails
            ): Boolean = newItem == oldItem
        }
    }
}
