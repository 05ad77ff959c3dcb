/*
 * Drives the one-to-one chat between the signed-in user alice and a second client, bob, and checks
 * both ends: what the chat list draws, what the local Room database stores, and what bob's
 * connection and the backend receive. Each test signs alice in, creates bob with peer, opens
 * either the chat or the home screen's chat tab, and then waits with until for each asynchronous
 * outcome instead of sleeping for a fixed time. The private helpers reach the screen in the same
 * ways each time: the static ChatMainActivity.binding recycler view for what is drawn,
 * audioRecordView for typing and sending, and the message list DAO for rows keyed by both user
 * ids.
 */
package uk.co.brinorio.eonnet.chatmodule

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import java.util.concurrent.CopyOnWriteArrayList
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.ChatStateManager
import org.jxmpp.jid.impl.JidCreate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.DefaultScreenState

/** CHAT-5..14: one-to-one chat between alice (the app) and bob (a second client). */
class ChatMessagingTest : ChatTest() {

    /**
     * Matches only when a string that texts returns for the chat list equals text exactly, so a
     * bubble whose text differs at all does not count.
     */
    private fun ChatMainActivity.shows(text: String) = texts(ChatMainActivity.binding.chatRecyclerView).any { it == text }

    /**
     * Goes through the composer's own send button, so the send takes the same path as a user's
     * tap.
     */
    private fun ChatMainActivity.type(text: String) {
        // The !! fails the test at once if the record view has not created its message or send
        // view yet.
        audioRecordView.messageView!!.setText(text)
        audioRecordView.sendView!!.performClick()
    }

    /**
     * Returns null until the message has been written to the alice–bob thread, which is why
     * callers poll it inside until.
     */
    private fun stored(messageId: Long) =
        LocalDatabase.getInstance(context).messageListDao().getUserChatMessageList(userId("alice"), userId("bob"))
            .firstOrNull { it.messageId == messageId }

    @Test
    fun chat5_openingAChatShowsItsHistoryAndTellsTheSenderItWasSeen() {
        signIn("alice")
        val bob = peer("bob")
        // bob sends before the chat is opened, so the screen must show this message from the
        // thread's history rather than from a live push.
        val first = bob.send(userId("alice"), "Are you coming tonight?")
        val chat = openChat("bob")
        until("bob's message in the chat") { chat.shows("Are you coming tonight?") }
        // bob's copy is read only after event 21 has arrived at his client, so the assertion below
        // does not race the update.
        until("bob to hear alice has seen it") { bob.event(21) != null }
        // seenStatus 2 is also the stored value that chat7 waits on for the seen tick, so bob's
        // server copy must carry the same read state.
        assertEquals(2, bob.messages(userId("alice")).first { it.getLong("messageId") == first }.getInt("seenStatus"))
    }

    @Test
    fun chat5_aliceTypingReachesBobAndBobTypingShowsInTheHeader() {
        signIn("alice")
        val bob = peer("bob")
        // A copy-on-write list, because the Smack listener may be called on a connection thread
        // while the test thread reads it inside until.
        val states = CopyOnWriteArrayList<ChatState>()
        ChatStateManager.getInstance(bob.connection).addChatStateListener { _, state, _ -> states += state }
        // The chat opened from the chat tab, once the app is online.
        start(HomeActivity::class.java,
            Intent(context, HomeActivity::class.java).putExtra("open_from_chat", DefaultScreenState.Chat.ordinal))
        // Typing states travel over XMPP, so the app must be connected before the chat opens, or
        // the composing state has nowhere to go.
        awaitAppOnline()
        val chat = openChat("bob")
        // Text is set but not sent; changing the composer text alone has to raise the composing
        // state seen by bob.
        chat.findViewById<EditText>(R.id.messageEditText).setText("Hel")
        until("bob to see alice typing") { ChatState.composing in states }
        // bob sets his own state to composing for a chat with alice's bare JID on the test XMPP
        // host; the header text is alice's screen showing it.
        ChatStateManager.getInstance(bob.connection).setCurrentState(ChatState.composing,
            ChatManager.getInstanceFor(bob.connection).chatWith(JidCreate.entityBareFrom("alice@$XMPP_HOST")))
        until("bob typing in the header") { texts(chat).contains("is typing...") }
    }

    @Test
    fun chat6_aMessageArrivingInTheOpenChatIsShownAndAcknowledged() {
        signIn("alice")
        val bob = peer("bob")
        val chat = openChat("bob")
        awaitAppOnline()
        // Sent after the app is online and the chat is open, so the message arrives live rather
        // than from history.
        val id = bob.send(userId("alice"), "Train is late")
        until("bob's live message") { chat.shows("Train is late") }
        until("the delivered receipt at bob") { bob.event(20) != null }
    }

    @Test
    fun chat6_aMessageToAClosedChatIsNotifiedAndTheNotificationOpensIt() {
        signIn("alice")
        // bob is created with xmpp = false here; the test only sends through him and reads nothing
        // from his connection.
        val bob = peer("bob", xmpp = false)
        // Only the home screen's chat tab is open, not bob's chat, so the message arrives for a
        // closed chat.
        start(HomeActivity::class.java,
            Intent(context, HomeActivity::class.java).putExtra("open_from_chat", DefaultScreenState.Chat.ordinal))
        awaitAppOnline()
        bob.send(userId("alice"), "Call me")
        // Robolectric's shadow of NotificationManager records every notification posted, so the
        // test can read it back.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        until("the notification") { notifications.allNotifications.isNotEmpty() }
        // single() fails if the message produced more than one notification.
        val notification = notifications.allNotifications.single()
        assertEquals("New message from Bob Okafor", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent the notification's PendingIntent would start when tapped.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ChatMainActivity::class.java.name, opens.component!!.className)
        // The chat_user_info extra must deserialize as a ChatUserInfo for bob, so tapping the
        // notification opens his chat rather than someone else's.
        assertEquals(bob.id, (opens.getSerializableExtra("chat_user_info") as ChatUserInfo).userId)
    }

    @Test
    fun chat6_aMessageBobDeletesForEveryoneTurnsIntoTheDeletedCardInTheOpenChat() {
        signIn("alice")
        val bob = peer("bob")
        val id = bob.send(userId("alice"), "Wrong photo")
        val chat = openChat("bob")
        awaitAppOnline()
        until("bob's message") { chat.shows("Wrong photo") }
        // bob's delete request (action 3, isGroup 0) goes straight to the backend, so the open
        // chat has to learn of it from outside and replace the bubble.
        bob.post("chat/message/delete", org.json.JSONObject().put("userId", bob.id).put("messageId", id)
            .put("action", 3).put("isGroup", 0))
        until("the deleted card") { chat.shows(context.getString(R.string.delete_message_for_everyone_content)) }
        // Together with the wait above, this shows the text was replaced by the card and not just
        // joined by it.
        assertTrue(!chat.shows("Wrong photo"))
    }

    @Test
    fun chat7_aTypedTextReachesBobAndHisReceiptsChangeTheTicks() {
        signIn("alice")
        val bob = peer("bob")
        val chat = openChat("bob")
        awaitAppOnline()
        chat.type("See you at eight")
        // event 10 at bob carries the sent message; its id is then taken from the event's
        // metadata.
        until("alice's message at bob") { bob.event(10) != null }
        // The id arrives as a string in the metadata and is parsed to Long so that it matches the
        // stored row's messageId.
        val id = bob.event(10)!!.getJSONObject("metadata").getString("messageId").toLong()
        // last() is the newest message bob holds from alice, which must be the one just typed.
        assertEquals("See you at eight", bob.messages(userId("alice")).last().getString("message"))
        until("the sent message in alice's chat") { chat.shows("See you at eight") }

        bob.post("chat/message/delivered", org.json.JSONObject().put("messageId", id).put("fromId", bob.id.toString())
            .put("toId", userId("alice").toString()).put("isGroup", 0))
        // findViewById returns the first status icon in the list, which is this message's own,
        // since the thread holds only one message; createdFromResId shows which drawable was set.
        fun tickDrawn(drawable: Int) = ChatMainActivity.binding.chatRecyclerView.findViewById<ImageView>(R.id.imgMessageStatus)
            .let { it != null && shadowOf(it.drawable).createdFromResId == drawable }
        // The stored seenStatus moves to 1 once the delivered receipt is processed, before the
        // tick is checked on screen.
        until("the delivered tick") { stored(id)?.seenStatus == 1 }
        // Bob reads it once alice's screen shows it delivered (Room's paging source misses a change
        // made while it reads its first page after the one before).
        until("the delivered tick drawn") { tickDrawn(R.drawable.ic_icon_message_delivered) }
        bob.post("chat/message/read", org.json.JSONObject().put("messageId", id).put("fromId", bob.id)
            .put("toId", userId("alice")).put("isGroup", 0))
        // The read receipt raises the stored seenStatus to 2; only after that does the test check
        // that the seen tick is drawn.
        until("the seen tick") { stored(id)?.seenStatus == 2 }
        until("the seen tick drawn") { tickDrawn(R.drawable.ic_icon_message_seen) }
    }

    @Test
    fun chat7_aReplyCarriesTheMessageItAnswers() {
        signIn("alice")
        val bob = peer("bob")
        val question = bob.send(userId("alice"), "Pizza or pasta?")
        val chat = openChat("bob")
        // The question must be stored before showReplyLayout, which receives the stored row and
        // would otherwise receive null.
        until("bob's question") { stored(question) != null }
        chat.showReplyLayout(stored(question))
        chat.type("Pizza")
        until("the reply at bob") { bob.messages(userId("alice")).any { it.getString("message") == "Pizza" } }
        val reply = bob.messages(userId("alice")).first { it.getString("message") == "Pizza" }
        // isReplied 1 together with repliedMessage carrying the question's id shows the reply kept
        // its link to the message it answers.
        assertEquals(1, reply.getInt("isReplied"))
        assertEquals(question, reply.getJSONObject("repliedMessage").getLong("messageId"))
    }

    @Test
    fun chat7_aBlankMessageIsRefusedWithoutReachingTheServer() {
        signIn("alice")
        val bob = peer("bob")
        val chat = openChat("bob")
        // Whitespace only, which the composer must treat as empty.
        chat.type("   ")
        until("the refusal") { ShadowToast.getTextOfLatestToast() == context.getString(R.string.empty_message_send_warning) }
        // Checked right after the toast appears, so bob's empty list shows the refusal happened
        // without a request to the server.
        assertTrue(bob.messages(userId("alice")).isEmpty())
    }
}
