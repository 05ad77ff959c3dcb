package uk.co.brinorio.eonnet.userprofile

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import uk.co.brinorio.eonnet.AppDriver
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.PostLayoutBinding
import uk.co.brinorio.eonnet.helpers.DefaultScreenState
import uk.co.brinorio.eonnet.testing.AppTest
import uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.SharedPreference

/**
 * Starts the app as a seeded user and reaches profiles the way a user does: the own one as the
 * default screen (PROF-16's "Profile"), another's from the author of a post in the feed.
 */
abstract class ProfileTestBase : AppTest() {
    val driver by lazy { AppDriver() }
    lateinit var profile: UserProfileActivity

    @After
    fun end() {
        driver.close()
        runCatching { ApplicationContext.xmpp.connection.disconnect() }
    }

    /** Signs [user] in with the profile as default screen and starts the app: Home opens it. */
    fun openOwnProfile(user: String): UserProfileActivity {
        signIn(user)
        SharedPreference.saveIntSharedPref(driver.app, "User_Login_Info", "layoutPreference",
            DefaultScreenState.Profile.ordinal)
        driver.launch()
        check(driver.next() is HomeActivity)
        return showProfile(driver.next() as UserProfileActivity, user)
    }

    /** Signs [viewer] in, starts the app and opens [owner]'s profile from a post of theirs in the feed. */
    fun openProfileFromFeed(viewer: String, owner: String): UserProfileActivity {
        signIn(viewer)
        driver.launch()
        check(driver.next() is HomeActivity)
        var avatar: View? = null
        driver.await(30_000) {
            avatar = driver.views(RecyclerView::class.java).flatMap { holders(it) }
                .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it.itemView) }.filterIsInstance<PostLayoutBinding>()
                .firstOrNull { it.postDetails?.userDetails?.userId == userId(owner) }
                ?.root?.findViewById(R.id.circleImgProfileImage)
            avatar != null
        }
        avatar!!.performClick()
        return showProfile(driver.next() as UserProfileActivity, owner)
    }

    private fun showProfile(activity: UserProfileActivity, owner: String): UserProfileActivity {
        profile = activity
        waitForDetails("the profile of $owner") { it.username == owner }
        return profile
    }

    fun details(): UserProfileDetails? = profile.userProfileViewModel.userProfileDetails.value

    /** Runs the app until the shown details satisfy [test] (after an action refreshed them). */
    fun waitForDetails(what: String, test: (UserProfileDetails) -> Boolean) =
        driver.await(20_000) { details()?.let(test) == true }

    /** Taps the view [id] of the current screen once it is shown (its screen may still be binding it). */
    fun tap(id: Int) {
        driver.await(10_000) { driver.views(View::class.java).any { it.id == id } }
        driver.click(id)
    }

    /** Picks the item titled [title] of the popup menu shown last. */
    fun pickMenu(title: String) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val menu = popup.menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.title.toString() == title }
            ?: error("no menu item $title in ${(0 until menu.size()).map { menu.getItem(it).title }}")
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        driver.idle()
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Presses the confirming button (buttonFirst) of the dialog shown last. */
    fun confirm() {
        latestDialog().findViewById<Button>(R.id.buttonFirst).performClick()
        driver.idle()
    }

    /** Lays a list out so its rows exist, then gives its view holders. */
    fun holders(rv: RecyclerView): List<RecyclerView.ViewHolder> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
    }

    /** Every view under [root] for which [test] holds. */
    fun views(root: View, test: (View) -> Boolean): List<View> = when (root) {
        is ViewGroup -> listOfNotNull(root.takeIf(test)) + (0 until root.childCount).flatMap { views(root.getChildAt(it), test) }
        else -> listOfNotNull(root.takeIf(test))
    }

    /** The backend's row of a seeded user (to set what the user set in their own settings). */
    fun user(name: String): JsonObject = backend.state().user(userId(name))

    /** Status of [follower]'s follow of [following] on the backend: 1 accepted, 0 requested, null none. */
    fun follows(follower: String, following: String): Int? =
        backend.state().follows.first { it.get("followerId").asLong == userId(follower) && it.get("followingId").asLong == userId(following) }
            ?.get("status")?.asInt
}
