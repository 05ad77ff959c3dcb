/*
 * Robolectric tests for the chat tab, its chat rows' toolbar actions and the search screen. Each
 * test signs in alice first. Peers, logged in to XMPP or not, send her messages through the
 * backend, and the tests check rows found by their shown text, the phone's database, notifications
 * or the backend's answers. Before a toolbar action, tests wait for the chat to be stored and for
 * the app's requests to settle, so a late list load cannot undo the action. Some tests hold the
 * backend state's monitor to keep a chat/list call running or to hold its answer back.
 */
package uk.co.brinorio.eonnet.chatmodule

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import org.jivesoftware.smack.ConnectionCreationListener
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPConnectionRegistry
import org.jivesoftware.smack.roster.Roster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.activities.SearchChatActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.DefaultScreenState

/** CHAT-1..4: the chat tab (chats, contacts), a chat's row actions, searching. */
class ChatListTest : ChatTest() {

    /**
     * The extra with the Chat ordinal makes HomeActivity open on its chat tab.
     */
    private fun chatTab(): HomeActivity = start(HomeActivity::class.java,
        Intent(context, HomeActivity::class.java).putExtra("open_from_chat", DefaultScreenState.Chat.ordinal))

    /** The shown row (a list's item view) holding [text] under [root]. */
    private fun rowOf(root: View, text: String): View? {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // The same item-view search as in ChatGroupTest: the first shown exact text match, climbed
        // to the RecyclerView's direct child.
        var v = find(root) ?: return null
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * The next started screen must be ChatMainActivity; the ChatUserInfo it was started with tells
     * which chat opened.
     */
    private fun opened(from: android.app.Activity): ChatUserInfo =
        (follow(from) as ChatMainActivity).intent.getSerializableExtra("chat_user_info") as ChatUserInfo

    @Test
    fun chat1_theChatTabListsChatsWithUnreadCountsAndTheyUpdateLive() {
        signIn("alice")
        val bob = peer("bob")
        // The backend follows bob's presence, which his roster accepts as he logs in: it has to
        // arrive before the list's answer can tell it.
        until("bob's presence at the backend") { backend.xmpp().online("bob") }
        bob.send(userId("alice"), "Lunch today?")
        // The backend's request for alice's presence, kept while she was away, arrives as her app
        // logs in: the app has to accept subscriptions from the moment it connects.
        val modesAtConnect = CopyOnWriteArrayList<Roster.SubscriptionMode>()
        // Records the roster's subscription mode each time a connection created while this
        // listener is registered connects.
        val watch = ConnectionCreationListener { created ->
            created.addConnectionListener(object : ConnectionListener {
                override fun connected(connection: XMPPConnection) { modesAtConnect += Roster.getInstanceFor(connection).subscriptionMode }
            })
        }
        // Registered before the tab starts, so the app's own connection is caught from its
        // creation.
        XMPPConnectionRegistry.addConnectionCreationListener(watch)
        val home = chatTab()
        var row: View? = null
        until("bob's chat in the list") { row = rowOf(home.window.decorView, "Bob Okafor"); row != null }
        // The row shows the last message and an unread count of 1.
        assertTrue(texts(row!!).containsAll(listOf("Lunch today?", "1")))
        // bob is logged in to XMPP: the list's answer has him online, which the chat's header shows.
        until("bob's chat stored as online") { LocalDatabase.getInstance(context).chatListDao().getUserDetails(bob.id).firstOrNull()?.isOnline == 1 }

        // The app is online, so its connect has been recorded, before the listener is removed.
        awaitAppOnline()
        XMPPConnectionRegistry.removeConnectionCreationListener(watch)
        // Every recorded connect used accept_all; comparing to a one-item list also requires at
        // least one connect.
        assertEquals(listOf(Roster.SubscriptionMode.accept_all), modesAtConnect.distinct())
        bob.send(userId("alice"), "At noon?")
        // A message arriving live raises the row's unread count to 2.
        until("the list to show the new message as unread") {
            rowOf(home.window.decorView, "Bob Okafor")?.let { texts(it).containsAll(listOf("At noon?", "2")) } == true
        }
        rowOf(home.window.decorView, "Bob Okafor")!!.findViewById<View>(R.id.chat_row_ChatsFragment).performClick()
        assertEquals(bob.id, opened(home).userId)
    }

    @Test
    fun chat1_chatsShownFromThePhoneAfterADroppedLoadAreNotListedTwice() {
        signIn("alice")
        peer("bob", xmpp = false).send(userId("alice"), "First")
        peer("carol", xmpp = false).send(userId("alice"), "Second")
        chatTab()
        // The first opening stores both chats, which the dropped load later falls back to.
        until("both chats stored") { LocalDatabase.getInstance(context).chatListDao().getAllChatList().size == 2 }
        fun listing() = runningCalls("chat/list")
        val home: HomeActivity
        // The connection drops while the tab opened again loads its list; the next page goes through.
        synchronized(backend.state()) {
            home = chatTab()
            // asked resets whenever a new chat/list call appears. The wait ends 300 ms after the
            // last new call, with at least one running.
            var asked = System.currentTimeMillis()
            var seen = 0
            until("the tab's list loads asked for") {
                if (listing().size != seen) { seen = listing().size; asked = System.currentTimeMillis() }
                seen > 0 && System.currentTimeMillis() - asked > 300
            }
            // All held list calls are cancelled, dropping the tab's loads while the lock still
            // holds their answers.
            listing().forEach { it.cancel() }
        }
        until("both chats shown") { rowOf(home.window.decorView, "Bob Okafor") != null && rowOf(home.window.decorView, "Carol Lindqvist") != null }
        var busy = System.currentTimeMillis()
        until("the list's loads answered a while") {
            if (!appRequestsDone()) busy = System.currentTimeMillis()
            System.currentTimeMillis() - busy > 500
        }
        // Two rows: the chats shown from the phone are not added again when later loads answer.
        assertEquals(2, home.findViewById<RecyclerView>(R.id.chatListRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun chat2_aLongPressedChatIsDeletedFromTheToolbar() {
        signIn("alice")
        val bob = peer("bob")
        bob.send(userId("alice"), "Old news")
        val home = chatTab()
        var row: View? = null
        until("bob's chat in the list") { row = rowOf(home.window.decorView, "Bob Okafor"); row != null }
        // The long press selects the chat so the home toolbar's delete acts on it.
        row!!.findViewById<View>(R.id.chat_row_ChatsFragment).performLongClick()
        home.findViewById<View>(R.id.imgDeleteUser).performClick()
        // A request for the first page of alice's chat list, as the app asks for it.
        val server = org.json.JSONObject().put("userId", userId("alice").toString()).put("lastIndex", 0)
        until("the chat gone on the server") {
            // The server's first page must hold no records once the delete has reached it.
            peer("alice", xmpp = false).post("chat/list", server).getJSONObject("data").getJSONArray("records").length() == 0
        }
        until("the chat gone from the phone") { LocalDatabase.getInstance(context).chatListDao().getUserDetails(bob.id).isEmpty() }
    }

    /**
     * Long-presses a chat's row so the home toolbar acts on it, once the list's loads (the tab's, and
     * one for each message that arrives) have been answered a while: a load answered before a pin or
     * a mute but stored after it puts the row's old values back.
     */
    private fun select(home: HomeActivity, name: String) {
        // busy resets whenever a request is pending, so the row is pressed only after 300 ms of no
        // pending requests.
        var busy = System.currentTimeMillis()
        var row: View? = null
        until("$name's chat in the list, the tab's loads answered") {
            if (!appRequestsDone()) busy = System.currentTimeMillis()
            row = rowOf(home.window.decorView, name)
            row != null && System.currentTimeMillis() - busy > 300
        }
        row!!.findViewById<View>(R.id.chat_row_ChatsFragment).performLongClick()
    }

    @Test
    fun chat2_aPinnedChatStaysAboveNewerChats() {
        signIn("alice")
        peer("bob", xmpp = false).send(userId("alice"), "First")
        peer("carol", xmpp = false).send(userId("alice"), "Second")
        val home = chatTab()
        // The messages reach the app over XMPP once it is logged in, and each reloads the list.
        awaitAppOnline()
        until("both chats, newest first") {
            // True only when both names are shown and Carol comes first: a missing Carol gives
            // index -1 and a missing Bob gives an empty range. For example, Carol at 3 and Bob at
            // 7 gives 3 in 0 until 7, which is true.
            texts(home).let { it.indexOf("Carol Lindqvist") in 0 until it.indexOf("Bob Okafor") }
        }
        // The list shows the server's answer before it is stored; a pin changes the stored row.
        until("bob's chat stored") { LocalDatabase.getInstance(context).chatListDao().getUserDetails(userId("bob")).isNotEmpty() }
        select(home, "Bob Okafor")
        // imgCloud pins the selected chat.
        home.findViewById<View>(R.id.imgCloud).performClick()
        until("bob's chat pinned on top") {
            texts(home).let { it.indexOf("Bob Okafor") in 0 until it.indexOf("Carol Lindqvist") }
        }
    }

    @Test
    fun chat2_aMutedChatBringsNoNotification() {
        signIn("alice")
        val bob = peer("bob", xmpp = false)
        val carol = peer("carol", xmpp = false)
        // alice messages bob first so that his chat exists to be muted.
        peer("alice", xmpp = false).send(bob.id, "Hi")
        val home = chatTab()
        awaitAppOnline()
        until("bob's chat stored") { LocalDatabase.getInstance(context).chatListDao().getUserDetails(bob.id).isNotEmpty() }
        select(home, "Bob Okafor")
        // imgNotification mutes the selected chat.
        home.findViewById<View>(R.id.imgNotification).performClick()
        bob.send(userId("alice"), "Still there?")
        carol.send(userId("alice"), "Hello")
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Counts notifications whose text names the sender.
        fun from(name: String) = notifications.allNotifications.count {
            it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "New message from $name"
        }
        // carol's notification shows that notifications do arrive, and bob's message showing in
        // the list shows it was received. Only then does bob's zero count mean he was muted.
        until("carol's message notified") { from("Carol Lindqvist") == 1 }
        until("bob's message in the list") { rowOf(home.window.decorView, "Bob Okafor")?.let { texts(it).contains("Still there?") } == true }
        assertEquals(0, from("Bob Okafor"))
    }

    @Test
    fun chat3_aContactOpensAChat() {
        signIn("alice")
        contacts("alice", "carol")
        val home = chatTab()
        val pager = home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chatviewpager)
        // Page 1 is the contacts page; rows are searched within the pager only.
        pager.currentItem = 1
        var row: View? = null
        until("carol among the contacts") { row = rowOf(pager, "Carol Lindqvist"); row != null }
        row!!.performClick()
        assertEquals(userId("carol"), opened(home).userId)
    }

    @Test
    fun chat4_searchingContactsFindsOneByNameAndOpensItsChat() {
        signIn("alice")
        contacts("alice", "carol")
        contacts("alice", "bob")
        val home = chatTab()
        val pager = home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chatviewpager)
        pager.currentItem = 1
        until("the contacts") { rowOf(pager, "Carol Lindqvist") != null && rowOf(pager, "Bob Okafor") != null }
        // The contacts page's own search box (the chats page has one of the same id).
        var page = rowOf(pager, "Carol Lindqvist")!!
        while (page.findViewById<View>(R.id.txtSearch) == null) page = page.parent as View
        page.findViewById<View>(R.id.txtSearch).performClick()
        val search = follow(home) as SearchChatActivity
        // The query is set without submitting, so the results follow the typed text.
        search.findViewById<SearchView>(R.id.svSearch).setQuery("Car", false)
        val users = search.findViewById<RecyclerView>(R.id.rvUsersSearchItemList)
        var row: View? = null
        until("carol found") { row = rowOf(users, "Carol Lindqvist"); row != null }
        // Bob's name does not contain the query, so he is not listed.
        assertEquals(null, rowOf(users, "Bob Okafor"))
        row!!.performClick()
        assertEquals(userId("carol"), opened(search).userId)
    }

    @Test
    fun chat4_searchFindsAMessageAndOpensItsChat() {
        signIn("alice")
        val bob = peer("bob")
        bob.send(userId("alice"), "The dinner is at Marco's")
        bob.send(userId("alice"), "Bring a jacket")
        // Opening bob's chat stores its messages, which the search screen looks through.
        openChat("bob")
        until("the chat stored") {
            LocalDatabase.getInstance(context).messageListDao().getUserChatMessageList(userId("alice"), bob.id).size == 2
        }
        val search = start(SearchChatActivity::class.java, Intent(context, SearchChatActivity::class.java).putExtra("search", ""))
        // Submitting the query makes the screen search the stored messages.
        search.findViewById<SearchView>(R.id.svSearch).setQuery("dinner", true)
        val messages = search.findViewById<RecyclerView>(R.id.rvMessagesSearchItemList)
        var row: View? = null
        until("the message found") { row = rowOf(messages, "The dinner is at Marco's"); row != null }
        // Only the message containing the query is listed.
        assertEquals(null, rowOf(messages, "Bring a jacket"))
        // A result opens its chat with the name stored from the chat list, which this screen loads.
        until("bob's chat stored") { LocalDatabase.getInstance(context).chatListDao().getUserDetails(bob.id).isNotEmpty() }
        row!!.findViewById<View>(R.id.chat_row_ChatsFragment).performClick()
        assertEquals(bob.id, opened(search).userId)
    }

    @Test
    fun chat4_aMessageFoundBeforeItsChatIsListedOpensItsChat() {
        signIn("alice")
        val bob = peer("bob", xmpp = false)
        bob.send(userId("alice"), "The dinner is at Marco's")
        openChat("bob")
        until("the chat stored") {
            LocalDatabase.getInstance(context).messageListDao().getUserChatMessageList(userId("alice"), bob.id).size == 1
        }
        // The backend holds the chat list this screen asks for, so no name is stored for bob yet.
        synchronized(backend.state()) {
            // The search runs and its result is opened while the lock is held, so bob's chat is
            // still not listed when the result is opened.
            val search = start(SearchChatActivity::class.java, Intent(context, SearchChatActivity::class.java).putExtra("search", ""))
            search.findViewById<SearchView>(R.id.svSearch).setQuery("dinner", true)
            var row: View? = null
            until("the message found") { row = rowOf(search.findViewById(R.id.rvMessagesSearchItemList), "The dinner is at Marco's"); row != null }
            row!!.findViewById<View>(R.id.chat_row_ChatsFragment).performClick()
            assertEquals(bob.id, opened(search).userId)
        }
    }
}
