package uk.co.brinorio.eonnet.socialmodule.post

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.fragment.HomePostFragment
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.testing.AppTest

/** Opens the feed as a seeded user and reaches its rows, dialogs and menus. */
abstract class FeedTestBase : AppTest() {
    lateinit var home: HomeActivity
    lateinit var feed: HomePostFragment

    /** Signs [user] in, starts the app's home screen and waits for the first page of the feed. */
    fun openFeed(user: String): HomePostFragment {
        signIn(user)
        home = launch(HomeActivity::class.java)
        waitFor("the feed fragment") { feedFragment() != null }
        feed = feedFragment()!!
        waitFor("the first page of posts") { feedPosts().isNotEmpty() }
        return feed
    }

    private fun feedFragment(): HomePostFragment? = allFragments(home).filterIsInstance<HomePostFragment>().firstOrNull()

    fun allFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /** The paged posts the feed holds now. */
    fun feedPosts(): List<PostDetails> = feed.postAdapter.currentList?.snapshot()?.filterNotNull() ?: emptyList()

    /** Lays the feed out and returns the row of post [id], scrolling to it. */
    fun row(id: Long): PostAdapter.MyViewHolder {
        val rv = feed.fragmentHomePostBinding.rvWallPost
        val index = feedPosts().indexOfFirst { it.id == id }
        check(index >= 0) { "post $id is not in the feed" }
        rv.scrollToPosition(index + 1)
        var holder: PostAdapter.MyViewHolder? = null
        waitFor("the row of post $id") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            holder = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
                .filterIsInstance<PostAdapter.MyViewHolder>()
                .firstOrNull { it.postLayoutBinding.postDetails?.id == id }
            holder != null
        }
        return holder!!
    }

    /** Waits until the feed shows exactly what [test] accepts as a fresh page. */
    fun waitForFeed(what: String, test: (List<PostDetails>) -> Boolean) = waitFor(what) {
        feedPosts().isNotEmpty() && test(feedPosts())
    }

    /** The dialog shown last (AlertDialog, bottom sheet or plain Dialog). */
    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Picks the item titled [title] of the popup menu shown last. */
    fun pickMenu(title: String) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val menu = popup.menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    fun <T : View> find(root: View, id: Int): T = root.findViewById<T>(id) ?: error("no view ${root.resources.getResourceEntryName(id)}")

    /** Every view of [root] for which [test] holds. */
    fun views(root: View, test: (View) -> Boolean): List<View> = when (root) {
        is ViewGroup -> listOfNotNull(root.takeIf(test)) + (0 until root.childCount).flatMap { views(root.getChildAt(it), test) }
        else -> listOfNotNull(root.takeIf(test))
    }

    /** Lays a list out so its rows exist, then gives its view holders. */
    fun holders(rv: RecyclerView): List<RecyclerView.ViewHolder> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
    }

    /** The activity [from] started last, without starting it. */
    fun startedIntent(from: Activity): Intent {
        var started: Intent? = null
        waitFor("a started screen") {
            started = shadowOf(from).nextStartedActivity
            started != null
        }
        return started!!
    }

    // ------------------------------------------------------------------ backend rows

    fun post(id: Long): JsonObject? = backend.state().posts.get(id)

    /** A post of [author] in the backend, as the upload path would store it. */
    fun addPost(author: String, caption: String, category: Int? = null, type: Int = 0, channelId: Long = 0): Long {
        val row = JsonObject()
        row.addProperty("userId", userId(author))
        row.addProperty("ownerPostId", 0)
        row.addProperty("type", type)
        row.addProperty("caption", caption)
        row.addProperty("background", "#ffffff")
        category?.let { row.addProperty("category", it.toString()) }
        row.add("url", JsonArray())
        row.add("thumbnail", JsonArray())
        row.addProperty("fileSize", "0")
        row.addProperty("privacy", 0)
        row.addProperty("createdOn", System.currentTimeMillis())
        row.addProperty("channelId", channelId)
        row.addProperty("fontId", 0)
        return backend.state().posts.insert(row).get("id").asLong
    }

    fun rows(table: String): List<JsonObject> = backend.state().table(table).all()

    /** Id of the seeded post whose caption starts with [caption]. */
    fun seededPost(caption: String): Long =
        backend.state().posts.first { it.get("caption").asString.startsWith(caption) }.get("id").asLong
}
