package uk.co.brinorio.eonnet.userprofile

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Json
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.fragment.CollectionFragment
import uk.co.brinorio.eonnet.userprofile.view.activities.FollowersActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.FollowingActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ProfileFullPostsDisplayActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.SubscribedChannelsActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserCollectionActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity

/** PROF-6 to PROF-13: the posts and collections tabs, the wall, collections, follower lists, subscriptions. */
class ProfileListsTest : ProfileTestBase() {
    /**
     * A RecyclerView with this id from driver.views is used first; otherwise it falls back to
     * findViewById on driver.current.
     */
    private fun list(id: Int): RecyclerView = driver.views(RecyclerView::class.java).firstOrNull { it.id == id }
        ?: driver.current.findViewById(id)

    /** Waits until the list [id] of the current screen holds [count] rows and returns them. */
    private fun rows(id: Int, count: Int): List<RecyclerView.ViewHolder> {
        // The wait is on the adapter's item count, not on laid-out rows; a list with no adapter
        // yet keeps the wait going.
        driver.await { list(id).adapter?.itemCount == count }
        return holders(list(id))
    }

    private fun collection(name: String, privacy: Int, vararg postIds: Long): Long {
        val s = backend.state()
        val id = Json.lng(s.table("collections").insert(Json.of("userId", userId("alice"), "name", name,
            "privacy", privacy, "createdOn", s.now())), "id")
        // One collectionPosts link per post id; none when no ids are given, so the collection is
        // empty.
        postIds.forEach { s.table("collectionPosts").insert(Json.of("collectionId", id, "postId", it, "userId", userId("alice"))) }
        return id
    }

    private fun postsOf(user: String) = backend.state().posts.find { Json.lng(it, "userId") == userId(user) }

    /** PROF-6: the posts tab shows the user's posts; the type filter narrows them to images. */
    @Test
    fun postsTabWithTypeFilter() {
        openOwnProfile("alice")
        rows(R.id.rvProfilePosts, 2)
        // The filter button opens the type filter, and the image choice narrows the two posts to
        // one.
        tap(R.id.fabProfileFilter)
        tap(R.id.imgAddImagePost)
        rows(R.id.rvProfilePosts, 1)
        // The remaining item must be an image post by the ordinal of PostTypes.IMAGE.
        assertEquals(PostTypes.IMAGE.ordinal, profile.userProfileViewModel.profilePostsPagedList.value!![0]!!.type)
    }

    /** PROF-6: after the profile screen is recreated (as on a rotation), the type filter still narrows the posts. */
    @Test
    fun postsTypeFilterAfterTheScreenIsRecreated() {
        openOwnProfile("alice")
        rows(R.id.rvProfilePosts, 2)
        // Recreation replaces the activity, so profile is taken again from driver.current and
        // later taps and view-model reads hit the new instance.
        profile.recreate()
        driver.idle()
        profile = driver.current as UserProfileActivity
        rows(R.id.rvProfilePosts, 2)
        tap(R.id.fabProfileFilter)
        tap(R.id.imgAddImagePost)
        rows(R.id.rvProfilePosts, 1)
    }

    /** PROF-8: tapping a post opens the wall of the profile's posts from it. */
    @Test
    fun wallFromATappedPost() {
        openOwnProfile("alice")
        // Row 1 is tapped; with newest first that is the older post.
        rows(R.id.rvProfilePosts, 2)[1].itemView.performClick()
        val wall = driver.next() as ProfileFullPostsDisplayActivity
        driver.await { (wall.binding.rvProfileFullPostScreen.adapter?.itemCount ?: 0) >= 2 }
        // Newest first: the second row is the older post, and the wall opens at it.
        assertTrue(driver.texts().toString(), driver.texts().contains(Json.str(postsOf("alice")[0], "caption")))
    }

    /** PROF-8: an own post with no category is edited from the wall; a category picked there is saved. */
    @Test
    fun editingAPostWithNoCategoryFromTheWall() {
        openOwnProfile("alice")
        rows(R.id.rvProfilePosts, 2)[0].itemView.performClick()
        val wall = driver.next() as ProfileFullPostsDisplayActivity
        val rv = wall.binding.rvProfileFullPostScreen
        // The category cache must be filled too, because the picker opened later lists categories
        // from it.
        driver.await { (rv.adapter?.itemCount ?: 0) >= 2 && wall.viewModel.categoryRepository.getCategories()?.isNotEmpty() == true }
        holders(rv).first().itemView.findViewById<View>(R.id.imgPostMoreOption).performClick()
        pickMenu("Edit post")
        val edit = latestDialog()
        edit.findViewById<View>(R.id.btEditPostCategorySelect).performClick()
        val list = latestDialog().findViewById<ListView>(R.id.listView)
        // The position of Music is found in the picker's adapter, and the click goes through
        // performItemClick with a row view built by that adapter.
        val music = (0 until list.adapter.count).first { list.adapter.getItem(it) == "Music" }
        list.performItemClick(list.adapter.getView(music, null, list), music, music.toLong())
        edit.findViewById<View>(R.id.btEditPost).performClick()
        val post = postsOf("alice").first { Json.str(it, "caption") == "Sunrise over the valley" }
        val id = Json.lng(backend.state().table("categories").all().first { Json.str(it, "name") == "Music" }, "id")
        // The post's category must become Music's id in string form.
        driver.await { Json.str(post, "category", "") == id.toString() }
    }

    /** PROF-7, PROF-9: the collections tab lists collections by privacy; one opens with its posts. */
    @Test
    fun collectionsTabAndACollection() {
        val post = Json.lng(postsOf("alice")[1], "id")
        // Trips is public and holds one of alice's posts; Later has privacy 2 and no posts.
        collection("Trips", 0, post)
        collection("Later", 2)
        openOwnProfile("alice")
        // Page 1 of the profile pager is the collections tab.
        profile.findViewById<ViewPager2>(R.id.profileViewPager).currentItem = 1
        driver.idle()
        val trips = rows(R.id.rvPublicCollection, 1)[0]
        assertEquals("Trips", trips.itemView.findViewById<TextView>(R.id.txtCollectionName).text.toString())
        rows(R.id.rvOnlyMeCollection, 1)
        // No collection is seeded with an exclusive privacy, so that list stays empty.
        rows(R.id.rvExclusiveCollection, 0)
        trips.itemView.performClick()
        val opened = driver.next() as UserCollectionActivity
        driver.await { opened.collectionViewModel.collectionPostsPagedList.value?.size == 1 }
        // The opened collection must hold exactly the linked post.
        assertEquals(post, opened.collectionViewModel.collectionPostsPagedList.value!![0]!!.id)
    }

    /** PROF-9: a collection opened while the phone reports no network still shows its posts once they arrive. */
    @Test
    fun aCollectionOpenedOfflineShowsItsPosts() {
        collection("Trips", 0, Json.lng(postsOf("alice")[1], "id"))
        openOwnProfile("alice")
        profile.findViewById<ViewPager2>(R.id.profileViewPager).currentItem = 1
        driver.idle()
        val trips = rows(R.id.rvPublicCollection, 1)[0]
        // The network is reported off only for the tap that opens the collection and back on right
        // after.
        driver.setOnline(false)
        trips.itemView.performClick()
        driver.next() as UserCollectionActivity
        driver.setOnline(true)
        // The wait is for rv_collection_post to reach two adapter rows once the network is back.
        rows(R.id.rv_collection_post, 2)
    }

    /** PROF-10: a collection made from the profile wall is renamed, re-privacied and deleted by its owner. */
    @Test
    fun createEditAndDeleteACollection() {
        openOwnProfile("alice")
        rows(R.id.rvProfilePosts, 2)[0].itemView.performClick()
        val wall = driver.next() as ProfileFullPostsDisplayActivity
        val rv = wall.binding.rvProfileFullPostScreen
        driver.await { (rv.adapter?.itemCount ?: 0) >= 2 }
        // A long press on the add-to-collection box opens a CollectionFragment sheet; the sheet is
        // looked up inside the wait because it is added later.
        holders(rv).first().itemView.findViewById<View>(R.id.cbPostAddToColl).performLongClick()
        var sheet: CollectionFragment? = null
        driver.await {
            sheet = wall.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().firstOrNull()
            sheet?.view?.findViewById<View>(R.id.clCreateCollection)?.visibility == View.VISIBLE
        }
        sheet!!.requireView().findViewById<EditText>(R.id.etCollectionName).setText("Trips")
        sheet!!.requireView().findViewById<View>(R.id.btDone).performClick()
        // The collection's id is read from the server row only once that row exists.
        driver.await { backend.state().table("collections").all().any { Json.str(it, "name") == "Trips" } }
        val id = Json.lng(backend.state().table("collections").all().first { Json.str(it, "name") == "Trips" }, "id")
        // The sheet must be gone before the screen is closed and the profile opened again.
        driver.await { !sheet!!.isAdded }
        driver.close()

        openOwnProfile("alice")
        // The profile is opened anew so the collections tab reloads and shows Trips.
        profile.findViewById<ViewPager2>(R.id.profileViewPager).currentItem = 1
        driver.idle()
        rows(R.id.rvPublicCollection, 1)[0].itemView.performClick()
        val opened = driver.next() as UserCollectionActivity
        tap(R.id.imgToolbarCollectionMoreOptions)
        pickMenu("Edit collection")
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.etCollectionName).setText("Journeys")
        dialog.findViewById<View>(R.id.btnCollectionPrivacy).performClick()
        // Private is stored as privacy 2 on the collection row.
        pickMenu("Private")
        dialog.findViewById<View>(R.id.btnDoneCollection).performClick()
        // The row is fetched by id once; the await then polls its name.
        val row = backend.state().table("collections").get(id)
        driver.await { Json.str(row, "name") == "Journeys" }
        assertEquals(2, Json.integer(row, "privacy"))

        tap(R.id.imgToolbarCollectionMoreOptions)
        pickMenu("Delete collection")
        // Deleting finishes the collection screen and removes the row from the server.
        driver.await { opened.isFinishing }
        assertNull(backend.state().table("collections").get(id))
    }

    /** PROF-11: the own followers list opens; removing a follower ends the follow. */
    @Test
    fun followersAndRemovingOne() {
        // Seeds an accepted follow (status 1) of bob following alice.
        backend.state().follows.insert(Json.of("followerId", userId("bob"), "followingId", userId("alice"), "status", 1))
        openOwnProfile("alice")
        tap(R.id.llFollowers)
        driver.next() as FollowersActivity
        val bob = rows(R.id.rvFollowersLIst, 1)[0]
        bob.itemView.findViewById<View>(R.id.imgRemove).performClick()
        // Removing asks for confirmation; the follow must be gone on the server and then from the
        // list.
        confirm()
        driver.await { follows("bob", "alice") == null }
        rows(R.id.rvFollowersLIst, 0)
    }

    /** PROF-12: the own following list opens; unfollowing from it ends the follow. */
    @Test
    fun followingAndUnfollowing() {
        // Seeds alice following bob with status 1, so bob is the only row of her following list.
        backend.state().follows.insert(Json.of("followerId", userId("alice"), "followingId", userId("bob"), "status", 1))
        openOwnProfile("alice")
        tap(R.id.txtFollowingCount)
        driver.next() as FollowingActivity
        val bob = rows(R.id.rvFollowingLIst, 1)[0]
        bob.itemView.findViewById<View>(R.id.imgRemove).performClick()
        confirm()
        driver.await { follows("alice", "bob") == null }
        assertNull(follows("alice", "bob"))
    }

    /** PROF-13: the subscribed channels list opens; unsubscribing removes the page from it. */
    @Test
    fun subscribedChannelsAndUnsubscribing() {
        val subs = backend.state().table("channelPageSubscribers")
        // alice is subscribed to bob's page: profileId is the page owner and userId the
        // subscriber.
        subs.insert(Json.of("profileId", userId("bob"), "userId", userId("alice"), "createdOn", backend.state().now()))
        openOwnProfile("alice")
        // The view model's navigation is called directly with the label view instead of tapping
        // it.
        profile.userProfileViewModel.navigateToSubcribedChannels(profile.findViewById(R.id.txtUserSubscribedCountLabel))
        driver.next() as SubscribedChannelsActivity
        val bob = rows(R.id.rvSubscribedChannelLIst, 1)[0]
        bob.itemView.findViewById<View>(R.id.imgUnsubscribe).performClick()
        confirm()
        driver.await { subs.size() == 0 }
        rows(R.id.rvSubscribedChannelLIst, 0)
    }

    /** PROF-13: a next page of subscriptions lost on the network is reported as failed; the first page stays. */
    @Test
    fun subscribedChannelsNextPageLostOnTheNetwork() {
        // Twelve users zed00 to zed11 each own a page alice subscribes to; with ten rows on the
        // first page, two subscriptions need a second page.
        repeat(12) { i ->
            val page = backend.state().users.insert(Json.of("username", "zed%02d".format(i), "password", "x",
                "fullName", "Zed Number %02d".format(i), "privacy", Json.of("follow", 0, "contact", 0)))
            backend.state().table("channelPageSubscribers").insert(Json.of("profileId", Json.lng(page, "id"),
                "userId", userId("alice"), "createdOn", backend.state().now()))
        }
        openOwnProfile("alice")
        fun asking() = runningCalls("channel/subscribed")
        val screen: SubscribedChannelsActivity
        // The server holds each page's request until the app has asked for it.
        synchronized(backend.state()) {
            profile.userProfileViewModel.navigateToSubcribedChannels(profile.findViewById(R.id.txtUserSubscribedCountLabel))
            screen = driver.next() as SubscribedChannelsActivity
            // This block ends once the first-page request is seen running.
            driver.await { asking().isNotEmpty() }
        }
        // Polls every 10 ms until no call is running, so the first page is done.
        while (asking().isNotEmpty()) Thread.sleep(10)
        synchronized(backend.state()) {
            // Each poll reads the list's holders until a request for the next page starts running.
            driver.await { holders(list(R.id.rvSubscribedChannelLIst)); asking().isNotEmpty() }
            // Cancelling the running next-page call makes it fail as if lost on the network, and
            // the load state must become LOAD_FAIL.
            asking().forEach { it.cancel() }
            driver.await { screen.viewModel.loadState.value == POST_LOAD_STATE.LOAD_FAIL }
        }
        // The first page's ten rows are still shown after the failed next page.
        rows(R.id.rvSubscribedChannelLIst, 10)
    }
}
