package uk.co.brinorio.eonnet.socialmodule.story

import android.content.Intent
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import uk.co.brinorio.eonnet.socialmodule.post.FeedTestBase
import uk.co.brinorio.eonnet.socialmodule.post.adapter.StoryAdapter
import uk.co.brinorio.eonnet.socialmodule.story.adapters.StoriesAdapter
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryDisplayFragment
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryViewActivity

/** The feed's story row, the story screens and the backend's story tables. */
abstract class StoryTestBase : FeedTestBase() {

    /** A story of [author] as story/upload stores it; [minutesAgo] back from now. */
    fun addStory(author: String, caption: String, minutesAgo: Long = 0): Long {
        val row = JsonObject()
        row.addProperty("userId", userId(author))
        row.addProperty("type", 0)
        row.addProperty("caption", caption)
        row.addProperty("background", "#43A047")
        row.addProperty("privacy", 0)
        row.addProperty("hashTags", "")
        row.addProperty("fontId", 0)
        row.addProperty("fontSize", 16f)
        row.addProperty("url", "")
        row.addProperty("thumbnail", "")
        row.addProperty("duration", 5000)
        row.addProperty("createdOn", System.currentTimeMillis() - minutesAgo * 60_000)
        return backend.state().table("stories").insert(row).get("id").asLong
    }

    fun stories(): List<JsonObject> = backend.state().table("stories").all()

    fun storyViews(): List<JsonObject> = backend.state().table("storyViews").all()

    private fun storyRow(): ConcatAdapter = feed.fragmentHomePostBinding.rvStory.adapter as ConcatAdapter

    /** The add card, then the view card of the user's own stories when there are any. */
    fun ownCards(): List<StoryUserNew> = (storyRow().adapters[0] as StoryAdapter).storyList

    /** Other users with stories, as the row shows them. */
    fun otherUsers(): List<StoryUserNew> =
        (storyRow().adapters[1] as StoriesAdapter).currentList?.snapshot()?.filterNotNull() ?: emptyList()

    /** The row's view holders, own cards first. */
    fun storyRowHolders() = holders(feed.fragmentHomePostBinding.rvStory)

    /** What story/display gives the holder of [token] for other users (the viewer's list). */
    fun othersFor(token: String): ArrayList<StoryUserNew> {
        val body = JsonObject().apply { addProperty("lastIndex", 0) }
        val request = Request.Builder().url(backend.apiUrl() + "story/display")
            .header("Authorization", token)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return ArrayList(Gson().fromJson(json, StoryResponse::class.java).data.records!!.otherStories!!)
    }

    /** Starts the story viewer as the home row does. */
    fun viewer(users: ArrayList<StoryUserNew>, index: Int, userFlag: Boolean): ActivityController<StoryViewActivity> =
        openViewer(Intent(context, StoryViewActivity::class.java)
            .putParcelableArrayListExtra(StoryViewActivity.STATUS_LIST, users)
            .putExtra(StoryViewActivity.INDEX, index)
            .putExtra(StoryViewActivity.USER_FLAG, userFlag))

    /**
     * Starts the story viewer with [intent]. From here on screen frames (and so the stories'
     * progress) only run as the clock is moved on with advance(), not whenever the looper idles.
     */
    fun openViewer(intent: Intent): ActivityController<StoryViewActivity> {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(StoryViewActivity::class.java, intent).setup()
    }

    /** Like waitFor, with the clock moving on a frame at a time (screens and answers need it). */
    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            advance(FRAME)
            Thread.sleep(5)
        }
    }

    /** The page on screen: the one user whose stories play now. */
    fun shownPage(activity: StoryViewActivity): StoryDisplayFragment {
        var page: StoryDisplayFragment? = null
        await("the story page on screen") {
            page = activity.supportFragmentManager.fragments.filterIsInstance<StoryDisplayFragment>().firstOrNull { it.isResumed }
            page != null
        }
        return page!!
    }

    /** A short finger tap on [view], as the touch areas of the story page receive it. */
    fun tap(view: View) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        advance(FRAME)
    }

    companion object {
        const val FRAME = 16L
    }
}
