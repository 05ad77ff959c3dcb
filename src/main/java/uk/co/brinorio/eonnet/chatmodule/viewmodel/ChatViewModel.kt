/*
 * Backs a chat screen. It pages stored messages for one conversation from the local DAO, wraps
 * each as a list item and inserts date separators between days. It exposes the open conversation's
 * user as a bindable LiveData. Navigation and call methods read `user`, so it must hold a value
 * before they run. Network actions send the signed-in token through one shared RestApiService and
 * pass its possibly null response to a caller-supplied callback.
 */
package uk.co.brinorio.eonnet.chatmodule.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import timber.log.Timber

import uk.co.brinorio.eonnet.BR
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.activities.GroupInfoDisplayActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeleteRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeleteResponse
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.model.MessageListClearRequest
import uk.co.brinorio.eonnet.chatmodule.model.MessageListClearResponse
import uk.co.brinorio.eonnet.chatmodule.model.MessageListRequestparam
import uk.co.brinorio.eonnet.chatmodule.model.MessageReadStatusRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.MessageReadStatusResponse
import uk.co.brinorio.eonnet.chatmodule.model.MessageRequestBodyParameter
import uk.co.brinorio.eonnet.chatmodule.model.MessageResponseData
import uk.co.brinorio.eonnet.chatmodule.model.MessageSendResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRequestParam
import uk.co.brinorio.eonnet.chatmodule.repository.ChatListRepository
import uk.co.brinorio.eonnet.chatmodule.repository.MessageRepository
import uk.co.brinorio.eonnet.chatmodule.videocall.activities.CallScreen
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.MessageType
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Implements data binding's Observable by hand so layouts can bind to `user`. Callers register
 * through the PropertyChangeRegistry below.
 */
class ChatViewModel(application: Application) : AndroidViewModel(application), Observable {
    companion object {
        const val USERDETAILS = "user_details"
    }
    /**
     * Assigned once in init. Its messageDao supplies a new PagingSource each time the pager needs
     * one.
     */
    var messageRepository: MessageRepository
    /**
     * Current user details for chat activity
     */
    @get:Bindable
    var user = MutableLiveData<ChatUserInfo>()
        set(value) {
            // Only replacing the whole MutableLiveData runs this setter and notifies BR.user.
            // Writing `user.value` does not pass through here.
            field = value
            notifyPropertyChanged(BR.user)
        }
    val applicationContext: Application
    /**
     * Filled by getGroupChatMemberList's callback. It becomes null if any level of the response is
     * missing.
     */
    val groupMemberList = MutableLiveData<List<ChatGroupMemberListRecord>>()

    init {
        applicationContext = application

        messageRepository = MessageRepository(application)
    }

    // Boiler-plate start
    private val callbacks: PropertyChangeRegistry =
        PropertyChangeRegistry()
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    /**
     * Broadcasts a change of the property with the given BR id to every registered callback, with
     * no extra argument.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
    // Boiler-plate end

    sealed class MessageViewModel {
        /**
         * A real message row in the paged list.
         */
        data class MessageModel(val message: MessageDetails) : MessageViewModel()
        /**
         * A date header row built from a message's sentOn time.
         */
        data class SeparatorItem(val messageDate: MessageDate) : MessageViewModel()
    }

    /**
     * Maps each page twice: first wrapping messages as MessageModel, then letting Paging call the
     * lambda for every adjacent pair to decide whether a separator goes between them.
     */
    fun getMessages(userId: Long, isGroup: Int): Flow<PagingData<MessageViewModel>> {
        return getMessageList(applicationContext, userId, isGroup).map { pagingData ->
            // wrap each MessageDetails in a MessageModel
            pagingData.map { MessageViewModel.MessageModel(it) }

        }.map { pagingData ->
            // insert date separators between messages of different days
            pagingData.insertSeparators { before, after ->
                Timber.tag("ChatViewModel").d(" $after before $before")
                // `before` is the item above the gap and `after` the item below it. A non-null
                // result is inserted in that gap.
                when {
                    // At the end of the list, a final separator is added carrying the last
                    // message's date.
                    after == null && before != null -> {
                        MessageViewModel.SeparatorItem(MessageDate(MessageType.DATETIME.ordinal, before!!.message.sentOn))
                    }
                    // Reached only when both neighbours are null, which happens for an empty list,
                    // so nothing is inserted.
                    after == null -> {
                        null} // list is empty
                    // No separator goes above the first item.
                    before == null -> {
                        null
                    }
                    else -> {
                        // Days are compared as formatted dd/MM/yyyy strings in the device's
                        // default locale and time zone. For example, a message at 23:50 on the 3rd
                        // followed by one at 00:10 on the 4th gives different strings, so a
                        // separator with the earlier message's time is inserted.
                        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        // check for new day
                        if(sdf.format(Date(Timestamp(after.message.sentOn).time)) != sdf.format(Date(Timestamp(before.message.sentOn).time))) {
                            MessageViewModel.SeparatorItem(MessageDate(MessageType.DATETIME.ordinal, before!!.message.sentOn))
                        } else {
                            null
                        }
                    }
                }
            }
        }

    }

     /**
      * Each call builds a fresh Pager, so callers should collect the returned flow once rather
      * than call this repeatedly.
      */
     fun getMessageList(context: Context, userId: Long, isGroup: Int): Flow<PagingData<MessageDetails>> {
        return createFeedPager(messageRepository, userId, isGroup).flow
    }

    /**
     * Pages hold 20 rows, and the next page is requested when the view comes within 10 rows of an
     * edge. The factory queries the signed-in user's id against the partner id and the isGroup
     * flag.
     */
    fun createFeedPager(
        repository: MessageRepository, userId: Long, isGroup: Int,
    ): Pager<Int, MessageDetails> {

        return Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                repository.messageDao.getUserChatMessageByPaging(
                    Utils.getUserId(applicationContext).toLong(),
                    userId, isGroup
                )
            }
        )
    }

    /**
     * isGroup == 0 marks a one-to-one chat. If `user.value` is null, that test is false and the
     * group-info branch runs. A profile receives the id as a string, while group info receives the
     * raw value under USERDETAILS.
     */
    fun navigateToUserProfile(view: View) {
        val isIndividual = user.value?.isGroup == 0
        if (isIndividual) {
            val intent = Intent(view.context, UserProfileActivity::class.java)
            intent.putExtra("profileId", user.value?.userId.toString())
            view.context.startActivity(intent)
        }
        else    {
            val intent = Intent(view.context, GroupInfoDisplayActivity::class.java)
            intent.putExtra(USERDETAILS, user.value?.userId)
            view.context.startActivity(intent)
        }
    }

    /**
     * With no network only a toast is shown. One-to-one chats check call permissions first. Group
     * chats hand off to the hosting activity, so the view must belong to a ChatMainActivity or the
     * cast throws.
     */
    fun navigateToCallScreen(view: View, callType: Int) {
        //if there is no network then just show toast
        if (Utils.isNetworkConnected(view.context) == ConnectivityMode.NONE) {
            Utils.showToast(
                view.context,
                view.context.getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        } else {
            val isIndividual = user.value?.isGroup == 0
            if (isIndividual) {
                // Caller details are captured now, before the asynchronous permission grant.
                val callerDetails = CallerInfo(user.value?.userId, user.value?.fullName, user.value?.userAvatar)

                //fire global permission to get call permissions
               GlobalPermissions.check(
                    view.context,
                    callPermissions, null, null,
                    object : GlobalPermissionHandler() {
                        override fun onGranted() {
                            // openCallScreen runs its own permission check again before launching
                            // the call.
                            openCallScreen(view, callerDetails, callType)
                        }
                    })
            }
            else    {
                (view.context as ChatMainActivity).openCallUserSelectScreen(view)
            }
        }

    }

    /**
     * Launches CallScreen for an outgoing call only after CAMERA and RECORD_AUDIO are granted. The
     * partner id, caller info and call type travel as intent extras, and the room name is passed
     * empty.
     */
    fun openCallScreen(view: View, callerInfo: CallerInfo, callType: Int)  {
        GlobalPermissions.check(view.context, callPermissions, null, null,
            object : GlobalPermissionHandler() {
                override fun onGranted() {
                    val intent = Intent(view.context, CallScreen::class.java)
                    intent.action = "ACTION_MAKE_CALL"
                    intent.putExtra("VIDEO_NOTIFICATION_ROOM_NAME", "")
                    intent.putExtra("USER_IDS", user.value?.userId)
                    intent.putExtra("USER_INFO", callerInfo)
                    intent.putExtra("CALL_TYPE", callType)

                    view.context.startActivity(intent)
                }
            })
    }

    /**
     * @param onResult callback receiving the clear chat response
     */
    fun clearChatMessage(onResult: (response: MessageListClearResponse?) -> Unit) {
        //api request
        val messageListClearRequest = MessageListClearRequest(
            Utils.getUserIdLong(applicationContext), ChatMainActivity.userDetails?.userId,
            ChatMainActivity.userDetails?.isGroup,
            Utils.getDeviceInfo(applicationContext)
        )
        // The request takes its partner from ChatMainActivity.userDetails rather than this
        // ViewModel's `user`. Whatever the service returns, including null, is handed straight to
        // onResult.
        service.clearChatMessages(
            Utils.getToken(applicationContext),
            messageListClearRequest
        ) {
           onResult(it)
        }
    }

    fun getGroupChatMemberList(groupId: Long) {

        // Sent with the signed-in user's id and device info. The result arrives only through
        // groupMemberList.
        val groupChatMemberListRequestParam =
            ChatGroupMemberListRequestParam(
                Utils.getUserId(applicationContext), groupId, 0, Utils.getDeviceInfo(applicationContext)
            )

        service.chatGroupMemberList(
            Utils.getToken(applicationContext),
            groupChatMemberListRequestParam
        ) {
           // Safe calls turn any missing response level into a null list. Assigning `value`
           // directly requires this callback to run on the main thread.
           groupMemberList.value = it?.data?.records?.memberList
        }

    }

    /**
     * Takes the token from the passed context rather than applicationContext. The response,
     * possibly null, goes to onResult unchanged.
     */
    fun sendText(context: Context, sendMessageRequestBodyParameter: MessageRequestBodyParameter, onResult: (response: MessageSendResponse?) -> Unit) {
        service.sendMessageAction(
            Utils.getToken(context),
                sendMessageRequestBodyParameter
        ) {
            onResult(it)
        }
    }

    /**
     * Forwards a delete request and returns the service's response, or null, through onResult.
     */
    fun deleteMessage(context: Context, messageDeleteRequestParam: MessageDeleteRequestParam, onResult: (response: MessageDeleteResponse?) -> Unit) {

        service.deleteMessage(
            Utils.getToken(context),
                messageDeleteRequestParam
        ) {
            onResult(it)
        }
    }

    /**
     * Server-side overload, distinct from the paged local-database getMessageList above. The
     * server response comes back through the callback.
     */
    fun getMessageList(context: Context, messageListRequestparam: MessageListRequestparam, onResult: (response: MessageResponseData?) -> Unit) {
        service.getMessageList(
            Utils.getToken(context),
                messageListRequestparam
        ) {
            onResult(it)
        }
    }

    /**
     * Queries read status from the server and passes the raw response to onResult.
     */
    fun getMessageReadStatus(context: Context, messageReadStatusRequestParam: MessageReadStatusRequestParam, onResult: (response: MessageReadStatusResponse?) -> Unit) {
        service.messageReadStatus(
            Utils.getToken(context),
                messageReadStatusRequestParam
        ) {
            onResult(it)
        }
    }
    /**
     * Requested by both navigateToCallScreen and openCallScreen before any call is started.
     */
    @Suppress("SpellCheckingInspection")
    val callPermissions = arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * One client instance serves every network method in this ViewModel.
     */
    val service: RestApiService = RestApiService()
    val chatListRepository = ChatListRepository(application)

}
