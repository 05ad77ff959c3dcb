/*
 * Shows chat-list search results as data-bound rows and opens a chat screen when a row is tapped.
 * ListAdapter diffs each submitted list with the comparator, onCreateViewHolder inflates chat_row,
 * and the holder binds one ChatListDetails and wires the row's click. On a tap the row's user
 * fields are packed into a ChatUserInfo extra and ChatMainActivity is started. The unread count is
 * then zeroed on the item itself and every row is redrawn.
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
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.databinding.ChatRowBinding

class SearchChatListAdapter : ListAdapter<ChatListDetails, SearchChatListAdapter.MyViewHolder>(CHATLIST_COMPARATOR) {
    companion object {
        /**
         * Rows are matched by userId, so a chat whose details change keeps its row and is only
         * rebound; areContentsTheSame relies on ChatListDetails equality to decide that.
         */
        private val CHATLIST_COMPARATOR: DiffUtil.ItemCallback<ChatListDetails> = object : DiffUtil.ItemCallback<ChatListDetails>() {
            override fun areItemsTheSame(oldItem: ChatListDetails, newItem: ChatListDetails): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: ChatListDetails, newItem: ChatListDetails): Boolean {
                return (newItem == oldItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val chatLayoutBinding: ChatRowBinding
        val `v`: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.chat_row,
            parent,
            false
        )
        // The cast holds because chat_row's generated binding class is ChatRowBinding.
        chatLayoutBinding = `v` as ChatRowBinding
        return MyViewHolder(chatLayoutBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Returning the position makes each position its own view type, so a holder is only reused for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(id: Long) {
    }

    inner class MyViewHolder(var chatLayoutBinding: ChatRowBinding) : RecyclerView.ViewHolder(chatLayoutBinding.root) {

        fun bind(chatListDetails: ChatListDetails?) {
            chatLayoutBinding.chatList = chatListDetails
            // Applies the bound values immediately rather than on the next frame, so a rebound row
            // never shows the previous item's data.
            chatLayoutBinding.executePendingBindings()
            chatLayoutBinding.chatRowChatsFragment.setOnClickListener { v: View ->
                val context = v.context
                // The row's context must be an AppCompatActivity, otherwise this cast throws
                // ClassCastException.
                val activity = context as AppCompatActivity
                val intent = Intent(activity, ChatMainActivity::class.java)
                val userInfo = ChatUserInfo(
                    chatListDetails?.userId,
                    chatListDetails?.username,
                    chatListDetails?.fullName,
                    chatListDetails?.avatar,
                    chatListDetails?.isGroup
                )
                intent.putExtra("chat_user_info", userInfo)
                activity.startActivity(intent)
                // The item is changed in place, so a diff would see the same object in the old and
                // new list; notifyDataSetChanged rebinds every row so the cleared unread count
                // shows.
                chatListDetails?.unreadCounts = 0
                notifyDataSetChanged()
            }
        }
    }
}
