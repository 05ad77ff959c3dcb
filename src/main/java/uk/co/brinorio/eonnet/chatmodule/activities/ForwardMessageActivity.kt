/*
 * Lists users from UserViewModel's paged list in a GroupContactAdapter, where some or all can be
 * picked. It then sends one message request per picked user and stores each accepted copy in the
 * local message table. Replies count down a shared counter, and only the last one decides the
 * outcome. On full success the screen closes; otherwise the send button comes back and an error
 * shows.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.chatmodule.adapter.groupChatAdapter.GroupContactAdapter
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.model.MessageRequestBodyParameter
import uk.co.brinorio.eonnet.chatmodule.repository.MessageRepository
import uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel
import uk.co.brinorio.eonnet.databinding.ActivityForwardMessageBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sends a copy of one message, marked as forwarded, to each contact picked from the list.
 * Extra [FORWARD_MESSAGE]: the MessageDetails to forward.
 */
class ForwardMessageActivity : AppCompatActivity() {
    companion object {
        const val FORWARD_MESSAGE = "forward_message"
    }

    lateinit var binding: ActivityForwardMessageBinding
    private lateinit var adapter: GroupContactAdapter
    private var forwardMessage: MessageDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forward_message)
        // Null when the extra is absent; the send button then passes its checks and does nothing.
        forwardMessage = intent.getSerializableExtra(FORWARD_MESSAGE) as MessageDetails?
        val userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.lifecycleOwner = this
        binding.click = this
        binding.contactfragment = userViewModel
        binding.textToolbarHeading.text = getString(R.string.layout_forward_to)

        adapter = GroupContactAdapter(this, mutableListOf())
        binding.addParticipentRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.addParticipentRecyclerView.adapter = adapter
        userViewModel.userPagedList.observe(this) { adapter.setSearchUsersList(it) }

        binding.addparticipentFab.setOnClickListener {
            // With select-all on, the whole loaded list is used rather than the individual ticks.
            val selected = if (adapter.allSelected.value == true) adapter.usersList else adapter.selectededUsersList.toList()
            if (selected.isEmpty()) {
                Utils.showToast(this, getString(R.string.empty_user_select_warning), R.color.colorRed, R.drawable.ic_cross_icon)
            } else if (Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
                Utils.showToast(this, getString(R.string.noInternetConnection), R.color.colorRed, R.drawable.ic_cross_icon)
            } else {
                forwardMessage?.let { forward(it, selected) }
            }
        }
    }

    private fun forward(message: MessageDetails, users: List<ChatUserDetails>) {
        val service = RestApiService()
        val repository = MessageRepository(application)
        val myId = Utils.getUserIdLong(this)
        // pending starts at the number of users and drops once per reply; failed counts the
        // replies that were not accepted.
        var pending = users.size
        var failed = 0
        // Stays disabled for the whole batch, so a second tap can't start another round of sends.
        binding.addparticipentFab.isEnabled = false
        for (user in users) {
            val last = repository.messageDao.getLastMessageOfChat(myId, user.userId, 0)
            val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // dayChanged is 0 when the last stored message of this chat was seen on today's local
            // date. It is 1 otherwise, including when the chat has no stored message; a last
            // message seen yesterday gives 1.
            val dayChanged = if (last.isNotEmpty() && day.format(Date(last[0].seenOn)) == day.format(Date())) 0 else 1
            // Text, type, url, thumbnail and media length are copied from the original; a null
            // mediaLength is sent as "0".
            val body = MessageRequestBodyParameter(
                myId, user.userId, dayChanged, 0, message.message, message.type, 0, "", 0, "0",
                message.url, message.thumbnail, message.mediaLength ?: "0",
                Utils.getDeviceInfo(applicationContext), Utils.getUserFullName(this), 1
            )
            service.sendMessageAction(Utils.getToken(this), body) { response ->
                if (response != null && response.status) {
                    repository.insertMessage(response.data.messageDetails)
                } else {
                    failed++
                }
                // Runs once, on the last reply, in whatever order the replies arrive. With 3 users
                // and one failure, pending goes 3, 2, 1, 0 and failed ends at 1, so the button
                // returns and the error shows.
                if (--pending == 0) {
                    if (failed == 0) {
                        Utils.showToast(this, "Message forwarded", R.color.colorGreen, R.drawable.ic_checked_icon)
                        finish()
                    } else {
                        binding.addparticipentFab.isEnabled = true
                        Utils.somethingWentWrong(this)
                    }
                }
            }
        }
    }
}
