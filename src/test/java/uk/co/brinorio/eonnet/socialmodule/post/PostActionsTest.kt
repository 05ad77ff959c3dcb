/*
 * Drives each action on a feed post row as a signed-in user, then checks both the fake backend's
 * tables and what the screen shows. Each test seeds backend rows first, opens the feed through the
 * base class, finds the post's row and clicks views on it or on the dialogs, sheets and menus it
 * opens. Private helpers add likes and comments straight into the backend tables, find the comment
 * sheet and its rows, and fill in the report dialog. Every check on asynchronous work polls with
 * waitFor instead of asserting once.
 */
package uk.co.brinorio.eonnet.socialmodule.post

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity
import uk.co.brinorio.eonnet.databinding.ImagePostPreviewBinding
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.activities.VideoPostFullScreen
import uk.co.brinorio.eonnet.socialmodule.post.adapter.FullScreenMultipleImageAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostCommentAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ReportReasonAdapter
import uk.co.brinorio.eonnet.socialmodule.post.fragment.CollectionFragment
import uk.co.brinorio.eonnet.socialmodule.post.fragment.PostCommentFragment
import uk.co.brinorio.eonnet.socialmodule.post.fragment.PostLikesFragment

/** FEED-9..21: the actions on a post row of the feed. */
class PostActionsTest : FeedTestBase() {

    /**
     * Writes the like straight into the postLikes table, so the feed loads it as the server's
     * count and never goes through the app's like call.
     */
    private fun like(postId: Long, user: String) {
        backend.state().table("postLikes").insert(JsonObject().apply {
            addProperty("postId", postId)
            addProperty("userId", userId(user))
        })
    }

    /**
     * Inserts a comment row and returns the id the table assigned to it; a parentId of 0 makes it
     * a top-level comment.
     */
    private fun comment(postId: Long, user: String, text: String, parentId: Long = 0): Long =
        backend.state().table("postComments").insert(JsonObject().apply {
            addProperty("postId", postId)
            addProperty("userId", userId(user))
            addProperty("parentId", parentId)
            addProperty("text", text)
            addProperty("createdOn", System.currentTimeMillis())
        }).get("id").asLong

    /**
     * Polls the fragments of the home activity, child fragments included, until a comment sheet is
     * attached, because the sheet appears asynchronously after the tap.
     */
    private fun commentSheet(): PostCommentFragment {
        var sheet: PostCommentFragment? = null
        waitFor("the comment sheet") {
            sheet = allFragments(home).filterIsInstance<PostCommentFragment>().firstOrNull()
            sheet != null
        }
        return sheet!!
    }

    /**
     * Lays the comment list out first, so that its view holders exist before they are returned.
     */
    private fun commentRows(sheet: PostCommentFragment): List<PostCommentAdapter.MyViewHolder> =
        holders(sheet.fragmentPostCommentBinding.rvPostComments).filterIsInstance<PostCommentAdapter.MyViewHolder>()

    /** Opens the report dialog's reasons and sends the second one. */
    private fun reportWithSecondReason() {
        // Two dialogs follow one another here: the menu pick or the comment's action opens the
        // report dialog, and it is the latest one when this runs.
        val dialog = latestDialog()
        val grid = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvReportReasonList)
        // Clicks are made only once all six reasons are bound; with fewer, index 1 below could be
        // missing or could belong to a list that is still loading.
        waitFor("the report reasons") { grid.adapter is ReportReasonAdapter && grid.adapter!!.itemCount == 6 }
        val cards = holders(grid).filterIsInstance<ReportReasonAdapter.MyViewHolder>()
        // Index 1 is the second reason card; the report tests expect it to resolve to "Nudity or
        // sexual content".
        cards[1].reportCardBinding.root.performClick()
        dialog.findViewById<Button>(R.id.btSendReport).performClick()
    }

    @Test
    fun feed9_theLikeLabelTakesTheServersCount() {
        // Carol likes the post before bob opens the feed, so the server holds one like that bob's
        // client did not make.
        val post = seededPost("Packing")
        like(post, "carol")
        openFeed("bob")
        val like = row(post).postLayoutBinding
        like.cbLike.performClick()
        // Bob's like plus carol's gives "You and 1 others like this": the 1 counts only the other
        // likers the server reported.
        waitFor("the label with carol's like") { like.txtLike.text.toString() == "You and 1 others like this" }
        assertNotNull(rows("postLikes").firstOrNull { it.get("userId").asLong == userId("bob") })

        like.cbLike.performClick()
        // Only carol's like should remain, so the table size falls back from 2 to 1.
        waitFor("the unlike on the server") { rows("postLikes").size == 1 }
        // With bob's like gone, one like is left and the label switches to the plain "1 likes"
        // form.
        waitFor("the label after unliking") { like.txtLike.text.toString() == "1 likes" }
    }

    @Test
    fun feed10_theLikeLabelListsWhoLiked() {
        val post = seededPost("Rehearsal")
        like(post, "alice")
        like(post, "carol")
        openFeed("bob")
        // Tapping the label, not the checkbox, opens the likers sheet.
        row(post).postLayoutBinding.txtLike.performClick()
        var sheet: PostLikesFragment? = null
        waitFor("both likers") {
            sheet = allFragments(home).filterIsInstance<PostLikesFragment>().firstOrNull()
            (sheet?.postLikesAdapter?.currentList?.size ?: 0) == 2
        }
        // Alice liked first and carol second, yet carol comes first, so the sheet lists the later
        // like first.
        assertEquals(listOf("carol", "alice"), sheet!!.postLikesAdapter.currentList!!.map { it!!.userName })
    }

    @Test
    fun feed11_aCommentAndAReplyAreAddedAndListed() {
        val post = seededPost("Packing")
        openFeed("bob")
        // The comment icon on the row opens the comment sheet for that post.
        row(post).postLayoutBinding.imgComment.performClick()
        val sheet = commentSheet()
        sheet.fragmentPostCommentBinding.eTxtComment.setText("Great plan")
        sheet.fragmentPostCommentBinding.imgCommentSend.performClick()
        waitFor("the new comment in the list") {
            sheet.otherUserCommentAdapter.currentList?.any { it.commentTxt == "Great plan" } == true
        }
        // single() also checks that sending made exactly one row on the server.
        val first = rows("postComments").single()

        commentRows(sheet).first { it.itemLayoutBinding.postComment?.commentTxt == "Great plan" }
            .itemLayoutBinding.imgCmtReply.performClick()
        // Replying to bob's own comment fills the box with "@" plus the author's user name and a
        // trailing space.
        assertEquals("@bob ", sheet.fragmentPostCommentBinding.eTxtComment.text.toString())
        sheet.fragmentPostCommentBinding.eTxtComment.setText("@bob and the map")
        sheet.fragmentPostCommentBinding.imgCommentSend.performClick()
        waitFor("the reply on the server") { rows("postComments").size == 2 }
        // The second row is the reply, and its parentId must be the id of the first comment.
        assertEquals(first.get("id").asLong, rows("postComments")[1].get("parentId").asLong)
        waitFor("the reply count") {
            // The top-level comment's reply count comes back as the string "1", not a number.
            sheet.otherUserCommentAdapter.currentList?.firstOrNull()?.replyCount == "1"
        }
    }

    @Test
    fun feed11_commentsLoadPastTheFirstPage() {
        val post = seededPost("Packing")
        // Fifteen comments are more than the first page, which the wait below takes to hold at
        // least 10.
        repeat(15) { comment(post, "carol", "note $it") }
        openFeed("bob")
        row(post).postLayoutBinding.imgComment.performClick()
        val sheet = commentSheet()
        waitFor("the first page") { (sheet.otherUserCommentAdapter.currentList?.size ?: 0) >= 10 }
        val rv = sheet.fragmentPostCommentBinding.rvPostComments
        // Each pass lays the list out and scrolls to its last item, which is what makes the list
        // ask for the next page; the loop ends once all 15 are loaded.
        waitFor("all fifteen comments") {
            holders(rv)
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            sheet.otherUserCommentAdapter.currentList?.size == 15
        }
    }

    @Test
    fun feed12_anOwnCommentIsEditedThenDeleted() {
        val post = seededPost("Packing")
        // The comment belongs to bob, the viewer, so a long click offers edit and delete instead
        // of report.
        val id = comment(post, "bob", "first thought")
        openFeed("bob")
        row(post).postLayoutBinding.imgComment.performClick()
        val sheet = commentSheet()
        waitFor("the comment") { sheet.otherUserCommentAdapter.currentList?.size == 1 }

        commentRows(sheet).single().itemLayoutBinding.root.performLongClick()
        latestDialog().findViewById<TextView>(R.id.txtEditComment).performClick()
        // Choosing edit loads the existing text into the input box, and the send button then saves
        // an edit rather than a new comment.
        assertEquals("first thought", sheet.fragmentPostCommentBinding.eTxtComment.text.toString())
        sheet.fragmentPostCommentBinding.eTxtComment.setText("second thought")
        sheet.fragmentPostCommentBinding.imgCommentSend.performClick()
        // Checked by the comment's id, so the test proves the same row changed and no second
        // comment was added.
        waitFor("the edit on the server") { backend.state().table("postComments").get(id).get("text").asString == "second thought" }

        commentRows(sheet).single().itemLayoutBinding.root.performLongClick()
        latestDialog().findViewById<TextView>(R.id.txtDeleteComment).performClick()
        // Delete asks for confirmation in a second dialog, which is now the latest; buttonFirst
        // confirms it.
        latestDialog().findViewById<Button>(R.id.buttonFirst).performClick()
        waitFor("the comment gone") { rows("postComments").isEmpty() }
        waitFor("the list emptied") { sheet.otherUserCommentAdapter.currentList.isNullOrEmpty() }
    }

    @Test
    fun feed12_anothersCommentIsReportedWithTheChosenReason() {
        val post = seededPost("Packing")
        // Carol wrote this comment, so bob gets the actions menu with a report entry and no edit
        // or delete.
        val id = comment(post, "carol", "spam spam")
        openFeed("bob")
        row(post).postLayoutBinding.imgComment.performClick()
        val sheet = commentSheet()
        waitFor("the comment") { sheet.otherUserCommentAdapter.currentList?.size == 1 }
        commentRows(sheet).single().itemLayoutBinding.imgCmtActions.performClick()
        pickMenu("Report post")
        reportWithSecondReason()
        waitFor("the report") { rows("reports").isNotEmpty() }
        val report = rows("reports").single()
        // The report's targetId is the comment's id, not the post's.
        assertEquals(id, report.get("targetId").asLong)
        assertEquals("Nudity or sexual content",
            backend.state().table("reportReasons").get(report.getAsJsonArray("reasonIds")[0].asLong).get("reason").asString)
    }

    @Test
    fun feed13_aTapSavesToTheDefaultCollectionAndTheSheetMakesANewOne() {
        val post = seededPost("Sunrise")
        openFeed("bob")
        val binding = row(post).postLayoutBinding
        // A single tap saves the post at once without asking which collection.
        binding.cbPostAddToColl.performClick()
        waitFor("the post saved") { rows("collectionPosts").size == 1 }
        // The row that was made must belong to the collection flagged isDefault.
        assertTrue(rows("collectionPosts")[0].get("isDefault").asBoolean)
        waitFor("the box checked") { binding.cbPostAddToColl.isChecked }

        binding.cbPostAddToColl.performClick()
        // Tapping a box that is already ticked asks for confirmation before removing.
        val dialog = latestDialog()
        assertEquals("Remove from collection?", dialog.findViewById<TextView>(R.id.txtTitle).text.toString())
        dialog.findViewById<Button>(R.id.buttonFirst).performClick()
        waitFor("the post in none of bob's collections, the box unticked") {
            // The box must untick as well, so the server's removal has to reach the row's
            // checkbox.
            rows("collectionPosts").none { it.get("postId").asLong == post } && !binding.cbPostAddToColl.isChecked
        }

        // A long click opens the collection sheet rather than toggling the save.
        binding.cbPostAddToColl.performLongClick()
        var sheet: CollectionFragment? = null
        waitFor("the collection sheet") {
            sheet = allFragments(home).filterIsInstance<CollectionFragment>().firstOrNull()
            // The wait ends once the sheet has listed one collection, so its view and list exist
            // before the clicks below.
            sheet?.collectionPostsAdapter?.currentList?.size == 1
        }
        val view = sheet!!.requireView()
        find<android.view.View>(view, R.id.imgCreateCollection).performClick()
        find<TextView>(view, R.id.etCollectionName).text = "Trips"
        find<Button>(view, R.id.btDone).performClick()
        waitFor("the new collection") { rows("collections").any { it.get("name").asString == "Trips" } }
        val trips = rows("collections").first { it.get("name").asString == "Trips" }.get("id").asLong
        // Making a collection from this sheet also saves the post into it.
        assertTrue(rows("collectionPosts").any { it.get("collectionId").asLong == trips && it.get("postId").asLong == post })
    }

    @Test
    fun feed13_theCollectionSheetsNextPageLostOnTheWayIsReportedAsAFailure() {
        val post = seededPost("Sunrise")
        // Fifteen collections for bob are more than the first page of 10 that the final assertion
        // expects.
        repeat(15) { n ->
            backend.state().table("collections").insert(JsonObject().apply {
                addProperty("userId", userId("bob")); addProperty("name", "Trip $n")
                addProperty("privacy", 0); addProperty("isDefault", false); addProperty("createdOn", n.toLong())
            })
        }
        openFeed("bob")
        // Lists the collection/list requests that are currently in flight.
        fun listing() = runningCalls("collection/list")
        // The first request is started and seen while the backend state's monitor is held by this
        // thread.
        synchronized(backend.state()) {
            row(post).postLayoutBinding.cbPostAddToColl.performLongClick()
            waitFor("the first page asked for") { listing().isNotEmpty() }
        }
        // Once the monitor is released, this waits until no listing call is running, so the first
        // page has been answered.
        while (listing().isNotEmpty()) Thread.sleep(10)
        val sheet = allFragments(home).filterIsInstance<CollectionFragment>().first()
        synchronized(backend.state()) {
            // Each pass lays the list out and scrolls to its end until the sheet asks for its next
            // page.
            waitFor("the next page asked for") {
                val rv = find<RecyclerView>(sheet.requireView(), R.id.rvCollections)
                holders(rv)
                rv.scrollToPosition(rv.adapter!!.itemCount - 1)
                listing().isNotEmpty()
            }
            // The request for the next page is cancelled while the monitor is still held, so it is
            // dropped before any answer arrives.
            listing().forEach { it.cancel() }
        }
        // The lost page must show up as LOAD_FAIL in the view model's load state, not as an empty
        // success.
        waitFor("the failure reported") { sheet.postCollectionViewModel.collectionsLoadState.value == POST_LOAD_STATE.LOAD_FAIL }
        // The first page of 10 stays listed and nothing is added from the failed page.
        assertEquals(10, sheet.collectionPostsAdapter.currentList?.size)
    }

    @Test
    fun feed14_anOwnPostIsSharedStraightAndAnothersThroughTheSheet() {
        openFeed("bob")
        // Bob's own post is taken from whatever the feed loaded, not from one seeded caption.
        val own = feedPosts().first { it.userDetails.userName == "bob" }
        row(own.id).postLayoutBinding.imgSharePost.performClick()
        val chooser = startedIntent(home)
        // Sharing one's own post starts a chooser at once; the text is inside the chooser's
        // wrapped EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(own.shareUrl, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        val other = feedPosts().first { it.userDetails.userName == "alice" }
        row(other.id).postLayoutBinding.imgSharePost.performClick()
        // For another user's post a sheet opens first, and its external share option leads to the
        // same chooser with that post's shareUrl.
        latestDialog().findViewById<TextView>(R.id.txtExternalShare).performClick()
        assertEquals(other.shareUrl, startedIntent(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun feed15_aRepostPointsAtTheOriginal() {
        val post = seededPost("Packing")
        openFeed("bob")
        row(post).postLayoutBinding.imgSharePost.performClick()
        // The repost option in the share sheet opens a second dialog that takes the caption.
        latestDialog().findViewById<TextView>(R.id.txtRepostOption).performClick()
        val dialog = latestDialog()
        dialog.findViewById<TextView>(R.id.etRepost).text = "Worth the read #mountains"
        dialog.findViewById<Button>(R.id.btRepost).performClick()
        // A repost is a new post whose ownerPostId is the original's id, so the wait looks for
        // that link.
        waitFor("the repost") { backend.state().posts.all().any { it.get("ownerPostId").asLong == post } }
        val repost = backend.state().posts.all().first { it.get("ownerPostId").asLong == post }
        assertEquals(userId("bob"), repost.get("userId").asLong)
        assertEquals("Worth the read #mountains", repost.get("caption").asString)
        // The dialog is only checked as closed after the repost is stored.
        waitFor("the dialog closed") { !dialog.isShowing }
    }

    @Test
    fun feed16_anOwnPostIsEdited() {
        // A post added now is newer than the seeded ones; waitForFeed below makes sure the loaded
        // page includes it.
        val post = addPost("alice", "Old caption", category = 2)
        openFeed("alice")
        waitForFeed("the post") { posts -> posts.any { it.id == post } }
        row(post).postLayoutBinding.imgPostMoreOption.performClick()
        pickMenu("Edit post")
        val dialog = latestDialog()
        val save = dialog.findViewById<Button>(R.id.btEditPost)
        // The save button stays off while the text still matches the post's current caption.
        waitFor("saving disabled while nothing changed") { !save.isEnabled }
        dialog.findViewById<TextView>(R.id.etEditPost).text = "New caption #music"
        waitFor("saving enabled after the change") { save.isEnabled }
        save.performClick()
        waitFor("the edit on the server") { post(post)!!.get("caption").asString == "New caption #music" }
        waitFor("the dialog closed") { !dialog.isShowing }
    }

    @Test
    fun feed17_anOwnPostIsDeletedAfterConfirming() {
        val post = addPost("alice", "Short lived", category = 1)
        openFeed("alice")
        waitForFeed("the post") { posts -> posts.any { it.id == post } }
        row(post).postLayoutBinding.imgPostMoreOption.performClick()
        pickMenu("Delete post")
        // buttonFirst confirms the delete in the dialog the menu pick opened.
        latestDialog().findViewById<Button>(R.id.buttonFirst).performClick()
        waitFor("the post gone") { post(post) == null }
        // The post must leave the feed's loaded list as well as the backend.
        waitForFeed("the feed without it") { posts -> posts.none { it.id == post } }
    }

    @Test
    fun feed18_anothersPostIsReportedWithTheChosenReasonAndItsId() {
        val post = seededPost("Packing")
        openFeed("bob")
        row(post).postLayoutBinding.imgPostMoreOption.performClick()
        pickMenu("Report post")
        reportWithSecondReason()
        waitFor("the report") { rows("reports").isNotEmpty() }
        val report = rows("reports").single()
        assertEquals(post, report.get("targetId").asLong)
        // A post report is stored with type 2 and the post's id as target.
        assertEquals(2, report.get("type").asInt)
        assertEquals("Nudity or sexual content",
            backend.state().table("reportReasons").get(report.getAsJsonArray("reasonIds")[0].asLong).get("reason").asString)
        waitFor("the success toast") { ShadowToast.getTextOfLatestToast() == context.getString(R.string.report_success_message) }
    }

    @Test
    fun sendingAReportWithoutAReasonSendsNothing() {
        val post = seededPost("Packing")
        openFeed("bob")
        row(post).postLayoutBinding.imgPostMoreOption.performClick()
        pickMenu("Report post")
        val dialog = latestDialog()
        val grid = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvReportReasonList)
        // Here the wait is only for the adapter, because no reason is clicked.
        waitFor("the report reasons") { grid.adapter is ReportReasonAdapter }
        dialog.findViewById<Button>(R.id.btSendReport).performClick()
        // Time is moved on so that a report sent anyway would have reached the table before it is
        // checked.
        advance(500)
        assertTrue(rows("reports").isEmpty())
    }

    @Test
    fun feed19_anImagePostOpensFullScreenWithAllItsPictures() {
        // Two pictures of different sizes and colours: each page must show its own.
        val pictures = listOf(Color.RED to (40 to 30), Color.BLUE to (30 to 60))
        // Type 1 marks an image post; its url list is filled below with stored files.
        val post = addPost("bob", "Red and blue", type = 1)
        post(post)!!.add("url", JsonArray().apply { pictures.forEach { (colour, size) ->
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(size.first, size.second, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // storeFile returns a record whose url becomes one entry in the post's url array, in
            // the same order as pictures.
            add(backend.state().storeFile(png.toByteArray(), "picture.png", "image/png").url)
        } })
        // Reads the middle pixel, which a single-colour picture keeps whatever size it is shown
        // at.
        fun centre(image: ImageView) = (image.drawable as BitmapDrawable).bitmap.run { getPixel(width / 2, height / 2) }
        openFeed("bob")
        // The row's own page shows the first picture, with no loader over it.
        val rowPage = DataBindingUtil.getBinding<ImagePostPreviewBinding>(row(post).postLayoutBinding.vpMultipleImagePreview.getChildAt(0))!!
        waitFor("the picture of the row's page") { rowPage.imgPreview.drawable is BitmapDrawable }
        assertEquals(Color.RED, centre(rowPage.imgPreview))
        assertTrue(rowPage.pbImageLoader.visibility != View.VISIBLE)
        row(post).postLayoutBinding.imgZoom.performClick()
        val dialog = latestDialog()
        // Shown as a user sees it: the dialog's window laid out at the screen's size.
        val layOut = { dialog.window!!.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        } }
        layOut()
        advance(500)
        val pager = dialog.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview)
        val pages = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        // The full-screen pager holds both pictures, but only the current page has a view so far.
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pages.childCount)
        pictures.forEachIndexed { index, (colour, _) ->
            pager.setCurrentItem(index, false)
            var page: FullScreenMultipleImageAdapter.MyViewHolder? = null
            waitFor("the picture of page $index") {
                // The layout is repeated on every pass, because the page's view holder only exists
                // after a layout that follows the page change.
                layOut()
                // The position in the pager's inner RecyclerView matches the index in pictures, so
                // page 0 must be red and page 1 blue.
                page = pages.findViewHolderForAdapterPosition(index) as FullScreenMultipleImageAdapter.MyViewHolder?
                page?.binding?.pvImageFullScreen?.drawable is BitmapDrawable
            }
            assertEquals(colour, centre(page!!.binding.pvImageFullScreen))
            assertTrue(page!!.binding.pbImageLoader.visibility != View.VISIBLE)
        }
    }

    @Test
    fun feed20_aVideoPostsZoomPlaysItFullScreen() {
        openFeed("bob")
        // Type 2 marks a video post; the first one the feed loaded is used.
        val video = feedPosts().first { it.type == 2 }
        row(video.id).postLayoutBinding.imgVideoZoom.performClick()
        val videoIntent = startedIntent(home)
        assertEquals(VideoPostFullScreen::class.java.name, videoIntent.component!!.className)
        // The player gets the post's first url in the video_url extra.
        assertEquals(video.url[0], videoIntent.getStringExtra("video_url"))
        // The intent that was recorded is launched to check that the full-screen player starts
        // from it.
        launch(VideoPostFullScreen::class.java, videoIntent)
    }

    @Test
    fun feed21_anAudioPostsZoomOpensTheAudioPlayer() {
        openFeed("bob")
        // Type 3 marks an audio post, which is opened through the same zoom icon as a video.
        val audio = feedPosts().first { it.type == 3 }
        row(audio.id).postLayoutBinding.imgVideoZoom.performClick()
        val audioIntent = startedIntent(home)
        assertEquals(CloudAudioActivity::class.java.name, audioIntent.component!!.className)
        assertTrue(audioIntent.getBooleanExtra("open_audio_player_from_post", false))
        // The whole post is passed as a serializable extra, so the test compares only its id.
        assertEquals(audio.id, (audioIntent.getSerializableExtra("audio_post_url") as uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails).id)
    }
}
