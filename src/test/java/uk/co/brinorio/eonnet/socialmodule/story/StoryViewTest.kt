/*
 * Exercises the feed's story row and the story viewer. Stories are put straight into the backend's
 * stories table with addStory. A test then either opens the feed and clicks a card, or starts the
 * viewer with the list story/display returns for a user's token. openViewer pauses the
 * choreographer, so stories move on only as advance() moves the clock. That lets tests count the
 * 5-second story time exactly. Checks read the row's adapters, the local story cache, and the
 * backend's storyViews and reports tables.
 */
package uk.co.brinorio.eonnet.socialmodule.story

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Json
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.socialmodule.post.adapter.StoryAdapter
import uk.co.brinorio.eonnet.socialmodule.story.adapters.StoriesAdapter
import uk.co.brinorio.eonnet.socialmodule.story.fragment.StoryViewersFragment
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryDisplayFragment
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryViewActivity

/** STORY-1, STORY-7..STORY-10: the story row, watching stories, viewers, deleting and reporting. */
class StoryViewTest : StoryTestBase() {

    /**
     * The story text on the page, used to tell which story is playing.
     */
    private fun shownText(page: StoryDisplayFragment) = page.requireView().findViewById<TextView>(R.id.txtStory).text.toString()

    /** The owner's view-story card on the feed of [user], opened as the row opens it. */
    private fun openOwnStories(user: String): Pair<Intent, StoryViewActivity> {
        openFeed(user)
        // The view card exists only once the user has stories, so it is awaited before the click.
        await("the view-story card") { ownCards().size == 2 }
        storyRowHolders().filterIsInstance<StoryAdapter.MyViewHolder>()
            .first { it.itemLayoutBinding.storyUser?.userIndex == StoryAdapter.STORY_VIEW_CARD.toLong() }
            .itemLayoutBinding.llContainerStoryUserItem.performClick()
        // The started intent is returned too, so a test can hand the viewer's result back to the
        // home activity for that same request.
        val intent = startedIntent(home)
        return intent to openViewer(intent).get()
    }

    @Test
    fun story1_theRowShowsOtherUsersStoriesAndOpensTheViewerAtTheTappedUser() {
        addStory("bob", "Rehearsal tonight")
        openFeed("alice")
        await("bob in the story row") { otherUsers().map { it.username } == listOf("bob") }
        // Both the row and the local cache must list bob before the click.
        await("bob in the local cache") { cachedUsers().map { it.username } == listOf("bob") }
        storyRowHolders().filterIsInstance<StoriesAdapter.MyViewHolder>().single()
            .itemLayoutBinding.llContainerStoryUserItem.performClick()
        val intent = startedIntent(home)
        val users = intent.getParcelableArrayListExtra<StoryUserNew>(StoryViewActivity.STATUS_LIST)!!
        // The INDEX extra must point at bob within the passed list. USER_FLAG is false, as in the
        // viewer(..., false) calls below.
        assertEquals("bob", users[intent.getIntExtra(StoryViewActivity.INDEX, -1)].username)
        assertEquals(false, intent.getBooleanExtra(StoryViewActivity.USER_FLAG, true))
    }

    @Test
    fun aStoryOlderThanADayIsNoLongerShown() {
        // 25 h and 23 h old: only carol's story, under a day old, stays in the row.
        addStory("bob", "Yesterday's news", minutesAgo = 25 * 60)
        addStory("carol", "Still fresh", minutesAgo = 23 * 60)
        openFeed("alice")
        await("carol alone in the story row") { otherUsers().map { it.username } == listOf("carol") }
        assertEquals(listOf("Still fresh"), otherUsers().single().storyDataList!!.map { it.caption })
    }

    @Test
    fun theViewerOpensAtTheTappedUserWhateverOrderTheLocalCopyKeeps() {
        addStory("bob", "Older news", minutesAgo = 50)
        addStory("carol", "Fresh sketch", minutesAgo = 5)
        openFeed("alice")
        // The row lists the newest stories first: carol, then bob (whose user id is lower).
        await("carol and bob in the story row") { otherUsers().map { it.username } == listOf("carol", "bob") }
        // Both users must be in the local copy before the click, so the index is checked with that
        // copy present.
        await("the row in the local cache") { cachedUsers().size == 2 }
        storyRowHolders().filterIsInstance<StoriesAdapter.MyViewHolder>()
            .first { it.itemLayoutBinding.storyUser?.username == "carol" }
            .itemLayoutBinding.llContainerStoryUserItem.performClick()
        val intent = startedIntent(home)
        val users = intent.getParcelableArrayListExtra<StoryUserNew>(StoryViewActivity.STATUS_LIST)!!
        assertEquals("carol", users[intent.getIntExtra(StoryViewActivity.INDEX, -1)].username)
    }

    @Test
    fun watchedStoriesShowAsSeenInTheRowOnReturn() {
        addStory("bob", "Only one today")
        openFeed("alice")
        await("bob in the story row") { otherUsers().map { it.username } == listOf("bob") }
        await("the row in the local cache") { cachedUsers().isNotEmpty() }
        // No views yet, so seenCount starts at 0.
        assertEquals(0, otherUsers().single().seenCount)
        storyRowHolders().filterIsInstance<StoriesAdapter.MyViewHolder>().single()
            .itemLayoutBinding.llContainerStoryUserItem.performClick()
        val intent = startedIntent(home)
        val controller = openViewer(intent)
        val page = shownPage(controller.get())
        // Tapping next on bob's only story ends the viewer.
        tap(page.requireView().findViewById(R.id.next))
        await("the viewer to close") { controller.get().isFinishing }
        // Takes the viewer through pause, stop and destroy before the view record is awaited.
        controller.pause().stop().destroy()
        await("the view on the server") { storyViews().size == 1 }
        shadowOf(home).receiveResult(intent, shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
        // seenCount 1 shows the row picked up the new view after the result came back.
        await("bob's stories seen in the row") { otherUsers().singleOrNull()?.seenCount == 1 }
    }

    @Test
    fun aStoryDeletedSinceLeavesTheRowOnRefresh() {
        val story = addStory("bob", "Gone by lunch")
        openFeed("alice")
        await("bob in the story row") { otherUsers().map { it.username } == listOf("bob") }
        await("bob in the local cache") { cachedUsers().isNotEmpty() }
        // The story is removed straight from the backend table. The refresh is started by setting
        // the layout's refreshing flag, not by a swipe.
        backend.state().table("stories").remove(story)
        feed.fragmentHomePostBinding.pullToRefreshHomePostScreen.isRefreshing = true
        await("bob gone from the row") { otherUsers().isEmpty() }
    }

    /**
     * Stories as kept in the app's local database.
     */
    private fun cachedUsers() = LocalDatabase.getInstance(context).storyDAO().getAllStoriesList()

    @Test
    fun story7_anotherUsersStoriesAdvanceByTapAndByTimeAndAreCountedAsSeen() {
        // 30, 20 and 10 minutes old: they play oldest first.
        val ids = listOf(addStory("bob", "Morning swim", minutesAgo = 30),
            addStory("bob", "Lunch by the pier", minutesAgo = 20),
            addStory("bob", "Night market", minutesAgo = 10))
        val alice = signIn("alice")
        val controller = viewer(othersFor(alice.getString("token")), 0, false)
        val activity = controller.get()
        val page = shownPage(activity)
        assertEquals("Morning swim", shownText(page))

        tap(page.requireView().findViewById(R.id.next))
        assertEquals("Lunch by the pier", shownText(page))
        tap(page.requireView().findViewById(R.id.previous))
        assertEquals("Morning swim", shownText(page))
        tap(page.requireView().findViewById(R.id.next))
        // After next, previous, next, "Lunch by the pier" plays. Its 5 s, the duration addStory
        // stores, runs out with no tap and shows "Night market".
        advance(5_000)
        assertEquals("Night market", shownText(page))
        // Next on the last story of the only user closes the viewer.
        tap(page.requireView().findViewById(R.id.next))
        assertTrue(activity.isFinishing)

        controller.pause().stop().destroy()
        await("the three views on the server") { storyViews().size == 3 }
        // Each of the three stories gets one view, all by alice.
        assertEquals(ids.toSet(), storyViews().map { it.get("storyId").asLong }.toSet())
        assertTrue(storyViews().all { it.get("userId").asLong == userId("alice") })
    }

    @Test
    fun theLastStoryOfAUserRunsOnIntoTheNextUsersStories() {
        addStory("bob", "Bob's only story", minutesAgo = 30)
        addStory("carol", "Carol's only story", minutesAgo = 10)
        val alice = signIn("alice")
        val users = othersFor(alice.getString("token"))
        // Users come ordered by their newest story: carol at 10 min before bob at 30 min.
        assertEquals(listOf("carol", "bob"), users.map { it.username })
        val activity = viewer(users, 0, false).get()
        assertEquals("Carol's only story", shownText(shownPage(activity)))
        advance(5_000)
        // When carol's 5 s run out, the viewer moves on to bob's page rather than closing.
        await("bob's page") { shownText(shownPage(activity)) == "Bob's only story" }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun textStoriesWithNoOrADarkBackgroundShowTheirText() {
        val none = addStory("bob", "On nothing", minutesAgo = 20)
        addStory("bob", "On green", minutesAgo = 10)
        // Clears the first story's stored background.
        backend.state().table("stories").get(none).addProperty("background", "")
        val alice = signIn("alice")
        val page = shownPage(viewer(othersFor(alice.getString("token")), 0, false).get())
        val text = page.requireView().findViewById<TextView>(R.id.txtStory)
        assertEquals("On nothing", shownText(page))
        // No background shows white behind black text. The next story's #43A047, from addStory,
        // gets white text.
        assertEquals(Color.WHITE, (text.background as ColorDrawable).color)
        assertEquals(Color.BLACK, text.currentTextColor)
        tap(page.requireView().findViewById(R.id.next))
        assertEquals("On green", shownText(page))
        assertEquals(Color.WHITE, text.currentTextColor)
    }

    @Test
    fun holdingAStoryPausesIt() {
        addStory("bob", "Warm-up", minutesAgo = 30)
        addStory("bob", "Hold on", minutesAgo = 20)
        addStory("bob", "Next one", minutesAgo = 10)
        val alice = signIn("alice")
        val page = shownPage(viewer(othersFor(alice.getString("token")), 0, false).get())
        val next = page.requireView().findViewById<View>(R.id.next)
        tap(next)
        // Taps on to "Hold on", then lets 1 s of its 5 s pass.
        advance(1_000)
        val down = SystemClock.uptimeMillis()
        // Presses and holds for 8 s, longer than the 4 s the story has left, and the story does
        // not change.
        next.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        advance(8_000)
        assertEquals("Hold on", shownText(page))
        next.dispatchTouchEvent(MotionEvent.obtain(down, down + 8_000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // A long press is no tap: the same story goes on for the rest of its time.
        advance(1_000)
        assertEquals("Hold on", shownText(page))
        // 1 s before the hold, 1 s after it and now 4.5 s make 6.5 s of play, past 5 s, so the
        // next story shows.
        advance(4_500)
        assertEquals("Next one", shownText(page))
    }

    @Test
    fun story8_theOwnerSeesWhoViewedTheStory() {
        val story = addStory("bob", "Sunset from the roof")
        // One view by alice, inserted straight into storyViews.
        backend.state().table("storyViews").insert(Json.of("storyId", story, "userId", userId("alice"), "seenOn", System.currentTimeMillis()))
        val (_, activity) = openOwnStories("bob")
        val page = shownPage(activity)
        val count = page.requireView().findViewById<TextView>(R.id.txtStoryViewCount)
        // bob's own page shows the count of one viewer.
        assertEquals("1", count.text.toString())
        count.performClick()
        var sheet: StoryViewersFragment? = null
        await("the viewers sheet") {
            // The viewers sheet is a child fragment of the page. It is awaited until its view
            // exists.
            sheet = page.childFragmentManager.fragments.filterIsInstance<StoryViewersFragment>().firstOrNull()
            sheet?.view != null
        }
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.rvStoryViewersList)
        await("the viewers") { (list.adapter?.itemCount ?: 0) == 1 }
        val row = holders(list).single()
        // Shows alice's display name as the backend's user data gives it.
        assertEquals("Alice Moreau", row.itemView.findViewById<TextView>(R.id.txtUserName).text.toString())
    }

    @Test
    fun story9_theOwnerDeletesOneStoryThenAll() {
        addStory("bob", "First light", minutesAgo = 20)
        val second = addStory("bob", "Second coffee", minutesAgo = 10)
        // var, so the same names are reused for the second viewer session below.
        var (intent, activity) = openOwnStories("bob")
        var page = shownPage(activity)
        page.requireView().findViewById<View>(R.id.imgMenu).performClick()
        pickMenu("Delete story")
        latestDialog().findViewById<Button>(R.id.buttonFirst).performClick()
        await("the story screen to close") { activity.isFinishing }
        // The shown story was the oldest, so deleting it leaves only the second.
        assertEquals(listOf(second), stories().map { it.get("id").asLong })
        // The result intent flags the deletion. Once it reaches the home activity, the view card
        // holds one story.
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra(StoryViewActivity.STORY_DELETE_INSTANCE_CHECK, false))
        shadowOf(home).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        await("one story left on the card") { ownCards().getOrNull(1)?.storyDataList?.size == 1 }

        storyRowHolders().filterIsInstance<StoryAdapter.MyViewHolder>()
            .first { it.itemLayoutBinding.storyUser?.userIndex == StoryAdapter.STORY_VIEW_CARD.toLong() }
            .itemLayoutBinding.llContainerStoryUserItem.performClick()
        intent = startedIntent(home)
        activity = openViewer(intent).get()
        page = shownPage(activity)
        page.requireView().findViewById<View>(R.id.imgMenu).performClick()
        // Deleting all stories is not followed by a confirm click here.
        pickMenu("Delete all stories")
        await("the story screen to close") { activity.isFinishing }
        assertTrue(stories().isEmpty())
        shadowOf(home).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        // With no stories left, only the add card remains.
        await("the view-story card gone") { ownCards().size == 1 }
    }

    @Test
    fun story10_aViewerReportsAStory() {
        val story = addStory("bob", "Found this downtown")
        val alice = signIn("alice")
        val activity = viewer(othersFor(alice.getString("token")), 0, false).get()
        val page = shownPage(activity)
        page.requireView().findViewById<View>(R.id.imgMenu).performClick()
        pickMenu("Report story")
        val dialog = latestDialog()
        val reasons = dialog.findViewById<RecyclerView>(R.id.rvReportReasonList)
        await("the report reasons") { (reasons.adapter?.itemCount ?: 0) > 0 }
        // The second reason in the list, stored as report type 1.
        holders(reasons)[1].itemView.performClick()
        dialog.findViewById<Button>(R.id.btSendReport).performClick()
        await("the report on the server") { backend.state().table("reports").size() == 1 }
        val report = backend.state().table("reports").all().single()
        assertEquals(1, report.get("type").asInt)
        // The report's target is the shown story's id.
        assertEquals(story, report.get("targetId").asLong)
        await("the confirmation") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.report_success_message) }
    }

    @Test
    fun anImageStoryWhosePictureFailsToLoadStillRunsOn() {
        // An empty caption, turned into an image story whose url points at a missing media file.
        val picture = addStory("bob", "", minutesAgo = 20)
        backend.state().table("stories").get(picture).apply {
            addProperty("type", StoryType.IMAGE.ordinal)
            addProperty("url", backend.state().baseUrl() + "media/0/gone.jpg")
        }
        addStory("bob", "After the picture", minutesAgo = 10)
        val alice = signIn("alice")
        val page = shownPage(viewer(othersFor(alice.getString("token")), 0, false).get())
        val spinner = page.requireView().findViewById<ProgressBar>(R.id.storyDisplayImageProgress)
        // The spinner must hide after the failed load, and the story must still time out to the
        // next one.
        await("the spinner hidden after the failed load") { spinner.visibility == View.GONE }
        await("the next story") { shownText(page) == "After the picture" }
    }
}
