package uk.co.brinorio.eonnet.userchannel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubs.backend.ChannelApi
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.db.CategoryRepository
import uk.co.brinorio.eonnet.testing.AppTest
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelActivity
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelFullPostsActivity
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelSubscribersActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity

/** A user's channel page (CHAN-1…8) against the backend stand-in. */
class ChannelTest : AppTest() {

    /** A device id and a Wi-Fi network: every request sends the one and first checks the other. */
    @Before
    fun device() {
        // The id is written through the Robolectric content resolver, so any read of ANDROID_ID in
        // this run gets this fixed string.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "channel-test-device")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // A capabilities object that reports TRANSPORT_WIFI is attached to whatever network the
        // ConnectivityManager reports as active, so a Wi-Fi check on the active network passes.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** [viewer] opens [owner]'s channel page as a profile opens it (extra profileId). */
    private fun openChannel(owner: String, viewer: String = owner, intent: Intent =
        Intent().putExtra("profileId", userId(owner).toString())): ChannelActivity {
        // Sign-in comes before the launch so the screen starts with the viewer's session; the
        // default intent carries the owner's id as a String extra.
        signIn(viewer)
        val page = launch(ChannelActivity::class.java, intent)
        // Only the header is waited for here; chips and the grid may still be loading, so callers
        // wait for them separately.
        waitFor("the channel info") { text(page, R.id.txtChannelName).isNotEmpty() }
        return page
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** The rows a list shows once the screen is laid out. */
    private fun rows(a: Activity, id: Int, height: Int = 4000): List<View> {
        // A RecyclerView only creates child views for the items that fit its laid-out size, so the
        // whole window is measured and laid out at exactly 1080 by height before the children are
        // read. The wall checks pass 1200 so only a few rows fit and the scroll position means
        // something.
        val root = a.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, height)
        val list = a.findViewById<RecyclerView>(id)
        // Only attached children come back, not every adapter item; with the default 4000 px
        // height a long list shows just the rows that fit.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Chip text is read from txtCategory in each laid-out row, in on-screen order.
     */
    private fun chips(a: Activity, id: Int) = rows(a, id).map { it.findViewById<TextView>(R.id.txtCategory).text.toString() }

    /**
     * first throws when no row shows that exact name, so a missing chip fails the test at once
     * instead of waiting.
     */
    private fun chip(a: Activity, id: Int, name: String) = rows(a, id).first {
        it.findViewById<TextView>(R.id.txtCategory).text.toString() == name
    }

    /**
     * The comparison is on the whole ordered list, so the wait ends only when the chips match in
     * order and count; an empty list waits for the row to empty.
     */
    private fun waitForChips(a: Activity, id: Int, expected: List<String>) =
        waitFor("the chips $expected") { chips(a, id) == expected }

    /**
     * Counts laid-out grid rows, which equals the number of posts only while they all fit in the
     * 4000 px layout.
     */
    private fun waitForGrid(a: Activity, count: Int) =
        waitFor("$count posts in the grid") { rows(a, R.id.rvChannelPosts).size == count }

    /** Picks [title] in the popup menu opened last. */
    private fun pick(title: String) {
        // The popup shown last is read through ShadowPopupMenu; first throws if no item has that
        // title, and the item listener is called directly rather than by a click on a view.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    /**
     * Re-read on each call, so after a click opens a new dialog this returns the new one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Depth-first search of the view tree in child order for a Button whose text equals label;
     * null when none matches. It reaches the cropper's Crop button, which the test has no id for.
     */
    private fun button(root: View, label: String): Button? = when {
        root is Button && root.text.toString() == label -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { button(root.getChildAt(it), label) }
        else -> null
    }

    /**
     * Matches on the owner's numeric id and the exact, case-sensitive name.
     */
    private fun channelRow(owner: String, name: String): JsonObject? = backend.state().channels.first {
        it.get("userId").asLong == userId(owner) && it.get("name").asString == name
    }

    private fun pageRow(user: String): JsonObject = ChannelApi.page(backend.state(), userId(user))

    private fun subscribe(viewer: String, owner: String) {
        backend.state().table("channelPageSubscribers").insert(JsonObject().apply {
            addProperty("profileId", userId(owner))
            addProperty("userId", userId(viewer))
            addProperty("createdOn", 0L)
        })
    }

    // ------------------------------------------------------------------ one test per job

    @Test
    fun chan1_ownerOpensChannelFromProfileAndFiltersGrid() {
        signIn("alice")
        val profile = launch(UserProfileActivity::class.java, Intent().putExtra("profileId", userId("alice").toString()))
        // The profile's channel button opens the page; next(profile) gives the activity started
        // from the profile.
        tap(profile, R.id.fabUserProfileChannel)
        val page = next(profile) as ChannelActivity
        waitFor("the channel info") { text(page, R.id.txtChannelName) == "Alice Moreau" }
        // Read without waiting, so the count must already be shown once the name is.
        assertEquals("0 subscribers", text(page, R.id.txtChannelSubs))
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel"))
        waitForGrid(page, 2)

        // Selecting Travel shows its sub-channel row and narrows the grid from two posts to one.
        chip(page, R.id.rvPrimaryChannel, "Travel").performClick()
        waitForChips(page, R.id.rvSubChannel, listOf("Mountains"))
        waitForGrid(page, 1)

        // With Travel still selected, the text-post filter leaves no posts and the image-post
        // filter brings the one back.
        tap(page, R.id.imgAddTextPost)
        waitForGrid(page, 0)
        tap(page, R.id.imgAddImagePost)
        waitForGrid(page, 1)
    }

    @Test
    fun chan2_ownerAddsPrimaryAndSubChannel() {
        val page = openChannel("alice")
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel"))

        tap(page, R.id.imgAddCategory)
        val add = dialog()
        // " ab " has four characters, so the refusal shows the name is trimmed before the
        // three-character minimum is checked.
        add.findViewById<EditText>(R.id.etChannel).setText(" ab ")
        add.findViewById<Button>(R.id.btnAddChannel).performClick()
        assertEquals("A channel name needs at least 3 characters.", ShadowToast.getTextOfLatestToast())
        // A refused name leaves the same dialog open, so the corrected name is typed into it.
        assertTrue(add.isShowing)
        add.findViewById<EditText>(R.id.etChannel).setText("Food")
        add.findViewById<Button>(R.id.btnAddChannel).performClick()
        // The new primary channel is appended after the existing chips.
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel", "Food"))

        chip(page, R.id.rvPrimaryChannel, "Travel").performClick()
        // With a primary channel selected, the add icon opens a popup instead of the dialog; the
        // sub-channel choice opens the add dialog for Travel.
        tap(page, R.id.imgAddCategory)
        pick("Add sub-channel")
        dialog().findViewById<EditText>(R.id.etChannel).setText("Lakes")
        dialog().findViewById<Button>(R.id.btnAddChannel).performClick()
        waitForChips(page, R.id.rvSubChannel, listOf("Mountains", "Lakes"))
        // The new sub-channel's parentId must equal Travel's id.
        assertEquals(channelRow("alice", "Travel")!!.get("id").asLong, channelRow("alice", "Lakes")!!.get("parentId").asLong)
    }

    @Test
    fun chan3_ownerRenamesAndDeletesChannel() {
        val page = openChannel("alice")
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel"))

        // A long press on a chip opens the popup with the edit and delete choices.
        chip(page, R.id.rvPrimaryChannel, "Travel").performLongClick()
        pick("Edit channel name")
        dialog().findViewById<EditText>(R.id.etChannelName).setText("Journeys")
        dialog().findViewById<Button>(R.id.btnDoneChannel).performClick()
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Journeys"))

        chip(page, R.id.rvPrimaryChannel, "Journeys").performLongClick()
        pick("Delete channel")
        // buttonFirst is the confirming button of the delete dialog.
        dialog().findViewById<Button>(R.id.buttonFirst).performClick()
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main"))
        // Deleting Travel also removes its sub-channel Mountains on the server, and the grid goes
        // back to both posts.
        assertNull(channelRow("alice", "Mountains"))
        waitForGrid(page, 2)
    }

    @Test
    fun chan4_ownerEditsNameDescriptionAndPrivacy() {
        val page = openChannel("alice")
        tap(page, R.id.imgEditChannelIcon)
        val edit = dialog()
        edit.findViewById<EditText>(R.id.etChannelName).setText("Alice travels")
        edit.findViewById<EditText>(R.id.etChannelDesc).setText("Trips and trails")
        // Privacy is chosen from a popup opened by the privacy button inside the edit dialog.
        edit.findViewById<View>(R.id.btnChannelPrivacy).performClick()
        pick("Exclusive")
        edit.findViewById<Button>(R.id.btnDoneChannel).performClick()
        waitFor("the new name") { text(page, R.id.txtChannelName) == "Alice travels" }
        assertEquals("Trips and trails", text(page, R.id.txtChannelDesc))
        // Exclusive is stored on the page row as privacy 1.
        assertEquals(1, pageRow("alice").get("privacy").asInt)
    }

    @Test
    fun chan5_ownerChangesCover() {
        val page = openChannel("alice")
        // The permission is granted first so the cover tap goes straight to the gallery pick,
        // which the next assertion expects.
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tap(page, R.id.imgEditChannelCover)
        val gallery = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // A real 64 by 48 PNG is written so the cropper gets an image it can decode; its file Uri
        // comes back as the pick result.
        val picture = File(context.cacheDir, "cover.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // The app then starts the cropper for a result; the test launches CropImageActivity itself
        // with that intent, presses Crop and hands the cropper's result code and intent back to
        // the page.
        val cropRequest = shadowOf(page).nextStartedActivityForResult
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, cropRequest.requestCode)
        val crop = launch(CropImageActivity::class.java, cropRequest.intent)
        button(crop.window.decorView, "Crop")!!.performClick()
        shadowOf(page).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The upload is done when coverImage is non-empty on the server, and the screen is done
        // when its progress bar is gone.
        waitFor("the cover on the server") { pageRow("alice").get("coverImage").asString.isNotEmpty() }
        waitFor("the cover on screen") { page.findViewById<View>(R.id.channelCoverProgressBar).visibility == View.GONE }
    }

    @Test
    fun chan6_visitorSubscribesAndUnsubscribes() {
        val page = openChannel("alice", viewer = "bob")
        // A visitor gets no edit icon, and imgAddCategory serves as the subscribe button.
        assertEquals(View.GONE, page.findViewById<View>(R.id.imgEditChannelIcon).visibility)
        tap(page, R.id.imgAddCategory)
        // The label has no singular form, so one subscriber reads "1 subscribers".
        waitFor("one subscriber") { text(page, R.id.txtChannelSubs) == "1 subscribers" }

        // A second tap on the same button asks for confirmation before unsubscribing, and
        // buttonFirst confirms.
        tap(page, R.id.imgAddCategory)
        dialog().findViewById<Button>(R.id.buttonFirst).performClick()
        waitFor("no subscriber") { text(page, R.id.txtChannelSubs) == "0 subscribers" }
    }

    @Test
    fun chan7_ownerSeesSubscribers() {
        // Both subscriptions are seeded before opening, so the count read at once is 2.
        subscribe("bob", "alice")
        subscribe("carol", "alice")
        val page = openChannel("alice")
        assertEquals("2 subscribers", text(page, R.id.txtChannelSubs))
        tap(page, R.id.txtChannelSubs)
        val list = next(page) as ChannelSubscribersActivity
        // containsAll accepts the names in any order and alongside other texts on the screen.
        waitFor("the subscribers") { texts(list).containsAll(listOf("Bob Okafor", "Carol Lindqvist")) }
    }

    @Test
    fun chan8_wallOpensAtTappedPostAndPagesOn() {
        // twelve more posts: the grid's first page holds ten, the wall goes on after them
        repeat(12) { i ->
            backend.state().posts.insert(JsonObject().apply {
                // Each note is a text post (type 0, channelId 0) with empty url and thumbnail
                // arrays. With alice's two seeded posts the wall holds 14 in all, which the last
                // wait checks.
                addProperty("userId", userId("alice")); addProperty("ownerPostId", 0); addProperty("type", 0)
                addProperty("caption", "Note $i"); addProperty("privacy", 0); addProperty("channelId", 0)
                addProperty("createdOn", System.currentTimeMillis()); add("url", JsonArray()); add("thumbnail", JsonArray())
            })
        }
        val page = openChannel("alice")
        val grid = page.findViewById<RecyclerView>(R.id.rvChannelPosts)
        // Both the adapter count and three laid-out rows are needed, since the test clicks the row
        // at index 2.
        waitFor("the grid's first page") { grid.adapter!!.itemCount >= 10 && rows(page, R.id.rvChannelPosts).size >= 3 }
        rows(page, R.id.rvChannelPosts)[2].performClick()
        val wall = next(page) as ChannelFullPostsActivity
        val list = wall.findViewById<RecyclerView>(R.id.rvProfileFullPostScreen)
        // The wall is laid out at 1200 px on each poll so the layout manager works out which rows
        // fit; the wall must open with the tapped post, position 2, first.
        waitFor("the wall at the tapped post") {
            rows(wall, R.id.rvProfileFullPostScreen, height = 1200)
            (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 2
        }
        // Posts are inserted with non-decreasing createdOn, so newest first gives Note 11, Note 10
        // and Note 9 at positions 0 to 2.
        assertTrue(texts(wall).contains("Note 9"))
        // All 14 means the wall loads on past the grid's first page of ten.
        waitFor("all 14 posts on the wall") { list.adapter!!.itemCount == 14 }
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    fun aWarningKeepsTheEditDialogsOpen() {
        val page = openChannel("alice")
        tap(page, R.id.imgEditChannelIcon)
        val edit = dialog()
        // A blank description is refused and the edit dialog stays open.
        edit.findViewById<EditText>(R.id.etChannelDesc).setText(" ")
        edit.findViewById<Button>(R.id.btnDoneChannel).performClick()
        assertTrue(edit.isShowing)

        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel"))
        chip(page, R.id.rvPrimaryChannel, "Travel").performLongClick()
        pick("Edit channel name")
        // A blank rename of a chip is refused in the same way.
        dialog().findViewById<EditText>(R.id.etChannelName).setText(" ")
        dialog().findViewById<Button>(R.id.btnDoneChannel).performClick()
        assertTrue(dialog().isShowing)
    }

    @Test
    fun afterAResumeAddOffersOnlyWhatIsShownSelected() {
        signIn("alice")
        // A controller is built rather than using launch so the same instance can be paused and
        // resumed.
        val screen = Robolectric.buildActivity(ChannelActivity::class.java,
            Intent(context, ChannelActivity::class.java).putExtra("profileId", userId("alice").toString())).setup()
        val page = screen.get()
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel"))
        chip(page, R.id.rvPrimaryChannel, "Travel").performClick()
        // After the resume the chips load again, and the add icon is expected to open the
        // primary-channel dialog directly, with no sub-channel popup for the Travel chip clicked
        // before.
        screen.pause().resume()
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel"))
        tap(page, R.id.imgAddCategory)
        assertEquals("Add primary channel", dialog().findViewById<TextView>(R.id.txtAddChannelDialog).text.toString())
    }

    @Test
    fun anOwnWallPostWithNoListedCategoryOpensTheEditor() {
        signIn("alice")
        // HomeActivity fills the category cache, and the wait ends once CategoryRepository returns
        // a non-empty list; !! fails if it returns null.
        launch(HomeActivity::class.java)
        waitFor("the cached categories") { CategoryRepository(context as Application).getCategories()!!.isNotEmpty() }
        val page = openChannel("alice")
        waitForGrid(page, 2)
        rows(page, R.id.rvChannelPosts)[0].performClick()
        val wall = next(page) as ChannelFullPostsActivity
        // The first wall row's more-options menu offers Edit post for the signed-in owner.
        rows(wall, R.id.rvProfileFullPostScreen, height = 1200)[0].findViewById<View>(R.id.imgPostMoreOption).performClick()
        pick("Edit post")
        dialog().findViewById<View>(R.id.btEditPostCategorySelect).performClick()
        // For a post with no listed category, the category button is expected to open the picker
        // with a search view.
        assertNotNull(dialog().findViewById<View>(R.id.svSearchCategory))
    }

    @Test
    fun exclusivePageShowsChannelsAndPostsToSubscribersOnly() {
        // Sets privacy 1 (Exclusive) on alice's page before bob opens it.
        pageRow("alice").addProperty("privacy", 1)
        var page = openChannel("alice", viewer = "bob")
        // A non-subscriber sees only Main and no posts.
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main"))
        waitForGrid(page, 0)

        subscribe("bob", "alice")
        // The page is opened again after the subscription so it reloads with both primary channels
        // and both posts.
        page = openChannel("alice", viewer = "bob")
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel"))
        waitForGrid(page, 2)
    }

    @Test
    fun channelChipOfAPostOpensThatChannel() {
        val travel = channelRow("alice", "Travel")!!.get("id").asLong
        val mountains = channelRow("alice", "Mountains")!!.get("id").asLong
        val bundle = Bundle().apply {
            // The bundle path carries profileId as a Long, unlike the String extra used by
            // openChannel, plus the primary and sub-channel ids.
            putLong("profileId", userId("alice")); putLong("channel_primary_id", travel); putLong("channel_sub_id", mountains)
        }
        val page = openChannel("alice", viewer = "bob", intent = Intent().putExtra("channel_Info_Bundle", bundle))
        waitForChips(page, R.id.rvSubChannel, listOf("Mountains"))
        waitForGrid(page, 1)
        // No text may mention Packing: only the Mountains post may be shown.
        assertTrue(texts(page).none { it.contains("Packing") })
    }

    @Test
    fun aNameTakenAmongSiblingsIsRefused() {
        val page = openChannel("alice")
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel"))
        tap(page, R.id.imgAddCategory)
        // "travel" differs from the sibling Travel only in case, and the generic refusal plus
        // unchanged chips show the clash is found regardless of case.
        dialog().findViewById<EditText>(R.id.etChannel).setText("travel")
        dialog().findViewById<Button>(R.id.btnAddChannel).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Something went wrong." }
        assertEquals(listOf("Main", "Travel"), chips(page, R.id.rvPrimaryChannel))
    }

    @Test
    fun cancellingTheUnsubscribeKeepsTheSubscription() {
        subscribe("bob", "alice")
        val page = openChannel("alice", viewer = "bob")
        assertEquals("1 subscribers", text(page, R.id.txtChannelSubs))
        tap(page, R.id.imgAddCategory)
        // buttonSecond cancels; both checks run at once, so the subscription row and the count
        // must be left untouched.
        dialog().findViewById<Button>(R.id.buttonSecond).performClick()
        assertEquals(1, backend.state().table("channelPageSubscribers").size())
        assertEquals("1 subscribers", text(page, R.id.txtChannelSubs))
    }

    @Test
    fun deletingTheLastSubChannelEmptiesItsRow() {
        val page = openChannel("alice")
        waitForChips(page, R.id.rvPrimaryChannel, listOf("Main", "Travel"))
        chip(page, R.id.rvPrimaryChannel, "Travel").performClick()
        waitForChips(page, R.id.rvSubChannel, listOf("Mountains"))
        chip(page, R.id.rvSubChannel, "Mountains").performLongClick()
        pick("Delete channel")
        dialog().findViewById<Button>(R.id.buttonFirst).performClick()
        // Removing the only sub-channel empties the sub-channel row, while its parent Travel stays
        // on the server.
        waitForChips(page, R.id.rvSubChannel, emptyList())
        assertNotNull(channelRow("alice", "Travel"))
    }
}
