/*
 * Checks the single-post screen and the notifications list, each started from its own intent
 * instead of through the feed. A post opens from its id alone, and the tests cover its like label,
 * an edit that fails because the post was deleted meanwhile, and a post the viewer is not allowed
 * to see. The last test makes a like as bob in the feed, then switches to the author and checks
 * the notification text and the stored last-read id.
 */
package uk.co.brinorio.eonnet.socialmodule.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.activities.NotificationActivity
import uk.co.brinorio.eonnet.socialmodule.post.activities.SinglePostScreen

/** FEED-24 (a single post) and FEED-25 (the notifications list). */
class SinglePostAndNotificationsTest : FeedTestBase() {

    /**
     * The screen receives only the post's id in the extra and loads the post itself.
     */
    private fun openPost(id: Long): SinglePostScreen =
        launch(SinglePostScreen::class.java, Intent(context, SinglePostScreen::class.java)
            .putExtra(SinglePostScreen.SINGLE_POST_DETAILS, id))

    @Test
    fun feed24_aSinglePostShowsAndItsLikeLabelTakesTheServersCount() {
        val post = seededPost("Packing")
        backend.state().table("postLikes").insert(JsonObject().apply {
            addProperty("postId", post)
            addProperty("userId", userId("carol"))
        })
        signIn("bob")
        val screen = openPost(post)
        waitFor("the post") { screen.postDetails.value?.id == post }
        assertEquals("Packing for the mountains tomorrow", screen.binding.ilPostLayout.postDetails!!.caption)

        // As in the feed test, carol's earlier like makes the label count one other liker.
        screen.binding.ilPostLayout.cbLike.performClick()
        waitFor("the label with carol's like") {
            screen.binding.ilPostLayout.txtLike.text.toString() == "You and 1 others like this"
        }
    }

    @Test
    fun anEditOfAPostDeletedMeanwhileIsNotReportedAsSaved() {
        val post = addPost("alice", "Old caption", category = 2)
        signIn("alice")
        val screen = openPost(post)
        waitFor("the post") { screen.postDetails.value?.id == post }
        screen.binding.ilPostLayout.imgPostMoreOption.performClick()
        pickMenu("Edit post")
        val dialog = latestDialog()
        // The post is removed after the edit dialog has opened, so the save request targets a row
        // that is gone.
        backend.state().posts.remove(post)
        dialog.findViewById<TextView>(R.id.etEditPost).text = "New caption"
        dialog.findViewById<Button>(R.id.btEditPost).performClick()
        // It waits for all of the app's requests to finish and then moves time on, so the failure
        // has been handled before the checks.
        waitFor("the server's answer") { appRequestsDone() }
        advance(500)
        // A failed save keeps the dialog open and does not set RESULT_OK on the screen.
        assertTrue(dialog.isShowing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aPostTheViewerMayNotSeeIsUnavailable() {
        // The seeded post under this caption is one that bob may not see, so the screen shows its
        // unavailable notice.
        val hidden = seededPost("Only for the people")
        signIn("bob")
        val screen = openPost(hidden)
        waitFor("the unavailable notice") { screen.binding.llPostUnavailable.visibility == View.VISIBLE }
    }

    @Test
    fun feed25_aLikeReachesTheAuthorsNotifications() {
        val post = seededPost("Packing")
        openFeed("bob")
        row(post).postLayoutBinding.cbLike.performClick()
        waitFor("the like on the server") { rows("postLikes").isNotEmpty() }

        // Switching to the author is done only after bob's like is on the server.
        signIn("alice")
        val screen = launch(NotificationActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.notification_recView)
        waitFor("the notification") { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Bob Okafor liked your post"), screen.notificationsDisplayViewModel.notificationList.value!!.map { it.message })
        val newest = rows("notifications").single().get("id").asInt
        // After the list loads, the id of the newest notification is stored as lastRead; -1 would
        // mean nothing was stored.
        assertEquals(newest, context.getSharedPreferences("User_Login_Info", Context.MODE_PRIVATE).getInt("lastRead", -1))
    }
}
