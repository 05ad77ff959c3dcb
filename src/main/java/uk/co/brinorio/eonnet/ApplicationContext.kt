/*
 * Sets up process-wide services when the app starts and keeps the chat connection in step with
 * whether the app is visible. onCreate configures the background upload service, emoji support and
 * a single ExoPlayer video cache. It also registers a permanent observer that reports each new
 * incoming message as delivered through the REST API. Process lifecycle events drive the XMPP
 * link: going to the foreground, with a stored logged-in flag, connects and installs an
 * incoming-message listener, and going to the background disconnects. The listener decodes each
 * JSON body and, by its type code, updates the local database, posts LiveData, forwards call
 * events, shows notifications or forces a logout. The companion object holds the shared state
 * (context, chat manager, message event, cache and XMPP holder) that other classes read.
 */
package uk.co.brinorio.eonnet

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.gson.Gson
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import java.io.File
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.RetryPolicyConfig
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import org.jivesoftware.smack.chat2.ChatManager
import timber.log.Timber
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.fragment.ChatsFragment
import uk.co.brinorio.eonnet.chatmodule.helper.XMPP
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredStatusRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.NewMessageEventObject
import uk.co.brinorio.eonnet.chatmodule.videocall.service.CallNotificationService
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadCustomPlaceholder
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadNotificationConfig
import uk.co.brinorio.eonnet.cloudmodule.utils.GlobalCloudUploadObserverDelegate
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayListRequestParam
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

class ApplicationContext : Application(), LifecycleObserver, Application.ActivityLifecycleCallbacks {

    val TAG = "ApplicationContext"

    private var activityReferences = 0
    private var isActivityChangingConfigurations = false

    @Inject
    lateinit var applicationLifecycleObserver: ApplicationLifeCycleObserver

    companion object {
        /**
         * Assigned at the start of onCreate; any read before that throws
         * UninitializedPropertyAccessException, so other classes may use it only once the
         * application object exists.
         */
        lateinit var instance: Context
        @JvmName("instanceContext") // the JVM name getInstance is the property's getter
        fun getInstance(): Context = instance
        /**
         * The same id is used to create the low-importance channel and to initialise
         * UploadServiceConfig, so the two must stay equal or upload notifications would target a
         * channel that does not exist.
         */
        const val cloudUploadNotificationChannelId = "CloudUploads"
        /**
         * Assigned only after xmppConnect succeeds inside initialize; code that reads it before a
         * successful connection gets UninitializedPropertyAccessException.
         */
        lateinit var chatManager: ChatManager
        /**
         * Written with postValue from the XMPP listener thread and observed on the main thread by
         * the observer set up in onCreate. LiveData passes on only the latest posted value, so if
         * two messages are posted before the main thread runs, only the second one reaches the
         * delivery report.
         */
        val newMessageEvent = MutableLiveData<NewMessageEventObject>()
        /**
         * Nullable so that onCreate builds the cache only once; ExoPlayer does not allow two
         * SimpleCache instances on the same folder at the same time.
         */
        var simpleCache: SimpleCache? = null
        /**
         * Created when the companion loads and never replaced, so connect, disconnect and the
         * forced logout all work on the same holder and its connection.
         */
        public val xmpp = XMPP()
    }

    override fun onCreate() {
        super.onCreate()
        // Forces the light theme whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // A VM policy built with no detections enabled replaces any earlier one, so no VM-level
        // StrictMode checks run.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // From here on onAppForegrounded runs when the first activity starts and onAppBackgrounded
        // runs after the last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        Log.e("Timber ", " release")


        // Must come before the observer below is built, because that constructor receives this
        // context.
        instance = this


        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ApplicationLifeCycleObserver(
                instance
            )
        )
        // Runs before any upload can be queued, because the upload library needs its channel,
        // retry policy and notification factory in place first.
        initCloudUploadSetup()

        // Installed at startup so that emoji views find a provider when they are inflated.
        EmojiManager.install(GoogleEmojiProvider())


        // 90 * 1024 * 1024 = 94,371,840, which fits in an Int and is then widened to Long.
        val maxBytes: Long = 90 * 1024 * 1024
        // Once the cached video spans add up to more than maxBytes, the spans used least recently
        // are removed first.
        val evictor = LeastRecentlyUsedCacheEvictor(maxBytes)
        val databaseProvider: DatabaseProvider = ExoDatabaseProvider(this)
        // The folder sits inside cacheDir, so the forced-logout path that deletes cacheDir also
        // removes the cached video.
        val videoCacheDir = File(cacheDir, getString(R.string.exoplayer_cache_directory))

        // Guards against building a second SimpleCache on the same folder if onCreate runs again
        // while the static field still holds one.
        if (simpleCache == null)
            simpleCache = SimpleCache(videoCacheDir, evictor, databaseProvider)


        // Never removed, so it stays active for the life of the process; the callback runs on the
        // main thread for each value posted to newMessageEvent.
        newMessageEvent.observeForever {

            when {
                // An event with no recipient id is dropped before any request is built.
                it.toId.isNullOrEmpty() -> return@observeForever
            }

            when {
                // An event with no message id is also dropped, which is why the !! below cannot
                // fail for being null.
                it.messageId.isNullOrEmpty() -> return@observeForever
            }

            // messageId must be numeric text, because toLong throws NumberFormatException
            // otherwise; for example "815" becomes 815L.
            it.let { it1 ->
                val messageDeliveredStatusRequestParam =
                    MessageDeliveredStatusRequestParam(
                        it1.messageId!!.toLong(),
                        Utils.getUserId(this),
                        it1.toId!!,
                        0,
                        Utils.getDeviceInfo(this)
                    )


                // Asynchronous; the callback gets the response, or null, and only logs its data
                // and error, so a failed report is never retried here.
                RestApiService().messageDeliveredStatus(
                    Utils.getToken(this),
                    messageDeliveredStatusRequestParam
                ) {
                    Timber.e("MyFirebaseMsgService" + it)
                    val deliveredResponse = it?.data
                    val deliveredError = it?.error
                    Timber.e("MyFirebaseMsgService deliveredresponse" + deliveredResponse + deliveredError)

                }
            }
        }




        // Any notifications still showing under ids 101 and 102 are cleared at every process
        // start, because posted notifications outlive the process that posted them.
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(this)
        notificationManagerCompat.cancel(101)
        notificationManagerCompat.cancel(102)

    }


    /**
     * The channel is created before UploadServiceConfig.initialize receives its id. With the retry
     * settings below, a failed upload is retried at most 3 times, waiting 1 s, then 2 s, then 4 s,
     * and no wait can exceed 10 s.
     */
    private fun initCloudUploadSetup() {
        createCloudUploadNotificationChannel()
        UploadServiceConfig.initialize(this, cloudUploadNotificationChannelId, false)
        // The observer registers itself when it is built, so no reference is kept; the delegate
        // then receives events for every upload in the process.
        GlobalRequestObserver(this, GlobalCloudUploadObserverDelegate())
        UploadServiceConfig.retryPolicy = RetryPolicyConfig(
            initialWaitTimeSeconds = 1,
            maxWaitTimeSeconds = 10,
            multiplier = 2,
            defaultMaxRetries = 3
        )
        // Called once for each upload id, so each upload gets its own notification config with the
        // "uploading" text.
        UploadServiceConfig.notificationConfigFactory = { context, uploadId ->
            CloudUploadNotificationConfig().getConfig(
                context,
                uploadId, R.string.uploading
            )
        }
        // Supplies the custom placeholder handling used when notification text is filled in.
        UploadServiceConfig.placeholdersProcessor = CloudUploadCustomPlaceholder()
    }


    /**
     * Channels exist only from Android O, so older versions skip this step. Creating a channel
     * that already exists does not reset settings the user has changed.
     */
    private fun createCloudUploadNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    cloudUploadNotificationChannelId,
                    "EonNet Cloud Upload",
                    NotificationManager.IMPORTANCE_LOW
                )
            // Together with IMPORTANCE_LOW and no sound, this keeps frequent progress updates
            // silent.
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                notificationChannel
            )
        }
    }


    /**
     * Runs when the last activity of the process stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Timber.e("MyAppApp in background");
        // Disconnects only while the stored login flag is true. Any exception, for example from a
        // connection that was never opened, is swallowed so that going to the background cannot
        // crash the process.
        if (SharedPreference.getBooleanSharedPref(instance, "User_Login_Info", "isUserLogged")) {
            try {
                xmpp.connection.disconnect()
            } catch (e: Exception) {
            }
        }


    }

    /**
     * Runs when the first activity of the process starts, including the first launch after
     * onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        try {
            Timber.e("MyAppApp in foreground");


            // The same stored flag gates reconnecting, so after a forced logout clears it, coming
            // back to the foreground does nothing here.
            if (SharedPreference.getBooleanSharedPref(instance, "User_Login_Info", "isUserLogged")) {
                // Connecting does network I/O, so it runs on the IO dispatcher; GlobalScope ties
                // the job to no lifecycle, and the inner catch keeps connection errors inside the
                // coroutine.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        initialize(instance)
                    } catch (e: Exception) {
                        Log.e("XMPP_EXCEP", e.toString())
                    }
                }
                // Requests the first page of social notifications for the current user; the stored
                // user id is text and is converted with toLong.
                val service = RestApiService()
                val requestParam =
                    NotificationDisplayListRequestParam(Utils.getUserId(instance).toLong(), 0)
                service.getNotificationsDisplayList(Utils.getToken(instance), requestParam) {
                    // A null response or an empty record list skips the rest of the callback.
                    // Otherwise the callback reads the stored lastRead value and the id of the
                    // first record.
                    val records = it?.data?.records
                    if (!records.isNullOrEmpty()) {
                        val localLastRead =
                            SharedPreference.getIntSharedPref(
                                instance,
                                "User_Login_Info",
                                "lastRead"
                            )
                        val apiLastRead = records[0].id
                    }
                }
            }

        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }


    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        //Activity.onResume
    }

    override fun onActivityPaused(activity: Activity) {
        //Activity.onPause
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        TODO("Not yet implemented")
    }

    override fun onActivityDestroyed(activity: Activity) {
        TODO("Not yet implemented")
    }


    /**
     * Called from onAppForegrounded on an IO thread. It reads the stored credentials, connects,
     * and installs a listener that handles every incoming chat message. The listener runs on a
     * Smack thread, which is why it uses postValue and can make Room calls directly.
     */
    fun initialize(context: Context) {
        Log.e("app initialize", "initialize started")
        try {
            val username =
                SharedPreference.getStringSharedPref(context, "User_Login_Info", "loggedInUserName")
            val password =
                SharedPreference.getStringSharedPref(
                    context,
                    "User_Login_Info",
                    "loggedInUserPassword"
                )

            // Both credentials must be present and non-empty; otherwise no connection is attempted
            // and chatManager stays unassigned.
            if (username != null && password != null) {
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    // xmppConnect reports success as a Boolean; on false no listener is
                    // registered, so no chat events are handled until the next foreground.
                    if (xmpp.xmppConnect(username, password, context)) {
                        chatManager = ChatManager.getInstanceFor(xmpp.connection)

                        // Each message body is expected to be JSON matching
                        // XmppMessage.NewMessage; bodies that are null or empty are ignored.
                        chatManager.addIncomingListener { from, messages, chat ->
                            Log.e("app message", messages?.body.toString())
                            Log.e("app chat", chat.toString())
                            when {
                                messages?.body != null -> {
                                    if (messages.body.isNotEmpty()) {
                                        // Gson fills the fields by name; the fields read below
                                        // must be present, since type, ids and metadata are used
                                        // without null checks.
                                        val mynewMessage = Gson().fromJson(
                                            messages.body,
                                            XmppMessage.NewMessage::class.java
                                        )
                                        // The type arrives as text and is converted to the integer
                                        // code that selects a branch below.
                                        val typeCode = mynewMessage.type.toInt()
                                        val fromId = mynewMessage.fromId
                                        val toId = mynewMessage.toId
                                        val messageId = mynewMessage.metadata.messageId
                                        val fullName = mynewMessage.metadata.fullName
                                        val userAvatar = mynewMessage.metadata.avatar
                                        val username = mynewMessage.metadata.username


                                        // The first matching branch wins. A message with different
                                        // sender and recipient ids goes to the type switch. The
                                        // logout branch is reached only when fromId equals toId,
                                        // for example fromId "5" and toId "5" with the
                                        // login-from-another-device code.
                                        when {
                                            fromId != toId -> {
                                                Log.e("XMPP New Message", messages.body)
                                                when (typeCode) {
                                                    Constants.NEW_MESSAGE -> {

                                                        // Stays 0 unless the local chat record for this
                                                        // sender has muteChat equal to 1; any other stored
                                                        // value counts as not muted.
                                                        var muteChat = 0

                                                        // Room query run on the listener thread, keyed by
                                                        // the sender id converted to Long.
                                                        val getUserInfo: List<ChatListDetails> =
                                                            LocalDatabase.getInstance(this)
                                                                .chatListDao()
                                                                .getUserDetails(fromId.toLong())

                                                        if (getUserInfo.isNotEmpty()) {
                                                            muteChat =
                                                                if (getUserInfo[0].muteChat == 1) 1 else 0
                                                        }


                                                        var isCurrentChatScreen = false
                                                        // Feeds the observer from onCreate, which reports
                                                        // this message as delivered to the server.
                                                        newMessageEvent.postValue(
                                                            NewMessageEventObject(
                                                                Utils.getUserId(
                                                                    context
                                                                ), fromId, messageId, 0
                                                            )
                                                        )

                                                        //if the sender's chat page is open, do not show a notification
                                                        if (ChatMainActivity.currentChatUser.value != null && ChatMainActivity.currentChatUser.value?.userId == fromId.toLong()) {
                                                            // The open chat screen receives the new message id
                                                            // through its LiveData, and no notification is
                                                            // shown.
                                                            isCurrentChatScreen = true
                                                            ChatMainActivity.getNewMessageFlag.postValue(
                                                                messageId.toLong()
                                                            )
                                                        }




                                                        // From here on both branches act the same: notify
                                                        // unless the chat is muted, so a change to one
                                                        // branch needs the same change in the other.
                                                        if (!isCurrentChatScreen) {

                                                            if (ChatMainActivity.currentChatUser.value == null) {
                                                                if (muteChat == 0) {
                                                                    // Group messages are notified under the group id,
                                                                    // with the group name used for both name fields and
                                                                    // an empty avatar. isGroup 1 also keeps the request
                                                                    // code apart from a user with the same numeric id.
                                                                    if (mynewMessage.metadata.isGroup == 1) {
                                                                        sendNotification(
                                                                            mynewMessage.metadata.groupId.toString(),
                                                                            mynewMessage.metadata.groupName,
                                                                            mynewMessage.metadata.groupName,
                                                                            "",
                                                                            1
                                                                        )
                                                                    } else {
                                                                        sendNotification(
                                                                            fromId,
                                                                            fullName,
                                                                            username,
                                                                            userAvatar,
                                                                            0
                                                                        )
                                                                    }
                                                                }

                                                            } else {

                                                                if (muteChat == 0) {
                                                                    if (mynewMessage.metadata.isGroup == 1) {
                                                                        sendNotification(
                                                                            mynewMessage.metadata.groupId.toString(),
                                                                            mynewMessage.metadata.groupName,
                                                                            mynewMessage.metadata.groupName,
                                                                            "",
                                                                            1
                                                                        )
                                                                    } else {
                                                                        sendNotification(
                                                                            fromId,
                                                                            fullName,
                                                                            username,
                                                                            userAvatar,
                                                                            0
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // The chat list is refreshed only when ChatsFragment
                                                        // currently holds a view model.
                                                        val chatListViewModel=  ChatsFragment.getChatListViewModel()
                                                        if(chatListViewModel!=null){
                                                            chatListViewModel.refreshChatlist(context)
                                                        }
                                                    }


                                                    // Marks the stored message as deleted for everyone;
                                                    // messageId must be numeric.
                                                    Constants.MESSAGE_DELETED -> {
                                                        LocalDatabase.getInstance(this)
                                                            .messageListDao()
                                                            .setMessageDeleteStatus(
                                                                messageId.toLong(),
                                                                Constants.DELETE_MESSAGE_FOR_EVERYONE_STATUS
                                                            )
                                                    }
                                                    Constants.MESSAGE_DELIVERED -> {
                                                        Log.e(
                                                            "XMPP Message Delivery",
                                                            "$fromId >> $messageId"
                                                        )
                                                        // The DAO receives the current user id and the
                                                        // sender id, not messageId, so the delivered status
                                                        // is set by that pair of users.
                                                        LocalDatabase.getInstance(context)
                                                            .messageListDao()
                                                            .setMessageDeliveredStatus(
                                                                Utils.getUserId(context).toLong(),
                                                                fromId.toLong()
                                                            )
                                                    }
                                                    Constants.MESSAGE_SEEN -> {
                                                        Log.e(
                                                            "XMPP Message seen",
                                                            "$fromId >> $messageId"
                                                        )
                                                        // Like the delivered case, the seen status is set by
                                                        // the current user and sender ids rather than by the
                                                        // single message id.
                                                        LocalDatabase.getInstance(context)
                                                            .messageListDao()
                                                            .setMessageSeenStatus(
                                                                Utils.getUserId(context).toLong(),
                                                                fromId.toLong()
                                                            )
                                                    }
                                                    // a call rings, was declined, ended or missed
                                                    Constants.INCOMING_CALL, Constants.INCOMING_DECLINE_CALL, Constants.CALL_ENDED, Constants.MISSED_CALL -> CallNotificationService.onCallEvent(context, typeCode, messages.body)
                                                    //follow request sent
                                                    Constants.FOLLOW_REQUEST -> {
                                                        // The sender's full name becomes the start of the
                                                        // notification text; tapping it opens the sender's
                                                        // profile.
                                                        sendFollowNotification(
                                                            Constants.FOLLOW_REQUEST,
                                                            fullName,
                                                            fromId
                                                        )


                                                    }

                                                    //follow request accepted
                                                    Constants.FOLLOW_REQUEST_ACCEPTED -> {

                                                        sendFollowNotification(
                                                            Constants.FOLLOW_REQUEST_ACCEPTED,
                                                            fullName,
                                                            fromId
                                                        )

                                                    }

                                                    //contact request sent
                                                    Constants.CONTACT_REQUEST -> {
                                                        sendFollowNotification(
                                                            Constants.CONTACT_REQUEST,
                                                            fullName,
                                                            fromId
                                                        )

                                                    }

                                                    //contact request accepted
                                                    Constants.CONTACT_REQUEST_ACCEPTED -> {

                                                        sendFollowNotification(
                                                            Constants.CONTACT_REQUEST_ACCEPTED,
                                                            fullName,
                                                            fromId
                                                        )

                                                    }
                                                }

                                            }
                                            // The order matters. Disconnect first, clear stored
                                            // data, set the login flag to false so the foreground
                                            // and background hooks stop touching XMPP, then notify
                                            // and open the login screen. Any exception stops the
                                            // remaining steps and is only logged.
                                            typeCode == Constants.LOGIN_FROM_ANOTHER_DEVICE -> try {
                                                //logout from all devices
                                                Log.e("LOGOUT", fromId)
                                                if (xmpp != null) {
                                                    xmpp!!.connection.disconnect()
                                                }
                                                // A fresh scope on the Default dispatcher runs
                                                // clearAllTables off the caller. The clearing can
                                                // still be running when LoginActivity starts.
                                                val scope: CoroutineScope =
                                                    CoroutineScope(Dispatchers.Default)

                                                scope.launch {
                                                    LocalDatabase.getInstance(instance)
                                                        .clearAllTables()
                                                }

                                                (instance.cacheDir).deleteRecursively()
                                                // With this flag false, onAppForegrounded skips
                                                // reconnecting and onAppBackgrounded skips
                                                // disconnecting.
                                                SharedPreference.saveBooleanSharedPref(
                                                    instance,
                                                    "User_Login_Info",
                                                    "isUserLogged",
                                                    false
                                                )

                                                sendLogoutNotification(fromId)
                                                val intent = Intent(
                                                    applicationContext,
                                                    LoginActivity::class.java
                                                )
                                                // Starting an activity from the application context
                                                // requires FLAG_ACTIVITY_NEW_TASK, since there is no
                                                // calling activity task.
                                                intent.flags =
                                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                                startActivity(intent)
                                            } catch (ex: Exception) {
                                                Timber.tag("LOGINFROMDEVICE")
                                                    .d("exception " + ex.message)

                                            }

                                        }
                                    }


                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Xmpp LifeObserver Ex", e.toString())
        }
    }

    /**
     * Builds a tap action that opens ChatMainActivity with a ChatUserInfo for the sender or group,
     * then posts a new notification. The request code is the hash of "isGroup:userId". For
     * example, user 42 uses "0:42" and group 42 uses "1:42", so the two get separate
     * PendingIntents, while a second message from the same conversation updates the existing one's
     * extras.
     */
    private fun sendNotification(
        userId: String,
        fullName: String,
        username: String,
        userAvatar: String,
        isGroup: Int
    ) {
        val intent = Intent(this, ChatMainActivity::class.java)
        intent.putExtra(
            "chat_user_info",
            ChatUserInfo(
                userId.toLong(),
                username,
                fullName,
                userAvatar,
                isGroup
            )
        )
        // If ChatMainActivity is already on top, it receives the intent in onNewIntent instead of
        // a new instance being stacked, and any activities above it are cleared.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent: PendingIntent
        // FLAG_IMMUTABLE exists only from API 23, so older versions use FLAG_UPDATE_CURRENT alone.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this, "$isGroup:$userId".hashCode() /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, "$isGroup:$userId".hashCode() /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // A literal channel id, different from the resource id used by the follow and logout
        // notifications, so chat messages get their own channel settings.
        val channelId = "default_notification_channel_id_"
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("New message from " + fullName)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed....
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Created on every call. After the first time, Android keeps the existing sound
                // and vibration settings, so changes made here affect only installs where the
                // channel does not exist yet.
                val channel = NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                channel.enableVibration(true)
                channel.setSound(defaultSoundUri, audioAttributes)
                channel.enableLights(true)
                channel.lightColor = Color.GREEN
                // The first value is the delay before vibrating and the second is how long it
                // vibrates: wait 1000 ms, then vibrate for 1000 ms.
                channel.vibrationPattern = longArrayOf(1000, 1000) // Vibration
                notificationManager.createNotificationChannel(channel)
            }

        }
        // A random id means each message adds a separate notification instead of replacing an
        // earlier one.
        notificationManager.notify(Random().nextInt(), notificationBuilder.build())
    }

    /**
     * Chooses the text from the type code; a code that matches none of the four leaves the text
     * empty. Tapping opens UserProfileActivity with the sender id as profileId.
     */
    private fun sendFollowNotification(type: Int, messageBody: String, fromId: String) {
        var message = ""
        if (type == Constants.FOLLOW_REQUEST) {
            message = "$messageBody has sent follow request"
        }
        if (type == Constants.FOLLOW_REQUEST_ACCEPTED) {
            message = "$messageBody has accepted your follow request"
        }
        if (type == Constants.CONTACT_REQUEST) {
            message = "$messageBody has sent contact request"
        }
        if (type == Constants.CONTACT_REQUEST_ACCEPTED) {
            message = "$messageBody has accepted your contact request"
        }
        val intent = Intent(this, UserProfileActivity::class.java)
        intent.putExtra("profileId", fromId)
        val pendingIntent: PendingIntent
        // A random request code with FLAG_ONE_SHOT gives each notification its own intent, which
        // can be used only once.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this, Random().nextInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, Random().nextInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        // This channel id is shared with the logout notification. Re-creating a channel updates
        // its name, so the visible name follows whichever of the two methods ran last.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed....
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                channel.enableVibration(true)
                channel.setSound(defaultSoundUri, audioAttributes)
                channel.enableLights(true)
                channel.lightColor = Color.GREEN
                // Same pattern as the chat channel: a 1000 ms pause followed by 1000 ms of
                // vibration.
                channel.vibrationPattern = longArrayOf(1000, 1000) // Vibration
                notificationManager.createNotificationChannel(channel)
            }

        }
        // A random id, so several follow or contact notifications can be shown at once.
        notificationManager.notify(Random().nextInt(), notificationBuilder.build())
    }

    /**
     * Posts a notification that opens LoginActivity. The request code is fixed at 0 and combined
     * with FLAG_ONE_SHOT, so the intent can be used only once.
     */
    private fun sendLogoutNotification(fromId: String) {
        val intent = Intent(this, LoginActivity::class.java)
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(instance, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(instance, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT)
            }
        // Reuses the resource channel id from sendFollowNotification but creates it with the name
        // "EonNet".
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("You have been logged out as a new login was detected from another device.")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed....
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId,
                    "EonNet",
                    NotificationManager.IMPORTANCE_DEFAULT)
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                channel.enableVibration(true)
                channel.setSound(defaultSoundUri, audioAttributes)
                channel.enableLights(true)
                channel.lightColor = Color.GREEN
                channel.vibrationPattern = longArrayOf(1000, 1000) // Vibration
                notificationManager.createNotificationChannel(channel)
            }

        }
        // A random id, so this notification does not replace any chat or follow notification that
        // is still showing.
        notificationManager.notify(Random().nextInt(), notificationBuilder.build())
    }
}
