/*
 * Offers actions on one chat message in a bottom sheet. The secondary constructor supplies the
 * message, the view model and the chat's user info. onCreateView uses the message's sender,
 * status, type and url to decide which actions show, and the bound layout sends each tap to
 * onMessageMoreOptionsClick. Delete asks the server through the view model and then changes the
 * local message table; download fetches the url with OkHttp and stores the saved path. Both close
 * the sheet at once and finish their work later.
 */
package uk.co.brinorio.eonnet.chatmodule.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ForwardMessageActivity
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeleteRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel
import uk.co.brinorio.eonnet.databinding.ChatMessageOptionsBinding
import uk.co.brinorio.eonnet.helpers.MessageType
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.Utils
import java.io.File

/**
 * The long-press sheet of a chat message: copy (text), delete for me, delete for everyone (own
 * messages), download (media) and forward.
 */
class ChatMessageMoreOptionsBottomSheet() : BottomSheetDialogFragment(), MessageMoreOptionsClickListener {
    /**
     * This is null when the sheet is made through the no-argument constructor; the click handler
     * then does nothing.
     */
    private var messageDetails: MessageDetails? = null
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var userDetails: ChatUserInfo

    /**
     * This is the only way to supply the sheet's state. None of it is put into the fragment's
     * arguments, so none of it survives re-creation.
     */
    constructor(messageDetails: MessageDetails?, chatViewModel: ChatViewModel, userDetails: ChatUserInfo) : this() {
        this.messageDetails = messageDetails
        this.chatViewModel = chatViewModel
        this.userDetails = userDetails
    }

    lateinit var binding: ChatMessageOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet through the no-argument constructor after a rotation
        // or a process restore; that one has no message to act on, so it closes.
        if (!::chatViewModel.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_message_options, container, false)
        binding.messageDetails = messageDetails
        binding.listener = this
        val message = messageDetails
        // A message is the user's own when its fromId equals the signed-in user's id.
        val isMine = message != null && message.fromId == Utils.getUserIdLong(requireContext())
        // A message counts as deleted when it is deleted for everyone, or deleted for me on one's
        // own message. A null message also counts as deleted.
        val isDeleted = message == null || message.messageStatus == Constants.DELETE_MESSAGE_FOR_EVERYONE_STATUS ||
                (isMine && message.messageStatus == Constants.DELETE_MESSAGE_STATUS)
        val isMedia = message != null && message.type in listOf(
            MessageType.IMAGE.ordinal, MessageType.VIDEO.ordinal, MessageType.AUDIO.ordinal, MessageType.DOCUMENT.ordinal
        )
        // Take someone else's plain text message that is not deleted: copy, delete and forward
        // show, while delete-for-everyone, download and the file name row stay hidden.
        binding.txtCopyMessage.visibility = if (!isDeleted && !isMedia) View.VISIBLE else View.GONE
        binding.txtDeleteMessage.visibility = if (message != null) View.VISIBLE else View.GONE
        binding.txtDeleteMessageForEveryone.visibility = if (isMine && !isDeleted) View.VISIBLE else View.GONE
        // Download also needs a non-empty url.
        binding.txtDownload.visibility = if (!isDeleted && isMedia && !message?.url.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.txtForwardMessage.visibility = if (!isDeleted) View.VISIBLE else View.GONE
        binding.flFilename.visibility = if (isMedia) View.VISIBLE else View.GONE
        binding.executePendingBindings()
        return binding.root
    }

    override fun onMessageMoreOptionsClick(view: View) {
        val message = messageDetails ?: return
        when (view.id) {
            R.id.txtCopyMessage -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.message))
                Utils.showToast(requireContext(), "Message copied", R.color.colorGreen, R.drawable.ic_checked_icon)
                dismiss()
            }
            R.id.txtDeleteMessage -> deleteMessage(message, Constants.DELETE_MESSAGE_STATUS)
            R.id.txtDeleteMessageForEveryone -> deleteMessage(message, Constants.DELETE_MESSAGE_FOR_EVERYONE_STATUS)
            R.id.txtDownload -> downloadMessage(message)
            R.id.txtForwardMessage -> {
                val intent = Intent(requireContext(), ForwardMessageActivity::class.java)
                intent.putExtra(ForwardMessageActivity.FORWARD_MESSAGE, message)
                startActivity(intent)
                dismiss()
            }
        }
    }

    private fun deleteMessage(message: MessageDetails, action: Int) {
        // The application context is used because the callback may run after the sheet is
        // dismissed and detached.
        val context = requireContext().applicationContext
        val request = MessageDeleteRequestParam(
            Utils.getUserIdLong(context).toInt(), message.messageId, action, userDetails.isGroup ?: 0,
            Utils.getDeviceInfo(context)
        )
        // The local table changes only when the server reports success. A null or failed response
        // leaves the message as it was and shows an error.
        chatViewModel.deleteMessage(context, request) { response ->
            if (response != null && response.status) {
                val messageDao = chatViewModel.messageRepository.messageDao
                // Deleted for everyone shows a deleted card on both sides; deleted for me keeps a
                // card for one's own message and drops someone else's from this device.
                if (action == Constants.DELETE_MESSAGE_STATUS && message.fromId != Utils.getUserIdLong(context)) {
                    messageDao.deleteMessage(message.messageId)
                } else {
                    messageDao.setMessageDeleteStatus(message.messageId, action)
                }
            } else {
                Utils.somethingWentWrong(context)
            }
        }
        // The sheet closes straight away, without waiting for the server's answer.
        dismiss()
    }

    private fun downloadMessage(message: MessageDetails) {
        val context = requireContext().applicationContext
        // Uses the app's external files folder when getOutputDirectory gives null. If both are
        // null it returns before dismiss(), so nothing is downloaded and the sheet stays open.
        val folder = Utils.getOutputDirectory("chat") ?: context.getExternalFilesDir("chat") ?: return
        // A url ending in /media/a.jpg?sig=1 gives a.jpg. A url ending in / gives an empty name,
        // so the message id is used. A file of the same name is overwritten.
        val name = message.url.substringAfterLast('/').substringBefore('?').ifEmpty { message.messageId.toString() }
        val file = File(folder, name)
        val messageDao = chatViewModel.messageRepository.messageDao
        // The sheet closes at once; the work runs in the host's scope so it outlives the sheet.
        requireActivity().lifecycleScope.launch {
            // Network, file and DAO work all run on the IO dispatcher; the toast afterwards runs
            // back on the activity's main-thread scope.
            val saved = withContext(Dispatchers.IO) {
                try {
                    OkHttpClient().newCall(Request.Builder().url(message.url).build()).execute().use { response ->
                        val body = response.body
                        // A non-2xx response or a missing body counts as failure, and no file is
                        // opened.
                        if (!response.isSuccessful || body == null) return@use false
                        file.outputStream().use { body.byteStream().copyTo(it) }
                        // The path is recorded only after the whole body is copied and the output
                        // stream is closed.
                        messageDao.updateMessageInternalMediaPath(message.messageId, file.absolutePath)
                        true
                    }
                } catch (e: Exception) {
                    // Any network, file or database exception is logged and becomes a failure
                    // toast.
                    Timber.e(e)
                    false
                }
            }
            if (saved) {
                Utils.showToast(context, "File downloaded", R.color.colorGreen, R.drawable.ic_checked_icon)
            } else {
                Utils.somethingWentWrong(context)
            }
        }
        // The sheet closes before the download ends, and the outcome is shown as a toast through
        // the application context.
        dismiss()
    }
}
