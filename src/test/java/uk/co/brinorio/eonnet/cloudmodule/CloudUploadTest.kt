/*
 * Drives the cloud upload screens end to end against the test backend. Each test signs in, opens a
 * cloud screen, and taps the speed-dial "add file" item and a row of the file-type sheet. It
 * answers the picker with content Uris served by PickedFiles, then waits until the backend's cloud
 * table, the application's broadcasts or the local upload rows show the outcome. rows() reads
 * those local rows straight from the Room DAO's activeUploads LiveData, so queued and failed
 * uploads can be checked without the screen. Lowering the user's cloudQuota on the backend makes
 * the next upload be refused, which is how the failed cases are produced.
 */
package uk.co.brinorio.eonnet.cloudmodule

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import java.io.PipedInputStream
import java.io.PipedOutputStream
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile
import uk.co.brinorio.eonnet.cloudmodule.view.activities.ActiveUploadsActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFilesActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFoldersActivity
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.SelectFileBottomSheetFragment
import uk.co.brinorio.eonnet.db.LocalDatabase

/** CLOUD-8, 9, 10: uploads from the pickers, the app-wide upload observer, the upload queue. */
class CloudUploadTest : CloudTest() {

    /** FAB → "add file" → the type's row of the chooser sheet, in [activity]. */
    private fun chooseFileType(activity: androidx.fragment.app.FragmentActivity, fab: Int, row: (SelectFileBottomSheetFragment) -> View) {
        // The dial is opened first so its "add file" item is shown before its fab is clicked.
        val dial = activity.findViewById<SpeedDialView>(fab)
        dial.open()
        dial.findViewById<FabWithLabelView>(R.id.addfile).fab.performClick()
        // Idling the main looper runs the sheet's fragment transaction; without it the lookup
        // below finds no SelectFileBottomSheetFragment and last() throws.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // last() takes the most recently added sheet when earlier ones are still held by the
        // fragment manager.
        row(activity.supportFragmentManager.fragments.filterIsInstance<SelectFileBottomSheetFragment>().last()).performClick()
    }

    /** Answers the picker the screen opened with these files. */
    private fun pick(activity: Activity, vararg uris: Uri) {
        // Takes the startActivityForResult that the sheet row made; if nothing was started,
        // reading its intent fails, so pick must follow a chooser tap.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The first Uri is always the intent's data. With more than one, a ClipData lists them
        // all, first included: for a, b, c the data is a and the clip items are a, b, c.
        val data = Intent().setData(uris[0])
        if (uris.size > 1) {
            data.clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        // Answering with the very intent that was started lets the activity's onActivityResult see
        // its own request code.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    /** A picked file that its provider streams through a pipe, as a cloud-backed picker does. */
    private fun pipedFile(name: String, bytes: ByteArray): Uri = pickedFile(name, bytes).also { uri ->
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) {
            // Each open of the Uri gets a new pipe, which a daemon thread fills and then closes. A
            // PipedInputStream's default buffer is 1024 bytes, so the 4096 bytes in CLOUD-10 only
            // get through while the app keeps reading; being a daemon, a blocked writer does not
            // hold the JVM open.
            PipedInputStream().also { pipe -> PipedOutputStream(pipe).let { out -> thread(isDaemon = true) { out.use { it.write(bytes) } } } }
        }
    }

    /**
     * Returns the first value the LiveData delivers, which may be an empty list; each call adds
     * another observer.
     */
    private fun rows(): List<CloudUploadFile> {
        var rows: List<CloudUploadFile>? = null
        val live = LocalDatabase.getInstance(context).cloudUploadDao().activeUploads
        live.observeForever { rows = it }
        // The value is posted to the main looper, which await advances between checks.
        await("the upload rows") { rows != null }
        return rows!!
    }

    @Test
    fun `CLOUD-8 an image and a document uploaded into a folder show in it, in recents and in their category`() {
        signInToCloud()
        // Created through the backend's own folder path, so its id is what the folder screen is
        // opened with.
        val docs = folder("Docs")
        val folders = launch(CloudFoldersActivity::class.java, Intent()
            .putExtra("cloudType", CloudType.Hot).putExtra("folders", "Docs").putExtra("folderId", docs))
        val png = byteArrayOf(1, 2, 3, 4, 5)
        chooseFileType(folders, R.id.fabCloudAdd) { it.binding.llImageSelector }
        pick(folders, pickedFile("sunset.png", png))
        // Each upload is checked on screen before the next pick, so the two uploads are followed
        // one at a time.
        waitForText({ root(folders) }, "sunset.png")
        chooseFileType(folders, R.id.fabCloudAdd) { it.binding.llDocsSelector }
        pick(folders, pickedFile("minutes.pdf", "agenda".toByteArray()))
        waitForText({ root(folders) }, "minutes.pdf")

        // The backend row proves that the file landed in the folder with the image type, whose
        // stored code is CloudFileType.Image.ordinal.
        val stored = items("alice").first { it.get("name").asString == "sunset.png" }
        assertEquals(docs, stored.get("parentId").asLong)
        assertEquals(CloudFileType.Image.ordinal, stored.get("type").asInt)
        // Downloading the stored url checks that the five bytes came through unchanged.
        val served = download(stored.get("url").asString)
        assertArrayEquals(png, served)

        val cloud = launch(CloudActivity::class.java)
        // Page 1 of the pager is where this test expects recent uploads to show.
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 1
        waitForText({ root(cloud) }, "minutes.pdf")
        val images = launch(CloudFilesActivity::class.java, Intent()
            .putExtra("cloudType", CloudType.Hot).putExtra("cloudFileType", CloudFileType.Image))
        waitForText({ root(images) }, "sunset.png")

        // The cold tab's "add file" uploads into cold storage.
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 2
        // The cold tab has its own dial, fabColdStorage; the backend then stores storageType 1 for
        // the file.
        chooseFileType(cloud, R.id.fabColdStorage) { it.binding.llDocsSelector }
        pick(cloud, pickedFile("ledger.pdf", "sums".toByteArray()))
        // The backend is awaited before reading storageType, since first() would throw if the row
        // were not there yet.
        await("the cold upload") { items("alice").any { it.get("name").asString == "ledger.pdf" } }
        assertEquals(1, items("alice").first { it.get("name").asString == "ledger.pdf" }.get("storageType").asInt)
        waitForText({ root(cloud) }, "ledger.pdf")
    }

    @Test
    fun `CLOUD-8 the file type sheet is still there after a rotation`() {
        signInToCloud()
        // buildActivity keeps the controller, which recreate() needs.
        val folders = Robolectric.buildActivity(CloudFoldersActivity::class.java, Intent(context, CloudFoldersActivity::class.java)
            .putExtra("cloudType", CloudType.Hot).putExtra("folders", "Docs").putExtra("folderId", folder("Docs"))).setup()
        val dial = folders.get().findViewById<SpeedDialView>(R.id.fabCloudAdd)
        dial.open()
        dial.findViewById<FabWithLabelView>(R.id.addfile).fab.performClick()
        // The sheet must be added before the rotation, or there is nothing for recreate to
        // restore.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds it again; single() also fails if the sheet
        // ends up there twice.
        folders.recreate()
        assertTrue(folders.get().supportFragmentManager.fragments.filterIsInstance<SelectFileBottomSheetFragment>().single().isAdded)
    }

    @Test
    fun `CLOUD-9 every upload is followed app-wide, a refused one stays as failed`() {
        signInToCloud()
        val cloud = launch(CloudActivity::class.java)
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 1
        chooseFileType(cloud, R.id.fabHotCloudAdd) { it.binding.llImageSelector }
        pick(cloud, pickedFile("ok.png", ByteArray(10)))
        // Robolectric's application shadow records every broadcast sent, so a finished upload is
        // seen even after it is sent.
        await("the finished upload announced") {
            shadowOf(context as android.app.Application).broadcastIntents.any { it.action == "cloud_file_uploaded" }
        }
        // A row leaves the local table once its upload succeeds, so an empty list means nothing is
        // pending.
        await("its row removed") { rows().isEmpty() }

        // A cloudQuota of 20 on the user's backend record is set so that the 100-byte image below
        // is refused.
        backend.state().user(userId("alice")).addProperty("cloudQuota", 20)
        chooseFileType(cloud, R.id.fabHotCloudAdd) { it.binding.llImageSelector }
        pick(cloud, pickedFile("too-big.png", ByteArray(100)))
        await("the refused upload marked failed") { rows().any { it.status == "Failed" } }
        // single() proves that the refused upload is the only row kept, and that it carries the
        // picked name.
        assertEquals("too-big.png", rows().single().cloudAddFileParam.fileName)
    }

    @Test
    fun `CLOUD-10 queued uploads are listed, sent by the worker, and can be cancelled`() {
        signInToCloud()
        val files = launch(CloudFilesActivity::class.java, Intent()
            .putExtra("cloudType", CloudType.Cold).putExtra("cloudFileType", CloudFileType.Other))
        shadowOf(context as android.app.Application).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This button starts a separate selection activity, which starts the picker. Both results
        // are relayed by hand below, because Robolectric does not forward a finished activity's
        // result.
        files.findViewById<View>(R.id.fabAddFile).performClick()
        val select = next(files)
        val picker = shadowOf(select).nextStartedActivityForResult
        // Streamed through a pipe, the file is still sent whole.
        val bytes = ByteArray(4096) { it.toByte() }
        // The selection screen gets the piped file, then its own result code and intent go back to
        // files as the answer to the activity it started.
        shadowOf(select).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(pipedFile("queued.txt", bytes)))
        val chosen = shadowOf(files).nextStartedActivityForResult
        shadowOf(files).receiveResult(chosen.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)

        // A worker does the sending, so only the backend table shows when it is done.
        await("the worker to send the queued file") { items("alice").any { it.get("name").asString == "queued.txt" } }
        val sent = items("alice").first { it.get("name").asString == "queued.txt" }
        // storageType 1 matches the Cold screen that the file was queued from.
        assertEquals(1, sent.get("storageType").asInt)
        // All 4096 bytes, counting up and wrapping at 127 to -128, must arrive in order through
        // the pipe.
        assertArrayEquals(bytes, download(sent.get("url").asString))
        await("the row to go once sent") { rows().isEmpty() }
        waitForText({ root(files) }, "queued.txt")

        // A failed upload is listed until it is cancelled.
        backend.state().user(userId("alice")).addProperty("cloudQuota", 1)
        // With the quota now at 1, the 100-byte image picked next is refused and kept as a failed
        // row.
        val cloud = launch(CloudActivity::class.java)
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 1
        chooseFileType(cloud, R.id.fabHotCloudAdd) { it.binding.llImageSelector }
        pick(cloud, pickedFile("big.png", ByteArray(100)))
        await("the failed upload") { rows().any { it.status == "Failed" } }
        val uploads = launch(ActiveUploadsActivity::class.java)
        waitForText({ root(uploads) }, "big.png")
        val noUploads = uploads.getString(R.string.layout_no_active_uploads)
        // textView matches only visible views, so a note that is present but hidden also counts as
        // absent.
        assertNull(textView(root(uploads), noUploads))
        // The failed upload is the only row, so the first imgCancel found is its cancel button.
        uploads.findViewById<View>(R.id.imgCancel).performClick()
        await("the cancelled upload gone") { rows().isEmpty() }
        waitForText({ root(uploads) }, noUploads)
    }

    @Test
    fun `CLOUD-10 an upload that fails while the empty list is open replaces its no-uploads note`() {
        signInToCloud()
        val uploads = launch(ActiveUploadsActivity::class.java)
        val noUploads = uploads.getString(R.string.layout_no_active_uploads)
        // Waiting for the note first ensures that the list is in its empty state before the
        // failure arrives.
        waitForText({ root(uploads) }, noUploads)
        backend.state().user(userId("alice")).addProperty("cloudQuota", 1)
        val cloud = launch(CloudActivity::class.java)
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 1
        chooseFileType(cloud, R.id.fabHotCloudAdd) { it.binding.llImageSelector }
        pick(cloud, pickedFile("big.png", ByteArray(100)))
        // The uploads screen is not relaunched, so it must pick up the new row and drop the note
        // by itself.
        waitForText({ root(uploads) }, "big.png")
        assertNull(textView(root(uploads), noUploads))
    }
}
