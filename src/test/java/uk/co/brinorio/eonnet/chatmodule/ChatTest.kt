package uk.co.brinorio.eonnet.chatmodule

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.jxmpp.jid.impl.JidCreate
import stubs.backend.Json
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.testing.AppTest

/**
 * Chat tests run the app as alice; bob (and carol) are played by [Peer]: their own REST session on
 * the backend stand-in and their own XMPP login.
 */
abstract class ChatTest : AppTest() {
    private val peers = mutableListOf<Peer>()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun freshChat() {
        // Android's factory of application view models is a static that keeps the first test's
        // application (and so its settings: another user, another token); a process starts without.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        ChatMainActivity.userDetails = null
    }

    @After
    fun closeChat() {
        // Answers still on their way would land in the next test's screens and database.
        until("the app's requests to end") { appRequestsDone() }
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        advance(100)
        peers.forEach { it.close() }
        // The chat screen's process-wide state, as a new process starts without it.
        listOf(ChatMainActivity.getNewMessageFlag, ChatMainActivity.currentChatUser).forEach { it.forget() }
    }

    private fun LiveData<*>.forget() {
        val type = LiveData::class.java
        val notSet = type.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        // A post still pending when the test ended would otherwise block every later post.
        type.getDeclaredField("mData").apply { isAccessible = true }.set(this, notSet)
        type.getDeclaredField("mPendingData").apply { isAccessible = true }.set(this, notSet)
        type.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(this, -1)
    }

    /** Starts a screen as [launch] does and closes it when the test ends. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(context, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().also { screens += it }.get()

    /** Opens the screen [from] started, as [next] does, and closes it when the test ends. */
    fun follow(from: Activity): Activity {
        var started: Intent? = null
        until("${from.javaClass.simpleName} to start a screen") {
            started = shadowOf(from).nextStartedActivity
            started != null
        }
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(started!!.component!!.className) as Class<Activity>, started!!)
    }

    /** Waits as [waitFor] does, with the main looper's clock moving on (frames, delayed posts). */
    fun until(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) =
        waitFor(what, timeoutMs) { advance(20); condition() }

    fun contacts(a: String, b: String) {
        backend.state().table("contacts").insert(Json.of("userId", userId(a), "contactId", userId(b), "status", 1))
    }

    fun peer(username: String, xmpp: Boolean = true) = Peer(username, xmpp).also { peers += it }

    /** The chat screen as the app opens it from a chat row. */
    fun openChat(with: String, isGroup: Int = 0, id: Long = userId(with)): ChatMainActivity {
        val intent = Intent(context, ChatMainActivity::class.java)
            .putExtra("chat_user_info", ChatUserInfo(id, with, with, "", isGroup))
        // Room's paging source (room-paging 2.8) ignores changes made while its first page is
        // being read, so a row the server's answer stores in that moment never shows. Holding the
        // backend (it answers under its state's lock) until the screen has its first page keeps
        // the answer behind it, as a device's network usually does.
        synchronized(backend.state()) {
            val chat = start(ChatMainActivity::class.java, intent)
            val firstPage = System.currentTimeMillis() + 500
            until("the chat's first page") { System.currentTimeMillis() > firstPage }
            return chat
        }
    }

    /** Waits until the app's XMPP session (started as the app came to the foreground) is up and listening. */
    fun awaitAppOnline() {
        val field = ApplicationContext::class.java.getDeclaredField("chatManager").apply { isAccessible = true }
        until("the app's XMPP login") {
            runCatching {
                val connection = ApplicationContext.xmpp.getXmppConnection()
                connection != null && field.get(null) === ChatManager.getInstanceFor(connection)
            }.getOrDefault(false)
        }
    }

    /** Logs in to XMPP as the user and waits until what the server kept for them has arrived. */
    fun xmppLogin(username: String, onBody: (String) -> Unit = {}): XMPPTCPConnection {
        val config = XMPPTCPConnectionConfiguration.builder()
            .setUsernameAndPassword(username, passwords.getValue(username))
            .setHost(XMPP_HOST).setXmppDomain(XMPP_HOST).setPort(XMPP_PORT)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            .setResource("test-" + UUID.randomUUID())
            .build()
        val connection = XMPPTCPConnection(config)
        // As the app's roster does: the backend asks for every user's presence.
        Roster.getInstanceFor(connection).subscriptionMode = Roster.SubscriptionMode.accept_all
        val marker = UUID.randomUUID().toString()
        val drained = java.util.concurrent.CountDownLatch(1)
        ChatManager.getInstanceFor(connection).addIncomingListener { _, message, _ ->
            val body = message.body ?: return@addIncomingListener
            if (body == marker) drained.countDown() else if (drained.count == 0L) onBody(body)
        }
        connection.connect().login()
        ChatManager.getInstanceFor(connection).chatWith(JidCreate.entityBareFrom("$username@$XMPP_HOST")).send(marker)
        check(drained.await(15, TimeUnit.SECONDS)) { "$username's XMPP session did not settle" }
        return connection
    }

    /** Another user, through the same stand-ins the app uses: REST with their session, XMPP as them. */
    inner class Peer(val username: String, xmpp: Boolean = true) : AutoCloseable {
        val id = userId(username)
        val token: String = login()
        /** Server events received over XMPP (XmppMessage.NewMessage bodies). */
        val events = CopyOnWriteArrayList<JSONObject>()
        val connection = if (xmpp) xmppLogin(username) { events += JSONObject(it) } else null

        private fun login(): String {
            val body = JSONObject().put("username", username).put("password", passwords.getValue(username))
            return call("login", body, null).getJSONObject("data").getString("token")
        }

        fun post(path: String, body: JSONObject): JSONObject = call(path, body, token)

        private fun call(path: String, body: JSONObject, token: String?): JSONObject {
            val request = Request.Builder().url(backend.apiUrl() + path)
                .post(body.toString().toRequestBody("application/json".toMediaType()))
            token?.let { request.header("Authorization", it) }
            return OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
        }

        /** Sends a text as the app's send button does; returns the new message's id. */
        fun send(toId: Long, text: String, isGroup: Int = 0): Long {
            val body = JSONObject().put("fromId", id).put("toId", toId).put("dayChanged", 0).put("isGroup", isGroup)
                .put("message", text).put("type", 0).put("isReplied", 0).put("messageId", "")
                .put("isStoryReplied", 0).put("url", "").put("thumbnail", "").put("mediaLength", "0").put("isForwarded", 0)
            return post("chat/message/sent", body).getJSONObject("data").getJSONObject("record").getLong("messageId")
        }

        /** The chat with another user (or a group) as this user reads it from the server. */
        fun messages(chatId: Long, isGroup: Int = 0): List<JSONObject> {
            val body = JSONObject().put("userId", id.toString()).put("profileId", chatId).put("isGroup", isGroup)
                .put("msgOrder", 0).put("lastIndex", 0)
            val records: JSONArray = post("chat/message/list", body).getJSONObject("data").getJSONArray("records")
            return (0 until records.length()).map { records.getJSONObject(it) }
        }

        fun event(type: Int, messageId: Long? = null): JSONObject? = events.firstOrNull {
            it.getString("type") == type.toString() &&
                (messageId == null || it.getJSONObject("metadata").getString("messageId") == messageId.toString())
        }

        override fun close() {
            connection?.disconnect()
        }
    }
}
