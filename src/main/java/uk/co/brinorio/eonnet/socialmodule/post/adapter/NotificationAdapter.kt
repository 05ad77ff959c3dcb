/*
 * Shows a fixed list of notifications in a RecyclerView. onCreateViewHolder inflates a
 * notification_card binding with the adapter's context, and onBindViewHolder hands the row's
 * NotificationDisplayList to that binding.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.NotificationCardBinding
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList

/**
 * Rows of the notifications list; the card layout binds avatar, message and time.
 */
class NotificationAdapter(var context: Context, var notificationList: List<NotificationDisplayList>) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: NotificationCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.notification_card, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.notification = notificationList[position]
        // Applying the binding at once keeps a recycled row from showing the previous notification
        // for a frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = notificationList.size

    /**
     * The holder keeps the binding, so each bind reuses the inflated views instead of looking them
     * up.
     */
    class MyViewHolder(val binding: NotificationCardBinding) : RecyclerView.ViewHolder(binding.root)
}
