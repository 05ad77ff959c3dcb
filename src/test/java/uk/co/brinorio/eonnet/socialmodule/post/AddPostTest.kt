/*
 * Drives the add-post screen end to end under Robolectric. Most tests open the feed as a seeded
 * user and tap the add-post card, which launches the screen with the intent the feed started. They
 * then fill in a caption, media and a category, post, and check what the test backend stored and
 * what the feed shows. The helpers run in a fixed order: openAddPost records addIntent, and
 * returnToFeed later needs it to hand the screen's result back to the feed. Other tests go beneath
 * the screen, calling the Retrofit API, the upload service or the view model directly, and some
 * hold or cancel network requests to reach the background-upload, recreation and failure paths.
 */
package uk.co.brinorio.eonnet.socialmodule.post

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Button
import android.widget.ListView
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.nio.ByteBuffer
import net.gotev.uploadservice.UploadServiceConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.jcodec.codecs.aac.AACDecoder
import org.jcodec.common.Codec
import org.jcodec.common.io.ByteBufferSeekableByteChannel
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Json
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.StoryUploadFlag
import uk.co.brinorio.eonnet.socialmodule.post.activities.AddPostActivity
import uk.co.brinorio.eonnet.socialmodule.post.activities.SelectMediaActivity
import uk.co.brinorio.eonnet.socialmodule.post.adapter.AddPostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ChannelListAdapter
import uk.co.brinorio.eonnet.socialmodule.post.fragment.AddPostAudioRecording
import uk.co.brinorio.eonnet.socialmodule.post.fragment.ChannelDialogFragment
import uk.co.brinorio.eonnet.socialmodule.post.fragment.GifBottomSheetFragment
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostParams
import uk.co.brinorio.eonnet.socialmodule.post.service.PostFileUploadService
import uk.co.brinorio.eonnet.socialmodule.post.service.PostUploadService
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel
import uk.co.brinorio.eonnet.utils.Utils

/** FEED-4..8: writing a post from the feed's add-post card. */
class AddPostTest : FeedTestBase() {
    /**
     * Intent the feed started for the add-post screen. openAddPost sets it and returnToFeed reuses
     * it, so the feed gets the result against the same request; returnToFeed must therefore only
     * run after openAddPost.
     */
    private lateinit var addIntent: Intent

    /** The feed as [user], then the add-post screen its card opens. */
    private fun openAddPost(user: String): AddPostActivity {
        openFeed(user)
        // The card is tapped only once the local cache holds exactly six categories; a null list
        // or any other count keeps the wait going.
        waitFor("the categories in the local cache") {
            LocalDatabase.getInstance(context).CategoryDao().getCategories()?.size == 6
        }
        // The add-post card is the feed list's AddPostHolder row; first() throws if no such holder
        // is bound.
        val header = holders(feed.fragmentHomePostBinding.rvWallPost).filterIsInstance<AddPostAdapter.AddPostHolder>().first()
        header.addPostCardBinding.txtAddPostCard.performClick()
        // The tap only makes the home activity start an intent, so the test captures that intent
        // and launches AddPostActivity with it itself.
        addIntent = startedIntent(home)
        return launch(AddPostActivity::class.java, addIntent)
    }

    /**
     * Opens the category dialog, taps the row whose adapter item equals name, and checks the
     * button now shows that name; first() throws when no item matches.
     */
    private fun chooseCategory(add: AddPostActivity, name: String) {
        add.activityAddPostBinding.btPostCategorySelect.performClick()
        val list = latestDialog().findViewById<ListView>(R.id.listView)
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
        // A ListView has no child rows until it is measured and laid out, so it is sized to 1080
        // by 1920. The child index is the position less firstVisiblePosition, for example position
        // 3 with firstVisiblePosition 0 gives child 3.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.adapter.getItemId(position))
        assertEquals(name, add.activityAddPostBinding.btPostCategorySelect.text.toString())
    }

    /** Hands the add-post screen's result back to the feed, as the system would. */
    private fun returnToFeed(add: AddPostActivity) {
        // Waits for finish() so the result code and intent are final before they are read from the
        // shadow; a null result intent is replaced with an empty Intent.
        waitFor("the add-post screen to close") { add.isFinishing }
        shadowOf(home).receiveResult(addIntent, shadowOf(add).resultCode, shadowOf(add).resultIntent ?: Intent())
    }

    /** Posts, waits out the upload and its two-second tick, and hands the result back to the feed. */
    private fun postAndReturnToFeed(add: AddPostActivity) {
        add.activityAddPostBinding.btPost.performClick()
        // The wait ends on whichever comes first: the screen finishing, or the shared upload
        // status reporting SUCCESS.
        waitFor("the upload to finish") { add.isFinishing || PostFileUploadService.postUploadingStatus.value == StoryUploadFlag.SUCCESS }
        advance(2_000)
        returnToFeed(add)
    }

    /** The add-post screen as bob, with one picture, [caption] and the Travel category, ready to post. */
    private fun picturePost(caption: String): AddPostActivity {
        val add = openAddPost("bob")
        // Tab 0 is the picture option. Selecting it starts a picker intent, which the next line
        // answers with one 8 by 8 PNG as if the user had picked it.
        add.activityAddPostBinding.bottomSheetContainer.tlAddPostOptions.getTabAt(0)!!.select()
        shadowOf(add).receiveResult(startedIntent(add), Activity.RESULT_OK, Intent().setData(picture("bg.png")))
        add.activityAddPostBinding.etAddPost.setText(caption)
        chooseCategory(add, "Travel")
        return add
    }

    /**
     * Writes an 8 by 8 ARGB PNG into the cache directory under name and returns a file Uri to it.
     * The content is a PNG whatever the extension, and a second call with the same name overwrites
     * the file.
     */
    private fun picture(name: String): Uri {
        val file = File(context.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun feed4_aTextPostAppearsAtTheTopOfTheFeed() {
        // A text post starts no upload service wait, so Post is followed directly by returnToFeed.
        val add = openAddPost("bob")
        add.activityAddPostBinding.etAddPost.setText("Made it to the hut #hiking")
        chooseCategory(add, "Travel")
        add.activityAddPostBinding.btPost.performClick()
        returnToFeed(add)
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // The newest stored post is the last one in the backend's list, and choosing Travel must
        // store category "1".
        val stored = backend.state().posts.all().last()
        assertEquals("Made it to the hut #hiking", stored.get("caption").asString)
        assertEquals("1", stored.get("category").asString)
        assertEquals(userId("bob"), stored.get("userId").asLong)
        // The feed's first row must be the post the backend just stored, matched by id.
        waitForFeed("the new post on top") { it.first().id == stored.get("id").asLong }
    }

    @Test
    fun feed4_anImagePostUploadsEveryChosenPicture() {
        val add = openAddPost("bob")
        add.activityAddPostBinding.bottomSheetContainer.tlAddPostOptions.getTabAt(0)!!.select()
        val pick = startedIntent(add)
        val result = Intent().setData(picture("one.png"))
        // One result carries both the data Uri one.png and a ClipData with one.png and two.png.
        // The two-url assertion below means the picture given both ways is uploaded only once.
        result.clipData = android.content.ClipData.newRawUri("", picture("one.png")).apply {
            addItem(android.content.ClipData.Item(picture("two.png")))
        }
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, result)
        add.activityAddPostBinding.etAddPost.setText("Two views of the lake")
        chooseCategory(add, "Travel")
        postAndReturnToFeed(add)

        val stored = backend.state().posts.all().last()
        // The stored type is compared by PostTypes ordinal, so IMAGE's position in that enum is
        // what the backend must hold.
        assertEquals(PostTypes.IMAGE.ordinal, stored.get("type").asInt)
        assertEquals(2, stored.getAsJsonArray("url").size())
        assertEquals("Two views of the lake", stored.get("caption").asString)
        waitForFeed("the image post on top") { it.first().id == stored.get("id").asLong }
    }

    @Test
    fun aPostUploadedWithItsFilesSendsThePartBoundary() {
        signIn("bob")
        val file = MultipartBody.Part.createFormData("file", "lake.png", picture("lake.png").toFile().asRequestBody("image/png".toMediaType()))
        val call = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java).uploadPostWithFiles(Utils.getToken(context),
            userId("bob").toInt(), 0, PostTypes.IMAGE.ordinal, "The lake", "#ffffff", 1, null, 0, Utils.getDeviceInfo(context), null, listOf(file))
        // A bare multipart/form-data header leaves a server no way to split the parts.
        assertNotNull(call.request().body!!.contentType()!!.parameter("boundary"))
        // Executing the call sends it to the backend, and closing the body frees the response; the
        // backend must then have stored exactly one url for the one part.
        call.execute().body()?.close()
        assertEquals(1, backend.state().posts.all().last().getAsJsonArray("url").size())
    }

    @Test
    fun anEmptyTextPostIsRefused() {
        val add = openAddPost("bob")
        // The post count is read before posting, and advance(500) gives any request time to run
        // before the count is compared again.
        val before = backend.state().posts.size()
        chooseCategory(add, "Music")
        add.activityAddPostBinding.btPost.performClick()
        assertEquals(add.getString(R.string.empty_post_caption_warning), ShadowToast.getTextOfLatestToast())
        advance(500)
        assertEquals(before, backend.state().posts.size())
        // A refused post must also leave the screen open.
        assertTrue(!add.isFinishing)
    }

    @Test
    fun aRemovedVideoAndACancelledPicturePickLeaveAPlainTextPost() {
        val add = openAddPost("bob")
        // Tab 1 picks a video, then imgRemove drops it. The tab 0 picker is then cancelled with no
        // data, so the post must go out with an empty url list.
        add.activityAddPostBinding.bottomSheetContainer.tlAddPostOptions.getTabAt(1)!!.select()
        shadowOf(add).receiveResult(startedIntent(add), Activity.RESULT_OK, Intent().setData(picture("clip.mp4")))
        add.findViewById<android.view.View>(R.id.imgRemove).performClick()
        add.activityAddPostBinding.bottomSheetContainer.tlAddPostOptions.getTabAt(0)!!.select()
        shadowOf(add).receiveResult(startedIntent(add), Activity.RESULT_CANCELED, null)
        add.activityAddPostBinding.etAddPost.setText("Just words")
        chooseCategory(add, "Travel")
        add.activityAddPostBinding.btPost.performClick()
        returnToFeed(add)
        val stored = backend.state().posts.all().last()
        assertEquals("Just words", stored.get("caption").asString)
        assertEquals(0, stored.getAsJsonArray("url").size())
    }

    @Test
    fun aPostWithoutACategoryIsRefused() {
        // With a caption but no category, Post must show a dialog and store nothing, even after
        // 500 ms.
        val add = openAddPost("bob")
        val before = backend.state().posts.size()
        add.activityAddPostBinding.etAddPost.setText("No category")
        add.activityAddPostBinding.btPost.performClick()
        assertTrue(latestDialog().isShowing)
        advance(500)
        assertEquals(before, backend.state().posts.size())
    }

    @Test
    fun feed5_uploadInBackgroundLeavesThePostOnTheServerOnce() {
        // Waits up to 15 seconds of wall time, not test time, for the screen's own request to
        // store the post before tapping the background button. The check at the end then proves a
        // later service start does not store it again.
        val add = picturePost("From the background")
        add.activityAddPostBinding.btPost.performClick()
        // The screen's request reaches the server before its answer reaches the screen; then the
        // user leaves the upload to the background.
        val end = System.currentTimeMillis() + 15_000
        while (backend.state().posts.all().none { it.get("caption").asString == "From the background" } && System.currentTimeMillis() < end) Thread.sleep(10)
        // The background-upload button sits in the dialog shown while the screen uploads.
        latestDialog().findViewById<Button>(R.id.btUploadInBackground).performClick()
        waitFor("the upload's outcome") { add.isFinishing || PostFileUploadService.postUploadingStatus.value == StoryUploadFlag.SUCCESS }
        advance(2_000)
        waitFor("the add-post screen to close") { add.isFinishing }
        // A device destroys the closed screen, which ends its observing; Robolectric keeps it.
        PostFileUploadService.postUploadingStatus.removeObservers(add)
        // The system starts the service the screen asked for, if any, and its upload runs to its answer.
        shadowOf(context as Application).nextStartedService?.let {
            Robolectric.buildService(PostUploadService::class.java, it).create().startCommand(0, 1)
            // The service's currentUploadPost going back to null marks its upload as done.
            waitFor("the service's upload") { PostUploadService.currentUploadPost == null }
        }
        // Exactly one stored post with this caption: none would mean a lost post, two a duplicate.
        assertEquals(1, backend.state().posts.all().count { it.get("caption").asString == "From the background" })
    }

    @Test
    fun feed5_uploadInBackgroundBeforeTheServerHasThePostHandsItToTheService() {
        val add = picturePost("Handed over")
        // The screen's request is held before it is sent, as on a slow network.
        val gate = java.util.concurrent.CountDownLatch(1)
        // UploadServiceConfig.okHttpClient is global, so the original client is kept and put back
        // in finally; otherwise later tests would inherit the blocking interceptor.
        val client = UploadServiceConfig.okHttpClient
        // The interceptor blocks each request on the latch until countDown, so the background
        // button is tapped while the post is still unsent.
        UploadServiceConfig.okHttpClient = client.newBuilder().addInterceptor { gate.await(); it.proceed(it.request()) }.build()
        try {
            add.activityAddPostBinding.btPost.performClick()
            latestDialog().findViewById<Button>(R.id.btUploadInBackground).performClick()
            advance(100)
            gate.countDown()
            waitFor("the add-post screen to close") { add.isFinishing }
            PostFileUploadService.postUploadingStatus.removeObservers(add)
        } finally {
            UploadServiceConfig.okHttpClient = client
        }
        val started = shadowOf(context as Application).nextStartedService
        // Here a service start is required: nextStartedService must name PostUploadService, or the
        // test fails.
        assertEquals(PostUploadService::class.java.name, started.component!!.className)
        Robolectric.buildService(PostUploadService::class.java, started).create().startCommand(0, 1)
        // The post_uploaded_notify broadcast marks the service's upload as finished; the count
        // then must show one post with this caption.
        waitFor("the post_uploaded_notify broadcast") {
            shadowOf(context as Application).broadcastIntents.any { it.action == "post_uploaded_notify" }
        }
        assertEquals(1, backend.state().posts.all().count { it.get("caption").asString == "Handed over" })
    }

    @Test
    fun feed5_aBackgroundUploadTheServerTurnsDownLeavesItsNoticeAndNoUploadInProgress() {
        signIn("bob")
        // A text post without text, which the server turns down; its url list is an ArrayList, as
        // the service gets it from a parcelled intent.
        val post = AddPostParams().apply {
            type = PostTypes.TEXT.ordinal.toString(); caption = ""; category = "1"; url = arrayListOf()
            deviceInfo = Utils.getDeviceInfo(context)
        }
        // startCommand(0, 1) passes flags 0 and start id 1, the same pair used for every service
        // start in these tests.
        val service = Robolectric.buildService(PostUploadService::class.java,
            Intent(context, PostUploadService::class.java).putExtra("postUploadData", post)).create().startCommand(0, 1)
        // The upload runs as a foreground service, under its progress notice, so the system keeps it.
        assertEquals(service.get().NOTIFICATION_ID, shadowOf(service.get()).lastForegroundNotificationId)
        // The service must stop itself after the refused answer, not wait for the test to stop it.
        waitFor("the service to stop itself") { shadowOf(service.get()).isStoppedBySelf }
        advance(100)
        // The system destroys the stopped service.
        service.destroy()
        // After destroy, the notice under NOTIFICATION_ID must still carry the failed-upload
        // title. The shared postUploading flag must be false and currentUploadPost null, so no
        // upload looks in progress.
        val notice = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(service.get().NOTIFICATION_ID)
        assertEquals(context.getString(R.string.error_upload_failed), notice?.extras?.getString(Notification.EXTRA_TITLE))
        assertEquals(false, PostUploadService.postUploading.value)
        assertNull(PostUploadService.currentUploadPost)
    }

    @Test
    fun aPictureStillUploadingWhenTheScreenIsRecreatedEndsWithItsNotice() {
        val add = picturePost("Turned the phone")
        // The screen's request is held until the screen has been recreated, as on a rotation.
        val gate = java.util.concurrent.CountDownLatch(1)
        // Same global client swap as in the background test, restored in finally.
        val client = UploadServiceConfig.okHttpClient
        UploadServiceConfig.okHttpClient = client.newBuilder().addInterceptor { gate.await(); it.proceed(it.request()) }.build()
        try {
            add.activityAddPostBinding.btPost.performClick()
            // recreate runs while the request is blocked on the latch, so the upload's answer
            // arrives after the old screen instance is gone.
            add.recreate()
            advance(100)
            gate.countDown()
            waitFor("the post_uploaded_notify broadcast") {
                shadowOf(context as Application).broadcastIntents.any { it.action == "post_uploaded_notify" }
            }
        } finally {
            UploadServiceConfig.okHttpClient = client
        }
        // The success notice is looked up by the fixed id 101 and must carry the success title,
        // even though the screen that started the upload was replaced.
        val notice = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(101)
        assertEquals(context.getString(R.string.message_upload_success), notice?.extras?.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun feed6_aRecordedClipBecomesThePickedAudioAndIsPosted() {
        // Both permissions are granted first, so the picker's and recorder's permission checks
        // pass without a prompt.
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        val add = openAddPost("bob")
        // Tab 2 starts the audio picker. Its intent is launched as SelectMediaActivity, and the
        // picker's own result is later handed back to the add-post screen.
        add.activityAddPostBinding.bottomSheetContainer.tlAddPostOptions.getTabAt(2)!!.select()
        val request = startedIntent(add)
        val select = launch(SelectMediaActivity::class.java, request)
        select.findViewById<BottomNavigationView>(R.id.bnSelectMediaScreen).selectedItemId = R.id.addPostAudioRecording
        waitFor("the recorder") { allFragments(select).any { it is AddPostAudioRecording && it.isResumed } }
        val recorder = allFragments(select).first { it is AddPostAudioRecording }.requireView()
        recorder.findViewById<android.view.View>(R.id.fbStartRecording).performClick()
        // The clip records for 1.5 seconds of test time. The duration check below allows 0.13 s
        // either side, so anything from 1.37 to 1.63 s passes.
        advance(1_500)
        recorder.findViewById<android.view.View>(R.id.fbStopRecording).performClick()
        waitFor("the picker to close") { select.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        // The picker's result must name the recorded file under SelectMediaActivity.FILE_PATH.
        assertNotNull(shadowOf(select).resultIntent.getStringExtra(SelectMediaActivity.FILE_PATH))
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(select).resultIntent)
        add.activityAddPostBinding.etAddPost.setText("Rain on the tent")
        chooseCategory(add, "Music")
        postAndReturnToFeed(add)

        val stored = backend.state().posts.all().last()
        assertEquals(PostTypes.AUDIO.ordinal, stored.get("type").asInt)
        val clip = download(stored.getAsJsonArray("url")[0].asString)
        // The downloaded bytes are parsed as MP4 and must hold exactly one audio track; single()
        // throws on zero or several.
        val track = MP4Demuxer.createMP4Demuxer(ByteBufferSeekableByteChannel.readFromByteBuffer(ByteBuffer.wrap(clip))).audioTracks.single()
        assertEquals(Codec.AAC, track.meta.codec)
        assertEquals(1.5, track.meta.totalDuration, 0.13)
        val decoder = AACDecoder(track.meta.codecPrivate)
        // Every frame is decoded into a 64 KiB buffer (1 shl 16 bytes). A frame the AAC decoder
        // cannot read throws and fails the test.
        generateSequence { track.nextFrame() }.forEach { decoder.decodeFrame(it.data, ByteBuffer.allocate(1 shl 16)) }
    }

    @Test
    fun feed7_aSubChannelIsChosenForThePost() {
        val add = openAddPost("alice")
        add.activityAddPostBinding.btPostChannelsSelect.performClick()
        var dialog: ChannelDialogFragment? = null
        waitFor("the channel dialog") {
            dialog = allFragments(add).filterIsInstance<ChannelDialogFragment>().firstOrNull()
            dialog != null
        }
        // rows() collects channel holders from every RecyclerView in every fragment's view, so it
        // finds rows without knowing which fragment holds the list.
        fun rows(): List<ChannelListAdapter.MyViewHolder> = allFragments(add)
            .flatMap { f -> f.view?.let { v -> views(v) { it is RecyclerView } } ?: emptyList() }
            .flatMap { holders(it as RecyclerView) }.filterIsInstance<ChannelListAdapter.MyViewHolder>()
        waitFor("the primary channels") { rows().any { it.itemLayoutBinding.root.let { r -> texts(r).contains("Travel") } } }
        // Tapping Travel must bring up its sub-channels, among them Mountains; tapping Mountains
        // must put its name on the channel button.
        rows().first { texts(it.itemLayoutBinding.root).contains("Travel") }.itemLayoutBinding.root.performClick()
        waitFor("the sub-channels") { rows().any { texts(it.itemLayoutBinding.root).contains("Mountains") } }
        rows().first { texts(it.itemLayoutBinding.root).contains("Mountains") }.itemLayoutBinding.root.performClick()
        waitFor("the choice on the button") { add.activityAddPostBinding.btPostChannelsSelect.text.toString() == "Mountains" }
    }

    /** Cancels, as a lost connection would, the channel/list request [ask] sends, held at the server meanwhile. */
    private fun loseChannelListRequest(ask: () -> Unit) {
        fun asking() = runningCalls("channel/list")
        // Holding the backend state's monitor while asking keeps the server from answering, so the
        // call is still running when it is found and cancelled. If ask starts no channel/list
        // call, the wait is not met.
        synchronized(backend.state()) {
            ask()
            waitFor("the channel list asked for") { asking().isNotEmpty() }
            asking().forEach { it.cancel() }
        }
    }

    @Test
    fun aChannelListLostOnTheNetworkIsReportedAsFailed() {
        val add = openAddPost("alice")
        val model = ViewModelProvider(add)[AddPostViewModel::class.java]
        loseChannelListRequest {
            model.fetchPrimaryChannels(add, userId("alice").toString())
            // The no-op observer keeps primaryChannelList active. It is added inside the block,
            // before the wait for the request.
            model.primaryChannelList.observe(add) {}
        }
        waitFor("the failed load") { model.postLoadState.value == POST_LOAD_STATE.LOAD_FAIL }
    }

    @Test
    fun aNextPageOfChannelsLostOnTheNetworkIsReportedAsFailed() {
        // Ten extra top-level channels (parentId 0) for alice make her list longer than one page;
        // the wait below expects 11 entries on the first page.
        repeat(10) { i ->
            backend.state().channels.insert(Json.of("userId", userId("alice"), "name", "Trip $i", "description", "",
                "coverImage", "", "privacy", 0, "parentId", 0, "createdOn", backend.state().now()))
        }
        val add = openAddPost("alice")
        val model = ViewModelProvider(add)[AddPostViewModel::class.java]
        model.fetchPrimaryChannels(add, userId("alice").toString())
        model.primaryChannelList.observe(add) {}
        waitFor("the first page") { model.primaryChannelList.value?.size == 11 }
        // loadAround(10) touches the last loaded item, which asks for the next page; that request
        // is then cancelled.
        loseChannelListRequest { model.primaryChannelList.value!!.loadAround(10) }
        waitFor("the failed load") { model.postLoadState.value == POST_LOAD_STATE.LOAD_FAIL }
    }

    @Test
    fun aChannelWithoutSubChannelsIsReportedAsEmpty() {
        val add = openAddPost("alice")
        val model = ViewModelProvider(add)[AddPostViewModel::class.java]
        // Music is found among the seeded channels by name; its sub-channels, asked for as bob,
        // must end in NODATA rather than a failure.
        val music = backend.state().channels.first { Json.str(it, "name", "") == "Music" }!!
        model.fetchSubChannels(add, userId("bob").toString(), Json.lng(music, "id"))
        model.subChannelList.observe(add) {}
        // Every link in the chain is null-safe, so the wait keeps going until the source and its
        // load state exist.
        waitFor("the empty list") { model.subChannelSource.value?.channelsLoadState?.value == POST_LOAD_STATE.NODATA }
    }

    @Test
    fun feed8_aPickedGifIsPosted() {
        val add = openAddPost("bob")
        // Tab 3 opens the GIF bottom sheet. The wait also needs the sheet's view, since the grid
        // is read from it.
        add.activityAddPostBinding.bottomSheetContainer.tlAddPostOptions.getTabAt(3)!!.select()
        var sheet: GifBottomSheetFragment? = null
        waitFor("the GIF sheet") {
            sheet = allFragments(add).filterIsInstance<GifBottomSheetFragment>().firstOrNull()
            sheet?.view != null
        }
        val grid = sheet!!.requireView().findViewById<RecyclerView>(R.id.rvGifs)
        // More than one holder must be bound before the first GIF is tapped.
        waitFor("the trending GIFs") { holders(grid).size > 1 }
        holders(grid).first().itemView.performClick()
        // No caption is typed, so a GIF post must be accepted without text.
        chooseCategory(add, "Art")
        add.activityAddPostBinding.btPost.performClick()
        returnToFeed(add)
        val stored = backend.state().posts.all().last()
        assertEquals(PostTypes.GIF.ordinal, stored.get("type").asInt)
        assertTrue(stored.getAsJsonArray("url")[0].asString.endsWith(".gif"))
    }
}
