package uk.co.brinorio.eonnet.userprofile

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Json
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.helpers.ContactState
import uk.co.brinorio.eonnet.helpers.FollowState

/** PROF-1 to PROF-5: a profile, its follow and contact states, block and report. */
class ProfileTest : ProfileTestBase() {
    private fun accept() = profile.resources.getStringArray(R.array.FollowAcceptOptions)[0]
    private fun decline() = profile.resources.getStringArray(R.array.FollowAcceptOptions)[1]

    /** PROF-1: the own profile, opened as the default screen, shows the user's name and counts. */
    @Test
    fun ownProfile() {
        backend.state().follows.insert(Json.of("followerId", userId("bob"), "followingId", userId("alice"), "status", 1))
        openOwnProfile("alice")
        val d = details()!!
        assertTrue(d.isMyProfile)
        assertEquals(1, d.summaryCounts.followers)
        assertEquals(2, d.summaryCounts.posts)
        assertTrue(driver.texts().toString(), driver.texts().contains("Alice Moreau"))
    }

    /** PROF-2: a public user is followed at once, a private one gets a request the other accepts; unfollowing ends it. */
    @Test
    fun followPublicAndPrivateUsers() {
        openProfileFromFeed("alice", "bob")
        assertEquals(FollowState.Follow.ordinal, details()!!.followStatus)
        tap(R.id.btnFollow)
        waitForDetails("alice following bob") { it.followStatus == FollowState.Following.ordinal }
        assertEquals(1, follows("alice", "bob"))
        tap(R.id.btnFollow)
        confirm()
        waitForDetails("alice no longer following bob") { it.followStatus == FollowState.Follow.ordinal }
        assertNull(follows("alice", "bob"))
        driver.close()

        // Carol's profile is private; she has not locked it.
        user("carol").addProperty("isLock", false)
        openProfileFromFeed("alice", "carol")
        tap(R.id.btnFollow)
        waitForDetails("a request to carol") { it.followStatus == FollowState.CancelRequest.ordinal }
        assertEquals(0, follows("alice", "carol"))
        driver.close()

        openProfileFromFeed("carol", "alice")
        assertEquals(FollowState.AcceptDeclineFollow.ordinal, details()!!.followStatus)
        tap(R.id.btnFollow)
        pickMenu(accept())
        waitForDetails("alice's request accepted") { it.followStatus == FollowState.FollowBack.ordinal }
        assertEquals(1, follows("alice", "carol"))
    }

    /** PROF-3: a contact request to a private user is accepted, and the profile then opens the chat. */
    @Test
    fun contactRequestAndChat() {
        openProfileFromFeed("alice", "carol")
        tap(R.id.btnContact)
        waitForDetails("a contact request to carol") { it.contactStatus == ContactState.CancelRequest.ordinal }
        driver.close()

        openProfileFromFeed("carol", "alice")
        assertEquals(ContactState.AcceptDeclineAddToContact.ordinal, details()!!.contactStatus)
        tap(R.id.btnContact)
        pickMenu(accept())
        waitForDetails("alice and carol in contact") { it.contactStatus == ContactState.Chat.ordinal }
        tap(R.id.btnContact)
        val chat = driver.startedWithin(5_000)!!
        assertEquals(ChatMainActivity::class.java.name, chat.component!!.className)
        assertEquals(userId("alice"), (chat.getSerializableExtra("chat_user_info") as ChatUserInfo).userId)
    }

    /** PROF-4: blocking from the menu hides the profile's actions; unblocking restores them. */
    @Test
    fun blockAndUnblock() {
        openProfileFromFeed("alice", "bob")
        tap(R.id.imgUserMore)
        pickMenu("Block")
        confirm()
        waitForDetails("bob blocked") { it.isBlockedByMe }
        assertTrue(backend.state().isBlockedEitherWay(userId("alice"), userId("bob")))
        tap(R.id.imgUserMore)
        pickMenu("Unblock")
        confirm()
        waitForDetails("bob unblocked") { !it.isBlockedByMe }
        assertFalse(backend.state().isBlockedEitherWay(userId("alice"), userId("bob")))
    }

    /** PROF-5: reporting a user sends the chosen reasons. */
    @Test
    fun reportUser() {
        openProfileFromFeed("alice", "bob")
        tap(R.id.imgUserMore)
        pickMenu("Report")
        val dialog = latestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rvReportReasonList)
        driver.await { list.adapter?.itemCount ?: 0 > 0 }
        holders(list)[1].itemView.performClick()
        dialog.findViewById<Button>(R.id.btSendReport).performClick()
        driver.await { backend.state().table("reports").size() == 1 }
        val report = backend.state().table("reports").all()[0]
        assertEquals(userId("bob"), report.get("targetId").asLong)
        assertEquals(0, report.get("type").asInt)
        driver.await { !dialog.isShowing }
    }

    /** PROF-5: when the reasons cannot be loaded (the session has ended), the error shows and cancel closes the dialog. */
    @Test
    fun reportDialogWhenReasonsFailToLoad() {
        openProfileFromFeed("alice", "bob")
        backend.state().sessions.removeIf { Json.lng(it, "userId") == userId("alice") }
        tap(R.id.imgUserMore)
        pickMenu("Report")
        val dialog = latestDialog()
        driver.await { driver.toast() == "Something went wrong." }
        dialog.findViewById<Button>(R.id.btCancel).performClick()
        assertFalse(dialog.isShowing)
    }
}
