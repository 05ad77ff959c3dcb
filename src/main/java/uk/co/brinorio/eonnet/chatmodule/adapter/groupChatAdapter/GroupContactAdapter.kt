/*
 * Lists contacts that can be added to a group, lets the user select them by tapping, and narrows
 * the list with a name search. usersList is what is shown, fullUsersList is what the filter
 * searches, and selectededUsersList holds the tapped users across searches. Each bind recomputes
 * the check mark, and every tap calls notifyDataSetChanged so all visible rows are rebound.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter.groupChatAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.databinding.GroupParticipentItemBinding

class GroupContactAdapter(val context: Context, var usersList: List<ChatUserDetails>) :
    RecyclerView.Adapter<GroupContactAdapter.ContactViewHolder>() {
    /**
     * When its value is true, every row bound afterwards shows as checked; the adapter only reads
     * the value and does not observe it.
     */
    var allSelected = MutableLiveData(false)
    var userFilterList: ArrayList<ChatUserDetails> = ArrayList()
    /**
     * Kept apart from usersList so the selection survives filtering; bind matches entries by
     * userId, so a user stays checked after the search text changes.
     */
    val selectededUsersList = mutableListOf<ChatUserDetails>()
    private var fullUsersList: List<ChatUserDetails> = usersList

    inner class ContactViewHolder(var groupParticipentItemBinding: GroupParticipentItemBinding):
            RecyclerView.ViewHolder(groupParticipentItemBinding.root) {
        /**
         * The check mark is set in two steps: allSelected gives a base value, then a userId match
         * in selectededUsersList forces it to true. Example: with allSelected false and the list
         * holding user 7, user 7 shows checked and every other user shows unchecked.
         */
        fun bind(userDetails: ChatUserDetails?) {
            if (userDetails != null) {
                userDetails.isChecked = allSelected.value == true
            }
            if (selectededUsersList.filter { userDetails != null && it.userId == userDetails.userId }
                    .isNotEmpty()) {
                if (userDetails != null) {
                    userDetails.isChecked = true
                }
            }
            groupParticipentItemBinding.contactDetails = userDetails
            groupParticipentItemBinding.executePendingBindings()

            // A tap flips isChecked and adds the record to the selection or removes it. remove
            // finds the element by equals, which matches the same object added earlier.
            groupParticipentItemBinding.parentRow.setOnClickListener {
                if (groupParticipentItemBinding.contactDetails != null && groupParticipentItemBinding.contactDetails!!.isChecked) {
                    groupParticipentItemBinding.contactDetails?.isChecked = false
                    userDetails?.let { it1 -> selectededUsersList.remove(it1) }
                } else {
                    groupParticipentItemBinding.contactDetails?.isChecked = true
                    userDetails?.let { it1 -> selectededUsersList.add(it1) }
                }
                notifyDataSetChanged()
            }
        }

    }

    companion object {
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<ChatUserDetails>() {
            override fun areItemsTheSame(oldItem: ChatUserDetails, newItem: ChatUserDetails): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: ChatUserDetails, newItem: ChatUserDetails): Boolean {
                return newItem == oldItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        var groupParticipentItemBinding : GroupParticipentItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),  /*LayoutInflater inflater*/
            R.layout.group_participent_item,  /*int layoutId*/
            parent,  /* ViewGroup viewGroup*/
            false
        ) /* boolean attachToRoot  here we do not want to attach our inflate layout to our parent */
        return ContactViewHolder(groupParticipentItemBinding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(usersList[position])
    }
    /**
     * Both lists are replaced so the next search runs over these results rather than over the
     * constructor's list.
     */
    fun setSearchUsersList(searchUserList : List<ChatUserDetails>){
        this.usersList = searchUserList
        this.fullUsersList = searchUserList
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return usersList.size
    }

    /**
     * performFiltering runs on a worker thread and publishResults on the main thread, so usersList
     * is swapped and the adapter notified only on the main thread.
     */
    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty constraint returns fullUsersList itself, so fullUsersList must be an ArrayList
                // at runtime or the cast fails.
                userFilterList = if (constraint.toString().isEmpty()) {
                    fullUsersList as ArrayList<ChatUserDetails>
                } else {
                    val filteredList = java.util.ArrayList<ChatUserDetails>()
                    for (row in fullUsersList) {

                        // Matching is a case-insensitive substring test on either name field: the
                        // text "jo" keeps a row whose fullName or username contains "Jo", "JO" or
                        // "jo" anywhere.
                        if ( row.fullName.lowercase().contains(constraint.toString().lowercase()) ||
                                row.username.lowercase().contains(constraint.toString().lowercase())) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filteredResults = FilterResults()
                filteredResults.values = userFilterList
                return filteredResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // Only usersList takes the results; fullUsersList is left unchanged, so clearing
                // the search brings back the whole list.
                userFilterList = filterResults?.values as java.util.ArrayList<ChatUserDetails>
                usersList = userFilterList
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
