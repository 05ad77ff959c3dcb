/*
 * Hosts GalleryFragment in a bare AppCompatActivity and gives it a fake media store. The nested
 * Images provider answers MediaStore queries from IMAGES, and every image Uri streams the same
 * 40×30 PNG. Tests drive the folder dialog, the multi-select toggle, taps on grid rows and the
 * action_open menu item, then check which Uris land in MultiSelectActivity.addresses and which
 * activity AppDriver saw started. open() has to run first in each test, with
 * CustomImagePicker.multiSelect already set where it matters. end() resets that flag and
 * addresses, since both are static and would carry into the next test.
 */
package uk.co.brinorio.eonnet.customImagePicker

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.theartofdev.edmodo.cropper.CropImage
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import uk.co.brinorio.eonnet.AppDriver
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.customImagePicker.filter.FilterActivity
import uk.co.brinorio.eonnet.customImagePicker.gallery.GalleryFragment
import uk.co.brinorio.eonnet.customImagePicker.gallery.MultiSelectActivity
import uk.co.brinorio.eonnet.testing.AppTest

/**
 * CORE-21: the device image picker. Nothing in the app opens it, so it is hosted here in a plain
 * activity with an action bar, over a media store holding three images in two folders.
 */
class GalleryTest : AppTest() {
    private val driver by lazy { AppDriver() }

    /** The media store's images table: id, folder. */
    class Images : ContentProvider() {
        override fun onCreate() = true
        /**
         * The cursor has only the asked-for columns. The collection Uri yields all three rows,
         * while an item Uri yields only the row with its id. Any other column gets a path built
         * from the id, such as /sdcard/DCIM/2.png for id 2.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val cursor = MatrixCursor(projection)
            val rows = if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) IMAGES else IMAGES.filter { it.first == ContentUris.parseId(uri) }
            rows.forEach { (id, folder) ->
                cursor.addRow(projection!!.map {
                    when (it) {
                        MediaStore.Images.Media._ID -> id
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> folder
                        MediaStore.Images.Media.MIME_TYPE -> "image/png"
                        MediaStore.Images.ImageColumns.ORIENTATION -> 0
                        else -> "/sdcard/DCIM/$id.png"
                    }
                }.toTypedArray())
            }
            return cursor
        }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * Ids 1 and 3 are in Camera and id 2 is in Downloads; the tests expect the grid to put id
         * 3 first.
         */
        val IMAGES = listOf(1L to "Camera", 2L to "Downloads", 3L to "Camera")
        fun uri(id: Long): Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    private lateinit var fragment: GalleryFragment
    private lateinit var host: Activity

    private fun open() {
        // Registering under MediaStore.AUTHORITY routes the fragment's MediaStore queries to
        // Images.
        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Each open of an image Uri gets a new stream over the same encoded PNG bytes.
        IMAGES.forEach { (id, _) -> shadowOf(driver.app.contentResolver).registerInputStreamSupplier(uri(id)) { ByteArrayInputStream(png) } }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the activity is built with an action bar, which the
        // menu clicks in the tests need.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar)
        host = controller.setup().get()
        fragment = GalleryFragment()
        (host as AppCompatActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        driver.idle()
    }

    @After
    fun end() {
        driver.close()
        CustomImagePicker.multiSelect = false
        MultiSelectActivity.addresses = null
    }

    private fun grid() = fragment.requireView().findViewById<RecyclerView>(R.id.gallery_recycler)

    private fun tapRow(index: Int) {
        // Without a measure and a layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        grid().measure(0, 0); grid().layout(0, 0, 1000, 2000)
        grid().findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        driver.idle()
    }

    @Test
    fun thePickedImageOpensInThePreviewScreen() {
        open()
        // Newest first, all folders.
        assertEquals(3, grid().adapter!!.itemCount)
        // With no folder chosen, the selection starts on the newest image, id 3.
        assertEquals(uri(3).toString(), fragment.selectedPic)
        fragment.requireView().findViewById<TextView>(R.id.txtFolderTitle).performClick()
        val folders = ShadowAlertDialog.getLatestAlertDialog()
        // The list reads All, Camera, Downloads, so index 2 keeps only the Downloads image, id 2.
        shadowOf(folders).clickOnItem(2) // All, Camera, Downloads
        assertEquals(1, grid().adapter!!.itemCount)
        assertEquals(uri(2).toString(), fragment.selectedPic)

        shadowOf(host).clickMenuItem(R.id.action_open)
        // startedWithin waits up to two seconds for an activity start and gives its intent.
        val preview = driver.startedWithin(2_000)!!
        assertEquals(MultiSelectActivity::class.java.name, preview.component!!.className)
        assertEquals(listOf(uri(2).toString()), MultiSelectActivity.addresses)
    }

    @Test
    fun severalImagesAreOpenedInTheOrderPicked() {
        CustomImagePicker.multiSelect = true
        open()
        val toggle = fragment.requireView().findViewById<View>(R.id.gallery_multiselect)
        assertEquals(View.VISIBLE, toggle.visibility)
        toggle.performClick()
        driver.idle()
        // Positions 2 and 0 in the newest-first grid are ids 1 and 3. addresses keeps the tap
        // order, so uri(1) comes before uri(3).
        tapRow(2)
        tapRow(0)
        shadowOf(host).clickMenuItem(R.id.action_open)
        assertEquals(listOf(uri(1).toString(), uri(3).toString()), MultiSelectActivity.addresses)
        // The preview screen shows one page for each address.
        val pages = driver.open(driver.startedWithin(2_000)!!).findViewById<RecyclerView>(R.id.rvMultiSelect)
        assertEquals(2, pages.adapter!!.itemCount)
    }

    @Test
    fun anImagePickedAndUnpickedAgainIsNotOpened() {
        CustomImagePicker.multiSelect = true
        open()
        fragment.requireView().findViewById<View>(R.id.gallery_multiselect).performClick()
        driver.idle()
        tapRow(2)
        // A second tap on the same row unselects it, so nothing is left to open and no activity
        // starts.
        tapRow(2)
        shadowOf(host).clickMenuItem(R.id.action_open)
        assertNull(driver.startedWithin(1_000))
    }

    @Test
    fun aCroppedImageGoesToTheFilters() {
        open()
        val cropped = uri(1)
        // The crop result is delivered straight to the fragment, carrying the Uri under the
        // cropper library's result key.
        fragment.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK,
            Intent().putExtra("com.theartofdev.edmodo.cropper.RESULT", cropped))
        val filters = driver.open(driver.startedWithin(2_000)!!) as FilterActivity
        assertEquals(cropped, filters.intent.getParcelableExtra<Uri>("uri"))
        // The "Mono" filter's name on screen shows that the filter list was built.
        driver.await { "Mono" in driver.texts() }
        assertTrue(filters.original != null)
    }
}
