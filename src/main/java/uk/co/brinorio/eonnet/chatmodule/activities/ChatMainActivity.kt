/*
 * Runs the chat screen for either a one-to-one or a group conversation. It reads the newest stored
 * message from the local message DAO, asks the server for anything newer, and shows
 * upload-in-progress items and stored messages together in one reversed RecyclerView. Text,
 * location and contact messages go straight through the view model, while files are queued as
 * WorkManager jobs and tracked in an uploading-message table. For one-to-one chats it registers
 * XMPP roster and chat-state listeners so the header reads Online, Offline or typing. The binding,
 * view model and paging adapter live in the companion object, so onCreate must set them (binding
 * first, then the message box, then the view model) before initializeData or anything else reads
 * them.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.ContactsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.vanniktech.emoji.EmojiPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.roster.RosterListener
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.ChatStateListener
import org.jivesoftware.smackx.chatstates.ChatStateManager
import org.jxmpp.jid.BareJid
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import timber.log.Timber
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.adapter.MessageListAdapter
import uk.co.brinorio.eonnet.chatmodule.adapter.UploadingMessagesAdapter
import uk.co.brinorio.eonnet.chatmodule.chataudiorecord.AttachmentOption
import uk.co.brinorio.eonnet.chatmodule.chataudiorecord.AttachmentOptionsListener
import uk.co.brinorio.eonnet.chatmodule.chataudiorecord.AudioRecordView
import uk.co.brinorio.eonnet.chatmodule.fragment.CallSelectUserBottomSheet
import uk.co.brinorio.eonnet.chatmodule.fragment.ChatMessageMoreOptionsBottomSheet
import uk.co.brinorio.eonnet.chatmodule.helper.MessageSwipeController
import uk.co.brinorio.eonnet.chatmodule.helper.SwipeControllerActions
import uk.co.brinorio.eonnet.chatmodule.helper.XMPP
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.model.MessageListRequestparam
import uk.co.brinorio.eonnet.chatmodule.model.MessageRequestBodyParameter
import uk.co.brinorio.eonnet.chatmodule.model.MessageSendResponse
import uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails
import uk.co.brinorio.eonnet.chatmodule.service.ChatUploadWorker
import uk.co.brinorio.eonnet.chatmodule.utils.FileUtil
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel
import uk.co.brinorio.eonnet.databinding.ActivityChatMainBinding
import uk.co.brinorio.eonnet.databinding.ImageMsgFullScreenBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.DefaultScreenState
import uk.co.brinorio.eonnet.helpers.MessageStatus
import uk.co.brinorio.eonnet.helpers.MessageType
import uk.co.brinorio.eonnet.socialmodule.post.helper.NotificationHelper
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.OnKeyboardVisibilityListener
import uk.co.brinorio.eonnet.utils.ActivityResultLauncherCallBack
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.FilePathUtil
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.OnActivityResultListener
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils
import java.io.File
import java.io.IOException
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress(
    "SpellCheckingInspection",
    "UNUSED_EXPRESSION"
)
/**
 * The activity is its own listener for keyboard visibility, voice recording, attachment choices,
 * message-row clicks and launcher results, so each of those callbacks arrives in a method below.
 */
class ChatMainActivity : AppCompatActivity(), OnKeyboardVisibilityListener,
    AudioRecordView.RecordingListener,
    AttachmentOptionsListener, MessageClickListener, OnActivityResultListener {

    /**
     * These are statics that outlive any single instance of the screen. The lateinit members throw
     * UninitializedPropertyAccessException if read before onCreate and initializeData have
     * assigned them.
     */
    companion object {
        /**
         * Replaced by uploadFile each time a batch of files is queued. The single progress
         * notification for that batch is built from it.
         */
        var notificationBuilder: NotificationCompat.Builder? = null
        var mNotificationHelper: NotificationHelper? = null
        /**
         * Holds the number of files in the most recent batch handed to uploadFile. For example,
         * picking 4 documents sets it to 4.
         */
        var initialFileCount = 0
        lateinit var chatViewModel: ChatViewModel
        var userDetails: ChatUserInfo? = null
        /**
         * Posted with the open conversation in initializeData and reset to null in onDestroy. Its
         * value therefore reflects which chat, if any, is currently on screen.
         */
        val currentChatUser = MutableLiveData<ChatUserInfo>()
        /**
         * These request codes are matched in both result handlers alongside MessageType ordinals.
         * Each one must stay distinct from every ordinal used as a request code, or two branches
         * would collide.
         */
        val REQUEST_LOCATION_CHECK_SETTINGS = 101
        val LocationCallback = 105
        val CAPTURE_IMAGE = 102
        val FILE_PATH = "file_path"
        /**
         * The observer registered in initializeData calls getNewMessage only for positive values.
         * Posting 0 therefore never triggers a refresh.
         */
        val getNewMessageFlag = MutableLiveData<Long>()
        lateinit var messageListPagingAdapter: MessageListAdapter
        lateinit var binding: ActivityChatMainBinding
        var messageIdForAudioFiles = 0
        var reUploadUri: Uri? = null
    }

    /**
     * Wraps launching for results. Results of intents started through it come back in
     * onActivityResultCallback, keyed by the request code passed in.
     */
    lateinit var activityResultLauncherCallBack: ActivityResultLauncherCallBack<AppCompatActivity>
    lateinit var audioFocusManager: AudioFocusManager
    /**
     * Written by onVisibilityChanged. It can also be set from outside through setKeyboardVisible.
     */
    private var isKeyboardVisible: Boolean = false
    lateinit var emojiPopup: EmojiPopup
    lateinit var workManager: WorkManager
    var dialog: Dialog? = null
    /**
     * This is only the starting list for UploadingMessagesAdapter. The uploading-DAO observer
     * later replaces the adapter's list wholesale.
     */
    var uploadMessageList: MutableList<UploadMessageDetails> = mutableListOf()
    val TAG = "ChatMain"
    lateinit var chatMessagesAdapter: ConcatAdapter
    lateinit var xmpp: XMPP
    var isTypingFlag = true
    /**
     * Holds the last presence text written by checkPresence. The chat-state listener restores it
     * when the partner stops composing, so the header returns from "is typing..." to the right
     * state.
     */
    var userState = ""
    /**
     * Starts at 0 and flips to 1 after the first available presence from the partner triggers a
     * directed availability reply. This keeps that reply from being sent more than once.
     */
    var presenceCounter = 0
    /**
     * Built in initialize as username, "@" and the XMPP host. Presence and chat messages are
     * addressed to it.
     */
    lateinit var toId: String
    /**
     * When false, every layout change of the list jumps to position 0, the newest end. It is set
     * true while the user drags, while the keyboard is up, on pause and when a video opens, and it
     * is cleared after sends, refreshes, upload-list changes and 500 ms of idle scrolling.
     */
    var isScrolling = false
    /**
     * Reruns the whole XMPP setup whenever the registered broadcast arrives. It is registered in
     * onResume and unregistered in onPause.
     */
    private val mSampleReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.e("onReceive", "initialize")
                initialize()
            }
        }
    /**
     * The Smack chat with the partner. Composing and paused chat-state extensions are sent through
     * it.
     */
    lateinit var chat: Chat
    /**
     * Default location string until a place is picked. It is overwritten with the string returned
     * from PlacePickerActivity.
     */
    private var locationData = "48.858235:2.294571"
    lateinit var uploadingMessageAdapter: UploadingMessagesAdapter
    private var isAudioRecording = false
    lateinit var audioRecordView: AudioRecordView
    var mediaPlayer: MediaPlayer? = null
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Collects the LiveData observed for the current conversation. initializeData can then detach
     * them before observing a new conversation after onNewIntent.
     */
    private val chatObservedData = mutableListOf<LiveData<*>>()
    /**
     * These four fields remember which roster and chat-state manager got which listener. A later
     * initialize, or onDestroy, removes exactly that listener, so repeated setups do not stack
     * duplicate callbacks.
     */
    private var listenedRoster: Roster? = null
    private var rosterListener: RosterListener? = null
    private var listenedChatStateManager: ChatStateManager? = null
    private var chatStateListener: ChatStateListener? = null
    /**
     * Kept for the same reason as the listeners above. initialize removes the old watcher from the
     * message box before adding a new one.
     */
    private var messageTextWatcher: TextWatcher? = null
    /**
     * Non-null while the reply bar is shown. sendText marks the next message as a reply to this
     * message's id and then clears it.
     */
    var repliedMessageInfo: MessageDetails? = null

    /**
     * Photo picker
     * **/
    private val multiPhotoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { mediaUris ->
            uploadQueue(MessageType.IMAGE.ordinal, mediaUris.take(10).toMutableList())
        }

    /**
     * Works like the photo picker, with the same 10-item cap, but queues the URIs as VIDEO
     * messages.
     */
    private val videoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { mediaUris ->
            uploadQueue(MessageType.VIDEO.ordinal, mediaUris.take(10).toMutableList())
        }
    /**
     * The output path of the recorder most recently built by initRecorder. onRecordingCompleted
     * uploads the file at this path.
     */
    private var audioRecorderMsgPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The binding must be assigned before initMessageBox, which reads
            // binding.ilChatMessageBox, and before initializeData.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_main)
            activityResultLauncherCallBack = ActivityResultLauncherCallBack(this, this)
            audioFocusManager = AudioFocusManager(this)
            binding.userStatus = userState

            // The message box has to exist before setUpEmojiPopup runs, because the popup is built
            // on audioRecordView.messageView with a non-null assertion.
            initMessageBox()
            workManager = WorkManager.getInstance(applicationContext)
            // The model is stored in the companion object, so the adapters and sheets that receive
            // chatViewModel share this instance. The observer refreshes the bound header whenever
            // user is posted.
            chatViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(ChatViewModel::class.java)
            chatViewModel.user.observe(this) {
                Timber.d("ChatActivity " + it)
                binding.userdata = it
            }
            // Needs chatViewModel, which is assigned just above, and the intent extra
            // "chat_user_info".
            initializeData()
            val text: EditText = findViewById(R.id.messageEditText)
            try {
                val stringSharedPref =
                    SharedPreference.getStringSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND")
                val intSharedPref =
                    SharedPreference.getIntSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND_ANIMATION")
                val imgView = findViewById<LottieAnimationView>(R.id.lottiBackgroundAnimation)
                // Background precedence: a saved image file that still exists on disk wins, then a
                // saved animation resource id, then a fixed entry from
                // AnimationListActivity.animationList. Any exception falls back to the static
                // chat_background drawable.
                if (File(stringSharedPref).exists()) {
                    Glide.with(this)
                        .load(stringSharedPref)
                        .into(binding.lottiBackgroundAnimation)
                } else if (intSharedPref != 0) {
                    imgView.setAnimation(intSharedPref)
                    imgView.playAnimation()
                } else {
                    imgView.setAnimation(AnimationListActivity.animationList[3])
                    imgView.playAnimation()
                }
            } catch (e: Exception) {
                Timber.e("Chat_Background " + e.message)
                binding.lottiBackgroundAnimation.setImageResource(R.drawable.chat_background)
            }

            setUpEmojiPopup()

            findViewById<ImageView>(R.id.menu_chat).setOnClickListener {
                val menu = PopupMenu(this, findViewById<ImageView>(R.id.menu_chat))
                menu.menuInflater.inflate(R.menu.chat_menu, menu.menu)
                // Returning true marks every menu click as consumed.
                menu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.clearChat -> {
                            // After the server clears the chat, the result handler runs first and
                            // then getNewMessage refetches whatever remains.
                            chatViewModel.clearChatMessage {
                                MessageClearResultHandler(this).invoke(it)
                                getNewMessage()
                            }
                        }
                        R.id.blockUser -> {
                            // Blocking currently only shows a toast. No request is made.
                            msgShow("Block user")
                        }
                    }
                    true
                }
                menu.show()
            }
        } catch (e: Exception) {
            // Logs the line number of the top stack frame next to the message, to help locate
            // which step of setup failed.
            Timber.e(TAG + " " + e.message + " Exception error on Line : " + e.stackTrace[0].lineNumber)
        }
    }

    /**
     * Binds one conversation to the screen and may run again from onNewIntent with a different
     * intent. For that reason it first detaches the LiveData observers of the previous
     * conversation.
     */
    fun initializeData() {
        chatObservedData.forEach { it.removeObservers(this) }
        chatObservedData.clear()
        /*
        * Get Data from intent
        * **/
        userDetails = intent.getSerializableExtra("chat_user_info") as ChatUserInfo?
        /*
        * Check user id or group id
        */
        Log.e("userDetails", "$userDetails")
        // postValue is asynchronous, so the header binding updates on a later main-thread pass
        // through the observer registered in onCreate.
        chatViewModel.user.postValue(userDetails)
        // Exposes this activity and the view model to the layout's data-binding expressions.
        // executePendingBindings then applies them at once instead of on the next frame.
        binding.click = this
        binding.chatViewModel = chatViewModel
        binding.dummyString = "hello"
        binding.executePendingBindings()

        // Groups load their member list, hide the audio and video call buttons and skip XMPP
        // presence. A null userDetails falls into the else branch.
        if (userDetails?.isGroup == 1) {
            binding.userStatus = ""
            // userId must be non-null here, or the !! throws and onCreate's catch ends setup
            // early.
            chatViewModel.getGroupChatMemberList(userDetails?.userId!!)
            binding.imgAudioCall.visibility = View.GONE
            binding.imgVideoCall.visibility = View.GONE
        } else {
            // One-to-one chats start as Offline until a presence or the stored online flag says
            // otherwise.
            binding.userStatus = "Offline"
            val currentChatUserDetails: ChatUserInfo? = currentChatUser.value

            Log.e("xmpp ChatUserDetails", "${currentChatUserDetails?.username}")
            // initialize sends XMPP stanzas, so it is launched on the IO dispatcher instead of the
            // main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                initialize()
            }
        }

        // Member names are refreshed whenever the group member list changes. Null emissions are
        // ignored.
        chatViewModel.groupMemberList.observe(this) {
            Timber.d("groupMemberList $it")
            it?.let { members -> memberNamesUpdater(members) }
        }

        currentChatUser.postValue(userDetails)
        Log.e("xmpp currentChatUser", currentChatUser.toString())

        // userDetails and its isGroup must be non-null, or the !! throws before any adapter is set
        // up.
        messageListPagingAdapter = MessageListAdapter(this, chatViewModel, this, userDetails?.isGroup!!)
        uploadingMessageAdapter = UploadingMessagesAdapter(this, uploadMessageList, this)
        // Uploading items come first in the concatenation, so with the reversed layout they sit at
        // positions 0 and up at the bottom, below the newest stored message. With nothing
        // uploading, position 0 is the newest stored message.
        chatMessagesAdapter = ConcatAdapter(uploadingMessageAdapter, messageListPagingAdapter)
        val layoutManager = LinearLayoutManager(this)
        // Reverse layout draws adapter position 0 at the bottom. Scrolling to 0 therefore means
        // scrolling to the newest content.
        layoutManager.reverseLayout = true
        // Animations are disabled, so the frequent notifyDataSetChanged calls below redraw rows
        // without change animations.
        binding.chatRecyclerView.itemAnimator = null
        binding.chatRecyclerView.layoutManager = layoutManager
        binding.chatRecyclerView.adapter = chatMessagesAdapter


        // Keeps the newest item in view after any relayout, such as a new row or a resize, unless
        // the user is scrolling or the keyboard is up.
        binding.chatRecyclerView.addOnLayoutChangeListener(View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!isScrolling) {
                binding.chatRecyclerView.scrollToPosition(0)

            }
        })
        binding.fabScrollDown.setOnClickListener {
            binding.chatRecyclerView.scrollToPosition(0)
            binding.fabScrollDown.hide()
        }

        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Because the layout is reversed, a positive dy moves toward position 0 (newer
                // messages) and hides the jump button. A negative dy moves back into history and
                // shows it.
                if (dy > 0) {
                    if (binding.fabScrollDown.isShown) binding.fabScrollDown.hide()
                } else if (dy < 0) {
                    if (!binding.fabScrollDown.isShown) binding.fabScrollDown.show()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // When scrolling stops, isScrolling stays true for another 500 ms. Layout passes
                // during that settling window therefore do not snap the list to the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        isScrolling = false
                    }, 500)
                } else {
                    isScrolling = true

                }
            }
        })
        /*
        * Get Last Message Id and Get New Message
        * **/
        val messageDao = chatViewModel.messageRepository.messageDao
        // Runs a synchronous DAO query on the calling thread. Element 0 is treated as the newest
        // stored message of this chat.
        val messageList = messageDao.getLastMessageOfChat(
            Utils.getUserId(this).toLong(),
            userDetails?.userId,
            if (userDetails?.isGroup == 1) 1 else 0
        )
        // With no local history the full list is requested with lastIndex 0 and order 0. Otherwise
        // only messages after the stored id are requested; for example, a newest stored id of 830
        // leads to getMessageList(830, 1).
        if (messageList.isEmpty()) {
            getMessageList(0, 0)
        } else {
            getMessageList(messageList[0].messageId, 1)
        }

        // repeatOnLifecycle starts collectUserMessages each time the screen reaches STARTED and
        // cancels it when the screen drops below STARTED, so collection stops while the screen is
        // in the background.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUserMessages()
            }
        }

        // Observes this chat's pending uploads. The LiveData is recorded in chatObservedData so
        // the next initializeData can detach it.
        chatViewModel.chatListRepository.uploadingMessageDao.getMessageList(
            Utils.getUserId(this).toLong(), userDetails?.userId, if (userDetails?.isGroup == 1) 1 else 0
        ).also { chatObservedData.add(it) }.observe(this,
            {
                isScrolling = false
                // The DAO result is cast to MutableList and replaces the adapter's list.
                // isScrolling is cleared first so the following relayout scrolls the new upload
                // into view.
                uploadingMessageAdapter.messageList = it as MutableList<UploadMessageDetails>
                uploadingMessageAdapter.notifyDataSetChanged()
            })

        // Resets the shared flag to 0 so only a fresh positive value posted later triggers
        // getNewMessage.
        getNewMessageFlag.postValue(0L)
        getNewMessageFlag.observe(this, {
            if (it > 0) {
                getNewMessage()
            }
        })
        // Only one-to-one chats read the stored online flag. It can switch the header to Online
        // but never back to Offline; that direction comes from checkPresence.
        if (userDetails?.isGroup == 0) {
            chatViewModel.chatListRepository.chatListDao.getUserOnlineStatus(userDetails?.userId)
                .also { chatObservedData.add(it) }
                .observe(this, {
                    if (it != null) {
                        if (it.isOnline == 1) {
                            binding.userStatus = "Online"
                        }
                    }
                })
        }

        // A swipe on a message row opens the reply bar for the message the paging adapter returns
        // at the swiped position.
        val swipeController = MessageSwipeController(this@ChatMainActivity,
            object : SwipeControllerActions {
                override fun showReplyUI(position: Int) {
                    val msg: MessageDetails = messageListPagingAdapter.getMessageDetails(position)
                    showReplyLayout(msg)
                }
            })
        val itemTouchHelper = ItemTouchHelper(swipeController)
        itemTouchHelper.attachToRecyclerView(binding.chatRecyclerView)
    }

    /**
     * Sets up XMPP for the current partner: a directed availability presence, roster listeners
     * that feed checkPresence, the Smack chat, a chat-state listener for the typing indicator, and
     * a text watcher that sends composing and paused states. Any exception, such as a null roster
     * hitting the !!, aborts the rest of the setup and is only logged.
     */
    fun initialize() {
        try {
            xmpp = ApplicationContext.xmpp
            // userDetails must already be set. A null username would produce the string "null@"
            // plus the host.
            toId = userDetails?.username + "@" + Constants.XMPP_HOST
            Log.e("XMPP toID", toId)
            xmpp.sendPresenceMessage(
                null,
                Presence.Mode.available,
                toId
            )
            val roster: Roster = xmpp.getRoster()!!
            // Detaches the listener from whatever roster it was added to before. Each run of
            // initialize therefore leaves exactly one roster listener registered.
            rosterListener?.let { listenedRoster?.removeRosterListener(it) }
            listenedRoster = roster
            val newRosterListener = object : RosterListener {
                // Only entries matching the partner's bare JID are processed. Every presence of
                // that JID is passed to checkPresence, so the last one evaluated decides the
                // header text.
                override fun entriesAdded(addresses: Collection<Jid>) {
                    Log.e("XMPP Roster entryAdded", addresses.toString())
                    for (jid in addresses) {
                        if (jid == JidCreate.bareFrom(toId)) {
                            val roster =
                                Roster.getInstanceFor(xmpp.getXmppConnection())
                            for (presence in roster.getPresences(jid as BareJid)) {
                                checkPresence(presence)
                            }
                        }
                    }
                }

                override fun entriesUpdated(addresses: Collection<Jid>) {
                    Log.e("XMPP Roster entryUpdate", addresses.toString())
                    for (jid in addresses) {
                        if (jid == JidCreate.bareFrom(toId)) {
                            val roster =
                                Roster.getInstanceFor(xmpp.getXmppConnection())
                            for (presence in roster.getPresences(jid as BareJid)) {
                                Log.e("XMPP Roster presence", presence.toString())
                                checkPresence(presence)
                            }
                        } else {
                            val bareFrom: Jid = JidCreate.bareFrom(toId)
                            Log.e("XMPP Roster JID Else", "$jid >> $bareFrom")
                        }
                    }
                }

                override fun entriesDeleted(addresses: Collection<Jid>) {
                    Log.e("XMPP Roster entryDelete", addresses.toString())
                    for (jid in addresses) {
                        if (jid == JidCreate.bareFrom(toId)) {
                            val roster =
                                Roster.getInstanceFor(xmpp.getXmppConnection())
                            for (presence in roster.getPresences(jid as BareJid)) {
                                checkPresence(presence)
                            }
                        }
                    }
                }

                // Every presence change is forwarded. checkPresence compares the sender with the
                // partner only for its one-time availability reply.
                override fun presenceChanged(presence: Presence) {
                    checkPresence(presence)
                }
            }
            rosterListener = newRosterListener
            roster.addRosterListener(newRosterListener)
            // Uses the app-wide chat manager. The returned chat is the target of the composing and
            // paused extensions sent below.
            chat = ApplicationContext.chatManager.chatWith(
                JidCreate.entityBareFrom(
                    toId
                )
            )

            val chatStateManager = ChatStateManager.getInstance(xmpp.getXmppConnection())
            // Same remove-before-add pattern as the roster listener, so chat-state callbacks are
            // not duplicated across runs.
            chatStateListener?.let { listenedChatStateManager?.removeChatStateListener(it) }
            listenedChatStateManager = chatStateManager
            val newChatStateListener = ChatStateListener { chatInstance, state, message ->
                    Log.e("XMPP CSM:chat", chatInstance.toString())
                    Log.e("XMPP CSM:state", state.toString())
                    Log.e("XMPP CSM:message", message.toString())
                    // Compares the state's string form with "composing". Any other chat state,
                    // including paused, active or gone, restores the last presence text.
                    if (state.toString() == "composing") {
                        xmpp.sendPresenceMessage(
                            null,
                            Presence.Mode.available,
                            toId
                        )
                        binding.userStatus = "is typing..."

                    } else {
                        binding.userStatus = userState

                    }
                }
            chatStateListener = newChatStateListener
            chatStateManager.addChatStateListener(newChatStateListener)
            Log.e("XMPP Chat", chat.toString())
            // A subscribe presence toward the partner asks for their presence updates, which is
            // what feeds the roster callbacks above.
            xmpp.sendPresenceMessage(
                Presence.Type.subscribe,
                null,
                toId
            )
            // Captured by both the handler and the text watcher. It holds the time of the last
            // keystroke, in milliseconds since the epoch.
            var lastComposing: Long = 0
            // Sends "paused" once typing has stopped for a while
            val composePaused: Handler = object : Handler(Looper.getMainLooper()) {
                override fun dispatchMessage(msg: Message) {
                    super.dispatchMessage(msg)
                    // Each keystroke queues an empty message for 5000 ms later, and paused is sent
                    // only if the gap since the last keystroke exceeds 4500 ms. Example:
                    // keystrokes at 0 and 2000 ms fire checks at 5000 ms (gap 3000, skipped) and
                    // 7000 ms (gap 5000, sent).
                    if (System.currentTimeMillis() - lastComposing > 4500) {
                        try {
                            val paused = ChatState.paused
                            xmpp.sendExtensionMessage(
                                paused,
                                chat
                            )
                        } catch (e2: Exception) {
                            e2.message
                        }
                    }
                }
            }

            val messageEditText = findViewById<EditText>(R.id.messageEditText)
            // Removes the previous watcher so a rerun of initialize does not send every chat state
            // twice.
            messageTextWatcher?.let { messageEditText.removeTextChangedListener(it) }
            val newTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Every text change re-announces availability and sends composing, then schedules
                // the idle check that may later send paused.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        xmpp.sendPresenceMessage(
                            null,
                            Presence.Mode.available,
                            toId
                        )
                        val composing = ChatState.composing
                        xmpp.sendExtensionMessage(
                            composing,
                            chat
                        )
                        composePaused.sendEmptyMessageDelayed(0, 5000)
                        lastComposing = System.currentTimeMillis()
                    } catch (e2: Exception) {
                        Log.e("onTextChanged", e2.message.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Paused is sent at once only when the box is emptied; otherwise the idle
                    // check sends it.
                    if (!s.isNullOrEmpty()) return
                    try {
                        val paused = ChatState.paused
                        xmpp.sendExtensionMessage(
                            paused,
                            chat
                        )
                    } catch (e2: Exception) {
                        e2.message
                    }
                }
            }
            messageTextWatcher = newTextWatcher
            messageEditText.addTextChangedListener(newTextWatcher)
        } catch (e: Exception) {
            Log.e("xmpp Chat Exception", e.toString())
        }
    }

    /**
     * Maps a presence to the header text and to userState. Available with mode chat, available or
     * no mode shows Online; available but away, xa or dnd shows Offline; unavailable shows
     * Offline.
     */
    fun checkPresence(presence: Presence) {
        Log.e("XMPP Roster presenceChg", presence.toString())
        if (presence.isAvailable) {
            if (presence.mode != Presence.Mode.away && presence.mode != Presence.Mode.xa && presence.mode != Presence.Mode.dnd) {
                // Compares the sender's string form with the partner's bare JID. A sender address
                // that carries a resource part therefore does not match, and the one-time
                // availability reply is skipped.
                if (presenceCounter == 0 && presence.from.toString() == JidCreate.bareFrom(
                        toId
                    )
                        .toString()
                ) {
                    xmpp.sendPresenceMessage(
                        null,
                        Presence.Mode.available,
                        toId
                    )
                    presenceCounter = 1
                }

                binding.userStatus = "Online"
                userState = "Online"
            } else {
                if (presenceCounter == 0 && presence.from.toString() == JidCreate.bareFrom(
                        toId
                    )
                        .toString()
                ) {
                    presenceCounter = 0
                }

                binding.userStatus = "Offline"
                userState = "Offline"
            }
        } else {
            // Any unavailable presence sets Offline, whoever it comes from.
            binding.userStatus = "Offline"
            userState = "Offline"
        }
    }

    /**
     * Sends a message of the given type through the view model. For TEXT the content comes from
     * the message box and data is ignored; for other types data is sent as given, for example the
     * location string or "name:number" for a contact.
     */
    fun sendText(view: View, messageType: MessageType, data: String) {

        if (messageType == MessageType.TEXT) {
            val messageViewData = audioRecordView.messageView?.text.toString().trim()
            // A message box that is empty or only whitespace shows a warning toast and sends
            // nothing.
            if (messageViewData.isEmpty()) {
                Toast.makeText(this, getString(R.string.empty_message_send_warning), Toast.LENGTH_SHORT).show()
                return
            }
        }

        // The header flag is 0 when the newest stored message's seenOn falls on today's date in
        // dd/MM/yyyy form, and 1 otherwise. For example, a newest message seen yesterday gives 1,
        // and an empty history also gives 1.
        val lastMessages = chatViewModel.messageRepository.messageDao.getLastMessageOfChat(
            Utils.getUserId(this).toLong(),
            userDetails?.userId,
            if (userDetails?.isGroup == 1) 1 else 0
        )
        var updateChatHeader: Byte = 1
        if (lastMessages.isNotEmpty()) {
            val simpleDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val lastMessageDate = simpleDate.format(
                Date(
                    (Timestamp(
                        lastMessages[0].seenOn
                    ).time)
                )
            )
            val currentDate = simpleDate.format(Calendar.getInstance().time)
            updateChatHeader = if (lastMessageDate == currentDate) {
                0
            } else {
                1
            }
        }
        var message = data
        when (messageType) {
            MessageType.TEXT -> {
                message = audioRecordView.messageView?.text.toString().trim()
            }
            else -> {}
        }

        // Fields are positional. A pending reply sets the reply flag to 1 with the replied message
        // id as a string; otherwise the flag is 0 and the id is an empty string.
        val messageRequest = MessageRequestBodyParameter(
            Utils.getUserId(this).toLong(),
            chatViewModel.user.value?.userId,
            updateChatHeader.toInt(),
            userDetails?.isGroup,
            message,
            messageType.ordinal,
            if (repliedMessageInfo != null) 1 else 0,
            if (repliedMessageInfo != null) repliedMessageInfo?.messageId.toString() else "",
            0,
            "",
            "",
            "",
            "",
            Utils.getDeviceInfo(applicationContext),
            Utils.getUserFullName(this),
            0
        )

        chatViewModel.sendText(
            this,
            messageRequest
        ) { messageResponse: MessageSendResponse? ->
            Log.d("Message Response", "Messsage response" + messageResponse)
            // On success the returned message is stored locally, the list scrolls to the newest
            // end after 500 ms, the box is cleared and any reply bar is closed. On failure a red
            // toast appears and the typed text stays in the box.
            if (messageResponse != null && messageResponse.status) {
                /**
                 * save sent message to local database
                 */
                isScrolling = false
                // Assumes a successful response always carries data; the !! throws if it does not.
                chatViewModel.messageRepository.insertMessage(messageResponse.data!!.messageDetails)
                // The delay gives the list time to receive the newly inserted row before the
                // scroll to position 0.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    binding.chatRecyclerView.scrollToPosition(0)
                }, 500)

                audioRecordView.messageView?.setText("")
                if (repliedMessageInfo != null) {
                    binding.ilChatMessageBox.root.findViewById<RoundRectView>(R.id.rrvMessageReplyContainer).visibility = View.GONE
                    repliedMessageInfo = null
                    binding.messageDetails = null
                    audioRecordView.attachmentView?.visibility = View.VISIBLE
                }
            } else {
                val message = getString(R.string.somethingWentWrong)
                Utils.showToast(this, message, R.color.colorRed, R.drawable.ic_cross_icon)
            }
        }
    }

    /**
     * Asks the server for this chat's messages after lastIndex. msgOrder is 0 for an initial full
     * load and 1 for messages newer than a stored id; the response handler receives both values.
     */
    fun getMessageList(lastIndex: Long, msgOrder: Int) {
        val listRequestparam = MessageListRequestparam(
            Utils.getUserId(this),
            userDetails?.userId,
            userDetails?.isGroup,
            msgOrder,
            lastIndex,
            Utils.getDeviceInfo(this)

        )
        chatViewModel.getMessageList(this, listRequestparam, MessageListResponseHandler(lastIndex, this, msgOrder))
    }

    override fun onBackPressed() {
        // When this activity is the task's only one, Back starts HomeActivity with the extra that
        // opens its chat screen. finish is called before startActivity.
        if (isTaskRoot) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("open_from_chat", DefaultScreenState.Chat.ordinal)
            finish()
            startActivity(intent)
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Builds the emoji popup over the root view, bound to the message box. The emoji button's icon
     * switches to a keyboard while the popup shows and back to the emoji icon when it or the
     * keyboard closes.
     */
    private fun setUpEmojiPopup() {
        emojiPopup = EmojiPopup
            .Builder.fromRootView(findViewById(R.id.rootviewforchat))
            .setOnEmojiPopupShownListener { (audioRecordView.emojiView as ImageView).setImageResource(R.drawable.ic_keyboard_hide_black_24dp) }
            .setOnEmojiPopupDismissListener { (audioRecordView.emojiView as ImageView).setImageResource(R.drawable.ic_emoji) }
            .setOnSoftKeyboardCloseListener { (audioRecordView.emojiView as ImageView).setImageResource(R.drawable.ic_emoji) }
            .setKeyboardAnimationStyle(R.style.emoji_fade_animation_style)
            .build(audioRecordView.messageView!!)
    }

    /**
     * Manage the keyboard visible or not
     */
    override fun onVisibilityChanged(visible: Boolean) {
        // While the keyboard is up, isScrolling stays true, so the relayout caused by the resize
        // does not jump the list. Hiding the keyboard clears it again.
        isKeyboardVisible = visible
        isScrolling = visible
    }


    fun msgShow(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared current-chat value so other code no longer sees this conversation as
        // open.
        currentChatUser.postValue(null)
        // Removes exactly the listeners this instance registered from the objects they were added
        // to.
        rosterListener?.let { listenedRoster?.removeRosterListener(it) }
        chatStateListener?.let { listenedChatStateManager?.removeChatStateListener(it) }

        try {
            // stop throws on a player that was never started or is already stopped. The catch
            // still releases it.
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: Exception) {
            mediaPlayer?.release()
        }


    }

    /**
     * Discards the current recording and prepares a fresh recorder and output path for the next
     * attempt.
     */
    override fun onRecordingCanceled() {
        try {
            mediaRecorder?.stop()
            mediaRecorder?.release()
            audioFocusManager.releaseAudioFocus()
            isAudioRecording = false
            initRecorder()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e.message)
        }
    }

    /**
     * Releases any previous recorder and builds a new one with a new output file. prepare must
     * come before start, and audio focus is requested once recording is running.
     */
    override fun onRecordingStarted() {
        try {

            mediaRecorder?.release()
            initRecorder()
            println("Starting recording!")
            mediaRecorder?.prepare()
            mediaRecorder?.start()
            audioFocusManager.requestAudioFocus()
            isAudioRecording = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Recordings with audioTotalTime below 2 are discarded with a hint toast. Longer ones are
     * stopped, released and uploaded as an AUDIO message.
     */
    override fun onRecordingCompleted() {
        try {
            if (audioRecordView.audioTotalTime < 2) {
                Utils.showToast(this, "Hold to record, release to send", R.color.colorBlue, R.drawable.ic_mic_white_24dp)
                isAudioRecording = false
            } else {
                try {
                    // stop is wrapped on its own so a failure there still lets the release and
                    // upload steps run.
                    mediaRecorder?.stop()
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e.message)
                }

                mediaRecorder?.release()
                audioFocusManager.releaseAudioFocus()
                isAudioRecording = false
                val file = File(audioRecorderMsgPath)
                // The FileProvider URI serves only as a check before upload. The upload list
                // itself carries the raw file path parsed as a Uri.
                val fileUri = FileProvider.getUriForFile(this, "uk.co.brinorio.eonnet.fileProvider", file)
                if (fileUri != null) {
                    val uriList: MutableList<Uri> = mutableListOf(Uri.parse(audioRecorderMsgPath))
                    val messageList: MutableList<String> = mutableListOf(audioRecorderMsgPath)
                    val fileName: MutableList<String> = mutableListOf(file.name)
                    uploadFile(uriList, messageList, fileName, MessageType.AUDIO.ordinal)
                }
            }
        } catch (e: Exception) {
            mediaRecorder?.release()
            isAudioRecording = false
        }
        // Runs on every path, so after each completion the screen holds a new recorder and a new
        // audioRecorderMsgPath.
        mediaRecorder?.release()
        initRecorder()
    }


    /*
    * Open photo picker
    * */
    private fun pickPhotos() {
        multiPhotoPickerLauncher.launch("image/*")
    }

    /*
    * Open video picker
    * */
    private fun pickVideos() {
        videoPickerLauncher.launch("video/*")
    }

    /**
     * Dispatches an attachment choice. Audio, document and contact pickers use the MessageType
     * ordinal as the request code, so onActivityResultCallback can route the result by type. A
     * null option matches no branch and does nothing.
     */
    override fun onClick(attachmentOption: AttachmentOption?) {
        when (attachmentOption?.id) {
            /**
             * Media click
             */
            AttachmentOption.GALLERY_ID -> {

                pickPhotos()
            }
            AttachmentOption.VIDEO_ID -> {
                pickVideos()
            }
            AttachmentOption.AUDIO_ID -> {
                /**
                 * Audio click
                 */
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "audio/*"
                // Multiple selection means results may arrive as clipData rather than data; the
                // result handlers accept both forms.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                activityResultLauncherCallBack.startActivityForResult(
                    MessageType.AUDIO.ordinal,
                    intent
                )
            }
            AttachmentOption.DOCUMENT_ID -> {

                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Limits the document picker to files on the device.
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                activityResultLauncherCallBack.startActivityForResult(
                    MessageType.DOCUMENT.ordinal,
                    intent
                )


            }
            AttachmentOption.LOCATION_ID -> {
                val permissions = arrayListOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

                // Location sharing starts only after both location permissions are granted. It
                // then checks the device's location settings.
                GlobalPermissions.check(this, permissions, null, null,
                    object : GlobalPermissionHandler() {
                        override fun onGranted() {

                            enableLocationSettings()
                        }
                    })

            }
            AttachmentOption.CONTACT_ID -> {
                val contactIntent = Intent(Intent.ACTION_PICK)
                contactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activityResultLauncherCallBack.startActivityForResult(
                    MessageType.CONTACT.ordinal,
                    contactIntent
                )
            }
        }
    }

    /**
     * Turns picked URIs into parallel lists of names and URI strings and hands them to uploadFile.
     */
    private fun uploadQueue(type: Int, uriList: List<Uri>) {

        val fileName: MutableList<String> = mutableListOf()
        val messageList: MutableList<String> = mutableListOf()
        uriList.forEach {
            // A Google Drive URI anywhere in the selection shows a warning and returns from the
            // whole function, because the return inside the inline forEach is non-local. Nothing
            // in the selection is uploaded.
            if (isGoogleDriveUri(it)) {
                Toast.makeText(this, getString(R.string.empty_local_file_warning), Toast.LENGTH_LONG).show()
                return
            }
            try {
                fileName.add(FileUtil.getFileName(it, this))
                messageList.add(it.toString())
            } catch (e: Exception) {
                Toast.makeText(this, "Exception $e", Toast.LENGTH_LONG).show()
                Log.d("chatFiles", "get file Exception $e")
            }

        }
        // A name lookup that failed leaves the lists unequal, and then nothing is uploaded. For
        // example, 3 URIs with one failure give 2 names versus 3 URIs, which shows the error
        // instead.
        if (uriList.size == fileName.size) {
            uploadFile(uriList, messageList, fileName, type)
        } else {
            Utils.somethingWentWrong(this)
        }

    }

    private fun enableLocationSettings() {

        // Requests high accuracy with an interval of 20 and a fastest interval of 10. The request
        // is used only to check whether the device settings allow it.
        val locationRequest = LocationRequest.create()
            .setInterval((10 * 2).toLong())
            .setFastestInterval((5 * 2).toLong())
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val locationSettingsResponseTask =
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build())

        // When settings already allow the request, PlacePickerActivity opens. Its result comes
        // back in onActivityResult under LocationCallback.
        locationSettingsResponseTask.addOnSuccessListener(this, OnSuccessListener<LocationSettingsResponse> {
            val intent = Intent(this, PlacePickerActivity::class.java)
            startActivityForResult(intent, LocationCallback)
        })

        // A resolvable failure shows the system dialog for changing settings, and its result
        // returns under REQUEST_LOCATION_CHECK_SETTINGS. A non-resolvable failure, or a failure to
        // send the resolution intent, does nothing.
        locationSettingsResponseTask.addOnFailureListener(this, OnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(this, REQUEST_LOCATION_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    //ignore
                }
            }
        })

    }


    fun getLocationData(): String {
        return locationData
    }

    fun setLocationData(locationData: String) {
        this.locationData = locationData
    }

    /**
     * Creates the input-bar controller on the included message box, makes this activity its
     * recording and attachment listener, and installs the default attachment options.
     */
    private fun initMessageBox() {
        audioRecordView = AudioRecordView()
        audioRecordView.initView(binding.ilChatMessageBox.root as ViewGroup)
        audioRecordView.setRecordingListener(this)
        setListener()
        audioRecordView.setAttachmentOptions(AttachmentOption.getDefaultList(), this)
        audioRecordView.removeAttachmentOptionAnimation(false)

    }

    private fun setListener() {
        // Closes the attachment panel before toggling between the emoji popup and the keyboard.
        audioRecordView.emojiView?.setOnClickListener {
            audioRecordView.hideAttachmentOptionView()
            emojiPopup.toggle()

        }
        audioRecordView.cameraView?.setOnClickListener {
            val cameraPermissions = arrayListOf(Manifest.permission.CAMERA)
            audioRecordView.hideAttachmentOptionView()

            // The camera opens only after the CAMERA permission check passes through
            // PictureIntentPermissionHandler.
            GlobalPermissions.check(this, cameraPermissions, null, null, PictureIntentPermissionHandler(this))

        }
        audioRecordView.sendView?.setOnClickListener {
            audioRecordView.hideAttachmentOptionView()
            // Text sends pass an empty data string because sendText reads TEXT content from the
            // box.
            sendText(it, MessageType.TEXT, "")
        }
    }


    fun isAudioRecording(): Boolean {
        return isAudioRecording
    }

    fun setAudioRecording(audioRecording: Boolean) {
        isAudioRecording = audioRecording
    }

    override fun onRecordingLocked() {

    }

    fun isKeyboardVisible(): Boolean {
        return isKeyboardVisible
    }

    fun setKeyboardVisible(keyboardVisible: Boolean) {
        isKeyboardVisible = keyboardVisible
    }


    /**
     * Handles results of intents started with plain startActivityForResult, namely
     * PlacePickerActivity and the location-settings resolution. It also covers the same request
     * codes as onActivityResultCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == REQUEST_LOCATION_CHECK_SETTINGS -> {
                if (Activity.RESULT_OK == resultCode) {
                    val intent = Intent(this@ChatMainActivity, PlacePickerActivity::class.java)
                    startActivityForResult(intent, LocationCallback)
                } else {
                    Toast.makeText(
                        this,
                        "Please enable location permission to share location",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            requestCode == LocationCallback -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The picked place string is both remembered and sent as a LOCATION message.
                    // onMessageClick later splits it on colons.
                    val location = data.getStringExtra(PlacePickerActivity.ADDRESS_INTENT)
                    if (location != null) {
                        locationData = location
                    }
                    if (location != null) {
                        sendText(audioRecordView.attachmentView!!, MessageType.LOCATION, location)
                    }
                }
            }
            requestCode == MessageType.IMAGE.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val uriList: MutableList<Uri> = mutableListOf()
                    val fileName: MutableList<String> = mutableListOf()
                    val messageList: MutableList<String> = mutableListOf()

                    // A multi-selection arrives in clipData, a single pick in data. With neither,
                    // the list stays empty and uploadFile is called with nothing to do.
                    if (data.clipData != null) {
                        val mClipData = data.clipData
                        if (mClipData != null) {
                            for (i in 0 until mClipData.itemCount) {
                                val item = mClipData.getItemAt(i).uri
                                uriList.add(item)
                            }
                        }
                    } else {
                        data.data?.let {
                            uriList.add(it)
                        }
                    }


                    for (uri: Uri in uriList) {

                        // Asks for a persistable read and write grant so the URI stays accessible
                        // after this result has been handled.
                        contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                        // One Google Drive URI aborts the whole result, including any URIs already
                        // checked.
                        if (isGoogleDriveUri(uri)) {
                            Toast.makeText(this, getString(R.string.empty_local_file_warning), Toast.LENGTH_LONG).show()
                            return
                        }
                        try {

                            fileName.add(FileUtil.getFileName(uri, this))
                            messageList.add(uri.toString())
                        } catch (e: Exception) {
                            Toast.makeText(this, "Exception $e", Toast.LENGTH_LONG).show()
                            Log.d("chatFiles", "get file Exception $e")
                        }

                    }
                    // Uploads only when every URI got a file name; otherwise it shows a generic
                    // error.
                    if (uriList.size == fileName.size) {
                        uploadFile(uriList, messageList, fileName, MessageType.IMAGE.ordinal)
                    } else {
                        Utils.somethingWentWrong(this)
                    }
                }
            }
            // Same collection, grant, Drive and name checks as the image branch, with the batch
            // uploaded as VIDEO.
            requestCode == MessageType.VIDEO.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val uriList: MutableList<Uri> = mutableListOf()
                    val fileName: MutableList<String> = mutableListOf()
                    val messageList: MutableList<String> = mutableListOf()

                    if (data.clipData != null) {
                        val mClipData = data.clipData
                        if (mClipData != null) {
                            for (i in 0 until mClipData.itemCount) {
                                val item = mClipData.getItemAt(i).uri
                                uriList.add(item)
                            }
                        }
                    } else {
                        data.data?.let {
                            uriList.add(it)
                        }
                    }


                    for (uri: Uri in uriList) {

                        contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                        if (isGoogleDriveUri(uri)) {
                            Toast.makeText(this, getString(R.string.empty_local_file_warning), Toast.LENGTH_LONG).show()
                            return
                        }
                        try {

                            fileName.add(FileUtil.getFileName(uri, this))
                            messageList.add(uri.toString())
                        } catch (e: Exception) {
                            Toast.makeText(this, "Exception $e", Toast.LENGTH_LONG).show()
                            Log.d("chatFiles", "get file Exception $e")
                        }
                    }
                    if (uriList.size == fileName.size) {
                        uploadFile(uriList, messageList, fileName, MessageType.VIDEO.ordinal)
                    } else {
                        Utils.somethingWentWrong(this)
                    }
                }
            }
            // Same steps as the image branch, with the batch uploaded as AUDIO. uploadFile reads
            // each file's duration from its metadata.
            requestCode == MessageType.AUDIO.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val uriList: MutableList<Uri> = mutableListOf()
                    val fileName: MutableList<String> = mutableListOf()
                    val messageList: MutableList<String> = mutableListOf()

                    if (data.clipData != null) {
                        val mClipData = data.clipData
                        if (mClipData != null) {
                            for (i in 0 until mClipData.itemCount) {
                                val item = mClipData.getItemAt(i).uri
                                uriList.add(item)
                            }
                        }
                    } else {
                        data.data?.let {
                            uriList.add(it)
                        }
                    }



                    for (uri: Uri in uriList) {

                        contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                        if (isGoogleDriveUri(uri)) {
                            Toast.makeText(this, getString(R.string.empty_local_file_warning), Toast.LENGTH_LONG).show()
                            return
                        }
                        try {

                            fileName.add(FileUtil.getFileName(uri, this))
                            messageList.add(uri.toString())
                        } catch (e: Exception) {
                            Toast.makeText(this, "Exception $e", Toast.LENGTH_LONG).show()
                            Log.d("chatFiles", "get file Exception $e")
                        }
                    }
                    if (uriList.size == fileName.size) {
                        uploadFile(uriList, messageList, fileName, MessageType.AUDIO.ordinal)
                    } else {
                        Utils.somethingWentWrong(this)
                    }
                }
            }
            // Same steps as the image branch, with the batch uploaded as DOCUMENT. uploadFile
            // stores each file's size.
            requestCode == MessageType.DOCUMENT.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val uriList: MutableList<Uri> = mutableListOf()
                    val fileName: MutableList<String> = mutableListOf()
                    val messageList: MutableList<String> = mutableListOf()

                    if (data.clipData != null) {
                        val mClipData = data.clipData
                        if (mClipData != null) {
                            for (i in 0 until mClipData.itemCount) {
                                val item = mClipData.getItemAt(i).uri
                                uriList.add(item)
                            }
                        }
                    } else {
                        data.data?.let {
                            uriList.add(it)
                        }
                    }


                    for (uri: Uri in uriList) {

                        contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                        if (isGoogleDriveUri(uri)) {
                            Toast.makeText(this, getString(R.string.empty_local_file_warning), Toast.LENGTH_LONG).show()
                            return
                        }
                        try {

                            fileName.add(FileUtil.getFileName(uri, this))
                            messageList.add(uri.toString())
                        } catch (e: Exception) {
                            Toast.makeText(this, "Exception $e", Toast.LENGTH_LONG).show()
                            Log.d("chatFiles", "get file Exception $e")
                        }

                    }
                    if (uriList.size == fileName.size) {
                        uploadFile(uriList, messageList, fileName, MessageType.DOCUMENT.ordinal)
                    } else {
                        Utils.somethingWentWrong(this)
                    }
                }
            }
            requestCode == MessageType.CONTACT.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    // Reads the display name and number from the picked phone row and sends them
                    // as "name:number". For example, a row with name "Name" and number "12345"
                    // sends "Name:12345".
                    val contactData = data.data ?: return
                    val
                            projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )
                    val cursor = contentResolver?.query(contactData, projection, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val contactName = cursor.getString(0)
                        val contactNumber = cursor.getString(1)
                        Timber.tag("contactdetails").d(contactName + contactNumber)
                        val msg = "$contactName:$contactNumber"
                        sendText(audioRecordView.attachmentView!!, MessageType.CONTACT, msg)
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor?.close()
                }
            }
            requestCode == CAPTURE_IMAGE -> {
                // Depends on cameraFilePath, which is set before the camera launches and survives
                // recreation through the saved instance state. The camera writes to that file, so
                // the returned intent's extras are only logged.
                if (Activity.RESULT_OK == resultCode && cameraFilePath != null) {
                    try {
                        Log.d(TAG + "filePath", data?.extras?.get("data").toString() + "")

                        val uriList: MutableList<Uri> = mutableListOf()
                        val fileName: MutableList<String> = mutableListOf()
                        val messageList: MutableList<String> = mutableListOf()
                        val file = File(cameraFilePath!!)
                        Log.d(TAG + "filePath2", cameraFilePath.toString() + "")
                        Log.d(TAG + "fileExists", file.exists().toString() + "")
                        Log.d(TAG + "fileData", data.toString() + "")
                        try {
                            val fileUri = FileProvider.getUriForFile(this, "uk.co.brinorio.eonnet.fileProvider", file)
                            if (fileUri != null) {
                                // The upload list gets the absolute path parsed as a Uri, matching
                                // what the voice-note path does. The FileProvider URI is only a
                                // check.
                                uriList.add(Uri.parse(file.absolutePath))
                                messageList.add(file.absolutePath)

                                fileName.add(file.name)
                                uploadFile(uriList, messageList, fileName, MessageType.IMAGE.ordinal)
                            }
                        } catch (e: Exception) {
                            Log.d(TAG + "fileException", e.message + "")

                        }

                    } catch (e: Exception) {
                        Log.d(TAG + "file", " capture file exception " + e.message)
                    }
                }

            }
            // Shows the chosen background at once with a spinner placeholder. It saves the
            // resolved path and resets the animation preference to 0, so the saved file wins on
            // later loads; a null path shows the image but saves nothing.
            requestCode == MessageType.BACKGROUND.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val selectedImage = data.data
                    val path = FilePathUtil.getPath(this, Uri.parse(selectedImage.toString()))
                    val circularProgressDrawable = CircularProgressDrawable(this)
                    circularProgressDrawable.setTint(ContextCompat.getColor(this, R.color.colorBlue))
                    circularProgressDrawable.strokeWidth = 5f
                    circularProgressDrawable.centerRadius = 30f
                    circularProgressDrawable.start()
                    Glide.with(this)
                        .load(selectedImage)
                        .placeholder(circularProgressDrawable)
                        .into(binding.lottiBackgroundAnimation)
                    if (path != null) {
                        SharedPreference.saveStringSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND", path)
                        SharedPreference.saveIntSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND_ANIMATION", 0)
                    }
                }
            }
        }
    }

    /**
     * Check uri is for google drive or not
     */
    private fun isGoogleDriveUri(uri: Uri): Boolean {
        // Matches the two authority strings used for Google Drive documents. Such URIs are
        // rejected by the upload paths.
        return (uri.authority == "com.google.android.apps.docs.storage"
                || uri.authority == "com.google.android.apps.docs.storage.legacy")
    }

    /**
     * Image messages open a full-screen preview dialog and documents open only if their downloaded
     * file exists. Location messages open a map view intent; other types do nothing.
     */
    override fun onMessageClick(view: View, messageDetails: MessageDetails?) {
        when (messageDetails?.type) {
            MessageType.IMAGE.ordinal -> {
                //preview
                val mBinding = DataBindingUtil.inflate<ImageMsgFullScreenBinding>(layoutInflater, R.layout.image_msg_full_screen, null, false)
                mBinding.message = messageDetails
                mBinding.executePendingBindings()
                val imageMessagePreviewDialog = Dialog(this, R.style.DialogTheme)
                imageMessagePreviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                imageMessagePreviewDialog.setContentView(mBinding.root)
                imageMessagePreviewDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageMessagePreviewDialog.show()
                mBinding.imgFullScreenDialogClose.setOnClickListener {
                    imageMessagePreviewDialog.dismiss()
                }
            }
            MessageType.DOCUMENT.ordinal -> {
                //open
                if (messageDetails?.messageInternalStoragePath == null) {
                    msgShow("File not exists. Please download it first")
                    return
                }
                val file = File(messageDetails.messageInternalStoragePath!!)
                if (file.exists()) {
                    openFile(file)
                } else {
                    msgShow("File not exists. Please download it first")
                }
            }
            MessageType.LOCATION.ordinal -> {
                // Expects "lat:lng:label" with at least three colon-separated parts, or the
                // indexing throws. Only the third part is used as the label, so a label containing
                // a colon is cut at that colon.
                val location = messageDetails?.message!!.split(":")
                val lat = location[0]
                val lng = location[1]
                val label = location[2]

                // open google map using intent
                val uri =
                    "http://maps.google.com/maps?q=loc:$lat,$lng ($label)"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(intent)
            }
        }
    }

    /**
     * Plays from the downloaded file when it exists, otherwise from the message URL. isScrolling
     * is set true so the list keeps its position on return from the shared-element transition.
     */
    override fun onMessageVideoClick(view: View, messageDetails: MessageDetails?) {
        var file: String? = null
        if (messageDetails?.messageInternalStoragePath != null && File(messageDetails.messageInternalStoragePath!!).exists()) {
            file = File(messageDetails.messageInternalStoragePath!!).absolutePath
        } else {
            if (messageDetails != null) {
                file = messageDetails.url
            }

        }
        val intent = Intent(this, MessageVideoFullScreen::class.java)
        intent.putExtra("video_message_url", file)
        intent.putExtra("chat_message_data", messageDetails)
        view.transitionName = "videoFF"
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, view.transitionName)
        isScrolling = true
        startActivity(intent, options.toBundle())

    }


    private var seekBar: SeekBar? = null
    fun getSeekBar(): SeekBar? {
        return seekBar
    }

    fun setSeekBar(seekBar: SeekBar?) {
        this.seekBar = seekBar
    }


    private var currentAudioMessageDetails: MessageDetails? = null
    fun getCurrentAudioMessageDetails(): MessageDetails? {
        return currentAudioMessageDetails
    }

    fun setCurrentAudioMessageDetails(currentAudioMessageDetails: MessageDetails?) {
        this.currentAudioMessageDetails = currentAudioMessageDetails
    }


    private var audioLoader: LottieAnimationView? = null
    fun getAudioLoader(): LottieAnimationView? {
        return audioLoader
    }

    fun setAudioLoader(audioLoader: LottieAnimationView?) {
        this.audioLoader = audioLoader
    }


    var viewOfAudioPlayingFiles: View? = null
    var audioPlayButton: View? = null
    /**
     * A tap on a different audio message tears down the previous player and starts the new one. A
     * tap on the same message toggles between pause and resume. Messages are compared with !=
     * (equals), and a null message counts as different from a non-null current one.
     */
    override fun onMessageAudioClick(view: View, messageDetails: MessageDetails?) {
        Timber.d("mediaPlayeron clicked")

        try {
            if (currentAudioMessageDetails != messageDetails) {
                currentAudioMessageDetails = messageDetails
                // The previous player is stopped, released and its views reset.
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer!!.stop()
                    } catch (e: Exception) {
                    }
                    mediaPlayer!!.release()
                    audioFocusManager.releaseAudioFocus()
                    (audioPlayButton as ImageView?)?.setImageResource(R.drawable.ic_play_circle)
                    seekBar?.progress = 0
                    seekBar = null
                    audioPlayButton = null
                    viewOfAudioPlayingFiles = null
                    audioLoader = null
                }

                // The downloaded copy is preferred when its file exists; otherwise the message URL
                // is streamed.
                viewOfAudioPlayingFiles = view
                val audioPlaySourceUri: String?
                audioPlaySourceUri = if (messageDetails?.messageInternalStoragePath != null && File(messageDetails.messageInternalStoragePath!!).exists()) {
                    messageDetails.messageInternalStoragePath
                } else {
                    messageDetails?.url
                }

                audioPlayButton =
                    viewOfAudioPlayingFiles?.findViewById<ImageView>(R.id.imgAudioPlayButton)
                (audioPlayButton as ImageView).visibility = View.INVISIBLE

                // Relies on fixed child positions in the row layout. Outgoing rows keep the loader
                // at child 2 and the seek bar at child 3, incoming rows at 3 and 4, and a
                // different row layout would find the wrong views or throw.
                val parentLayout = (if (viewOfAudioPlayingFiles != null) viewOfAudioPlayingFiles!!.parent else null) as ViewGroup

                if (messageDetails?.fromId == Utils.getUserIdLong(this)) {
                    audioLoader = parentLayout.getChildAt(2).findViewById<LottieAnimationView>(R.id.lavAudioLoader)
                    seekBar = parentLayout.getChildAt(3).findViewById<SeekBar>(R.id.seekBarAudioMessage)
                } else {
                    audioLoader = parentLayout.getChildAt(3).findViewById<LottieAnimationView>(R.id.lavAudioLoader)
                    seekBar = parentLayout.getChildAt(4).findViewById<SeekBar>(R.id.seekBarAudioMessage)
                }


                audioLoader?.visibility = View.VISIBLE

                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(audioPlaySourceUri)
                // Preparation is asynchronous. The loader stays visible and the play button hidden
                // until onPrepared starts playback and swaps the icon to pause.
                mediaPlayer!!.prepareAsync()
                audioFocusManager.requestAudioFocus()
                mediaPlayer!!.setOnPreparedListener { mp ->
                    (audioPlayButton as ImageView).visibility = View.VISIBLE
                    audioLoader?.visibility = View.GONE
                    // Max and progress are both in milliseconds of playback position. A 42,000 ms
                    // clip gives a bar running from 0 to 42000.
                    seekBar?.max = mp.duration
                    mediaPlayer!!.start()
                    (audioPlayButton as ImageView?)?.setImageResource(R.drawable.ic_pause_circle)
                }
                mediaPlayer?.setOnCompletionListener {
                    // Pausing at the end keeps the player ready, so the next tap on the same
                    // message reaches the resume branch.
                    mediaPlayer?.pause()
                    (audioPlayButton as ImageView?)?.setImageResource(R.drawable.ic_play_circle)
                }
                seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                    // Seeks only when the user releases the thumb, to the position the bar shows
                    // at that moment.
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        if (seekBar != null) {
                            val progress = seekBar.progress
                            mediaPlayer!!.seekTo(progress)
                        }
                    }
                })

                val handler = Handler(Looper.getMainLooper())
                // Updates the bar every 100 ms by reposting itself. The repost is inside the try,
                // so an exception such as mediaPlayer having become null ends the loop.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        try {
                            if (seekBar != null) {
                                seekBar!!.progress = mediaPlayer!!.currentPosition
                            }
                            handler.postDelayed(this, 100)
                        } catch (ignored: java.lang.Exception) {
                            //ignored
                        }
                    }
                }, 0)

            } else if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                (audioPlayButton as ImageView?)?.setImageResource(R.drawable.ic_play_circle)
            } else {
                mediaPlayer?.start()
                (audioPlayButton as ImageView?)?.setImageResource(R.drawable.ic_pause_circle)
            }
        } catch (e: Exception) {
            Log.e("mediaPlayer ex", e.message.toString())
        }


    }

    override fun onMessageLongClick(view: View, messageDetails: MessageDetails?) {
        // The options sheet appears only when a chat user is loaded.
        val bottomSheetFragment: ChatMessageMoreOptionsBottomSheet? = userDetails?.let {
            ChatMessageMoreOptionsBottomSheet(
                messageDetails,
                chatViewModel,
                it
            )
        }
        bottomSheetFragment?.show(this@ChatMainActivity.supportFragmentManager, bottomSheetFragment.tag)
    }

    override fun onMessageAddToContactClick(view: View, messageDetails: MessageDetails?) {
        // Takes the second colon-separated part of a "name:number" contact message as the number
        // and opens the create-contact screen for it, skipping the lookup step. A message without
        // a colon makes get(1) throw.
        val name = messageDetails?.message?.split(":")?.get(1)
        val contactIntent = Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:$name"))
        contactIntent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true)
        startActivity(contactIntent)
    }

    /**
     * queue an upload work request for each selected file
     */

    private fun uploadFile(
        uriList: List<Uri>,
        messageList: List<String>,
        fileName: List<String>,
        messageType: Int
    ) {
        // Queues one upload work request and one pending row per file. The three lists must share
        // length and order, since item i of each describes the same file. With no network nothing
        // is queued and no message is shown.
        val networkType = Utils.isNetworkConnected(this)
        if (networkType != ConnectivityMode.NONE) {
            mNotificationHelper = NotificationHelper(this)
            notificationBuilder = mNotificationHelper?.getChatFileNotification(
                applicationContext.getString(R.string.uploading),
                uriList.size.toString() + " file(s) sending to " + userDetails?.fullName
            )
            // The notification id is the partner's user id as an Int. A new batch for the same
            // chat therefore updates the same notification.
            chatViewModel.user.value?.userId?.let { mNotificationHelper?.notify(it.toInt(), notificationBuilder) }
            SharedPreference.saveIntSharedPref(
                this,
                "User_Login_Info",
                "uploadChatFilesCount",
                uriList.size
            )

            initialFileCount = uriList.size
            for (i in uriList.indices) {
                val url = uriList[i]
                val filename = fileName[i]
                val originalPath = messageList[i]
                var fileSize: String? = "0"
                // fileSize holds the duration string in milliseconds for audio and video, the size
                // from FileUtil for documents, and "0" otherwise. For example, a 3.5 s clip gives
                // "3500".
                if (MessageType.AUDIO.ordinal == messageType) {
                    val mmr = MediaMetadataRetriever()
                    mmr.setDataSource(this, url)
                    val audioLength = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    fileSize = audioLength
                    mmr.release()
                } else if (MessageType.VIDEO.ordinal == messageType) {
                    val mmr = MediaMetadataRetriever()
                    mmr.setDataSource(this, url)
                    val videoLength = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    fileSize = videoLength
                    mmr.release()
                } else if (MessageType.DOCUMENT.ordinal == messageType) {
                    fileSize = FileUtil.getFileSize(url, contentResolver)
                }
                val userId = Utils.getUserId(this)
                // Recomputed per file with the same same-day rule as sendText, giving 0 when the
                // newest message was seen today and 1 otherwise.
                val lastMessages = chatViewModel.messageRepository.messageDao.getLastMessageOfChat(
                    Utils.getUserId(this).toLong(),
                    userDetails?.userId,
                    if (userDetails?.isGroup == 1) 1 else 0
                )
                var updateChatHeader: Byte = 1
                if (lastMessages.isNotEmpty()) {
                    val simpleDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    val lastMessageDate = simpleDate.format(
                        Date(
                            (Timestamp(
                                lastMessages[0].seenOn
                            ).time)
                        )
                    )
                    val currentDate = simpleDate.format(Calendar.getInstance().time)
                    updateChatHeader = if (lastMessageDate == currentDate) {
                        0
                    } else {
                        1
                    }
                }
                // Images and videos are labeled "photo" and "video"; other types carry the file
                // name as the message text.
                val messageRequest = MessageRequestBodyParameter(
                    userId.toLong(),
                    chatViewModel.user.value?.userId,
                    updateChatHeader.toInt(),
                    userDetails?.isGroup,
                    if (MessageType.IMAGE.ordinal == messageType) "photo" else if (MessageType.VIDEO.ordinal == messageType) "video" else filename,
                    messageType,
                    0,
                    "0",
                    0,
                    "0",
                    "",
                    "",
                    fileSize ?: "0",
                    Utils.getDeviceInfo(applicationContext),
                    Utils.getUserFullName(applicationContext),
                    0
                )
                // The JSON form goes both to the worker and into the pending row. reUploadFile can
                // then rebuild the same request later.
                val json: String = Gson().toJson(messageRequest)

                // The CONNECTED constraint holds the job until a network is available, even though
                // the check above has already passed.
                val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED
                ).build()
                val data = Data.Builder().putString("FileUri", url.toString()).putString(
                    "FileName",
                    filename
                ).putString(
                    "chat_message_data",
                    json
                ).build()


                val workRequestMessageUploader = OneTimeWorkRequest.Builder(ChatUploadWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()
                // The work request id doubles as the pending row's message id, linking the row to
                // its job. The work id is also stored so the job can be cancelled and replaced.
                val id = workRequestMessageUploader.id.toString()
                val uploadMessageDetails = UploadMessageDetails(
                    id,
                    Utils.getUserId(this).toLong(),
                    chatViewModel.user.value?.userId,
                    Calendar.getInstance().timeInMillis,
                    0,
                    0,
                    MessageStatus.SENDING.ordinal,
                    0,
                    0,
                    messageRequest.message,
                    messageType,
                    originalPath,
                    url.toString(),
                    fileSize ?: "0",
                    Utils.getUserName(this),
                    0,
                    workRequestMessageUploader.id,
                    chatViewModel.user.value?.userId?.toInt() ?: 0,
                    json
                )
                workManager
                    .beginWith(workRequestMessageUploader)
                    .enqueue()
                // Inserting the row fires the uploading-DAO observer, which shows the item in the
                // list while the worker runs.
                LocalDatabase.getInstance(this).uploadingMessageDao().insert(uploadMessageDetails)
            }
        }

    }



    /**
     * Call to get new message request
     */
    fun getNewMessage() {
        // Same fetch rule as initializeData: a full load when nothing is stored, otherwise only
        // messages newer than the newest stored id. isScrolling is cleared first so new rows
        // scroll into view.
        isScrolling = false

        val mainMessage = chatViewModel.messageRepository.messageDao.getLastMessageOfChat(
            Utils.getUserId(this).toLong(),
            userDetails?.userId,
            if (userDetails?.isGroup == 1) 1 else 0
        )

        if (mainMessage.isEmpty()) {
            getMessageList(0, 0)
        } else {
            getMessageList(mainMessage[0].messageId, 1)
        }
    }


    /**
     * Opens the call-target sheet for the current chat user. The selection goes to
     * CallUserSelectListener, which is created with the clicked view.
     */
    fun openCallUserSelectScreen(view: View) {
        val currentChatUserDetails: ChatUserInfo? = chatViewModel.user.value

        val bottomSheetFragment = CallSelectUserBottomSheet(CallUserSelectListener(view), currentChatUserDetails?.userId)
        bottomSheetFragment.show(this@ChatMainActivity.supportFragmentManager, bottomSheetFragment.tag)

    }


    override fun onResume() {
        super.onResume()
        // Registered on every resume and unregistered on every pause, so the pair stays balanced.
        val intentFilter = IntentFilter("initialize_roaster")
        // XMPP setup runs again on each "initialize_roaster" broadcast received while the screen
        // is resumed; onPause unregisters. The broadcast comes from this app only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a non-exported flag is passed, so only broadcasts from this app
            // reach the receiver.
            registerReceiver(mSampleReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(mSampleReceiver, intentFilter)
        }

        try {
            // A group rename made elsewhere is applied to the toolbar once, and then the flag is
            // reset to 0.
            if (SharedPreference.getIntSharedPref(this, "User_Login_Info", "group_name_changed") == 1) {
                val groupNameModel =
                    SharedPreference.getStringSharedPref(this, "User_Login_Info", "group_name_changed_value")
                binding.toolbarChatusername.text = groupNameModel
                SharedPreference.saveIntSharedPref(this, "User_Login_Info", "group_name_changed", 0)
            }
            // Repeats the background choice from onCreate, so a background changed on another
            // screen shows on return.
            val stringSharedPref =
                SharedPreference.getStringSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND")
            val intSharedPref =
                SharedPreference.getIntSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND_ANIMATION")
            val imgView = findViewById<LottieAnimationView>(R.id.lottiBackgroundAnimation)
            if (File(stringSharedPref).exists()) {
                Glide.with(this)
                    .load(stringSharedPref)
                    .into(binding.lottiBackgroundAnimation)
            } else if (intSharedPref != 0) {
                imgView.setAnimation(intSharedPref)
                imgView.playAnimation()
            } else {
                imgView.setAnimation(AnimationListActivity.animationList[3])
                imgView.playAnimation()
            }

        } catch (e: Exception) {
            Timber.e("Chat_Background " + e.message)
            binding.lottiBackgroundAnimation.setImageResource(R.drawable.chat_background)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume.
        unregisterReceiver(mSampleReceiver)
        try {
            dialog?.dismiss()
            isScrolling = true
            // Only a player that is playing is stopped and cleared here. A paused player keeps its
            // state and is released in onDestroy.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                audioFocusManager.releaseAudioFocus()
                (audioPlayButton as ImageView?)?.setImageResource(R.drawable.ic_play_circle)
                audioPlayButton = null
                viewOfAudioPlayingFiles = null
                mediaPlayer = null
                currentAudioMessageDetails = null
            }
        } catch (e: Exception) {
            mediaPlayer?.release()
        }

    }


    fun openFile(url: File) {
        val uri = FileProvider.getUriForFile(this, "uk.co.brinorio.eonnet.fileProvider", url)
        val intent = Intent(Intent.ACTION_VIEW)
        val urlString = url.toString()
        var type = "*/*"
        when {
            urlString.contains(".doc") -> {
                type = "application/msword"
            }
            urlString.contains(".docx") -> {
// Word document
                type = "application/msword"
            }
            urlString.contains(".pdf") -> {
// PDF file
                type = "application/pdf"
            }
            urlString.contains(".ppt") -> {
// Powerpoint file
                type = "application/vnd.ms-powerpoint"
            }
            urlString.contains(".pptx") -> {
// Powerpoint file
                type = "application/vnd.ms-powerpoint"
            }
            urlString.contains(".xls") -> {
// Excel file
                type = "application/vnd.ms-excel"
            }
            urlString.contains(".xlsx") -> {
// Excel file
                type = "application/vnd.ms-excel"
            }
            urlString.contains(".zip") -> {
// ZIP file
                type = "application/zip"
            }
            urlString.contains(".rar") -> {
// RAR file
                type = "application/x-rar-compressed"
            }
            urlString.contains(".rtf") -> {
// RTF file
                type = "application/rtf"
            }
            urlString.contains(".wav") -> {
// WAV audio file
                type = "audio/x-wav"
            }
            urlString.contains(".mp3") -> {
// MP3 audio file
                type = "audio/mpeg"
            }
            urlString.contains(".gif") -> {
// GIF file
                type = "image/gif"
            }
            urlString.contains(".jpg") -> {
// JPG file
                type = "image/jpeg"
            }
            urlString.contains(".jpeg") -> {
// JPG file
                type = "image/jpeg"
            }
            urlString.contains(".png") -> {
// PNG file
                type = "image/png"
            }
            urlString.contains(".txt") -> {
// Text file
                type = "text/plain"
            }
            urlString.contains(".3gp") -> {
// Video files
                type = "video/*"
            }
            urlString.contains(".mpg") -> {
// Video files
                type = "video/*"
            }
            urlString.contains(".mpeg") -> {
// Video files
                type = "video/*"
            }
            urlString.contains(".mpe") -> {
// Video files
                type = "video/*"
            }
            urlString.contains(".mp4") -> {
// Video files
                type = "video/*"
            }
            urlString.contains(".avi") -> {
// Video files
                type = "video/*"
            }
        }

        intent.setDataAndType(uri, type)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The read grant lets the receiving app open the FileProvider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }


    // camera file capture
    private var cameraFilePath: String? = null
    fun getCameraFilePath(): String? {
        return cameraFilePath
    }

    fun setCameraFilePath(cameraFilePath: String?) {
        this.cameraFilePath = cameraFilePath
    }

    /** launch the camera to capture an image into a cache file **/
    internal fun dispatchTakePictureIntent() {
        // Sends the camera to write a full-size photo into a new timestamped .jpg in the external
        // cache directory. The path is stored in cameraFilePath before launch, so the
        // CAPTURE_IMAGE result can find the file. If no camera app can handle the intent, nothing
        // happens.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val dir: File? = ApplicationContext.instance.getExternalFilesDir(null)
        val createDir: File = File(dir?.absolutePath + "/EonNet/")
        if (!createDir.exists()) {
            try {
                createDir.mkdir()
            } catch (e: java.lang.Exception) {
            }
        }
        if (intent.resolveActivity(packageManager) !== null) {
            var photoFile: File? = null
            try {
                photoFile = File(externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(this, "uk.co.brinorio.eonnet.fileProvider", photoFile)
                cameraFilePath = photoFile.absolutePath
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                activityResultLauncherCallBack.startActivityForResult(CAPTURE_IMAGE, intent)

            }
        }
    }

    /**
     * Returns a file Uri for profile.png in the app's external files directory, or null when that
     * directory is unavailable.
     */
    private fun getCaptureImageOutputUri(): Uri? {
        var outputFileUri: Uri? = null
        val getImage = getExternalFilesDir("")
        if (getImage != null) {
            outputFileUri = Uri.fromFile(File(getImage.path, "profile.png"))
        }
        return outputFileUri
    }

    fun getAudioRecorderMsgPath(): String {
        return audioRecorderMsgPath
    }

    fun setAudioRecorderMsgPath(audioRecorderMsgPath: String) {
        this.audioRecorderMsgPath = audioRecorderMsgPath
    }

    /**
     * Builds a recorder that records from the microphone as AAC in an MPEG-4 container into a new
     * file created with an ".mp3" suffix. If no output directory is available, no output file is
     * set and the path stays unchanged, so prepare fails and onRecordingStarted's catch logs it.
     */
    private fun initRecorder() {
        try {
            val from = "chat"
            val path = Utils.getOutputDirectory(from)
            val recordedFile = if (path != null) Utils.createFile(path, ".mp3") else null
            mediaRecorder = MediaRecorder()
            mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            if (recordedFile != null) {
                mediaRecorder?.setOutputFile(recordedFile.absolutePath)
            }
            if (recordedFile != null) {
                this.audioRecorderMsgPath = recordedFile.absolutePath
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e.message)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the camera output path across recreation while the camera app is in front. Without
        // it the CAPTURE_IMAGE result would find no path and skip the upload.
        outState.putString("pic_uri", cameraFilePath)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        cameraFilePath = savedInstanceState.getString("pic_uri")
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Shows the reply bar for msg and stores it as the pending reply. Image, video and location
     * messages show a thumbnail, other types show an icon, and the attachment button is hidden
     * while the bar is open.
     */
    fun showReplyLayout(msg: MessageDetails?) {
        repliedMessageInfo = msg
        binding.messageDetails = repliedMessageInfo
        binding.executePendingBindings()
        val replyContainer: RoundRectView =
            binding.ilChatMessageBox.root.findViewById(R.id.rrvMessageReplyContainer)
        val replyTxtView: TextView = replyContainer.findViewById(R.id.txtReplyMessageData)
        val replyImageView: ImageView = replyContainer.findViewById(R.id.imgReplyMessageThumb)
        val replyImageIconView: ImageView = replyContainer.findViewById(R.id.imgReplyMessageIcon)

        // message type values: 0 text, 1 image, 2 video, 3 audio, 4 gif, 5 document, 6 contact, 7 location
        when (msg?.type) {
            MessageType.TEXT.ordinal -> {
                replyTxtView.text = msg?.message
            }

            MessageType.IMAGE.ordinal -> {
                replyTxtView.text = "Image"
            }

            MessageType.VIDEO.ordinal -> {
                replyTxtView.text = "Video"
            }

            MessageType.AUDIO.ordinal -> {
                replyTxtView.text = msg?.message
            }

            MessageType.GIF.ordinal -> {
                replyTxtView.text = "Gif"
            }

            MessageType.DOCUMENT.ordinal -> {
                replyTxtView.text = msg?.message
            }

            MessageType.CONTACT.ordinal -> {
                replyTxtView.text = "Contact"
            }

            MessageType.LOCATION.ordinal -> {
                replyTxtView.text = "Location"
            }
        }

        if (msg?.type == MessageType.IMAGE.ordinal || msg?.type == MessageType.VIDEO.ordinal || msg?.type == MessageType.LOCATION.ordinal) {
            Glide.with(this)
                .load(msg?.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(replyImageView)

            replyImageView.visibility = View.VISIBLE
            replyImageIconView.visibility = View.GONE

        } else {
            replyImageView.visibility = View.GONE
            replyImageIconView.visibility = View.VISIBLE
        }

        audioRecordView.attachmentView?.visibility = View.GONE
        audioRecordView.hideAttachmentOptionView()

        replyContainer.visibility = View.VISIBLE
        replyContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.view_slide_up))
        val closeImg = replyContainer.findViewById<ImageView>(R.id.imgCloseReply)
        // Closing the bar clears the pending reply and the binding and brings back the attachment
        // button, the same reset sendText does after a successful reply.
        closeImg.setOnClickListener {

            replyContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.view_slide_down))
            replyContainer.visibility = View.GONE
            repliedMessageInfo = null
            binding.messageDetails = null
            audioRecordView.attachmentView?.visibility = View.VISIBLE
        }
    }

    /**
     * Retries a pending upload from its stored URL, name and request JSON. The old job is
     * cancelled by its stored id, a new job is enqueued, and the new id is saved on the row so
     * later retries cancel the right job.
     */
    fun reUploadFile(uploadMessageDetails: UploadMessageDetails) {
        try {
            // The work is posted to the main thread, so the outer try covers only the posting and
            // not the steps inside the runnable.
            Handler(Looper.getMainLooper()).post {
                val uri = Uri.parse(uploadMessageDetails.url)
                val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED
                ).build()

                val data = Data.Builder().putString("FileUri", uri.toString()).putString(
                    "FileName",
                    FileUtil.getFileName(uri, this)).putString(
                    "chat_message_data",
                    uploadMessageDetails.messageString
                ).build()


                val workRequestMessageUploader = OneTimeWorkRequest.Builder(ChatUploadWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()
                // schedule work request
                workManager
                    .cancelWorkById(uploadMessageDetails.workManageId)
                uploadMessageDetails.workManageId = workRequestMessageUploader.id

                workManager
                    .beginWith(workRequestMessageUploader)
                    .enqueue()
                LocalDatabase.getInstance(this).uploadingMessageDao()
                    .updateFileUploadServiceId(uploadMessageDetails.messageId, uploadMessageDetails.workManageId)
            }
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        // A recording still active when the screen stops is ended through the record view.
        if (isAudioRecording) {
            audioRecordView.stopAudioRecording()
        }
    }

    /**
     * Receives results for intents started through activityResultLauncherCallBack, keyed by the
     * request codes used in onClick and dispatchTakePictureIntent. Each branch does the same as
     * its counterpart in onActivityResult.
     */
    override fun onActivityResultCallback(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_LOCATION_CHECK_SETTINGS -> {
                if (Activity.RESULT_OK == resultCode) {
                    val intent = Intent(this@ChatMainActivity, PlacePickerActivity::class.java)
                    startActivityForResult(intent, LocationCallback)
                } else {
                    Toast.makeText(
                        this,
                        "Please enable location permission to share location",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            requestCode == LocationCallback -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val location = data.getStringExtra(PlacePickerActivity.ADDRESS_INTENT)
                    if (location != null) {
                        locationData = location
                    }
                    if (location != null) {
                        sendText(audioRecordView.attachmentView!!, MessageType.LOCATION, location)
                    }

                }
            }
            requestCode == MessageType.IMAGE.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val uriList: MutableList<Uri> = mutableListOf()
                    val fileName: MutableList<String> = mutableListOf()
                    val messageList: MutableList<String> = mutableListOf()

                    // Same multi-or-single collection, persistable grant, Drive rejection and name
                    // check as the image branch of onActivityResult.
                    if (data.clipData != null) {
                        val mClipData = data.clipData
                        if (mClipData != null) {
                            for (i in 0 until mClipData.itemCount) {
                                val item = mClipData.getItemAt(i).uri
                                uriList.add(item)
                            }
                        }
                    } else {
                        data.data?.let {
                            uriList.add(it)
                        }
                    }


                    for (uri: Uri in uriList) {

                        contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                        if (isGoogleDriveUri(uri)) {
                            Toast.makeText(this, getString(R.string.empty_local_file_warning), Toast.LENGTH_LONG).show()
                            return
                        }
                        try {

                            fileName.add(FileUtil.getFileName(uri, this))
                            messageList.add(uri.toString())
                        } catch (e: Exception) {
                            Toast.makeText(this, "Exception $e", Toast.LENGTH_LONG).show()
                            Log.d("chatFiles", "get file Exception $e")
                        }

                    }
                    if (uriList.size == fileName.size) {
                        uploadFile(uriList, messageList, fileName, MessageType.IMAGE.ordinal)
                    } else {
                        Utils.somethingWentWrong(this)
                    }
                }
            }
            // Video results follow the image steps and are uploaded as VIDEO.
            requestCode == MessageType.VIDEO.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val uriList: MutableList<Uri> = mutableListOf()
                    val fileName: MutableList<String> = mutableListOf()
                    val messageList: MutableList<String> = mutableListOf()

                    if (data.clipData != null) {
                        val mClipData = data.clipData
                        if (mClipData != null) {
                            for (i in 0 until mClipData.itemCount) {
                                val item = mClipData.getItemAt(i).uri
                                uriList.add(item)
                            }
                        }
                    } else {
                        data.data?.let {
                            uriList.add(it)
                        }
                    }


                    for (uri: Uri in uriList) {

                        contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                        if (isGoogleDriveUri(uri)) {
                            Toast.makeText(this, getString(R.string.empty_local_file_warning), Toast.LENGTH_LONG).show()
                            return
                        }
                        try {

                            fileName.add(FileUtil.getFileName(uri, this))
                            messageList.add(uri.toString())
                        } catch (e: Exception) {
                            Toast.makeText(this, "Exception $e", Toast.LENGTH_LONG).show()
                            Log.d("chatFiles", "get file Exception $e")
                        }
                    }
                    if (uriList.size == fileName.size) {
                        uploadFile(uriList, messageList, fileName, MessageType.VIDEO.ordinal)
                    } else {
                        Utils.somethingWentWrong(this)
                    }
                }
            }
            // Audio results follow the image steps and are uploaded as AUDIO, with durations read
            // in uploadFile.
            requestCode == MessageType.AUDIO.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val uriList: MutableList<Uri> = mutableListOf()
                    val fileName: MutableList<String> = mutableListOf()
                    val messageList: MutableList<String> = mutableListOf()

                    if (data.clipData != null) {
                        val mClipData = data.clipData
                        if (mClipData != null) {
                            for (i in 0 until mClipData.itemCount) {
                                val item = mClipData.getItemAt(i).uri
                                uriList.add(item)
                            }
                        }
                    } else {
                        data.data?.let {
                            uriList.add(it)
                        }
                    }



                    for (uri: Uri in uriList) {

                        contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                        if (isGoogleDriveUri(uri)) {
                            Toast.makeText(this, getString(R.string.empty_local_file_warning), Toast.LENGTH_LONG).show()
                            return
                        }
                        try {

                            fileName.add(FileUtil.getFileName(uri, this))
                            messageList.add(uri.toString())
                        } catch (e: Exception) {
                            Toast.makeText(this, "Exception $e", Toast.LENGTH_LONG).show()
                            Log.d("chatFiles", "get file Exception $e")
                        }
                    }
                    if (uriList.size == fileName.size) {
                        uploadFile(uriList, messageList, fileName, MessageType.AUDIO.ordinal)
                    } else {
                        Utils.somethingWentWrong(this)
                    }
                }
            }
            // Document results follow the image steps and are uploaded as DOCUMENT, with sizes
            // read in uploadFile.
            requestCode == MessageType.DOCUMENT.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val uriList: MutableList<Uri> = mutableListOf()
                    val fileName: MutableList<String> = mutableListOf()
                    val messageList: MutableList<String> = mutableListOf()

                    if (data.clipData != null) {
                        val mClipData = data.clipData
                        if (mClipData != null) {
                            for (i in 0 until mClipData.itemCount) {
                                val item = mClipData.getItemAt(i).uri
                                uriList.add(item)
                            }
                        }
                    } else {
                        data.data?.let {
                            uriList.add(it)
                        }
                    }


                    for (uri: Uri in uriList) {

                        contentResolver?.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )

                        if (isGoogleDriveUri(uri)) {
                            Toast.makeText(this, getString(R.string.empty_local_file_warning), Toast.LENGTH_LONG).show()
                            return
                        }
                        try {

                            fileName.add(FileUtil.getFileName(uri, this))
                            messageList.add(uri.toString())
                        } catch (e: Exception) {
                            Toast.makeText(this, "Exception $e", Toast.LENGTH_LONG).show()
                            Log.d("chatFiles", "get file Exception $e")
                        }

                    }
                    if (uriList.size == fileName.size) {
                        uploadFile(uriList, messageList, fileName, MessageType.DOCUMENT.ordinal)
                    } else {
                        Utils.somethingWentWrong(this)
                    }
                }
            }
            // Sends the picked contact as "name:number", and closes the cursor even if no row was
            // found.
            requestCode == MessageType.CONTACT.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val contactData = data.data ?: return
                    val
                            projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )
                    val cursor = contentResolver?.query(contactData, projection, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val contactName = cursor.getString(0)
                        val contactNumber = cursor.getString(1)
                        Log.d("contactdetails", contactName + contactNumber)
                        val msg = "$contactName:$contactNumber"
                        sendText(audioRecordView.attachmentView!!, MessageType.CONTACT, msg)
                    }
                    cursor?.close()
                }
            }
            requestCode == CAPTURE_IMAGE -> {
                // Uploads the file the camera wrote at cameraFilePath as an IMAGE message. Without
                // a stored path the result is ignored.
                if (Activity.RESULT_OK == resultCode && cameraFilePath != null) {
                    try {
                        Log.d(TAG + "file path", " " + data?.extras?.get("data"))

                        val uriList: MutableList<Uri> = mutableListOf()
                        val fileName: MutableList<String> = mutableListOf()
                        val messageList: MutableList<String> = mutableListOf()
                        val file = File(cameraFilePath!!)
                        Log.d(TAG + "file path2", "" + cameraFilePath)
                        Log.d(TAG + "file exists", " " + file.exists())
                        Log.d(TAG + "file data", " " + data)
                        try {
                            val fileUri = FileProvider.getUriForFile(this, "uk.co.brinorio.eonnet.fileProvider", file)
                            if (fileUri != null) {
                                uriList.add(Uri.parse(file.absolutePath))
                                messageList.add(file.absolutePath)

                                fileName.add(file.name)
                                uploadFile(uriList, messageList, fileName, MessageType.IMAGE.ordinal)
                            }
                        } catch (e: Exception) {
                            Log.d(TAG + "fileException", " " + e.message)

                        }

                    } catch (e: Exception) {
                        Log.d(TAG + "file", " capture file exception " + e.message)
                    }
                }

            }
            // Shows and saves the chosen background, with the same rules as the matching branch of
            // onActivityResult.
            requestCode == MessageType.BACKGROUND.ordinal -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    val selectedImage = data.data
                    val path = FilePathUtil.getPath(this, Uri.parse(selectedImage.toString()))
                    val circularProgressDrawable = CircularProgressDrawable(this)
                    circularProgressDrawable.setTint(ContextCompat.getColor(this, R.color.colorBlue))
                    circularProgressDrawable.strokeWidth = 5f
                    circularProgressDrawable.centerRadius = 30f
                    circularProgressDrawable.start()
                    Glide.with(this)
                        .load(selectedImage)
                        .placeholder(circularProgressDrawable)
                        .into(binding.lottiBackgroundAnimation)
                    if (path != null) {
                        SharedPreference.saveStringSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND", path)
                        SharedPreference.saveIntSharedPref(this, "User_Login_Info", "CHAT_BACKGROUND_ANIMATION", 0)
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent must be set before initializeData, because initializeData reads the chat
        // user from intent.
        setIntent(intent)
        initializeData()
    }

    fun viewClicked(view: View) {
    }
}
