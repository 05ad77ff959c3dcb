/*
 * Shows a paged chat as a RecyclerView list in which each item is either a message or a date
 * separator from ChatViewModel paging data. getItemViewType sorts each item into one of twenty
 * view-type constants using deletion status, message type, the reply flag and whether the sender
 * is the current user. onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder works out the type again for the position and casts the holder to the class
 * made for that type. Each inner holder puts the MessageDetails into its binding, and for some
 * cards also the adapter's ChatViewModel or MessageClickListener. It then applies any per-card
 * styling, flushes the binding and attaches click or long-click listeners that forward to
 * messageClickListener. DiffUtil matches items by message id or separator date, so paging updates
 * are reconciled per message.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel
import uk.co.brinorio.eonnet.databinding.ChatMessageItemBinding
import uk.co.brinorio.eonnet.databinding.MessageDateBinding
import uk.co.brinorio.eonnet.databinding.MessageTypeNotificationBinding
import uk.co.brinorio.eonnet.databinding.ReceiveAudioMessageBinding
import uk.co.brinorio.eonnet.databinding.ReceiveContactMessageBinding
import uk.co.brinorio.eonnet.databinding.ReceiveDeleteMessageCardBinding
import uk.co.brinorio.eonnet.databinding.ReceiveDocumentMessageBinding
import uk.co.brinorio.eonnet.databinding.ReceiveImageMessageBinding
import uk.co.brinorio.eonnet.databinding.ReceiveLocationMessageBinding
import uk.co.brinorio.eonnet.databinding.ReceiveReplyMessageBinding
import uk.co.brinorio.eonnet.databinding.ReceiveVideoMessageBinding
import uk.co.brinorio.eonnet.databinding.SendAudioMessageBinding
import uk.co.brinorio.eonnet.databinding.SendContactMessageBinding
import uk.co.brinorio.eonnet.databinding.SendDeleteMessageCardBinding
import uk.co.brinorio.eonnet.databinding.SendDocumentMessageBinding
import uk.co.brinorio.eonnet.databinding.SendImageMessageBinding
import uk.co.brinorio.eonnet.databinding.SendLocationMessageBinding
import uk.co.brinorio.eonnet.databinding.SendReplyMessageBinding
import uk.co.brinorio.eonnet.databinding.SendVideoMessageBinding
import uk.co.brinorio.eonnet.helpers.MessageType
import uk.co.brinorio.eonnet.utils.Utils

/**
 * context supplies the current user's id, which drives the sending/receiving split, as well as
 * colors and drawables. isGroup is compared with 1 by every sending card except the
 * deleted-message card. The receiving text card reads the group flag from chatViewModel.user
 * instead.
 */
class MessageListAdapter(
    val context: Context,
    val chatViewModel: ChatViewModel,
    val messageClickListener: MessageClickListener,
    val isGroup: Int,

) :
    PagingDataAdapter<ChatViewModel.MessageViewModel, ViewHolder>(MessageModelComparator) {

    lateinit var intent: Intent


    /**
     * View-type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder. They must stay distinct because RecyclerView pools holders by type. Like 0
     * and 1, each pair from 4 upward is a sending type (even) followed by a receiving type (odd).
     * 2 is the notification type and 3 is the date separator.
     */
    companion object {
        const val SENDING_MESSAGES = 0
        const val RECEIVING_MESSAGES = 1
        const val NOTIFICATION_MESSAGES = 2
        const val TIME_MESSAGE = 3
        const val SENDING_LOCATION_MESSAGE = 4
        const val RECEIVING_LOCATION_MESSAGE = 5
        const val SENDING_IMAGE_MESSAGE = 6
        const val RECEIVING_IMAGE_MESSAGE = 7
        const val SENDING_VIDEO_MESSAGE = 8
        const val RECEIVING_VIDEO_MESSAGE = 9
        const val SENDING_AUDIO_MESSAGE = 10
        const val RECEIVING_AUDIO_MESSAGE = 11
        const val SENDING_CONTACT_MESSAGE = 12
        const val RECEIVING_CONTACT_MESSAGE = 13
        const val SENDING_DOCUMENT_MESSAGE = 14
        const val RECEIVING_DOCUMENT_MESSAGE = 15
        const val SENDING_REPLY_MESSAGE = 16
        const val RECEIVING_REPLY_MESSAGE = 17
        const val SENDING_DELETE_MESSAGE = 18
        const val RECEIVING_DELETE_MESSAGE = 19

        /**
         * Lets PagingDataAdapter diff successive lists. Items of different kinds are never the
         * same item. Messages match on messageId and separators on messageDate, and only matched
         * pairs go on to the contents check.
         */
        private val MessageModelComparator =
            object : DiffUtil.ItemCallback<ChatViewModel.MessageViewModel>() {
                override fun areItemsTheSame(
                    oldItem: ChatViewModel.MessageViewModel,
                    newItem: ChatViewModel.MessageViewModel
                ): Boolean {
                    // A MessageModel never matches a SeparatorItem. For example, two MessageModels
                    // with messageId 42 count as the same item even if their status changed, so
                    // the change is left to areContentsTheSame and results in a rebind rather than
                    // a remove and insert.
                    return (oldItem is ChatViewModel.MessageViewModel.MessageModel && newItem is ChatViewModel.MessageViewModel.MessageModel) && (oldItem.message.messageId == newItem.message.messageId)
                            || ((oldItem is ChatViewModel.MessageViewModel.SeparatorItem && newItem is ChatViewModel.MessageViewModel.SeparatorItem) && (oldItem.messageDate == newItem.messageDate))

                }


                override fun areContentsTheSame(
                    oldItem: ChatViewModel.MessageViewModel,
                    newItem: ChatViewModel.MessageViewModel
                ): Boolean {
                    // Relies on the equals of the item classes. When it returns false, the holder
                    // at that position is rebound with the new item.
                    return oldItem == newItem
                }
            }
    }

    /**
     * The order of checks decides the card. Deletion status is tested before message type, so a
     * deleted image or reply still gets a delete card, and only text messages look at isReplied.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ChatViewModel.MessageViewModel.MessageModel) {
            // getItem is called again because a function result cannot be smart-cast after the
            // is-check above, which has already confirmed the item is a MessageModel.
            val itemMessage = getItem(position) as ChatViewModel.MessageViewModel.MessageModel
            // A message from the current user with status 3 or 1 gets SENDING_DELETE_MESSAGE (18).
            // From anyone else, only status 3 gives RECEIVING_DELETE_MESSAGE (19), so a status 1
            // message from another user falls through to the type switch. Here the current user id
            // comes from Utils.getUserIdLong.
            if ((itemMessage.message.messageStatus == 3 || itemMessage.message.messageStatus == 1)
                && itemMessage.message.fromId == Utils.getUserIdLong(context)
            ) {
                SENDING_DELETE_MESSAGE
            } else if (itemMessage.message.messageStatus == 3) {
                RECEIVING_DELETE_MESSAGE
            } else {
                // message.type is compared with MessageType ordinals, so stored type numbers
                // depend on the enum's declaration order, and reordering MessageType would change
                // which card a stored message gets. Example: type IMAGE.ordinal, status 0 and
                // fromId equal to Utils.getUserId(context).toLong() give SENDING_IMAGE_MESSAGE
                // (6).
                when (itemMessage.message.type) {
                    MessageType.TEXT.ordinal -> {
                        // Only isReplied == 1 selects the reply layouts. Any other value,
                        // including 0, uses the plain text item.
                        if (itemMessage.message.isReplied == 1) {
                            if (itemMessage.message.fromId == Utils.getUserId(context).toLong()) {
                                SENDING_REPLY_MESSAGE
                            } else {
                                RECEIVING_REPLY_MESSAGE
                            }
                        } else if (itemMessage.message.fromId == Utils.getUserId(context).toLong()) {
                            SENDING_MESSAGES
                        } else {
                            RECEIVING_MESSAGES
                        }
                    }
                    // Each media branch below follows the same split: the sending constant when
                    // fromId equals the current user id, and the receiving constant otherwise.
                    MessageType.LOCATION.ordinal -> {
                        if (itemMessage.message.fromId == Utils.getUserId(context).toLong()) {
                            SENDING_LOCATION_MESSAGE
                        } else {
                            RECEIVING_LOCATION_MESSAGE
                        }
                    }
                    MessageType.IMAGE.ordinal -> {
                        if (itemMessage.message.fromId == Utils.getUserId(context).toLong()) {
                            SENDING_IMAGE_MESSAGE
                        } else {
                            RECEIVING_IMAGE_MESSAGE
                        }
                    }
                    MessageType.VIDEO.ordinal -> {
                        if (itemMessage.message.fromId == Utils.getUserId(context).toLong()) {
                            SENDING_VIDEO_MESSAGE
                        } else {
                            RECEIVING_VIDEO_MESSAGE
                        }
                    }
                    MessageType.AUDIO.ordinal -> {
                        if (itemMessage.message.fromId == Utils.getUserId(context).toLong()) {
                            SENDING_AUDIO_MESSAGE
                        } else {
                            RECEIVING_AUDIO_MESSAGE
                        }
                    }
                    MessageType.CONTACT.ordinal -> {
                        if (itemMessage.message.fromId == Utils.getUserId(context).toLong()) {
                            SENDING_CONTACT_MESSAGE
                        } else {
                            RECEIVING_CONTACT_MESSAGE
                        }
                    }
                    MessageType.DOCUMENT.ordinal -> {
                        if (itemMessage.message.fromId == Utils.getUserId(context).toLong()) {
                            SENDING_DOCUMENT_MESSAGE
                        } else {
                            RECEIVING_DOCUMENT_MESSAGE
                        }
                    }
                    // Notifications ignore the sender, so there is no sending/receiving pair for
                    // them.
                    MessageType.NOTIFICATION.ordinal -> {
                        NOTIFICATION_MESSAGES
                    }
                    else -> {
                        // Any type ordinal not listed above falls back to the plain text holders,
                        // split by sender.
                        if (itemMessage.message.fromId == Utils.getUserId(context).toLong()) {
                            SENDING_MESSAGES
                        } else {
                            RECEIVING_MESSAGES
                        }
                    }
                }
            }
        } else {
            // Every item that is not a MessageModel becomes a date separator, and onBindViewHolder
            // then casts it to SeparatorItem.
            TIME_MESSAGE
        }
    }

    /**
     * Each view type maps to exactly one layout and one holder class. attachToParent is false
     * because RecyclerView adds the returned view to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // NOTIFICATION_MESSAGES has no branch of its own and reaches the final else. That else
        // also catches any unknown value and always builds a notification card.
        return when (viewType) {
            // SENDING_MESSAGES and RECEIVING_MESSAGES inflate the same chat_message_item layout.
            // The two holder classes differ only in the alignment, bubble, colors and icon
            // visibility their bind applies.
            SENDING_MESSAGES -> SendingMessageItem(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.chat_message_item,
                    parent,
                    false
                ) as ChatMessageItemBinding
            )

            RECEIVING_MESSAGES -> ReceivingMessageItem(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.chat_message_item,
                    parent,
                    false
                ) as ChatMessageItemBinding
            )

            TIME_MESSAGE -> TimeMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.message_date,
                    parent,
                    false
                ) as MessageDateBinding
            )

            SENDING_LOCATION_MESSAGE -> SendingLocationMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.send_location_message,
                    parent,
                    false
                ) as SendLocationMessageBinding
            )

            RECEIVING_LOCATION_MESSAGE -> ReceivingLocationMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.receive_location_message,
                    parent,
                    false
                ) as ReceiveLocationMessageBinding
            )

            SENDING_IMAGE_MESSAGE -> SendingImageMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.send_image_message,
                    parent,
                    false
                ) as SendImageMessageBinding
            )

            RECEIVING_IMAGE_MESSAGE -> ReceivingImageMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.receive_image_message,
                    parent,
                    false
                ) as ReceiveImageMessageBinding
            )
            SENDING_VIDEO_MESSAGE -> SendingVideoMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.send_video_message,
                    parent,
                    false
                ) as SendVideoMessageBinding
            )

            RECEIVING_VIDEO_MESSAGE -> ReceivingVideoMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.receive_video_message,
                    parent,
                    false
                ) as ReceiveVideoMessageBinding
            )

            SENDING_AUDIO_MESSAGE -> SendingAudioMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.send_audio_message,
                    parent,
                    false
                ) as SendAudioMessageBinding
            )

            RECEIVING_AUDIO_MESSAGE -> ReceivingAudioMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.receive_audio_message,
                    parent,
                    false
                ) as ReceiveAudioMessageBinding
            )

            SENDING_CONTACT_MESSAGE -> SendingContactMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.send_contact_message,
                    parent,
                    false
                ) as SendContactMessageBinding
            )

            RECEIVING_CONTACT_MESSAGE -> ReceivingContactMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.receive_contact_message,
                    parent,
                    false
                ) as ReceiveContactMessageBinding
            )


            SENDING_DOCUMENT_MESSAGE -> SendingDocumentMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.send_document_message,
                    parent,
                    false
                ) as SendDocumentMessageBinding
            )

            RECEIVING_DOCUMENT_MESSAGE -> ReceivingDocumentMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.receive_document_message,
                    parent,
                    false
                ) as ReceiveDocumentMessageBinding
            )

            SENDING_REPLY_MESSAGE -> SendingReplyMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.send_reply_message,
                    parent,
                    false
                ) as SendReplyMessageBinding
            )

            RECEIVING_REPLY_MESSAGE -> ReceivingReplyMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.receive_reply_message,
                    parent,
                    false
                ) as ReceiveReplyMessageBinding
            )

            SENDING_DELETE_MESSAGE -> SendingDeleteMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.send_delete_message_card,
                    parent,
                    false
                ) as SendDeleteMessageCardBinding
            )

            RECEIVING_DELETE_MESSAGE -> ReceivingDeleteMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.receive_delete_message_card,
                    parent,
                    false
                ) as ReceiveDeleteMessageCardBinding
            )

            else -> NotificationMessageCard(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.message_type_notification,
                    parent,
                    false
                ) as MessageTypeNotificationBinding
            )


        }
    }

    /**
     * The view type is worked out again for the position instead of being read from the holder,
     * then the holder is cast to the class onCreateViewHolder built for that type. This requires
     * the item at the position to still yield the type the holder was created with.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every constant from 0 to 19 has a branch, so the throwing else is reached only if
        // getItemViewType returns a new value that has no branch here.
        when (getItemViewType(position)) {
            // Each message branch fetches the item again with getItem and casts it to
            // MessageModel, matching the is-check that getItemViewType made for the same position.
            SENDING_MESSAGES -> {
                val sendingHolder = holder as SendingMessageItem
                sendingHolder.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)

            }
            RECEIVING_MESSAGES -> {
                val receivingHolder = holder as ReceivingMessageItem
                receivingHolder.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)


            }
            NOTIFICATION_MESSAGES -> {
                val notificationHolder = holder as NotificationMessageCard
                notificationHolder.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)

            }
            // This is the only branch that reads a SeparatorItem; it hands the separator's
            // messageDate to the date card.
            TIME_MESSAGE -> {
                val dateHolder = holder as TimeMessageCard
                dateHolder.bind((getItem(position) as ChatViewModel.MessageViewModel.SeparatorItem).messageDate)


            }
            SENDING_LOCATION_MESSAGE -> {
                val sendingLocationHold = holder as SendingLocationMessageCard
                sendingLocationHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)

            }
            RECEIVING_LOCATION_MESSAGE -> {
                val receivingImageHolder = holder as ReceivingLocationMessageCard
                receivingImageHolder.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)

            }
            SENDING_IMAGE_MESSAGE -> {
                val sendingImageHold = holder as SendingImageMessageCard
                sendingImageHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)

            }
            RECEIVING_IMAGE_MESSAGE -> {
                val receivingImageHolder = holder as ReceivingImageMessageCard
                receivingImageHolder.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }

            SENDING_VIDEO_MESSAGE -> {
                val sendingVideoHold = holder as SendingVideoMessageCard
                sendingVideoHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }
            RECEIVING_VIDEO_MESSAGE -> {
                val receivingVideoHolder = holder as ReceivingVideoMessageCard
                receivingVideoHolder.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }

            SENDING_AUDIO_MESSAGE -> {
                val sendingAudioHold = holder as SendingAudioMessageCard
                sendingAudioHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }
            RECEIVING_AUDIO_MESSAGE -> {
                val receivingAudioHolder = holder as ReceivingAudioMessageCard
                receivingAudioHolder.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)

            }
            SENDING_CONTACT_MESSAGE -> {
                val sendingContactHold = holder as SendingContactMessageCard
                sendingContactHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }
            RECEIVING_CONTACT_MESSAGE -> {
                val receivingContactHolder = holder as ReceivingContactMessageCard
                receivingContactHolder.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }

            SENDING_DOCUMENT_MESSAGE -> {
                val sendingDocumentHold = holder as SendingDocumentMessageCard
                sendingDocumentHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }

            RECEIVING_DOCUMENT_MESSAGE -> {
                val receivingDocumentHold = holder as ReceivingDocumentMessageCard
                receivingDocumentHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }

            SENDING_REPLY_MESSAGE -> {
                val sendingReplyHold = holder as SendingReplyMessageCard
                sendingReplyHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }

            RECEIVING_REPLY_MESSAGE -> {
                val receivingReplyHold = holder as ReceivingReplyMessageCard
                receivingReplyHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }

            SENDING_DELETE_MESSAGE -> {
                val sendingDeleteHold = holder as SendingDeleteMessageCard
                sendingDeleteHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }

            RECEIVING_DELETE_MESSAGE -> {
                val receivingDeleteHold = holder as ReceivingDeleteMessageCard
                receivingDeleteHold.bind((getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message)
            }

            else -> throw IllegalArgumentException("Invalid ViewHolder type")
        }

    }

    /**
     * Casts without checking, so callers must pass the position of a message rather than a date
     * separator, or a ClassCastException is thrown.
     */
    fun getMessageDetails(position: Int): MessageDetails {
        return (getItem(position) as ChatViewModel.MessageViewModel.MessageModel).message
    }


    /**
     * Styles the shared text layout as an outgoing bubble: right-aligned, sent-bubble background,
     * sent text and time colors, and a status icon that depends on isGroup.
     */
    inner class SendingMessageItem(var sendingMessageItem: ChatMessageItemBinding) :
        ViewHolder(sendingMessageItem.root) {
        fun bind(messageDetails: MessageDetails) {
            sendingMessageItem.apply {
                // The qualified this@MessageListAdapter is needed because inside apply the
                // binding's own chatViewModel variable shadows the adapter property of the same
                // name.
                chatViewModel = this@MessageListAdapter.chatViewModel
                this.messageDetails = messageDetails

                // setMargins takes pixels, so this leaves a 60 px left gap beside outgoing
                // bubbles. The params object is assigned back to linerParent so the view picks up
                // the new margins.
                val layoutParams = linerParent.layoutParams as MarginLayoutParams
                layoutParams.setMargins(60, 0, 0, 0)
                linerParent.layoutParams = layoutParams
                linerParent.gravity = Gravity.END
                clContainer.background =
                    context.getDrawable(R.drawable.message_sent_bubble)

                // Group chats hide the status icon. Both branches assign visibility, so the result
                // depends only on isGroup.
                if(isGroup == 1){
                    imgMessageStatus.visibility =View.GONE
                }else{
                    imgMessageStatus.visibility =View.VISIBLE
                }

                // Body text uses sendMessageContentColor, and links inside it are set to white
                // instead of the default link color.
                textMessage.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.sendMessageContentColor
                    )
                )
                textMessage.setLinkTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

                dateTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.sendMessageTimeColor
                    )
                )

                // Returning true consumes the long press, so no click is delivered for the same
                // gesture. The lambda captures this bind's messageDetails and replaces any
                // listener set by an earlier bind of the holder.
                clContainer.setOnLongClickListener {
                    messageClickListener.onMessageLongClick(it, messageDetails)
                    true
                }
                // Flushes pending data-binding updates now, so the row shows this message's values
                // before RecyclerView measures and draws it.
                executePendingBindings()
            }
        }
    }


    /**
     * Mirror of SendingMessageItem for incoming text: left-aligned, receive-bubble background,
     * black text, half-opacity black time and no status icon.
     */
    inner class ReceivingMessageItem(var receivingMessageItem: ChatMessageItemBinding) :
        ViewHolder(receivingMessageItem.root) {
        fun bind(messageDetails: MessageDetails) {
            receivingMessageItem.apply {
                chatViewModel = this@MessageListAdapter.chatViewModel
                this.messageDetails = messageDetails
                val layoutParams = linerParent.layoutParams as MarginLayoutParams
                // A 60 px right margin, the mirror of the left gap used for outgoing bubbles.
                layoutParams.setMargins(0, 0, 60, 0)
                linerParent.layoutParams = layoutParams
                linerParent.gravity = Gravity.START
                clContainer.background =
                    context.getDrawable(R.drawable.message_receive_bubble)
                textMessage.setTextColor(ContextCompat.getColor(context, R.color.black))
                dateTextView.setTextColor(ContextCompat.getColor(context, R.color.black_50))
                // Incoming text never shows the status icon, whatever the chat type.
                imgMessageStatus.visibility = View.GONE

                // The group flag is read from the view model's current user value rather than from
                // isGroup. A null user gives false.
                val isGroupChat =
                    this@MessageListAdapter.chatViewModel.user.value?.isGroup == 1

                if (isGroupChat) {
                    linearUserHeading.visibility = View.VISIBLE
                }

                // Same long-press contract as the sending item: the event is consumed and the
                // listener receives the bound message.
                clContainer.setOnLongClickListener {
                    messageClickListener.onMessageLongClick(it, messageDetails)
                    true
                }
                executePendingBindings()
            }
        }
    }

    /**
     * Date separator row. It needs only the MessageDate from a SeparatorItem and sets no
     * listeners.
     */
    inner class TimeMessageCard(var messageDateBinding: MessageDateBinding) :
        ViewHolder(messageDateBinding.root) {
        fun bind(messageDate: MessageDate) {
            // Sets the layout's datemodel variable and flushes it immediately so the date text is
            // current when the row is drawn.
            messageDateBinding.datemodel = messageDate
            messageDateBinding.executePendingBindings()
        }
    }

    /**
     * Notification row, created both for NOTIFICATION_MESSAGES and for any unmatched view type in
     * onCreateViewHolder. It binds the message and attaches no listeners.
     */
    inner class NotificationMessageCard(var messageNotificationCardBinding: MessageTypeNotificationBinding) :
        ViewHolder(messageNotificationCardBinding.root) {
        fun bind(message: MessageDetails) {
            messageNotificationCardBinding.messageDetails = message
            messageNotificationCardBinding.executePendingBindings()
        }
    }

    /**
     * Outgoing location card. A tap and a long press on cvContainer both forward to
     * messageClickListener with the bound message, and the long press is consumed.
     */
    inner class SendingLocationMessageCard(var sendLocationMessageBinding: SendLocationMessageBinding) :
        ViewHolder(sendLocationMessageBinding.root) {
        fun bind(message: MessageDetails) {

            sendLocationMessageBinding.apply {
                messageDetails = message

                if(isGroup == 1){
                    imgMessageStatus.visibility =View.GONE
                }else{
                    imgMessageStatus.visibility =View.VISIBLE
                }
                // The listeners are attached after the flush. They depend only on the captured
                // message, not on anything the binding computed.
                executePendingBindings()
                cvContainer.setOnClickListener {
                    messageClickListener.onMessageClick(it, message)
                }

                cvContainer.setOnLongClickListener {
                    messageClickListener.onMessageLongClick(it, message)
                    true
                }
            }
        }
    }

    /**
     * Incoming location card. It receives the adapter's view model as a binding variable, and a
     * tap anywhere on the root forwards to onMessageClick with the bound message.
     */
    inner class ReceivingLocationMessageCard(var receiveLocationMessageCard: ReceiveLocationMessageBinding) :
        ViewHolder(receiveLocationMessageCard.root) {
        fun bind(message: MessageDetails) {

            receiveLocationMessageCard.apply {
                chatViewModel = this@MessageListAdapter.chatViewModel
                messageDetails = message
                executePendingBindings()
                root.setOnClickListener {
                    messageClickListener.onMessageClick(it, message)
                }
            }
        }
    }

    /**
     * Outgoing image card. Group chats hide the status icon, and a tap or long press on
     * cvContainer forwards the bound message.
     */
    inner class SendingImageMessageCard(var sendingImageMessageBinding: SendImageMessageBinding) :
        ViewHolder(sendingImageMessageBinding.root) {
        fun bind(message: MessageDetails) {
            sendingImageMessageBinding.apply {
                messageDetails = message
                if(isGroup == 1){
                  imgMessageStatus.visibility =View.GONE
                }else{
                    imgMessageStatus.visibility =View.VISIBLE
                }
                executePendingBindings()

                cvContainer.setOnLongClickListener {
                    messageClickListener.onMessageLongClick(it, message)
                    true
                }
                cvContainer.setOnClickListener {
                    messageClickListener.onMessageClick(it, message)
                }

            }
        }
    }

    /**
     * Incoming image card. The whole root handles both the tap and the consumed long press, each
     * forwarding the bound message.
     */
    inner class ReceivingImageMessageCard(var receiveImageMessageBinding: ReceiveImageMessageBinding) :
        ViewHolder(receiveImageMessageBinding.root) {
        fun bind(message: MessageDetails) {

            receiveImageMessageBinding.apply {
                chatViewModel = this@MessageListAdapter.chatViewModel
                messageDetails = message
                executePendingBindings()
                root.setOnLongClickListener {
                    messageClickListener.onMessageLongClick(it, message)
                    true
                }
                root.setOnClickListener {
                    messageClickListener.onMessageClick(it, message)
                }
            }
        }
    }

    /**
     * Outgoing video card. The listener is passed into the binding as a variable, and the play
     * button and long press are also wired in code.
     */
    inner class SendingVideoMessageCard(val sendVideoMessageBinding: SendVideoMessageBinding) :
        ViewHolder(sendVideoMessageBinding.root) {

        fun bind(message: MessageDetails) {


            sendVideoMessageBinding.apply {
                messageDetails = message
                // This assigns the binding's own messageClickListener variable. The listener calls
                // below therefore use this@MessageListAdapter, because inside apply the
                // unqualified name refers to the binding property.
                messageClickListener = this@MessageListAdapter.messageClickListener
                if(isGroup == 1){
                    imgMessageStatus.visibility =View.GONE
                }else{
                    imgMessageStatus.visibility =View.VISIBLE
                }
                executePendingBindings()

                // A tap on the play button reports imgVideoPreview, not the button itself, as the
                // view, together with the bound message.
                imgVideoPlayButton.setOnClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageVideoClick(imgVideoPreview, message)
                }

                cvContainer.setOnLongClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageLongClick(it, message)
                    true
                }
            }
        }
    }

    /**
     * Incoming video card. It gets both the view model and the listener as binding variables, uses
     * the same play-button handling as the outgoing card, and takes the long press on the root.
     */
    inner class ReceivingVideoMessageCard(val receiveVideoMessageBinding: ReceiveVideoMessageBinding) :
        ViewHolder(receiveVideoMessageBinding.root) {

        fun bind(message: MessageDetails) {
            receiveVideoMessageBinding.apply {
                chatViewModel = this@MessageListAdapter.chatViewModel
                messageDetails = message
                messageClickListener = this@MessageListAdapter.messageClickListener
                executePendingBindings()

                imgVideoPlayButton.setOnClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageVideoClick(imgVideoPreview, message)
                }

                root.setOnLongClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageLongClick(it, message)
                    true
                }
            }
        }
    }

    /**
     * Outgoing audio card. Besides the binding variables and the status-icon rule, only a consumed
     * long press on cvContainer is wired in code.
     */
    inner class SendingAudioMessageCard(val sendAudioMessageBinding: SendAudioMessageBinding,) :
        ViewHolder(sendAudioMessageBinding.root) {

        fun bind(message: MessageDetails) {

            sendAudioMessageBinding.apply {
                messageDetails = message
                messageClickListener = this@MessageListAdapter.messageClickListener
                if(isGroup == 1){
                    imgMessageStatus.visibility =View.GONE
                }else{
                    imgMessageStatus.visibility =View.VISIBLE
                }
                executePendingBindings()
                cvContainer.setOnLongClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageLongClick(it, message)
                    true
                }
            }
        }
    }

    /**
     * Incoming audio card. It passes the view model and listener to the binding and wires a
     * consumed long press on the root.
     */
    inner class ReceivingAudioMessageCard(val receiveAudioMessageBinding: ReceiveAudioMessageBinding) :
        ViewHolder(receiveAudioMessageBinding.root) {

        fun bind(message: MessageDetails) {

            receiveAudioMessageBinding.apply {
                chatViewModel = this@MessageListAdapter.chatViewModel
                messageDetails = message
                messageClickListener = this@MessageListAdapter.messageClickListener

                executePendingBindings()

                root.setOnLongClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageLongClick(it, message)
                    true
                }

            }
        }
    }

    /**
     * Outgoing contact card. The add-to-contact button calls onMessageAddToContactClick with the
     * button view and the bound message, and a long press on the root is consumed and forwarded.
     */
    inner class SendingContactMessageCard(val sendContactMessageBinding: SendContactMessageBinding) :
        ViewHolder(sendContactMessageBinding.root) {

        fun bind(message: MessageDetails) {


            sendContactMessageBinding.apply {
                messageDetails = message
                messageClickListener = this@MessageListAdapter.messageClickListener
                if(isGroup == 1){
                    imgMessageStatus.visibility =View.GONE
                }else{
                    imgMessageStatus.visibility =View.VISIBLE
                }
                executePendingBindings()

                txtAddToContactButton.setOnClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageAddToContactClick(it, message)
                }

                root.setOnLongClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageLongClick(it, message)
                    true
                }
            }
        }
    }

    /**
     * Incoming contact card. It sets the view model and listener as binding variables and wires
     * the same add-to-contact button handling.
     */
    inner class ReceivingContactMessageCard(val receiveContactMessageBinding: ReceiveContactMessageBinding) :
        ViewHolder(receiveContactMessageBinding.root) {

        fun bind(message: MessageDetails) {

            receiveContactMessageBinding.apply {
                chatViewModel = this@MessageListAdapter.chatViewModel
                messageDetails = message
                messageClickListener = this@MessageListAdapter.messageClickListener
                executePendingBindings()

                txtAddToContactButton.setOnClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageAddToContactClick(it, message)
                }

            }
        }
    }


    /**
     * Outgoing document card. A tap and a consumed long press on cvContainer both forward the
     * bound message, and group chats hide the status icon.
     */
    inner class SendingDocumentMessageCard(val sendDocumentMessageBinding: SendDocumentMessageBinding) :
        ViewHolder(sendDocumentMessageBinding.root) {

        fun bind(message: MessageDetails) {


            sendDocumentMessageBinding.apply {
                messageDetails = message
                messageClickListener = this@MessageListAdapter.messageClickListener
                if(isGroup == 1){
                    imgMessageStatus.visibility =View.GONE
                }else{
                    imgMessageStatus.visibility =View.VISIBLE
                }
                executePendingBindings()
                cvContainer.setOnLongClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageLongClick(it, message)
                    true
                }
                cvContainer.setOnClickListener {
                    // Uses the `message` captured at bind, so the tap reports the message this
                    // card currently shows.
                    this@MessageListAdapter.messageClickListener.onMessageClick(it, message)
                }
            }
        }
    }

    /**
     * Incoming document card. The tap and the consumed long press are attached to the root view
     * instead of a container.
     */
    inner class ReceivingDocumentMessageCard(val receiveDocumentMessageBinding: ReceiveDocumentMessageBinding) :
        ViewHolder(receiveDocumentMessageBinding.root) {

        fun bind(message: MessageDetails) {
            receiveDocumentMessageBinding.apply {
                chatViewModel = this@MessageListAdapter.chatViewModel
                messageDetails = message
                messageClickListener = this@MessageListAdapter.messageClickListener

                executePendingBindings()

                root.setOnLongClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageLongClick(it, message)
                    true
                }
                root.setOnClickListener {
                    // Same bound `message` as the sending document card.
                    this@MessageListAdapter.messageClickListener.onMessageClick(it, message)
                }
            }
        }
    }

    /**
     * Outgoing reply card. It applies the isGroup status-icon rule and wires only a consumed long
     * press on cvContainer in code.
     */
    inner class SendingReplyMessageCard(val sendReplyMessageBinding: SendReplyMessageBinding) :
        ViewHolder(sendReplyMessageBinding.root) {

        fun bind(message: MessageDetails) {
            sendReplyMessageBinding.apply {
                messageDetails = message
                messageClickListener = this@MessageListAdapter.messageClickListener

                if(isGroup == 1){
                    imgMessageStatus.visibility =View.GONE
                }else{
                    imgMessageStatus.visibility =View.VISIBLE
                }
                executePendingBindings()
                cvContainer.setOnLongClickListener {
                    this@MessageListAdapter.messageClickListener.onMessageLongClick(it, message)
                    true
                }
            }
        }
    }

    /**
     * Incoming reply card. It sets the view model, message and listener as binding variables, then
     * flushes.
     */
    inner class ReceivingReplyMessageCard(val receiveReplyMessageBinding: ReceiveReplyMessageBinding) :
        ViewHolder(receiveReplyMessageBinding.root) {

        fun bind(message: MessageDetails) {

            receiveReplyMessageBinding.apply {
                chatViewModel = this@MessageListAdapter.chatViewModel
                messageDetails = message
                messageClickListener = this@MessageListAdapter.messageClickListener

                executePendingBindings()
            }
        }
    }
    /**
     * Card for a message the current user sent with status 3 or 1, chosen before the message type
     * is looked at. It only binds the message.
     */
    inner class SendingDeleteMessageCard(val sendingDeleteMessageCardBinding: SendDeleteMessageCardBinding) :
        ViewHolder(sendingDeleteMessageCardBinding.root) {

        fun bind(message: MessageDetails) {

            sendingDeleteMessageCardBinding.apply {
                messageDetails = message
                executePendingBindings()
            }
        }
    }
    /**
     * Card for another user's message with status 3. Besides the message, it also gets the
     * adapter's view model as a binding variable.
     */
    inner class ReceivingDeleteMessageCard(val receivingDeleteMessageCardBinding: ReceiveDeleteMessageCardBinding) :
        ViewHolder(receivingDeleteMessageCardBinding.root) {

        fun bind(message: MessageDetails) {
            receivingDeleteMessageCardBinding.apply {
                messageDetails = message
                chatViewModel = this@MessageListAdapter.chatViewModel
                executePendingBindings()
            }
        }
    }


}
