/*
 * Shows one conversation's messages from a plain mutable list rather than a paged list. For each
 * position, getItemViewType compares the message's fromId with the current user's id and picks the
 * sent or the incoming layout. onCreateViewHolder builds the holder for that type, and
 * onBindViewHolder casts the holder back to it. New batches go to the front of the list, and the
 * whole list is redrawn.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.databinding.IncommingMessageItemBinding
import uk.co.brinorio.eonnet.databinding.SendMessageItemBinding
import uk.co.brinorio.eonnet.utils.Utils

/**
 * The list passed in is kept as it is, not copied, so addMessages also changes the caller's list.
 */
class MessageListAdapterNew(val context: Context, var messageList: MutableList<MessageDetails>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * onBindViewHolder matches the literals 0 and 1, so these values must stay 0 and 1.
         */
        const val SENDING_MESSAGES = 0
        const val RECEIVING_MESSAGES = 1
        /**
         * Matches messages by messageId, with contents compared by equals.
         */
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<MessageDetails>() {
            override fun areItemsTheSame(
                oldItem: MessageDetails,
                newItem: MessageDetails
            ): Boolean = oldItem.messageId == newItem.messageId

            override fun areContentsTheSame(
                oldItem: MessageDetails,
                newItem: MessageDetails
            ): Boolean = newItem == oldItem
        }
    }

    lateinit var intent: Intent

    inner class SendingMessageItem(var sendingMessageItem: SendMessageItemBinding) :
        RecyclerView.ViewHolder(sendingMessageItem.root) {
        fun bind(messageDetails: MessageDetails?) {
            sendingMessageItem.messageDetails = messageDetails
        }
    }

    inner class ReceivingMessageItem(var recievingMessageItem: IncommingMessageItemBinding) :
        RecyclerView.ViewHolder(recievingMessageItem.root) {
        fun bind(messageDetails: MessageDetails?) {
            recievingMessageItem.messageDetails = messageDetails
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than SENDING_MESSAGES gets the incoming layout.
        return when (viewType) {
            SENDING_MESSAGES -> {
                val binding = DataBindingUtil.inflate<SendMessageItemBinding>(
                    inflater,
                    R.layout.send_message_item,
                    parent,
                    false
                )
                SendingMessageItem(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<IncommingMessageItemBinding>(
                    inflater,
                    R.layout.incomming_message_item,
                    parent,
                    false
                )
                ReceivingMessageItem(binding)
            }
        }
    }

    override fun getItemCount(): Int = messageList.size

    fun addMessages(
        newMessageList: List<MessageDetails>
    ) {
        // The batch goes in at index 0 and keeps its order. For example, [c, d] plus [a, b] gives
        // [a, b, c, d]. Every existing position shifts, so the whole set is redrawn.
        messageList.addAll(0, newMessageList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is computed again from the message, so it matches the type the holder was
        // created for, and the cast holds.
        when (getItemViewType(position)) {
            0 -> (holder as SendingMessageItem).bind(messageList[position])
            1 -> (holder as ReceivingMessageItem).bind(messageList[position])
            else -> throw java.lang.IllegalArgumentException("Invalid ViewHolder type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val messageDetails = messageList[position]
        // The stored user id is converted to Long and compared on every call. A null fromId never
        // matches, so such a message shows as received.
        return if (messageDetails?.fromId == Utils.getUserId(context).toLong()) {
            SENDING_MESSAGES
        } else {
            RECEIVING_MESSAGES
        }
    }
}
