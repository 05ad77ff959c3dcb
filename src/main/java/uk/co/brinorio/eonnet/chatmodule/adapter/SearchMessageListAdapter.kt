/*
 * Shows message search results and opens the conversation with the other party of a tapped
 * message. The comparator diffs rows by messageId, and bind sets the MessageDetails on the row
 * binding. A tap resolves the other user's id by comparing the message's fromId with the current
 * user id. It then looks up that user's cached name and avatar in the local database and starts
 * ChatMainActivity with a ChatUserInfo extra and the message's id.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.databinding.MessageRowBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.utils.Utils

class SearchMessageListAdapter: ListAdapter<MessageDetails, SearchMessageListAdapter.MyViewHolder>(CHATLIST_COMPARATOR) {
    companion object {
        private val CHATLIST_COMPARATOR: DiffUtil.ItemCallback<MessageDetails> = object : DiffUtil.ItemCallback<MessageDetails>() {
            override fun areItemsTheSame(oldItem: MessageDetails, newItem: MessageDetails): Boolean {
                // Each message is its own item, identified by its message id.
                return oldItem.messageId == newItem.messageId
            }

            // Equality of MessageDetails decides whether a matched row must be rebound.
            override fun areContentsTheSame(oldItem: MessageDetails, newItem: MessageDetails): Boolean {
                return (newItem == oldItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val messageLayoutBinding: MessageRowBinding
        val `v`: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.message_row,
            parent,
            false
        )
        messageLayoutBinding = `v` as MessageRowBinding
        return MyViewHolder(messageLayoutBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(id: Long) {
    }

    inner class MyViewHolder(var messageLayoutBinding: MessageRowBinding) : RecyclerView.ViewHolder(messageLayoutBinding.root) {

        fun bind(messageDetails: MessageDetails?) {
            messageLayoutBinding.messageDetails = messageDetails
            // Applies the message to the views now, before the click listener below is attached.
            messageLayoutBinding.executePendingBindings()
            messageLayoutBinding.chatRowChatsFragment.setOnClickListener { v: View ->
                val context = v.context
                val activity = context as AppCompatActivity
                val intent = Intent(activity, ChatMainActivity::class.java)

                // The initial 0 is always overwritten; fromId ends up holding the other party's
                // id, not the sender's.
                var fromId: Long? =0
                val toID: Long?
                val username: String?
                val imageurl: String?
                // Open the chat with the other party of the message
                if (messageDetails?.fromId==Utils.getUserIdLong(activity)){
                    // If the current user is 5: a message from 5 to 9 gives toID 9, and a message
                    // from 9 to 5 also gives toID 9.
                    toID=messageDetails?.toId
                }else{
                    toID=messageDetails?.fromId!!
                }
                fromId=toID
                // Name and avatar stay null when no cached row exists for this user.
                val userDetails = LocalDatabase.getInstance(activity).chatListDao().getUserDetails(fromId)
                username =userDetails.firstOrNull()?.fullName
                imageurl=userDetails.firstOrNull()?.avatar
                // The username comes from the message, while the full name and avatar come from
                // the cache; 0 fills the slot where the chat list passes isGroup.
                val userInfo = ChatUserInfo(
                    fromId,
                    messageDetails?.username,
                    username,
                    imageurl,
                    0
                )
                intent.putExtra("chat_user_info", userInfo)
                // The matched message's id travels alongside the user info, so the opened screen
                // receives which message was found.
                intent.putExtra("messageId", messageDetails!!.messageId)
                activity.startActivity(intent)

            }
        }
    }
}
