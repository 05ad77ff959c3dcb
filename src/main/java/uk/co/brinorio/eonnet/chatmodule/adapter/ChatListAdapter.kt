/*
 * Shows a paged list of chat conversations, binding each ChatListDetails into the chat_row layout
 * through data binding. Tapping a row opens ChatMainActivity with a ChatUserInfo extra and clears
 * that chat's unread count. A long press greys the row, stores the item in the companion field,
 * and changes icons and visibility on the static HomeActivity binding to show pin, mute and delete
 * controls. All rows share one long-press guard flag, which every bind resets, and the paging diff
 * matches items by userId.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.databinding.ChatRowBinding

class ChatListAdapter :
    PagedListAdapter<ChatListDetails, ChatListAdapter.MyViewHolder>(CHATLIST_COMPARATOR) {
    /**
     * Assigned in onCreateViewHolder, so reading it before the first holder is created throws.
     */
    lateinit var mContext: Context
    /**
     * One flag for the whole adapter, not one per row: after any long press, later long presses do
     * nothing until some row is bound again.
     */
    var bFlagMultipleLongClick: Boolean = false

    inner class MyViewHolder(var chatLayoutBinding: ChatRowBinding) :
        RecyclerView.ViewHolder(chatLayoutBinding.root) {
        fun bind(chatListDetails: ChatListDetails?) {
            chatLayoutBinding.chatList = chatListDetails
            bFlagMultipleLongClick = false
            chatLayoutBinding.executePendingBindings()
            // Recycled holders may still carry the grey selection from an earlier long press, so
            // each bind restores white.
            chatLayoutBinding.chatRowChatsFragment.setBackgroundResource(R.color.white)
            chatLayoutBinding.chatRowChatsFragment.setOnClickListener {
                val activity = it.context as AppCompatActivity
                val intent = Intent(activity, ChatMainActivity::class.java)
                // A null placeholder item gives a ChatUserInfo whose fields are all null.
                val user = ChatUserInfo(
                    chatListDetails?.userId,
                    chatListDetails?.username,
                    chatListDetails?.fullName,
                    chatListDetails?.avatar,
                    chatListDetails?.isGroup
                )
                intent.putExtra("chat_user_info", user)
                activity.startActivity(intent)
                // The count is cleared on the item object in place, so notifyDataSetChanged
                // rebinds all rows to show it; that rebind also resets the long-press flag and the
                // row backgrounds.
                chatListDetails?.unreadCounts = 0
                notifyDataSetChanged()
            }
            // Long press selects the chat and switches the home toolbar into chat action mode
            chatLayoutBinding.chatRowChatsFragment.setOnLongClickListener {
                if (!bFlagMultipleLongClick) {
                    bFlagMultipleLongClick = true
                    // Throws if the row was bound with a null placeholder.
                    chatListItemUpdate = chatLayoutBinding.chatList!!
                    chatLayoutBinding.chatRowChatsFragment.setBackgroundResource(R.color.grey_transparent_50)

                    // The tag "2" is set together with the back icon, so code that reads this
                    // view's tag can tell this state apart.
                    HomeActivity.activityHomeBinding.imgRecommendations.tag = "2"
                    HomeActivity.activityHomeBinding.imgRecommendations.setImageResource(R.drawable.ic_back_btn)

                    val chatListDetails = chatLayoutBinding.chatList!!
                    // Any pinChat value other than exactly 1, including null, shows the pin
                    // action. For example, 0 shows pin and 1 shows unpin.
                    if (chatListDetails.pinChat == null || chatListDetails.pinChat != 1) {
                        HomeActivity.activityHomeBinding.imgCloud.setImageResource(R.drawable.ic_pin_chat_white)
                    } else {
                        HomeActivity.activityHomeBinding.imgCloud.setImageResource(R.drawable.ic_unpin_chat_white)
                    }
                    // Same rule as for pinning: only muteChat == 1 shows the unmute icon.
                    if (chatListDetails.muteChat == null || chatListDetails.muteChat != 1) {
                        HomeActivity.activityHomeBinding.imgNotification.setImageResource(R.drawable.ic_mute_speaker_chat_white)
                    } else {
                        HomeActivity.activityHomeBinding.imgNotification.setImageResource(R.drawable.ic_unmute_speaker_chat_white)
                    }

                    HomeActivity.activityHomeBinding.txtNotificationCount.visibility = View.GONE
                    HomeActivity.activityHomeBinding.imgDeleteUser.visibility = View.VISIBLE
                    HomeActivity.activityHomeBinding.txtAppName.visibility = View.GONE
                }
                // Returns true even when the flag blocks the body, so every long press is
                // consumed.
                true
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val chatListDetails = getItem(position)
        holder.bind(chatListDetails)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        mContext = parent.context
        val binding = DataBindingUtil.inflate<ChatRowBinding>(inflater, R.layout.chat_row, parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(id: Long) {
    }

    companion object {
        /**
         * Reading this before any row has been long-pressed throws.
         */
        lateinit var chatListItemUpdate: ChatListDetails

        /**
         * Items are the same chat when userIds match, and their contents are unchanged when equals
         * holds.
         */
        private val CHATLIST_COMPARATOR = object : DiffUtil.ItemCallback<ChatListDetails>() {
            override fun areItemsTheSame(
                oldItem: ChatListDetails,
                newItem: ChatListDetails
            ): Boolean = oldItem.userId == newItem.userId

            override fun areContentsTheSame(
                oldItem: ChatListDetails,
                newItem: ChatListDetails
            ): Boolean = newItem == oldItem
        }
    }
}
