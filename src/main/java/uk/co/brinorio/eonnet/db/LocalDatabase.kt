package uk.co.brinorio.eonnet.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import uk.co.brinorio.eonnet.chatmodule.db.ChatListDao
import uk.co.brinorio.eonnet.chatmodule.db.MessageDao
import uk.co.brinorio.eonnet.chatmodule.db.UploadingMessageDao
import uk.co.brinorio.eonnet.chatmodule.db.UserChatDao
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.AddParticipantContactListDao
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.GroupInfoDisplayDao
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.GroupMemberListDao
import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao
import uk.co.brinorio.eonnet.socialmodule.post.db.CategoryDao
import uk.co.brinorio.eonnet.socialmodule.post.db.NotificationListDao
import uk.co.brinorio.eonnet.socialmodule.post.db.PostDAO
import uk.co.brinorio.eonnet.socialmodule.story.db.StoryDAO

/**
 * Changing any entity requires raising version, or Room rejects the existing schema on open.
 */
@Database(
    entities = [Posts::class,UserChatList::class,ChatList::class,ChatMessage::class,
        UploadingMessage::class,GroupMemberListData::class,GroupData::class,
        ParticipantContactList::class,FileUploadingTask::class, Category::class,
        Notifications::class,StoryMaster::class,StoryContents::class,StoryViewers::class,
        StoryContentDetails::class], version = 1, exportSchema = false
)

/**
 * PostConverters applies to every entity and DAO in this database.
 */
@TypeConverters(PostConverters::class)
abstract class LocalDatabase : RoomDatabase() {
    abstract fun postDAO(): PostDAO
    abstract fun userChatDao(): UserChatDao
    abstract fun chatListDao(): ChatListDao
    abstract fun messageListDao(): MessageDao
    abstract fun uploadingMessageDao():UploadingMessageDao
    abstract fun groupMemberListDao(): GroupMemberListDao
    abstract fun groupInfoDisplay():GroupInfoDisplayDao
    abstract fun addParticipentContactListDao(): AddParticipantContactListDao
    abstract fun cloudUploadDao(): CloudUploadDao
    abstract fun CategoryDao(): CategoryDao
    abstract fun notificationListDao(): NotificationListDao
    abstract fun storyDAO():StoryDAO

    companion object {
        var localDatabaseInstance: LocalDatabase? = null

        @Synchronized
        fun getInstance(context: Context): LocalDatabase {
            // Only the first call builds the database. Later calls reuse the cached instance.
            if (localDatabaseInstance == null)
                synchronized(LocalDatabase::class.java) {
                    // A version change without a matching migration drops and recreates every
                    // table, losing stored rows. Main-thread queries are allowed, so DAO calls
                    // made from the UI thread do not throw. The application context keeps the
                    // cached instance from holding an Activity.
                    localDatabaseInstance =
                        Room.databaseBuilder(
                            context.applicationContext, LocalDatabase::class.java, "posts_db"
                        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
                }

            return localDatabaseInstance as LocalDatabase
        }
    }
}
