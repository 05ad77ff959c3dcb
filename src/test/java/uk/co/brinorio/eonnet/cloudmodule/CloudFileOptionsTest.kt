/*
 * Exercises each action on a cloud file: the options sheet opened from a card and its dialogs, the
 * trash screen, the copy and move picker, sharing with another user, link copying, downloading and
 * search. Each test acts through real views and then checks both the screen and the stored row
 * read back with item or items, so an action that updates one without the other fails. Bottom
 * sheets are fetched from the fragment manager after the main looper runs idle, and trash popups
 * from Robolectric's latest popup menu, since both appear only after pending work runs. Started
 * activities are followed with next or read from the activity shadow.
 */
package uk.co.brinorio.eonnet.cloudmodule

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFoldersActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudSearchActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudShareActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudTrashActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CopyMoveCloudFileActivity
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFileBottomSheetFragment

/** CLOUD-13 … CLOUD-21: the options of a file, the trash, copy and move, sharing and search. */
class CloudFileOptionsTest : CloudTest() {

    /**
     * Opens the cloud with page 1, the hot storage tab, selected, where the seeded root files are
     * listed.
     */
    private fun hotTab(): CloudActivity {
        val cloud = launch(CloudActivity::class.java)
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 1
        return cloud
    }

    /** The file's options sheet, opened from its card in [activity]. */
    private fun options(activity: FragmentActivity, name: String): MoreOptionsFileBottomSheetFragment {
        // Idling the main looper lets the sheet's pending fragment transaction commit before it is
        // looked up; last() takes the newest sheet if an older one is still attached.
        moreOptions(root(activity), name)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<MoreOptionsFileBottomSheetFragment>().last()
    }

    @Test
    fun `CLOUD-13 a file is renamed`() {
        signInToCloud()
        val id = upload("draft.txt", 4)
        val cloud = hotTab()
        waitForText({ root(cloud) }, "draft.txt")
        // Rename reuses the folder-name field and the Done button in its dialog.
        options(cloud, "draft.txt").binding.txtRename.performClick()
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.etFolderName).setText("final.txt")
        dialog.findViewById<Button>(R.id.btnDone).performClick()
        waitForText({ root(cloud) }, "final.txt")
        // The stored row's name changes too, not only the card's text.
        assertEquals("final.txt", item(id)!!.get("name").asString)
    }

    @Test
    fun `CLOUD-14 a password is set, asked for before the options, and removed`() {
        signInToCloud()
        val id = upload("diary.txt", 4)
        val cloud = hotTab()
        waitForText({ root(cloud) }, "diary.txt")
        // Protection takes a new password in the dialog's etNewPass field.
        options(cloud, "diary.txt").binding.txtProtection.performClick()
        latestDialog().findViewById<EditText>(R.id.etNewPass).setText("first")
        latestDialog().findViewById<Button>(R.id.btnDone).performClick()
        await("the file protected") { item(id)!!.get("isProtected").asBoolean }
        // The card gains a visible lock once the list reloads after the change.
        await("the list to show the lock") {
            card(root(cloud), "diary.txt").findViewById<android.view.View>(R.id.imgLock).visibility == android.view.View.VISIBLE
        }

        // Options of a protected file ask for its password first.
        fun sheets() = cloud.supportFragmentManager.fragments.filterIsInstance<MoreOptionsFileBottomSheetFragment>()
        // sheets() queries the fragment manager afresh on each call, so the first sheet must be
        // gone before the second opening is judged.
        await("the first options closed") { sheets().isEmpty() }
        // For a protected file the options button first shows a password dialog, and the sheet
        // appears only after the right password is entered.
        moreOptions(root(cloud), "diary.txt")
        latestDialog().findViewById<EditText>(R.id.etOldPass).setText("first")
        latestDialog().findViewById<Button>(R.id.btnDone).performClick()
        await("the options") { sheets().isNotEmpty() }
        // The sheet opened after the password holds the file with its protected flag set.
        assertTrue(sheets().single().cloudFile.isProtected)
        // Removing protection asks for the current password again.
        sheets().single().binding.txtRemoveProtection.performClick()
        latestDialog().findViewById<EditText>(R.id.etOldPass).setText("first")
        latestDialog().findViewById<Button>(R.id.btnDone).performClick()
        await("the password removed") { !item(id)!!.get("isProtected").asBoolean }
        // Removal clears the stored password to an empty string as well as the flag.
        assertEquals("", item(id)!!.get("password").asString)
    }

    @Test
    fun `CLOUD-15 a file goes to the trash`() {
        signInToCloud()
        val id = upload("old.txt", 4)
        upload("keep.txt", 4)
        val cloud = hotTab()
        waitForText({ root(cloud) }, "old.txt")
        options(cloud, "old.txt").binding.txtRemove.performClick()
        // buttonFirst confirms the removal dialog.
        latestDialog().findViewById<Button>(R.id.buttonFirst).performClick()
        // Removing only marks the row trashed; the row itself still exists.
        await("the file trashed") { item(id)!!.get("trashed").asBoolean }
        await("the list without it") { textView(root(cloud), "old.txt") == null }
        // Other files stay listed after the removal.
        assertTrue(textView(root(cloud), "keep.txt") != null)
    }

    @Test
    fun `CLOUD-16 the trash restores one file and deletes another for good`() {
        signInToCloud()
        val back = upload("back.txt", 4)
        val gone = upload("gone.txt", 4)
        // Both files are trashed straight through the API, so the test starts on the trash screen
        // without going through the options sheet.
        api("cloud/trash/add", org.json.JSONObject().put("cloudId", back))
        api("cloud/trash/add", org.json.JSONObject().put("cloudId", gone))
        // The extras open the hot trash at the root: an empty folder path and folder id 0.
        val trash = launch(CloudTrashActivity::class.java, Intent()
            .putExtra("cloudType", CloudType.Hot).putExtra("folders", "").putExtra("folderId", 0L))
        waitForText({ root(trash) }, "gone.txt")

        // Opens a card's popup menu in the trash and fires the item at index choice straight on
        // its click listener: index 0 restores, index 1 deletes for good.
        fun popup(name: String, choice: Int) {
            moreOptions(root(trash), name)
            val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(choice))
        }
        popup("back.txt", 0)
        await("the file restored") { !item(back)!!.get("trashed").asBoolean }
        // Deleting for good asks for confirmation first and then removes the row entirely, so item
        // returns null for it.
        popup("gone.txt", 1)
        latestDialog().findViewById<Button>(R.id.buttonFirst).performClick()
        await("the file deleted") { item(gone) == null }
        // Both files leave the trash list, the restored one as well as the deleted one.
        await("the trash empty") { textView(root(trash), "gone.txt") == null && textView(root(trash), "back.txt") == null }
    }

    @Test
    fun `CLOUD-17 a file is copied into a folder and moved to cold storage, never onto its own folder`() {
        signInToCloud()
        val docs = folder("Docs")
        val id = upload("plan.txt", 4)
        val cloud = hotTab()
        waitForText({ root(cloud) }, "plan.txt")

        // Copy first asks which storage to pick a target in; choosing hot opens the picker at the
        // hot root.
        options(cloud, "plan.txt").binding.txtCopy.performClick()
        latestDialog().findViewById<TextView>(R.id.txtHotStorage).performClick()
        val root = next(cloud) as CopyMoveCloudFileActivity
        // The file already is at the root: copying there is refused.
        root.findViewById<TextView>(R.id.txtCloudAction).performClick()
        assertEquals(root.getString(R.string.folder_copy_warning_message), lastToast())
        waitForText({ root(root) }, "Docs")
        // Tapping a folder in the picker opens a further picker one level down instead of copying.
        tapItem(root(root), "Docs")
        val inDocs = next(root) as CopyMoveCloudFileActivity
        inDocs.findViewById<TextView>(R.id.txtCloudAction).performClick()
        // A copy is a new row, so the count of plan.txt rows goes from 1 to 2 while the original
        // keeps its id.
        await("the copy") { items("alice").count { it.get("name").asString == "plan.txt" } == 2 }
        // last() is taken to be the copy, which must sit in Docs.
        assertEquals(docs, items("alice").last { it.get("name").asString == "plan.txt" }.get("parentId").asLong)
        // The picker finishes itself once the copy is done.
        await("the picker to close") { inDocs.isFinishing }

        // Archive is created in cold storage, the target of the move below.
        val archive = folder("Archive", storage = 1)
        options(cloud, "plan.txt").binding.txtMove.performClick()
        latestDialog().findViewById<TextView>(R.id.txtColdStorage).performClick()
        val cold = next(cloud) as CopyMoveCloudFileActivity
        waitForText({ root(cold) }, "Archive")
        tapItem(root(cold), "Archive")
        next(cold).findViewById<TextView>(R.id.txtCloudAction).performClick()
        // Unlike a copy, a move changes the original row: its storageType becomes 1 and its
        // parentId the Archive folder.
        await("the move") { item(id)!!.get("storageType").asInt == 1 }
        assertEquals(archive, item(id)!!.get("parentId").asLong)
    }

    @Test
    fun `CLOUD-18 a file is shared with another user`() {
        signInToCloud()
        upload("song-notes.txt", 4)
        val cloud = hotTab()
        waitForText({ root(cloud) }, "song-notes.txt")
        options(cloud, "song-notes.txt").binding.txtShare.performClick()
        val share = next(cloud) as CloudShareActivity
        // Pressing Done on the keyboard runs the user search, and bob must show up in the results
        // before he can be picked.
        share.binding.etUsername.setText("bob")
        share.binding.etUsername.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitForText({ share.binding.rvShareUsers }, "bob")
        // Tapping the first result selects bob, then the share button sends the file and closes
        // the screen.
        share.binding.rvShareUsers.getChildAt(0).performClick()
        share.binding.fabShare.performClick()
        await("the share") { share.isFinishing }
        // Bob's items hold exactly the shared file, matched by name.
        assertEquals(listOf("song-notes.txt"), items("bob").map { it.get("name").asString })
    }

    @Test
    fun `CLOUD-19 a file's link is copied`() {
        signInToCloud()
        val id = upload("link.txt", 4)
        val cloud = hotTab()
        waitForText({ root(cloud) }, "link.txt")
        options(cloud, "link.txt").binding.txtCopyLink.performClick()
        // primaryClip!! fails the test if nothing was put on the clipboard.
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clipboard holds the row's stored url.
        assertEquals(item(id)!!.get("url").asString, clip.getItemAt(0).text.toString())
    }

    @Test
    fun `CLOUD-20 a file is downloaded, or opened from a folder`() {
        signInToCloud()
        val docs = folder("Docs")
        val id = upload("get.txt", 4)
        upload("view.txt", 4, folder = docs)
        val cloud = hotTab()
        waitForText({ root(cloud) }, "get.txt")
        options(cloud, "get.txt").binding.txtDownload.performClick()
        val downloads = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // From the hot tab, Download queues exactly one request with the system DownloadManager,
        // for the file's url.
        assertEquals(1, downloads.requestCount)
        assertEquals(item(id)!!.get("url").asString, shadowOf(downloads.getRequest(0)).uri.toString())

        val folders = launch(CloudFoldersActivity::class.java, Intent()
            .putExtra("cloudType", CloudType.Hot).putExtra("folders", "Docs").putExtra("folderId", docs))
        waitForText({ root(folders) }, "view.txt")
        // The same Download option inside a folder opens the file instead: an ACTION_VIEW intent
        // whose data ends with the file's name.
        options(folders, "view.txt").binding.txtDownload.performClick()
        val viewed = shadowOf(folders).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewed.action)
        assertTrue(viewed.data.toString().endsWith("/view.txt"))
    }

    @Test
    fun `CLOUD-21 the cloud is searched by name`() {
        signInToCloud()
        upload("budget-2024.xls", 4)
        upload("holiday.png", 1)
        val cloud = hotTab()
        waitForText({ root(cloud) }, "holiday.png")
        cloud.findViewById<android.view.View>(R.id.cvHotStorageSearch).performClick()
        val search = next(cloud) as CloudSearchActivity
        // The query is submitted in upper case and still finds the lower-case name, so matching
        // ignores case.
        search.findViewById<SearchView>(R.id.svCloudSearch).setQuery("BUDGET", true)
        waitForText({ root(search) }, "budget-2024.xls")
        // A file whose name does not match stays out of the results.
        assertNull(textView(root(search), "holiday.png"))
    }
}
