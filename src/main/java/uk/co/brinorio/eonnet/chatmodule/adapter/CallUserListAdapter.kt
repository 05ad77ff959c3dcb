/*
 * Lists group members as checkable rows for choosing call participants. The checked records are
 * kept in selectededUsersList, and their count is written into a TextView supplied by the caller.
 * Rows come from usersList, which setSearchUsersList swaps out wholesale for a filtered list, and
 * when allSelected is true every row is marked as checked as it is bound.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.databinding.CallParticipantLayoutBinding

class CallUserListAdapter(
    val context: Context,
    var usersList: MutableList<ChatGroupMemberListRecord>,
    val txtViewSelectedUserCount: TextView
) : RecyclerView.Adapter<CallUserListAdapter.ContactViewHolder>() {
    /**
     * Holds records in the order they were checked, and removal relies on the record's equals. The
     * list is not cleared when usersList is replaced.
     */
    val selectededUsersList: MutableList<ChatGroupMemberListRecord> = mutableListOf()
    /**
     * Read on every bind. Changing it does not redraw anything by itself, so rows already on
     * screen keep their state until they are rebound.
     */
    var allSelected: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var userFilterList = ArrayList<ChatGroupMemberListRecord>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.call_participant_layout,
            parent,
            false
        )
        val contactItemsLayoutBinding = binding as CallParticipantLayoutBinding
        return ContactViewHolder(contactItemsLayoutBinding)
    }

    override fun onBindViewHolder(holder: CallUserListAdapter.ContactViewHolder, position: Int) {
        holder.bind(usersList[position])
    }

    /**
     * Takes the given list reference rather than copying it, and redraws every row because no diff
     * is computed.
     */
    fun setSearchUsersList(searchUserList: MutableList<ChatGroupMemberListRecord>) {
        usersList = searchUserList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    companion object {
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<ChatUserDetails>() {
            override fun areItemsTheSame(oldItem: ChatUserDetails, newItem: ChatUserDetails): Boolean =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: ChatUserDetails, newItem: ChatUserDetails): Boolean =
                newItem == oldItem

        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ContactViewHolder(var callParticipentLayoutBinding: CallParticipantLayoutBinding) :
        RecyclerView.ViewHolder(callParticipentLayoutBinding.root) {
        fun bind(userDetails: ChatGroupMemberListRecord?) {
            if (userDetails != null) {
                // Overwrites the record's isChecked from allSelected on each bind, so the flag
                // reflects the select-all state at bind time.
                userDetails.isChecked = allSelected.value == true
            }
            callParticipentLayoutBinding.contactDetails = userDetails
            callParticipentLayoutBinding.executePendingBindings()


            // Checking a box adds the record and unchecking removes one equal record, and then the
            // label shows the new size; for example, three checks and one uncheck show 2.
            callParticipentLayoutBinding.addParticipentCheckbox.setOnCheckedChangeListener { _, b ->
                if (b) {
                    if (userDetails != null) {
                        selectededUsersList.add(userDetails)
                    }
                } else {
                    if (userDetails != null) {
                        selectededUsersList.remove(userDetails)
                    }
                }
                txtViewSelectedUserCount.text = selectededUsersList.size.toString()
            }
        }
    }
}
