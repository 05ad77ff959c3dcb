/*
 * Tests the profile rules against a backend whose state the tests can read and change. Each test
 * seeds users or tables, opens a profile through the base class helpers, and drives the screen by
 * taps and menu picks. It then waits on the driver and asserts on both the shown profile details
 * and the backend tables. Refusals are checked by giving the refused change time to appear and
 * then asserting it is absent.
 */
package uk.co.brinorio.eonnet.userprofile

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Json
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.authmodule.view.activities.NeedHelpActivity
import uk.co.brinorio.eonnet.helpers.ContactState
import uk.co.brinorio.eonnet.helpers.FollowState
import uk.co.brinorio.eonnet.userprofile.view.activities.ConsentActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.DeleteAccountActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.SettingsActivity

/** The rules the profile jobs rest on: privacy values, requests declined, blocks, codes. */
class ProfileRulesTest : ProfileTestBase() {
    /** Gives a refused follow time to arrive, and checks that none did. */
    private fun noFollowWithin(follower: String, following: String) {
        // runCatching swallows the await's failure, so this waits up to 2000 ms; if the follow
        // does show up, the await ends early and the assertNull below fails.
        runCatching { driver.await(2_000) { follows(follower, following) != null } }
        assertNull(follows(follower, following))
    }

    /**
     * The second entry of FollowAcceptOptions is the decline choice offered in the follow and
     * contact menus.
     */
    private fun decline() = profile.resources.getStringArray(R.array.FollowAcceptOptions)[1]

    /** A locked profile offers no follow button, and its lock says why. */
    @Test
    fun aLockedProfileCannotBeFollowed() {
        openProfileFromFeed("alice", "carol")
        assertTrue(details()!!.isLock)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.btnFollow).visibility)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.btnProfileLocked).visibility)
        // The profile is closed before carol's record is changed, and reopened after, so the new
        // lock and privacy values are read on opening.
        driver.close()

        // A follow privacy of "lock" is kept by the server too: the follow is refused.
        user("carol").addProperty("isLock", false)
        user("carol").getAsJsonObject("privacy").addProperty("follow", 2)
        openProfileFromFeed("alice", "carol")
        tap(R.id.btnFollow)
        noFollowWithin("alice", "carol")
        // The screen falls back to the plain Follow state, matching the absent backend row.
        assertEquals(FollowState.Follow.ordinal, details()!!.followStatus)
    }

    /** Declined follow and contact requests leave no relation behind. */
    @Test
    fun declinedRequestsLeaveNoRelation() {
        user("carol").addProperty("isLock", false)
        // Both rows carry status 0 and are not yet accepted, which is why carol sees
        // AcceptDeclineFollow when she opens bob's profile.
        backend.state().follows.insert(Json.of("followerId", userId("bob"), "followingId", userId("carol"), "status", 0))
        backend.state().table("contacts").insert(Json.of("userId", userId("bob"), "contactId", userId("carol"), "status", 0))
        openProfileFromFeed("carol", "bob")
        assertEquals(FollowState.AcceptDeclineFollow.ordinal, details()!!.followStatus)
        tap(R.id.btnFollow)
        pickMenu(decline())
        waitForDetails("bob's follow request declined") { it.followStatus == FollowState.Follow.ordinal }
        assertNull(follows("bob", "carol"))
        tap(R.id.btnContact)
        pickMenu(decline())
        waitForDetails("bob's contact request declined") { it.contactStatus == ContactState.AddToContact.ordinal }
        // Declining the contact request must delete the row outright, so the table is empty rather
        // than holding a declined status.
        assertEquals(0, backend.state().table("contacts").size())
    }

    /** Someone who blocked you shows as not found and cannot be followed. */
    @Test
    fun aUserWhoBlockedYouCannotBeFollowed() {
        openProfileFromFeed("alice", "bob")
        backend.state().blocks.insert(Json.of("userId", userId("bob"), "blockedId", userId("alice")))
        // The block is inserted after the profile has loaded, so the data is refreshed by hand for
        // the screen to notice it.
        profile.userProfileViewModel.refreshData(profile)
        waitForDetails("bob's block seen") { it.isBlocked }
        // An empty avatar is how a blocker's profile appears as not found.
        assertEquals("", details()!!.avatar)
        tap(R.id.btnFollow)
        noFollowWithin("alice", "bob")
    }

    /** Exclusive collections are shown to the owner's followers only. */
    @Test
    fun exclusiveCollectionsAreForFollowers() {
        backend.state().table("collections").insert(Json.of("userId", userId("alice"), "name", "Inner circle", "privacy", 1))
        openProfileFromFeed("bob", "alice")
        // The exclusive list sits on the pager's second page; its adapter is only set once that
        // page is shown, hence the await before reading it.
        profile.findViewById<ViewPager2>(R.id.profileViewPager).currentItem = 1
        driver.idle()
        val exclusive = { profile.findViewById<RecyclerView>(R.id.rvExclusiveCollection) }
        driver.await { exclusive().adapter != null }
        driver.idle()
        // Bob is not yet a follower, so the collection inserted with privacy 1 must not be listed.
        assertEquals(0, exclusive().adapter!!.itemCount)
        tap(R.id.btnFollow)
        waitForDetails("bob following alice") { it.followStatus == FollowState.Following.ordinal }
        driver.await { exclusive().adapter!!.itemCount == 1 }
    }

    /** Without an e-mail on record, consent sends the user to the help page for it. */
    @Test
    fun consentWithoutAnEmailOpensHelp() {
        openOwnProfile("alice")
        profile.findViewById<View>(R.id.imgThreeDotMenu).performClick()
        pickMenu("Consent")
        val consent = driver.next() as ConsentActivity
        consent.findViewById<CheckBox>(R.id.cbConsent).isChecked = true
        tap(R.id.tvSubmitConsent)
        val help = driver.next()
        assertTrue(help is NeedHelpActivity)
        // NeedHelpActivity is started with type 5 for this case.
        assertEquals(5, help.intent.getIntExtra("type", 0))
        // No code row is created when there is no e-mail to send it to.
        assertTrue(backend.state().table("otps").size() == 0)
    }

    /** A wrong code keeps the account. */
    @Test
    fun aWrongDeletionCodeKeepsTheAccount() {
        user("alice").addProperty("email", "alice@mail.example")
        openOwnProfile("alice")
        profile.findViewById<View>(R.id.imgThreeDotMenu).performClick()
        pickMenu("Settings")
        driver.next() as SettingsActivity
        tap(R.id.txtDelete)
        latestDialog().findViewById<View>(R.id.button_proceed).performClick()
        val delete = driver.next() as DeleteAccountActivity
        // The code row is written asynchronously after the screen opens, so its arrival is awaited
        // before it is read.
        driver.await { backend.state().table("otps").size() == 1 }
        val code = backend.state().table("otps").all()[0].get("otp").asInt
        // The wrong code stays six digits: 123456 becomes 123457, and 999999 wraps to 100000
        // instead of the seven-digit 1000000.
        delete.findViewById<EditText>(R.id.et_otp).setText((if (code == 999999) 100000 else code + 1).toString())
        tap(R.id.button_delete_account)
        driver.await { driver.toast() == "Something went wrong while processing your request!" }
        assertFalse(Json.has(user("alice"), "deactivatedOn"))
        // The delete screen stays open so the user can try another code.
        assertFalse(delete.isFinishing)
    }
}
