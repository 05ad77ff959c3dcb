/*
 * Drives the cloud's entry screen end to end under Robolectric: the access-code overlay, the stats
 * page, the hot and cold storage tabs, and multi-select on file cards. Each test signs in through
 * CloudTest's helpers, seeds rows with upload and folder, and only then launches CloudActivity, so
 * the screen loads the seeded data. The ViewPager's page 1 is the hot storage tab and page 2 the
 * cold one, and tests switch to them by index before reading their lists. Results are read from
 * views, shared preferences, toasts and the intents recorded by Robolectric's activity shadow.
 */
package uk.co.brinorio.eonnet.cloudmodule

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFilesActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFoldersActivity
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.CloudHotStorageFragment
import uk.co.brinorio.eonnet.utils.Utils

/** CLOUD-1 … CLOUD-4: the access code, the stats tab, the storage tabs and multi-select. */
class CloudEntryTest : CloudTest() {

    /**
     * Types a code by tapping, for each character, the key inside the pin pad whose text is that
     * digit; the !! fails the test at once if no key shows it.
     */
    private fun enterCode(activity: CloudActivity, code: String) {
        val pad = activity.findViewById<View>(R.id.pinLockView)
        code.forEach { digit -> textView(pad, digit.toString())!!.performClick() }
    }

    @Test
    fun `CLOUD-1 the access code opens the cloud, a wrong one is refused`() {
        // With pastAccessCode = false the cloud session is not yet started, so the code overlay
        // must be up when the cloud opens.
        signInToCloud(pastAccessCode = false)
        // From the app's start: the launcher's screens lead to home, whose toolbar icon opens the cloud.
        driver.launch()
        driver.next() as HomeActivity
        driver.click(R.id.imgCloud)
        val cloud = driver.next() as CloudActivity
        val overlay = cloud.binding.ilCloudPinAccess.root
        assertEquals(View.VISIBLE, overlay.visibility)

        // A wrong code only raises the wrongAccessCode toast; the session is not started, so the
        // overlay has to stay visible.
        enterCode(cloud, "1111")
        await("the wrong code refused") { lastToast() == cloud.getString(R.string.wrongAccessCode) }
        assertEquals(View.VISIBLE, overlay.visibility)

        // 1234 is the account's access code, the same one typed on the forgotten-password screen
        // in CLOUD-12.
        enterCode(cloud, "1234")
        await("the overlay to close") { overlay.visibility == View.GONE }
        // The right code stores isCloudSessionStarted as true in cloud_session_info_pref, and that
        // flag is what the next launch is expected to honour.
        assertTrue(context.getSharedPreferences("cloud_session_info_pref", Context.MODE_PRIVATE)
            .getBoolean("isCloudSessionStarted", false))
        // The session is kept: the next visit asks no code.
        assertEquals(View.GONE, launch(CloudActivity::class.java).binding.ilCloudPinAccess.root.visibility)
    }

    @Test
    fun `CLOUD-2 stats show what is stored`() {
        signInToCloud()
        // The second argument is the file type: 1 lands in the image row and 3 in the audio row;
        // storage = 1 puts a file in cold storage.
        upload("photo.png", 1, ByteArray(3000))
        upload("song.mp3", 3, ByteArray(777))
        upload("notes.pdf", 4, ByteArray(1500), storage = 1)
        val cloud = launch(CloudActivity::class.java)
        // The total sums both storages: 3000 + 777 + 1500 = 5277 bytes, so the cold notes.pdf
        // counts too; waiting for it ensures the stats have loaded before the rows are read.
        waitForText({ root(cloud) }, Utils.humanReadableByteCountSI(5277)!!)
        // Each type's row shows that type's size.
        val hot = cloud.findViewById<View>(R.id.cvHotStorage)
        // The audio row shows only song.mp3's 777 bytes and the image row only photo.png's 3000,
        // formatted by the same helper as the total.
        assertEquals("777 B", hot.findViewById<TextView>(R.id.txtAudioFilesCapacity).text.toString())
        assertEquals(Utils.humanReadableByteCountSI(3000), hot.findViewById<TextView>(R.id.txtImageFilesCapacity).text.toString())
    }

    @Test
    fun `CLOUD-3 hot and cold tabs list folders and files, and open them`() {
        signInToCloud()
        val docs = folder("Docs")
        upload("report.pdf", 4, folder = docs)
        upload("archive.zip", 4, storage = 1)
        val cloud = launch(CloudActivity::class.java)
        // The tab layout found by id is the very view the binding holds, so the binding and the
        // inflated layout agree.
        assertSame(cloud.findViewById<View>(R.id.tabLayout_cloud), cloud.binding.tabLayoutCloud)
        // Page 1 is the hot tab; report.pdf sits inside Docs yet must appear there, so the tab
        // lists files from inside folders too.
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 1
        waitForText({ root(cloud) }, "report.pdf")

        tapItem(root(cloud), "Docs")
        // Nothing really opens under Robolectric; the started intent is read back from the
        // activity's shadow, with the folder's id and storage type as extras.
        val opened = shadowOf(cloud).nextStartedActivity
        assertEquals(CloudFoldersActivity::class.java.name, opened.component!!.className)
        assertEquals(docs, opened.getLongExtra("folderId", 0))
        assertEquals(CloudType.Hot, opened.getSerializableExtra("cloudType"))

        // A category opens that type's files.
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 2
        // Page 2 is the cold tab, where the cold archive.zip must appear before its category is
        // tapped.
        waitForText({ root(cloud) }, "archive.zip")
        // The cold fragment is found by its class's simple name, and laImages is its image
        // category.
        cloud.supportFragmentManager.fragments.first { it.javaClass.simpleName == "CloudColdStorageFragment" }
            .requireView().findViewById<View>(R.id.laImages).performClick()
        // The clock moves on 600 ms before the started intent is read, so a start posted with a
        // delay is included.
        advance(600)
        val category = shadowOf(cloud).nextStartedActivity
        assertEquals(CloudFilesActivity::class.java.name, category.component!!.className)
        assertEquals(CloudType.Cold, category.getSerializableExtra("cloudType"))
        // The category intent carries both the tab's storage type and the file type, here Cold and
        // Image.
        assertEquals(CloudFileType.Image, category.getSerializableExtra("cloudFileType"))
    }

    @Test
    fun `CLOUD-4 a long press starts multi-select`() {
        signInToCloud()
        upload("a.png", 1)
        upload("b.png", 1)
        // Two images and a folder give three cards, the count Select all is checked against below.
        val docs = folder("Docs")
        val cloud = launch(CloudActivity::class.java)
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 1
        waitForText({ root(cloud) }, "b.png")
        waitForText({ root(cloud) }, "Docs")
        val toolbar = cloud.findViewById<Toolbar>(R.id.tbMultiSelect)

        // A long press, not a tap, starts selection; the bar's title then counts the selected
        // cards.
        card(root(cloud), "a.png").performLongClick()
        assertEquals(View.VISIBLE, toolbar.visibility)
        assertEquals("1 selected", toolbar.title)
        // Once selection is on, a plain tap adds a card instead of opening it.
        tapItem(root(cloud), "b.png")
        assertEquals("2 selected", toolbar.title)
        // Tapping the last selected item again ends the selection.
        tapItem(root(cloud), "a.png")
        // Deselecting a and then b empties the selection, which is what hides the bar.
        tapItem(root(cloud), "b.png")
        assertFalse(toolbar.visibility == View.VISIBLE)

        // Select all, Share and the back arrow on the selection bar.
        card(root(cloud), "a.png").performLongClick()
        // performIdentifierAction returns true only when the menu holds the item and handles it.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.cloudSelectAllFiles, 0))
        // Select all sets the title to fixed text instead of a count.
        assertEquals("Select All", toolbar.title)
        val names = listOf("a.png", "b.png", "Docs")
        // A card counts as ticked when its imgSelected mark is visible; the folder card gets the
        // mark as well.
        val ticked = { name: String -> card(root(cloud), name).findViewById<View>(R.id.imgSelected).visibility == View.VISIBLE }
        await("every card ticked") { names.all(ticked) }
        val hot = cloud.supportFragmentManager.fragments.filterIsInstance<CloudHotStorageFragment>().single()
        // The adapter's selection holds all three cards, the folder included.
        assertEquals(3, hot.recentFilesAdapter.selectedFiles.size)
        assertTrue(toolbar.menu.performIdentifierAction(R.id.cloudShare, 0))
        assertEquals("Share", lastToast())
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        assertEquals(View.GONE, toolbar.visibility)
        assertTrue(hot.recentFilesAdapter.selectedFiles.isEmpty())
        // The arrow ends Select all too: no card stays ticked, and a folder tap opens the folder.
        await("no card ticked") { names.none(ticked) }
        tapItem(root(cloud), "Docs")
        // Had the arrow left Select all on, this tap would toggle the folder card instead of
        // opening the folder.
        assertEquals(docs, shadowOf(cloud).nextStartedActivity?.getLongExtra("folderId", 0))
    }
}
