package uk.co.brinorio.eonnet.chatmodule

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.activities.SearchChatActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.DefaultScreenState

/** CHAT-1..4: the chat tab (chats, contacts), a chat's row actions, searching. */
class ChatListTest : ChatTest() {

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
        var v = find(root) ?: return null
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun opened(from: android.app.Activity): ChatUserInfo =
        (follow(from) as ChatMainActivity).intent.getSerializableExtra("chat_user_info") as ChatUserInfo

    @Test
    fun chat1_theChatTabListsChatsWithUnreadCountsAndTheyUpdateLive() {
        signIn("alice")
        val bob = peer("bob")
        bob.send(userId("alice"), "Lunch today?")
        val home = chatTab()
        var row: View? = null
        until("bob's chat in the list") { row = rowOf(home.window.decorView, "Bob Okafor"); row != null }
        assertTrue(texts(row!!).containsAll(listOf("Lunch today?", "1")))

        awaitAppOnline()
        bob.send(userId("alice"), "At noon?")
        until("the list to show the new message as unread") {
            rowOf(home.window.decorView, "Bob Okafor")?.let { texts(it).containsAll(listOf("At noon?", "2")) } == true
        }
        rowOf(home.window.decorView, "Bob Okafor")!!.findViewById<View>(R.id.chat_row_ChatsFragment).performClick()
        assertEquals(bob.id, opened(home).userId)
    }

    @Test
    fun chat2_aLongPressedChatIsDeletedFromTheToolbar() {
        signIn("alice")
        val bob = peer("bob")
        bob.send(userId("alice"), "Old news")
        val home = chatTab()
        var row: View? = null
        until("bob's chat in the list") { row = rowOf(home.window.decorView, "Bob Okafor"); row != null }
        row!!.findViewById<View>(R.id.chat_row_ChatsFragment).performLongClick()
        home.findViewById<View>(R.id.imgDeleteUser).performClick()
        val server = org.json.JSONObject().put("userId", userId("alice").toString()).put("lastIndex", 0)
        until("the chat gone on the server") {
            peer("alice", xmpp = false).post("chat/list", server).getJSONObject("data").getJSONArray("records").length() == 0
        }
        until("the chat gone from the phone") { LocalDatabase.getInstance(context).chatListDao().getUserDetails(bob.id).isEmpty() }
    }

    @Test
    fun chat3_aContactOpensAChat() {
        signIn("alice")
        contacts("alice", "carol")
        val home = chatTab()
        val pager = home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.chatviewpager)
        pager.currentItem = 1
        var row: View? = null
        until("carol among the contacts") { row = rowOf(pager, "Carol Lindqvist"); row != null }
        row!!.performClick()
        assertEquals(userId("carol"), opened(home).userId)
    }

    @Test
    fun chat4_searchFindsAMessageAndOpensItsChat() {
        signIn("alice")
        val bob = peer("bob")
        bob.send(userId("alice"), "The dinner is at Marco's")
        bob.send(userId("alice"), "Bring a jacket")
        openChat("bob")
        until("the chat stored") {
            LocalDatabase.getInstance(context).messageListDao().getUserChatMessageList(userId("alice"), bob.id).size == 2
        }
        val search = start(SearchChatActivity::class.java, Intent(context, SearchChatActivity::class.java).putExtra("search", ""))
        search.findViewById<SearchView>(R.id.svSearch).setQuery("dinner", true)
        val messages = search.findViewById<RecyclerView>(R.id.rvMessagesSearchItemList)
        var row: View? = null
        until("the message found") { row = rowOf(messages, "The dinner is at Marco's"); row != null }
        assertEquals(null, rowOf(messages, "Bring a jacket"))
        row!!.findViewById<View>(R.id.chat_row_ChatsFragment).performClick()
        assertEquals(bob.id, opened(search).userId)
    }
}
