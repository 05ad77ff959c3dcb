/*
 * Lists contact search results from a plain list field and opens a chat with a contact when its
 * row is tapped. Callers assign contactList, and getItemCount and getItem read it directly. The
 * adapter does not notify itself when the list is replaced, so a caller needs to call a notify
 * method afterwards. Each bind sets the contact on the row binding and installs a click listener
 * that starts ChatMainActivity with a ChatUserInfo extra.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.databinding.ChatContactRowBinding

class SearchContactAdapter: RecyclerView.Adapter<SearchContactAdapter.ViewHolder>() {

    var contactList: List<ChatUserDetails> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val contactLayoutBinding = DataBindingUtil.inflate<ChatContactRowBinding>(inflater, R.layout.chat_contact_row, parent, false)
        return ViewHolder(contactLayoutBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        // A new listener replaces the old one on every bind; it reads getItem(position) when
        // tapped, using the position captured at bind time. Only four values go into ChatUserInfo
        // here, with no group flag.
        holder.contactLayoutBinding.root.setOnClickListener { v: View ->
            val activity = v.context as AppCompatActivity
            val chatMainPage = Intent(activity, ChatMainActivity::class.java)
            chatMainPage.putExtra(
                "chat_user_info",
                ChatUserInfo(
                    getItem(position).userId,
                    getItem(position).username,
                    getItem(position).fullName,
                    getItem(position).avatar
                )
            )
            activity.startActivity(chatMainPage)
        }
    }

    override fun getItemCount(): Int {
        return contactList.size;
    }

    fun getItem(position: Int): ChatUserDetails {
        return contactList[position];
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(var contactLayoutBinding: ChatContactRowBinding) : RecyclerView.ViewHolder(contactLayoutBinding.root) {
        fun bind(post: ChatUserDetails) {
            contactLayoutBinding.usercontact = post
        }
    }

}
