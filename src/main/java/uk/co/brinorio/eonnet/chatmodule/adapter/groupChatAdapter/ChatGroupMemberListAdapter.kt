/*
 * Shows a paged list of group members, each row bound through data binding to a
 * ChatGroupMemberListRecord. PagedListAdapter receives the pages and uses MEMBER_COMPARATOR to
 * work out which rows changed. Long-pressing a row passes the row view and its record to
 * itemClickListener. The chat and profile buttons start ChatMainActivity or UserProfileActivity
 * for the member at the holder's current position.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter.groupChatAdapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.interfaces.GroupMemberClickListener
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.databinding.GroupMemberItemBinding
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity

class ChatGroupMemberListAdapter(context: Context, var itemClickListener: GroupMemberClickListener) :
    PagedListAdapter<ChatGroupMemberListRecord, ChatGroupMemberListAdapter.MemberListViewHolder>(MEMBER_COMPARATOR) {

    inner class MemberListViewHolder(var groupMemberItemBinding: GroupMemberItemBinding):
            RecyclerView.ViewHolder(groupMemberItemBinding.root) {
        /**
         * Each call replaces the long-click listener, so a recycled holder reports the record it
         * was last bound to.
         */
        fun bind(chatGroupMemberListRecord: ChatGroupMemberListRecord, position: Int) {
            groupMemberItemBinding.modelChatMemberList = chatGroupMemberListRecord
            groupMemberItemBinding.root.setOnLongClickListener {
                itemClickListener.onLongClick(groupMemberItemBinding.root, chatGroupMemberListRecord)
                // Returning true consumes the long press, so the row does not also receive a
                // normal click afterwards.
                return@setOnLongClickListener true
            }
        }
    }

    companion object {
        const val CONTACTLIST = "contact_list_details"
        /**
         * Rows count as the same item when userId matches, and only then does equals decide
         * whether the row is rebound. For example, a member whose record changed but kept the same
         * userId is updated in place rather than removed and inserted again.
         */
        private val MEMBER_COMPARATOR = object : DiffUtil.ItemCallback<ChatGroupMemberListRecord>() {
            override fun areItemsTheSame(oldItem: ChatGroupMemberListRecord,
                    newItem: ChatGroupMemberListRecord
            ): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: ChatGroupMemberListRecord,
                    newItem: ChatGroupMemberListRecord
            ): Boolean {
                return newItem == oldItem
            }
        }
    }

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberListViewHolder {
        // Parent is passed even though the view is not attached, so the item layout's layout
        // params are resolved against it; RecyclerView adds the view itself later.
        var groupMemberItemBinding: GroupMemberItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),  /*LayoutInflater inflater*/
                R.layout.group_member_item,  /*int layoutId*/
                parent,  /* ViewGroup viewGroup*/
                false
        ) /* boolean attachToRoot  here we do not want to attach our inflate layout to our parent */
        return MemberListViewHolder(groupMemberItemBinding)
    }

    /**
     * Each position reports its own view type, so a holder is only reused at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(@NonNull holder: MemberListViewHolder, position: Int) {
        // getItem can return null for a placeholder while its page is still loading; bind is then
        // skipped and the holder keeps whatever it showed before.
        var memberListRecord: ChatGroupMemberListRecord? = getItem(position)
        if (memberListRecord != null) {
            holder.bind(memberListRecord, position)
        }

        // The record is looked up again when the button is pressed, using the holder's current
        // position. If that lookup gives null, every ChatUserInfo field is null.
        holder.groupMemberItemBinding.btChat.setOnClickListener { view: View->
            val currentPosition = holder.adapterPosition
            // adapterPosition is NO_POSITION once the holder has been removed or while the adapter
            // data is being updated; the tap is then ignored instead of reaching getItem.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            var memberListRecord: ChatGroupMemberListRecord? = getItem(currentPosition)
            var intent:Intent = Intent(view.context, ChatMainActivity::class.java)
            // ChatUserInfo goes through the Serializable overload of putExtra. ChatMainActivity
            // must read the same "chat_user_info" key.
            intent.putExtra("chat_user_info", ChatUserInfo(memberListRecord?.userId, memberListRecord?.username,
                memberListRecord?.fullName,memberListRecord?.avatar))
            view.context.startActivity(intent)
        }


        holder.groupMemberItemBinding.btProfile.setOnClickListener { view:View->
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            var memberListRecord: ChatGroupMemberListRecord? = getItem(currentPosition)
            var intent:Intent = Intent(view.context, UserProfileActivity::class.java)
            // The id is sent as a string under profileId; with a null record, toString on the null
            // userId yields the text "null".
            intent.putExtra("profileId", memberListRecord?.userId.toString())
            view.context.startActivity(intent)
        }
    }
}
