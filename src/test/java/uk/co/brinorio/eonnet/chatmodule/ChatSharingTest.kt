/*
 * Covers what alice can send, do with and receive in a one-to-one chat: attachments from the
 * attachment panel, actions from the long-press sheet, forwarding, a received place and clearing
 * the thread. Outgoing items are checked at bob through his server-side message list and, for
 * files, by downloading the stored url and comparing the bytes; local effects are checked in the
 * chat list or in the Room message table. Several waits pair polling with staleListReloaded,
 * because the paging list can stay behind a Room write. row and find walk the drawn view tree to
 * reach the views a user would tap.
 */
package uk.co.brinorio.eonnet.chatmodule

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.FileProvider
import java.io.File
import java.nio.ByteBuffer
import org.jcodec.common.Codec
import org.jcodec.common.io.ByteBufferSeekableByteChannel
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stubs.backend.Json
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.activities.ForwardMessageActivity
import uk.co.brinorio.eonnet.chatmodule.activities.PlacePickerActivity
import uk.co.brinorio.eonnet.chatmodule.fragment.ChatMessageMoreOptionsBottomSheet
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel
import uk.co.brinorio.eonnet.chatmodule.views.SingleAddressBottomSheet
import uk.co.brinorio.eonnet.db.LocalDatabase

/** CHAT-8..14: attachments, message actions, forwarding, received content, clearing a chat. */
class ChatSharingTest : ChatTest() {

    /**
     * Opens the attachment panel and taps the entry whose text equals title; first throws if no
     * entry has that title, and the cast fails if the panel holds anything but TextViews.
     */
    private fun ChatMainActivity.option(title: String) {
        audioRecordView.attachmentView!!.performClick()
        val panel = ChatMainActivity.binding.ilChatMessageBox.layoutAttachmentOptions
        (0 until panel.childCount).map { panel.getChildAt(it) as TextView }.first { it.text == title }.performClick()
        // advance(20) runs before returning, so the caller sees the activity that the tap started.
        advance(20)
    }

    /**
     * Room's paging source misses a write made while it still loads, and the list then waits for
     * the next write; a list still without an awaited row a few seconds on is reloaded.
     */
    private fun staleListReloaded() = ChatMainActivity.messageListPagingAdapter.refresh()

    /** The message row showing [text], as the chat list draws it. */
    private fun row(text: String): View {
        // found is captured by the polling lambda and read after the wait has ended.
        var found: View? = null
        var polls = 0
        until("a row showing \"$text\"") {
            found = find(ChatMainActivity.binding.chatRecyclerView) { it is TextView && it.text.toString() == text }
            // The adapter is refreshed on every hundredth failed poll (polls 100, 200, …), not on
            // each one, so a load already in progress is not restarted constantly.
            if (found == null && ++polls % 100 == 0) staleListReloaded()
            found != null
        }
        var v: View = found!!
        // Climbs from the matching text up to the bubble container (clContainer) or, failing that,
        // to the list item directly under the RecyclerView, so long-presses land where the row
        // listens.
        while (v.id != R.id.clContainer && v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        // Only the view's own visibility is checked; a visible view's children are searched in the
        // same depth-first order, and the first match wins.
        if (view.visibility == View.VISIBLE && test(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun sharedFile(name: String, bytes: ByteArray): Uri {
        // Registers the app's FileProvider authority in Robolectric so getUriForFile below can
        // resolve it; FileProvider requires grantUriPermissions to be true.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(ProviderInfo().apply { authority = "uk.co.brinorio.eonnet.fileProvider"; grantUriPermissions = true })
        // The file goes into cacheDir, so the provider's configured paths must cover the cache
        // directory, or getUriForFile throws.
        val file = File(context.cacheDir, name).apply { writeBytes(bytes) }
        return FileProvider.getUriForFile(context, "uk.co.brinorio.eonnet.fileProvider", file)
    }


    @Test
    fun chat8_aPhotoADocumentAndAHeldVoiceNoteGoThroughTheUploadHost() {
        signIn("alice")
        val bob = peer("bob")
        val chat = openChat("bob")
        // Arbitrary bytes rather than a real image, compared byte for byte after download, so the
        // upload must send the file unchanged.
        val photo = byteArrayOf(1, 2, 3, 4, 5)
        chat.option("Gallery")
        val gallery = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // The gallery pick is answered with a content Uri, as a real picker would return it.
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(sharedFile("beach.jpg", photo)))
        until("the photo at bob") { bob.messages(userId("alice")).any { it.getInt("type") == 1 } }
        val sentPhoto = bob.messages(userId("alice")).first { it.getInt("type") == 1 }
        assertArrayEquals(photo, download(sentPhoto.getString("url")))

        val report = "quarterly figures".toByteArray()
        chat.option("Document")
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(sharedFile("report.pdf", report)))
        until("the document at bob") { bob.messages(userId("alice")).any { it.getInt("type") == 5 } }
        val document = bob.messages(userId("alice")).first { it.getInt("type") == 5 }
        // A document message carries the file name as its text and the file's location in url.
        assertEquals("report.pdf", document.getString("message"))
        assertArrayEquals(report, download(document.getString("url")))
        // Room's paging source misses a write made while it still loads, so the voice note waits
        // until the list has taken in the photo and the document.
        var polls = 0
        until("the uploaded photo and document in alice's chat") {
            // Items that are not messages, such as date rows, map to null and never satisfy
            // containsAll.
            ChatMainActivity.messageListPagingAdapter.snapshot().map { (it as? ChatViewModel.MessageViewModel.MessageModel)?.message?.type }
                .containsAll(listOf(1, 5)).also { if (!it && ++polls % 100 == 0) staleListReloaded() }
        }

        // The voice note is recorded by holding the mic view, as a user would hold it.
        val mic = ChatMainActivity.binding.ilChatMessageBox.imageViewAudio
        val down = SystemClock.uptimeMillis()
        // A press at (1, 1) inside the mic view, with downTime shared by the release below.
        mic.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The recording is held for 3.5 seconds of time before release.
        advance(3_500)
        // The release's eventTime is down + 3500, matching the hold above.
        mic.dispatchTouchEvent(MotionEvent.obtain(down, down + 3_500, MotionEvent.ACTION_UP, 1f, 1f, 0))
        until("the voice note at bob") { bob.messages(userId("alice")).any { it.getInt("type") == 3 } }
        val sentNote = bob.messages(userId("alice")).first { it.getInt("type") == 3 }
        val note = download(sentNote.getString("url"))
        // single() requires the note to be an MP4 with exactly one audio track.
        val track = MP4Demuxer.createMP4Demuxer(ByteBufferSeekableByteChannel.readFromByteBuffer(ByteBuffer.wrap(note))).audioTracks.single()
        assertEquals(Codec.AAC, track.meta.codec)
        // The container's duration must be 3.5 seconds, give or take 0.13.
        assertEquals(3.5, track.meta.totalDuration, 0.13)
        // mediaLength is the recording's length in milliseconds, and the bubble shows it as "0:3".
        assertEquals(track.meta.totalDuration * 1000, sentNote.getString("mediaLength").toDouble(), 1.0)
        // Fails by timeout if no bubble ever shows that duration text.
        row("0:3")
    }

    @Test
    fun chat8_aRefusedUploadOffersRetryAndTheRetrySendsIt() {
        signIn("alice")
        val bob = peer("bob", xmpp = false)
        val chat = openChat("bob")
        val prefs = context.getSharedPreferences("User_Login_Info", android.content.Context.MODE_PRIVATE)
        // The real token is kept so it can be restored before the retry.
        val token = prefs.getString("Authenticate_token", "")
        // An invalid token makes the upload fail; commit writes synchronously, so the next request
        // already sees it.
        prefs.edit().putString("Authenticate_token", "expired").commit()
        chat.option("Gallery")
        val gallery = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(sharedFile("boat.jpg", byteArrayOf(7, 8, 9))))
        var retry: View? = null
        // retry is captured here and clicked once the token is restored.
        until("the retry offered") { retry = chat.findViewById(R.id.imgReUpload); retry?.isShown == true }
        // Nothing may have reached bob while the token was invalid.
        assertTrue(bob.messages(userId("alice")).isEmpty())

        prefs.edit().putString("Authenticate_token", token).commit()
        // The same retry view now has to send the stored photo with the valid token.
        retry!!.performClick()
        until("the photo at bob") { bob.messages(userId("alice")).any { it.getInt("type") == 1 } }
    }

    @Test
    fun chat8_aPhotoTheServerTurnsDownOffersRetry() {
        signIn("alice")
        val bob = peer("bob", xmpp = false)
        val chat = openChat("bob")
        // bob blocks alice: the upload is answered 200 with status false.
        backend.state().table("blocks").insert(Json.of("userId", bob.id, "blockedId", userId("alice")))
        chat.option("Gallery")
        val gallery = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(sharedFile("boat.jpg", byteArrayOf(7, 8, 9))))
        // A request answered 200 with status false must offer retry just as a failed request does.
        until("the retry offered") { chat.findViewById<View>(R.id.imgReUpload)?.isShown == true }
    }

    /** The phone's contacts as the system picker hands one back. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with the same single row, whatever the uri or selection;
         * MatrixCursor.addRow throws unless the projection has exactly two columns.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { addRow(arrayOf("Dana Pirelli", "+44 20 7946 0018")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun chat9_aPickedContactIsSentAsNameAndNumber() {
        signIn("alice")
        val bob = peer("bob")
        // Installs the fake provider under the contacts authority, so the app's lookup of the
        // picked Uri reaches it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val chat = openChat("bob")
        chat.option("Contact")
        val pick = shadowOf(chat).nextStartedActivityForResult
        // The picker must ask for phone numbers specifically.
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, pick.intent.type)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")))
        until("the contact at bob") { bob.messages(userId("alice")).any { it.getInt("type") == 6 } }
        // The sent message is the name and the number joined by a colon.
        assertEquals("Dana Pirelli:+44 20 7946 0018", bob.messages(userId("alice")).first { it.getInt("type") == 6 }.getString("message"))
    }

    @Test
    fun chat10_thePickedPlaceIsSentAsPointAndLabel() {
        signIn("alice")
        val bob = peer("bob")
        val chat = openChat("bob")
        // Permissions and enabled location are set first, so the Location option goes on to the
        // place picker.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        chat.option("Location")
        var asked: ShadowActivity.IntentForResult? = null
        // Polled, as the picker may start only after the location checks complete.
        until("the place picker") { asked = shadowOf(chat).nextStartedActivityForResult; asked != null }
        assertEquals(PlacePickerActivity::class.java.name, asked!!.intent.component!!.className)
        val picker = start(PlacePickerActivity::class.java, asked!!.intent)
        val sheet = picker.findViewById<SingleAddressBottomSheet>(R.id.bottomSheet)
        // The select button enables only once the picker has an address to return.
        until("the picked address") { sheet.selectButton.isEnabled }
        sheet.selectButton.performClick()
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val place = result.getStringExtra(PlacePickerActivity.ADDRESS_INTENT)!!
        // The returned string is latitude:longitude:label, three parts when split on colons.
        assertEquals(listOf("48.858235", "2.294571", "48.85824, 2.29457"), place.split(":"))
        // The picker's result is passed back to the chat as its activity result.
        shadowOf(chat).receiveResult(asked!!.intent, Activity.RESULT_OK, result)
        until("the location at bob") { bob.messages(userId("alice")).any { it.getInt("type") == 7 } }
        // The message bob receives is the picker's string unchanged.
        assertEquals(place, bob.messages(userId("alice")).first { it.getInt("type") == 7 }.getString("message"))
    }

    @Test
    fun chat11_aMessageDeletedForEveryoneIsGoneForBobToo() {
        signIn("alice")
        val bob = peer("bob")
        val chat = openChat("bob")
        awaitAppOnline()
        chat.audioRecordView.messageView!!.setText("Wrong chat, sorry")
        chat.audioRecordView.sendView!!.performClick()
        // A long-press on the sent row opens the options sheet, found next as the only one.
        row("Wrong chat, sorry").performLongClick()
        advance(20)
        val sheet = chat.supportFragmentManager.fragments.filterIsInstance<ChatMessageMoreOptionsBottomSheet>().single()
        sheet.binding.txtCopyMessage.performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // Copy must place the message text on the system clipboard.
        assertEquals("Wrong chat, sorry", clipboard.primaryClip!!.getItemAt(0).text)

        advance(500)
        row("Wrong chat, sorry").performLongClick()
        advance(20)
        // last() takes the sheet opened by the second long-press, in case the first is still among
        // the fragments.
        chat.supportFragmentManager.fragments.filterIsInstance<ChatMessageMoreOptionsBottomSheet>().last()
            .binding.txtDeleteMessageForEveryone.performClick()
        // Waits for event 11 at bob before checking his copy.
        until("bob told of the deletion") { bob.event(11) != null }
        // Deleting for everyone changes the message's status at bob to 3 rather than removing it.
        assertEquals(3, bob.messages(userId("alice")).single().getInt("messageStatus"))
        until("the deleted card") {
            // The local row stays, with messageStatus 3, so the chat can draw the deleted card in
            // its place.
            LocalDatabase.getInstance(context).messageListDao().getUserChatMessageList(userId("alice"), bob.id).single().messageStatus == 3
        }
    }

    @Test
    fun chat11_aReceivedMessageDeletedForMeLeavesThisPhoneOnly() {
        signIn("alice")
        val bob = peer("bob", xmpp = false)
        val id = bob.send(userId("alice"), "Spoiler: it was the butler")
        val chat = openChat("bob")
        row("Spoiler: it was the butler").performLongClick()
        advance(20)
        val sheet = chat.supportFragmentManager.fragments.filterIsInstance<ChatMessageMoreOptionsBottomSheet>().single()
        // For a received message the delete-for-everyone action is hidden.
        assertEquals(View.GONE, sheet.binding.txtDeleteMessageForEveryone.visibility)
        sheet.binding.txtDeleteMessage.performClick()
        until("the message gone from the phone") {
            // Delete for me removes the row from the local thread only.
            LocalDatabase.getInstance(context).messageListDao().getUserChatMessageList(userId("alice"), bob.id).isEmpty()
        }
        // bob's server copy is untouched, with the same messageId.
        assertEquals(id, bob.messages(userId("alice")).single().getLong("messageId"))
    }

    @Test
    fun chat11_theMessageOptionsOpenInARotationClose() {
        signIn("alice")
        peer("bob", xmpp = false).send(userId("alice"), "See you at eight")
        val chat = openChat("bob")
        row("See you at eight").performLongClick()
        advance(20)
        // Recreating the activity stands in for a rotation.
        chat.recreate()
        advance(20)
        // The static binding now belongs to the recreated activity, so its context is the new
        // instance.
        val rotated = ChatMainActivity.binding.root.context as ChatMainActivity
        assertTrue(rotated !== chat)
        // The options sheet must not be restored onto the recreated screen.
        assertTrue(rotated.supportFragmentManager.fragments.none { it is ChatMessageMoreOptionsBottomSheet })
    }

    @Test
    fun chat12_aForwardedMessageReachesThePickedContact() {
        signIn("alice")
        // Makes carol a contact of alice, so she appears in the forward screen's list.
        contacts("alice", "carol")
        val bob = peer("bob")
        val carol = peer("carol")
        bob.send(userId("alice"), "Concert tickets are on sale")
        val chat = openChat("bob")
        row("Concert tickets are on sale").performLongClick()
        advance(20)
        chat.supportFragmentManager.fragments.filterIsInstance<ChatMessageMoreOptionsBottomSheet>().single()
            .binding.txtForwardMessage.performClick()
        val forward = follow(chat) as ForwardMessageActivity
        var carolRow: View? = null
        until("carol among the contacts") {
            // Carol's row is found by her display name, then climbed to parentRow, the view that
            // takes the tap.
            carolRow = find(forward.binding.addParticipentRecyclerView) { it is TextView && it.text == "Carol Lindqvist" }
            carolRow != null
        }
        var parent = carolRow!!
        while (parent.id != R.id.parentRow) parent = parent.parent as View
        parent.performClick()
        // The fab sends the forward to every contact selected.
        forward.binding.addparticipentFab.performClick()
        until("the forward at carol") { carol.messages(userId("alice")).isNotEmpty() }
        val copy = carol.messages(userId("alice")).single()
        assertEquals("Concert tickets are on sale", copy.getString("message"))
        // The copy at carol carries the original text and is marked with isForwarded 1.
        assertEquals(1, copy.getInt("isForwarded"))
        // The server holds the copy before its answer reaches the screen.
        until("the forward screen to close") { forward.isFinishing }
    }

    @Test
    fun chat13_aReceivedPlaceOpensTheMap() {
        signIn("alice")
        val bob = peer("bob")
        // bob sends a place in the same colon form the place picker produces, with an empty
        // messageId.
        bob.post("chat/message/sent", JSONObject().put("toId", userId("alice")).put("isGroup", 0)
            .put("message", "51.5007:-0.1246:Westminster").put("type", 7).put("isReplied", 0).put("messageId", ""))
        val chat = openChat("bob")
        var map: View? = null
        until("the map bubble") { map = find(ChatMainActivity.binding.chatRecyclerView) { it.id == R.id.imgMapLoad }; map != null }
        var row = map!!
        // The climb goes to the list item itself, which handles the tap that opens the map.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The place must open as a maps query built from the latitude, the longitude and the label
        // in parentheses.
        assertEquals("http://maps.google.com/maps?q=loc:51.5007,-0.1246 (Westminster)", opened.dataString)
    }

    @Test
    fun chat14_clearChatEmptiesTheThreadHereAndOnTheServer() {
        signIn("alice")
        val bob = peer("bob")
        val chat = openChat("bob")
        awaitAppOnline()
        bob.send(userId("alice"), "First")
        // Waits until the first message is drawn, so the list has loaded before the second
        // arrives.
        row("First")
        bob.send(userId("alice"), "Second")
        // Cleared as soon as the second message is stored, while the list is still taking it in.
        until("the second message stored") {
            LocalDatabase.getInstance(context).messageListDao().getUserChatMessageList(userId("alice"), bob.id).size == 2
        }
        chat.findViewById<View>(R.id.menu_chat).performClick()
        // The popup's clearChat item is triggered directly through its menu.
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.clearChat, 0)
        until("the thread emptied") {
            LocalDatabase.getInstance(context).messageListDao().getUserChatMessageList(userId("alice"), bob.id).isEmpty()
        }
        // The thread as alice sees it on the server: msgOrder 0 and lastIndex 0, with the ids of
        // alice and bob.
        val server = JSONObject().put("userId", userId("alice").toString()).put("profileId", bob.id).put("isGroup", 0)
            .put("msgOrder", 0).put("lastIndex", 0)
        // Queried as alice; her server view of the thread must be empty too.
        assertTrue(peer("alice", xmpp = false).post("chat/message/list", server).getJSONObject("data").getJSONArray("records").length() == 0)
        // Clearing empties alice's thread only; bob still holds both messages.
        assertEquals(2, bob.messages(userId("alice")).size)
        // The list and the screen still agree: a message after the clear shows with its date row.
        // The list's reload after the clear is let finish first, as Room's paging source misses a
        // write made while it still loads.
        val settled = System.currentTimeMillis() + 500
        until("the list's reload after the clear") { System.currentTimeMillis() > settled }
        bob.send(userId("alice"), "Third")
        row("Third")
        // Two children means the new message and a single date row, with none of the cleared rows
        // left drawn.
        until("the new message and its date drawn") { ChatMainActivity.binding.chatRecyclerView.childCount == 2 }
    }
}
