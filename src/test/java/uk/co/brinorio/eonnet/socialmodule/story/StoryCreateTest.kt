/*
 * Drives the story-creation screen under Robolectric: each test opens the feed as a user, clicks
 * the add-story card, and launches CreateStoryActivity with the intent that click started. It then
 * works the Text, Image and Video tabs, the preview, and the upload and retry dialogs.
 * openCreateStory stores that intent in createIntent, so it must run before returnToFeed, which
 * hands the screen's result back to the home activity for the same request. Results are checked in
 * the backend's stories table and in the feed's own story cards. Picture and video files are
 * written to the cache directory; video lengths come from metadata registered with
 * ShadowMediaMetadataRetriever or from the DeviceVideos provider.
 */
package uk.co.brinorio.eonnet.socialmodule.story

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubs.backend.Json
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.socialmodule.post.adapter.StoryAdapter
import uk.co.brinorio.eonnet.socialmodule.story.activities.CreateStoryActivity
import uk.co.brinorio.eonnet.socialmodule.story.fragment.ImageStoryFragment
import uk.co.brinorio.eonnet.socialmodule.story.fragment.StoryCreateFragment
import uk.co.brinorio.eonnet.socialmodule.story.fragment.StoryPreviewFragment
import uk.co.brinorio.eonnet.socialmodule.story.fragment.StoryVideoListFragment
import uk.co.brinorio.eonnet.socialmodule.story.fragment.TextStoryFragment
import uk.co.brinorio.eonnet.socialmodule.story.fragment.VideoStoryFragment

/** STORY-2..STORY-6: creating a story from the feed's add-story card. */
class StoryCreateTest : StoryTestBase() {
    /**
     * Set by openCreateStory and read by returnToFeed, so the result is delivered against the
     * request the feed itself started.
     */
    private lateinit var createIntent: Intent

    /** The feed as [user], then the story screen its add card opens. */
    private fun openCreateStory(user: String): CreateStoryActivity {
        openFeed(user)
        // The add card is found by its userIndex sentinel, STORY_ADD_CARD, among the own-card
        // holders, and its container is clicked as a user would click it.
        storyRowHolders().filterIsInstance<StoryAdapter.MyViewHolder>()
            .first { it.itemLayoutBinding.storyUser?.userIndex == StoryAdapter.STORY_ADD_CARD.toLong() }
            .itemLayoutBinding.llContainerStoryUserItem.performClick()
        // The click only asks the home activity to start the screen; the test builds the activity
        // itself from that same intent.
        createIntent = startedIntent(home)
        return launch(CreateStoryActivity::class.java, createIntent)
    }

    /** Hands the story screen's result back to the feed, as the system would. */
    private fun returnToFeed(create: CreateStoryActivity) {
        await("the story screen to close") { create.isFinishing }
        // The result code and intent are read from the finished activity's shadow; an absent
        // result intent is replaced by an empty one, so receiveResult always gets an intent.
        shadowOf(home).receiveResult(createIntent, shadowOf(create).resultCode, shadowOf(create).resultIntent ?: Intent())
    }

    /**
     * Waits, moving the clock a frame at a time, for a resumed fragment of type T anywhere in the
     * screen's fragment tree. Because T is reified, the filter and the timeout message both use
     * its class. A page that is attached but not resumed is not returned.
     */
    private inline fun <reified T : Fragment> page(create: CreateStoryActivity): T {
        var found: T? = null
        await("the ${T::class.java.simpleName}") {
            found = allFragments(create).filterIsInstance<T>().firstOrNull { it.isResumed }
            found != null
        }
        // found is assigned inside the lambda, so it can't be smart-cast; await returns only once
        // the condition has seen it non-null.
        return found!!
    }

    private fun tab(create: CreateStoryActivity, index: Int) {
        // Index 0 is Text, 1 is Image and 2 is Video, the order story2 asserts. An index past the
        // last tab throws through the !!.
        page<StoryCreateFragment>(create).binding.tbCreateStory.getTabAt(index)!!.select()
    }

    /**
     * Used to read the navigation's current destination, for example that backing out of a preview
     * lands on storyCreateFragment.
     */
    private fun navHost(create: CreateStoryActivity) =
        create.supportFragmentManager.findFragmentById(R.id.fgStoryNavHost) as NavHostFragment

    private fun picture(name: String): Uri {
        val file = File(context.cacheDir, name)
        // Writes a real 8x8 PNG so that decoding and upload see a valid image. A file of the same
        // name is overwritten, which the retry test relies on.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun video(name: String, seconds: Int): Uri {
        val file = File(context.cacheDir, name)
        // The 64 zero bytes are not a playable video. The length comes only from the duration
        // registered below for this uri's data source, in milliseconds: 45 s becomes "45000".
        file.writeBytes(ByteArray(64))
        val uri = Uri.fromFile(file)
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(context, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, (seconds * 1000).toString())
        return uri
    }

    /** Answers the system picker [from] opened with [uri]. */
    private fun pick(from: Activity, uri: Uri) {
        // Reads the last intent started from the given activity, checks that it is a GET_CONTENT
        // picker, and answers it with RESULT_OK and the uri as data. advance(10) lets the result
        // be handled.
        val request = startedIntent(from)
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        advance(10)
    }

    @Test
    fun story2_theStoryScreenOffersTextImageAndVideoAndAsksBeforeDiscardingAPreview() {
        val create = openCreateStory("alice")
        val tabs = page<StoryCreateFragment>(create).binding.tbCreateStory
        // Tab texts in order; the indices passed to tab() in later tests depend on this order.
        assertEquals(listOf("Text", "Image", "Video"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Opens the preview straight through the activity, with no picker involved.
        create.goToStoryPreview(picture("beach.png").path!!, StoryType.IMAGE.ordinal)
        page<StoryPreviewFragment>(create)
        create.onBackPressed()
        // buttonFirst in the dialog confirms discarding the preview. The screen stays open on the
        // create page instead of finishing.
        latestDialog().findViewById<Button>(R.id.buttonFirst).performClick()
        advance(10)
        assertEquals(R.id.storyCreateFragment, navHost(create).navController.currentDestination?.id)
        assertFalse(create.isFinishing)
    }

    @Test
    fun story3_aTextStoryWithColourFontAndSizeUploadsAndShowsInTheRow() {
        val create = openCreateStory("alice")
        val text = page<TextStoryFragment>(create)
        text.binding.etCaptionBox.setText("Off to the coast")
        text.binding.imgColorPicker.performClick()
        val colours = latestDialog().findViewById<RecyclerView>(R.id.rvTextStoryStyleSelector)
        // Third colour swatch, index 2; the stored background must be entry 2 of
        // textStoryBackgroundColor.
        holders(colours)[2].itemView.findViewById<View>(R.id.cvStoryBackground).performClick()
        advance(10)
        text.binding.txtStyle.performClick()
        val sheet = latestDialog()
        // The fourth radio child of the font group, stored as fontId 3.
        sheet.findViewById<RadioGroup>(R.id.rgItems).getChildAt(3).performClick()
        // The medium size, stored as fontSize 24.
        sheet.findViewById<RadioButton>(R.id.rbMedium).performClick()
        text.binding.fabUploadStory.performClick()
        returnToFeed(create)
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)

        val stored = stories().single()
        assertEquals(userId("alice"), stored.get("userId").asLong)
        assertEquals("Off to the coast", stored.get("caption").asString)
        assertEquals(create.resources.getStringArray(R.array.textStoryBackgroundColor)[2], stored.get("background").asString)
        assertEquals(3, stored.get("fontId").asInt)
        assertEquals(24f, stored.get("fontSize").asFloat)
        // The own cards hold the add card at index 0 and a view card at index 1 once the user has
        // stories. A size of 2 means the new story has reached the row.
        await("the view-story card") { ownCards().size == 2 }
        assertEquals(listOf("Off to the coast"), ownCards()[1].storyDataList!!.map { it.caption })
    }

    @Test
    fun aTextStoryThatCannotBeSentCanBeSentAgain() {
        val create = openCreateStory("alice")
        val text = page<TextStoryFragment>(create)
        text.binding.etCaptionBox.setText("Back by six")
        // Deleting alice's sessions on the backend makes the upload fail while the caption stays
        // filled in.
        backend.state().sessions.removeIf { Json.lng(it, "userId") == userId("alice") }
        text.binding.fabUploadStory.performClick()
        await("the failure message") { ShadowToast.getTextOfLatestToast() == create.getString(R.string.story_upload_failed) }
        // After the failure the upload button is enabled again and the screen stays open, so the
        // same story can be sent once more.
        assertTrue(text.binding.fabUploadStory.isEnabled)
        assertFalse(create.isFinishing)
    }

    @Test
    fun anEmptyTextStoryIsRefused() {
        val create = openCreateStory("alice")
        val text = page<TextStoryFragment>(create)
        // A caption of spaces only hides the upload button. A click is still refused with the
        // empty-caption warning.
        text.binding.etCaptionBox.setText("   ")
        assertEquals(View.GONE, text.binding.fabUploadStory.visibility)
        text.binding.fabUploadStory.performClick()
        assertEquals(create.getString(R.string.empty_post_caption_warning), ShadowToast.getTextOfLatestToast())
        // Gives any upload half a second to reach the backend before checking that none did.
        advance(500)
        assertTrue(stories().isEmpty())
        assertFalse(create.isFinishing)
    }

    @Test
    fun story4_aGalleryImageOrThePhotoTheShutterTakesOpensThePreview() {
        val create = openCreateStory("alice")
        tab(create, 1)
        page<ImageStoryFragment>(create).binding.imgGallery.performClick()
        val beach = picture("beach.png")
        pick(create, beach)
        val preview = page<StoryPreviewFragment>(create)
        // The preview keeps the picked file's path, not its uri.
        assertEquals(beach.path, preview.fileUrl)
        assertEquals(StoryType.IMAGE.ordinal, preview.storyType)
        assertEquals(View.VISIBLE, preview.binding.imgStoryPreview.visibility)

        // Back and confirm return to the create page, so that the shutter path can be tried on the
        // same screen.
        create.onBackPressed()
        latestDialog().findViewById<Button>(R.id.buttonFirst).performClick()
        tab(create, 1)
        // The shutter leads straight to a preview holding a captured image file.
        page<ImageStoryFragment>(create).binding.imgClickPhoto.performClick()
        val photo = page<StoryPreviewFragment>(create)
        assertEquals(StoryType.IMAGE.ordinal, photo.storyType)
        photo.binding.txtUploadStory.performClick()
        await("the photo story on the server") { stories().isNotEmpty() }
        // Moves the clock on so the screen can finish after the upload has been stored.
        advance(2_000)
        returnToFeed(create)
        val url = stories().single().get("url").asString
        // The downloaded bytes must match the captured file's length and decode as a bitmap, so
        // the photo reached the server whole.
        val bytes = download(url)
        assertEquals(File(photo.fileUrl).length(), bytes.size.toLong())
        assertTrue(BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width > 0)
    }

    @Test
    fun story5_aGalleryVideoUpToAMinuteOpensThePreview() {
        val create = openCreateStory("alice")
        tab(create, 2)
        val videoTab = page<VideoStoryFragment>(create)
        videoTab.binding.imgGallery.performClick()
        // 45 s is under the 60-second limit, unlike the 75 s clip refused in
        // aGalleryVideoLongerThanAMinuteIsRefused.
        pick(create, video("swim.mp4", 45))
        val preview = page<StoryPreviewFragment>(create)
        assertEquals(StoryType.VIDEO.ordinal, preview.storyType)
        assertEquals(View.VISIBLE, preview.binding.exoStoryVideoPreview.visibility)
    }

    @Test
    fun holdingTheRecordButtonRecordsAVideoForThePreview() {
        // Camera and microphone are granted up front, so no permission request interrupts the
        // hold.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val create = openCreateStory("alice")
        tab(create, 2)
        val button = page<VideoStoryFragment>(create).binding.imgClickVideo
        // Frames run only as advance() moves the clock, else the ring's animation runs it to the 15 s cap.
        ShadowChoreographer.setPaused(true)
        // Both events share one downTime. The ACTION_UP event time lies 3 000 ms later, matching
        // the clock moved by advance.
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        advance(3_000)
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 3_000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val preview = page<StoryPreviewFragment>(create)
        assertEquals(StoryType.VIDEO.ordinal, preview.storyType)
        // Here fileUrl is a uri string, so its path is parsed out before checking that the
        // recorded file is not empty.
        assertTrue(File(Uri.parse(preview.fileUrl).path!!).length() > 0)

        preview.binding.txtUploadStory.performClick()
        await("the video story on the server") { stories().isNotEmpty() }
        advance(2_000)
        // Only the screen's finishing is awaited; no result is passed back to the feed in this
        // test.
        await("the story screen to close") { create.isFinishing }
        val stored = stories().single()
        assertEquals(StoryType.VIDEO.ordinal, stored.get("type").asInt)
        // Recording starts once the button has been held for 1 s, so 2 s of the 3 s hold are recorded.
        assertEquals(2_000.0, stored.get("duration").asDouble, 100.0)
    }

    @Test
    fun aHoldTheTabsTakeOverRecordsNothing() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val create = openCreateStory("alice")
        tab(create, 2)
        val button = page<VideoStoryFragment>(create).binding.imgClickVideo
        ShadowChoreographer.setPaused(true)
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        advance(2_000)
        // isUserInputEnabled true means the pager is no longer locked against swipes.
        assertTrue(page<StoryCreateFragment>(create).binding.vpCreateStory.isUserInputEnabled)
        // Runs past the 15 s recording cap with no navigation away from the create page.
        advance(15_000)
        assertEquals(R.id.storyCreateFragment, navHost(create).navController.currentDestination?.id)
    }

    @Test
    fun aGalleryVideoLongerThanAMinuteIsRefused() {
        val create = openCreateStory("alice")
        tab(create, 2)
        page<VideoStoryFragment>(create).binding.imgGallery.performClick()
        pick(create, video("concert.mp4", 75))
        // 75 s exceeds 60 s. The toast is compared with a literal text, not a string resource.
        assertEquals("Video must be 60 seconds or less", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.storyCreateFragment, navHost(create).navController.currentDestination?.id)
    }

    @Test
    fun story6_anImageStoryUploadsInTheBackgroundAndShowsInTheRow() {
        val create = openCreateStory("alice")
        tab(create, 1)
        page<ImageStoryFragment>(create).binding.imgGallery.performClick()
        pick(create, picture("harbour.png"))
        page<StoryPreviewFragment>(create).binding.txtUploadStory.performClick()
        await("the image story on the server") { stories().isNotEmpty() }
        advance(2_000)
        returnToFeed(create)
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)

        val stored = stories().single()
        assertEquals(StoryType.IMAGE.ordinal, stored.get("type").asInt)
        // Image stories are stored with a fixed duration of 5000 ms.
        assertEquals(5000, stored.get("duration").asLong)
        val url = stored.get("url").asString
        // The url must lie under the backend's media path, so it names the file uploaded there.
        assertTrue(url.startsWith(backend.baseUrl() + "media/"))
        await("the view-story card") { ownCards().size == 2 }
        assertEquals(listOf(url), ownCards()[1].storyDataList!!.map { it.url })
    }

    @Test
    fun aRefusedUploadOffersRetryAndARetryUploads() {
        val create = openCreateStory("alice")
        tab(create, 1)
        page<ImageStoryFragment>(create).binding.imgGallery.performClick()
        // A zero-byte picture, which the following assertions show is refused: no story row, and
        // the screen stays open.
        val empty = File(context.cacheDir, "empty.png").apply { writeBytes(ByteArray(0)) }
        pick(create, Uri.fromFile(empty))
        page<StoryPreviewFragment>(create).binding.txtUploadStory.performClick()
        val dialog = latestDialog()
        // The retry options become visible only once the failed upload has come back.
        await("the failed upload") { dialog.findViewById<View>(R.id.gpFileUploadFailOptions).visibility == View.VISIBLE }
        assertTrue(stories().isEmpty())
        assertFalse(create.isFinishing)

        // Rewrites empty.png at the same path as a valid 8x8 PNG, so the retry sends a real
        // picture.
        picture("empty.png")
        dialog.findViewById<Button>(R.id.btRetryUpload).performClick()
        await("the retried story on the server") { stories().isNotEmpty() }
        advance(2_000)
        await("the story screen to close") { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
    }

    @Test
    fun story11_aVideoChosenInTheGallerySheetOpensThePreview() {
        Robolectric.setupContentProvider(DeviceVideos::class.java, "media")
        val create = openCreateStory("alice")
        // The video sheet is shown directly on the activity, not opened from a tab.
        val sheet = StoryVideoListFragment()
        sheet.show(create.supportFragmentManager, "videos")
        advance(10)
        val rows = holders(sheet.binding.rvStoryVideos)
        assertEquals(2, rows.size)
        // Rows come in order of ids 9 then 7, so rows[1] is id 7, and the preview gets its content
        // uri.
        rows[1].itemView.performClick()
        sheet.binding.txtDone.performClick()
        val preview = page<StoryPreviewFragment>(create)
        assertEquals(StoryType.VIDEO.ordinal, preview.storyType)
        assertEquals("content://media/external/video/media/7", preview.fileUrl)
    }

    /** The device's videos as MediaStore lists them (ids 9 and 7, newest first), with their files. */
    class DeviceVideos : ContentProvider() {
        /**
         * Answers video queries with two rows, ids 9 (20 s) and 7 (12 s), each with a real file in
         * the cache directory.
         */
        override fun onCreate() = true

        /**
         * A uri ending in a numeric id returns only that id's row; any other uri returns both
         * rows. With a null projection the columns are _id, duration and _data, and any other
         * requested column is filled with null.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf("_id", "duration", "_data")
            val cursor = MatrixCursor(columns)
            val id = uri.lastPathSegment?.toLongOrNull()
            for ((rowId, seconds) in listOf(9L to 20, 7L to 12)) {
                if (id != null && id != rowId) continue
                // Written on every query, so _data always names a file that exists.
                val file = File(context!!.cacheDir, "clip$rowId.mp4").apply { writeBytes(ByteArray(32)) }
                cursor.addRow(columns.map {
                    when (it) {
                        "_id" -> rowId
                        "duration" -> (seconds * 1000).toString()
                        "_data" -> file.path
                        else -> null
                    }
                })
            }
            return cursor
        }

        /**
         * Every uri reports video/mp4. Inserts return null, and deletes and updates report 0 rows.
         */
        override fun getType(uri: Uri): String = "video/mp4"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
