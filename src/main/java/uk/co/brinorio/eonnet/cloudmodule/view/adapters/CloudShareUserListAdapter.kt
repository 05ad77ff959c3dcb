/*
 * Lists users for sharing a cloud item and shows each one with the user search card layout. The
 * list holds untyped objects. onBindViewHolder turns each one into a SearchUser by serialising it
 * to JSON with Gson and parsing it back, then the holder binds that user and sends a tap to the
 * hosting activity's addNewChip.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudShareActivity
import uk.co.brinorio.eonnet.databinding.UserSearchCardBinding
import uk.co.brinorio.eonnet.searchmodule.model.SearchUser

class CloudShareUserListAdapter(
    val context: Context,
    var cloudShareUserList: List<Any>
) : RecyclerView.Adapter<CloudShareUserListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.user_search_card,
            parent,
            false
        )
        return MyViewHolder(binding as UserSearchCardBinding)
    }

    override fun getItemCount(): Int {
        return cloudShareUserList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Two new Gson instances are made on every bind; the round trip turns an element such as a
        // parsed JSON map into a SearchUser.
        holder.bind(Gson().fromJson(Gson().toJson(cloudShareUserList[position]), SearchUser::class.java))
    }

    inner class MyViewHolder(val userSearchCardBinding: UserSearchCardBinding) :
        RecyclerView.ViewHolder(userSearchCardBinding.root) {
        fun bind(searchUser: SearchUser) {
            userSearchCardBinding.user = searchUser
            userSearchCardBinding.executePendingBindings()
            // The cast needs the adapter's context to be a CloudShareActivity; with any other
            // context, a tap throws ClassCastException.
            userSearchCardBinding.root.setOnClickListener { (context as CloudShareActivity).addNewChip(searchUser) }
        }
    }
}
