/*
 * Checks the home feed as bob sees it: which posts appear and in what order, the type and category
 * filters, and taps and swipes that open profiles. It also covers the pull spinner without a
 * network, the new-posts banner, and how rebound rows and profile tiles reset their look. Each
 * test opens the feed as bob, then reads rows through feedPosts, row and waitForFeed.
 */
package uk.co.brinorio.eonnet.socialmodule.post

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.databinding.PostLayoutBinding
import uk.co.brinorio.eonnet.databinding.ProfilePostLayoutBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostCategoryAdapter
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity

/** FEED-1, FEED-2, FEED-3, FEED-22, FEED-23: reading, filtering and leaving the home feed. */
class FeedTest : FeedTestBase() {

    @Test
    fun feed1_theFeedShowsTheVisiblePostsOfEveryTypeNewestFirst() {
        openFeed("bob")
        // Five visible posts are expected, one of each type 0 to 4.
        waitForFeed("five posts") { it.size == 5 }
        val posts = feedPosts()
        // carol's followers-only post stays hidden from bob, who does not follow her.
        assertEquals(setOf(0, 1, 2, 3, 4), posts.map { it.type }.toSet())
        // Ids must already be in descending order, so newest first means highest id first.
        assertEquals(posts.map { it.id }.sortedDescending(), posts.map { it.id })
        // posts[0], the highest id, is the newest seeded post.
        assertEquals("When the sketch finally works", row(posts[0].id).postLayoutBinding.postDetails!!.caption)
    }

    @Test
    fun feed2_theTypeFilterReloadsTheFeedWithImagesAndGifsOnly() {
        openFeed("bob")
        // fbPostFilter opens the type filter, and imgAddImagePost toggles the image type. The feed
        // must then show exactly two posts, each of type 1 or 4.
        feed.fragmentHomePostBinding.fbPostFilter.performClick()
        feed.fragmentHomePostBinding.imgAddImagePost.performClick()
        waitForFeed("images and GIFs only") { posts -> posts.size == 2 && posts.all { it.type == 1 || it.type == 4 } }

        // Taking the type off again shows every type.
        feed.fragmentHomePostBinding.imgAddImagePost.performClick()
        waitForFeed("all types again") { it.size == 5 }
    }

    @Test
    fun feed3_aChosenCategoryFiltersTheFeedAndAPinIsKept() {
        // addPost returns the new post's id; the Music post goes in category 2 and the hike post
        // in category 1.
        val music = addPost("alice", "Chords for the new song", category = 2)
        addPost("alice", "Weekend hike", category = 1)
        openFeed("bob")
        waitForFeed("both new posts") { posts -> posts.any { it.id == music } }
        val panel = HomeActivity.activityHomeBinding
        feed.fragmentHomePostBinding.fbPostCategoryFilter.performClick()
        // Six categories must reach the adapter from the server before the rows are read.
        waitFor("the categories from the server") { HomeActivity.postCategoryAdapter.itemCount == 6 }
        val rows = holders(panel.rvCategory).map { it as PostCategoryAdapter.MyViewHolder }
        // A click selects Music for the filter and a long click pins Food. Applying the filter
        // must leave only the Music post, and the local database must keep Food as the only pin.
        rows.first { it.itemName.text == "Music" }.itemCategoryContainer.performClick()
        rows.first { it.itemName.text == "Food" }.itemCategoryContainer.performLongClick()
        panel.btApplyFilter.performClick()
        waitForFeed("the Music post only") { posts -> posts.map { it.id } == listOf(music) }

        val pinned = LocalDatabase.getInstance(context).CategoryDao().getPinCategoriesList(true)
        assertEquals(listOf("Food"), pinned!!.map { it.name })
    }

    @Test
    fun feed22_theAuthorsNameOpensTheirProfile() {
        openFeed("bob")
        val post = feedPosts().first { it.userDetails.userName == "alice" }
        row(post.id).postLayoutBinding.txtPostUsername.performClick()
        val started = startedIntent(home)
        assertEquals(UserProfileActivity::class.java.name, started.component!!.className)
        // The profile intent carries the author's id as a string extra.
        assertEquals(userId("alice").toString(), started.getStringExtra("profileId"))
    }

    @Test
    fun feed23_aRightSwipeOnTheFeedOpensTheOwnProfile() {
        openFeed("bob")
        val rv = feed.fragmentHomePostBinding.rvWallPost
        // Four events 20 ms apart at a fixed y of 600, from x=100 to x=550: a 450 pixel rightward
        // swipe.
        val start = SystemClock.uptimeMillis()
        val xs = listOf(100f, 250f, 400f, 550f)
        xs.forEachIndexed { i, x ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                xs.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            rv.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, 600f, 0))
        }
        val started = startedIntent(home)
        assertEquals(UserProfileActivity::class.java.name, started.component!!.className)
        // A swipe start must be flagged on the intent and open bob's own profile.
        assertTrue(started.getBooleanExtra("activityStartFromSwipe", false))
        assertEquals(userId("bob").toString(), started.getStringExtra("profileId"))
    }

    @Test
    fun aVerticalDragIsNoSwipe() {
        openFeed("bob")
        val rv = feed.fragmentHomePostBinding.rvWallPost
        val start = SystemClock.uptimeMillis()
        // This drag moves 350 px right but 600 px down, from (100, 200) to (450, 800), so it must
        // not count as the profile swipe.
        rv.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100f, 200f, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, 300f, 500f, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_UP, 450f, 800f, 0))
        advance(100)
        // generateSequence drains started activities until nextStartedActivity returns null, so
        // any profile start among them fails the test.
        assertFalse(generateSequence { org.robolectric.Shadows.shadowOf(home).nextStartedActivity }
            .any { it.component?.className == UserProfileActivity::class.java.name })
    }

    @Test
    fun aPullWithoutANetworkEndsItsSpinner() {
        openFeed("bob")
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
        // The active network's capabilities are replaced with an empty set, leaving it no internet
        // capability. A refresh started then must stop its spinner within one second of test time.
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        val pull = feed.fragmentHomePostBinding.pullToRefreshHomePostScreen
        pull.isRefreshing = true
        advance(1_000)
        assertFalse(pull.isRefreshing)
    }

    @Test
    fun aNewPostRaisesTheBannerAndItsTapReloadsTheFeed() {
        openFeed("bob")
        val newest = addPost("alice", "Fresh from the trail", category = 1)
        // The broadcast is limited to the app's own package; the feed model's isNewPost must turn
        // true, and tapping the banner must bring the new post to the top.
        context.sendBroadcast(android.content.Intent("post_uploaded_notify").setPackage(context.packageName))
        waitFor("the new-posts banner") { feed.homePostFragmentViewModel.isNewPost.value == true }
        feed.fragmentHomePostBinding.txtNewPosts.performClick()
        waitForFeed("the new post on top") { it.first().id == newest }
    }

    @Test
    fun aRowThatShowedAColouredTextPostShowsTheNextTextPostInTheLayoutsLook() {
        val id = addPost("alice", "Plain words on white")
        openFeed("bob")
        waitForFeed("the white text post") { posts -> posts.any { it.id == id } }
        val text = feedPosts().first { it.id == id }
        val holder = row(text.id)
        // The row is bound first with a coloured background and then with the plain post. Its
        // caption view must then have no background, and match a freshly inflated layout in text
        // colour, gravity, minimum height and top padding.
        holder.bindData(text.copy(background = "#3f51b5"))
        holder.postLayoutBinding.executePendingBindings()
        holder.bindData(text)
        holder.postLayoutBinding.executePendingBindings()
        val shown = holder.postLayoutBinding.readMoreTxtPostCapt
        val fresh = PostLayoutBinding.inflate(LayoutInflater.from(home)).readMoreTxtPostCapt
        assertEquals(null, shown.background)
        assertEquals(listOf(fresh.currentTextColor, fresh.gravity, fresh.minHeight, fresh.paddingTop),
            listOf(shown.currentTextColor, shown.gravity, shown.minHeight, shown.paddingTop))
    }

    @Test
    fun aProfileTileThatShowedAColouredTextPostShowsTheNextOneWithoutItsColours() {
        val id = addPost("alice", "Plain words on white")
        openFeed("bob")
        waitForFeed("the white text post") { posts -> posts.any { it.id == id } }
        val text = feedPosts().first { it.id == id }
        val tile = ProfilePostLayoutBinding.inflate(LayoutInflater.from(home))
        // A profile tile bound with a coloured post and then the plain one must lose the
        // background and return to a fresh tile's text colour.
        tile.postDetails = text.copy(background = "#3f51b5")
        tile.executePendingBindings()
        tile.postDetails = text
        tile.executePendingBindings()
        val fresh = ProfilePostLayoutBinding.inflate(LayoutInflater.from(home)).txtPostText
        assertEquals(null, tile.txtPostText.background)
        assertEquals(fresh.currentTextColor, tile.txtPostText.currentTextColor)
    }
}
