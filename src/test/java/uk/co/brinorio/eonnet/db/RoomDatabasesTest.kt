/*
 * Opens the app's three Room databases under Robolectric, checks their tables, and round-trips
 * rows through two DAOs. tables() reads table names from sqlite_master. message() and post() build
 * entities from JSON with Gson, so each field gets a value the way a server reply would set it.
 * The chat test goes through MessageRepository, and the post test clears post_table before each
 * insert, as a new page replaces the cached one.
 */
package uk.co.brinorio.eonnet.db

import androidx.room.RoomDatabase
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.repository.MessageRepository
import uk.co.brinorio.eonnet.searchmodule.db.SearchDatabase
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.userprofile.db.UserProfileDatabase

@RunWith(RobolectricTestRunner::class)
class RoomDatabasesTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun tables(db: RoomDatabase): Set<String> =
        db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }

    @Test
    fun allThreeDatabasesOpenWithTheTablesTheirCodeNames() {
        assertTrue(tables(LocalDatabase.getInstance(app)).containsAll(setOf("post_table", "usermessage_table",
            "upload_message_table", "ChatListDetails", "ChatUserDetails", "cloud_upload_files", "Category", "story_user")))
        assertTrue(tables(SearchDatabase.getInstance(app)).contains("search"))
        assertTrue(tables(UserProfileDatabase.getUserProfileDatabase(app)).containsAll(setOf("user_settings", "user_details")))
    }

    private fun message(id: Long, from: Long, to: Long) = Gson().fromJson(
        """{"messageId":$id,"fromId":$from,"toId":$to,"sentOn":$id,"message":"m$id","type":0,"url":"",
        "thumbnail":"","username":"u$from","fullName":"U $from","storyInfo":{"storyId":0,"storyMessage":""}}""",
        MessageDetails::class.java
    )

    @Test
    fun chatMessagesStoredThroughTheRepositoryComeBackNewestFirst() {
        val repository = MessageRepository(app)
        runBlocking {
            // The messages are out of order: three between users 71 and 72 in both directions, and
            // one from 71 to 73 that the conversation must leave out.
            repository.insertMessages(listOf(message(702, 71, 72), message(700, 71, 72), message(701, 72, 71), message(703, 71, 73)))
        }
        val conversation = repository.messageDao.getUserChatMessageList(71, 72)
        // sentOn equals the id in message(), so newest first reads 702, 701, 700.
        assertEquals(listOf(702L, 701L, 700L), conversation.map { it.messageId })
        assertEquals("m701", conversation[1].message)
        // repliedMessage is absent from the JSON, so it comes back null.
        assertEquals(null, conversation[1].repliedMessage)
    }

    private fun post(id: Long, caption: String) = Gson().fromJson(
        """{"id":$id,"userDetails":{},"type":1,"caption":"$caption","background":"","url":["a$id.jpg"],
        "thumbnail":[],"fileSize":"1","privacy":"0","shareUrl":"","channels":[{"primaryId":5,"subId":6}]}""",
        PostDetails::class.java
    )

    @Test
    fun aCachedPostPageIsReplacedByTheNextOne() {
        val postDAO = LocalDatabase.getInstance(app).postDAO()
        // Clearing first leaves only the rows this test inserts.
        postDAO.deleteAllposts()
        postDAO.insertall(listOf(post(1, "one"), post(2, "two"), post(3, "three")))
        postDAO.deleteAllposts()
        // Id 3 returns with a new caption. After the clear only ids 3 and 4 remain, and they come
        // back as 4 then 3, the reverse of insertion.
        postDAO.insertall(listOf(post(3, "three, edited"), post(4, "four")))
        val cached = postDAO.allpostsDetails
        assertEquals(listOf(4L, 3L), cached.map { it.id })
        assertEquals("three, edited", cached[1].caption)
        // The url list and the channels must survive storage in the table, down to primaryId 5.
        assertEquals(listOf("a3.jpg"), cached[1].url)
        assertEquals(5L, cached[1].channel.single().primaryId)
    }
}
