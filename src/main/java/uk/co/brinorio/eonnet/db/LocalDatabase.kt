/*
 * Builds and caches one Room database that holds post, chat, group chat, cloud upload, category,
 * notification and story tables, and hands out a DAO for each group of tables. Callers go through
 * getInstance, which builds the database from the application context on the first call and
 * returns the same object on later calls. Room generates the subclass that implements each DAO
 * accessor, so all DAOs share one database connection and one set of type converters.
 */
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
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayData
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile
import uk.co.brinorio.eonnet.socialmodule.post.db.CategoryDao
import uk.co.brinorio.eonnet.socialmodule.post.db.NotificationListDao
import uk.co.brinorio.eonnet.socialmodule.post.db.PostDAO
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.utils.ConvertersList
import uk.co.brinorio.eonnet.socialmodule.story.db.StoryDAO
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew

/**
 * Eleven entity classes map to tables; with version 1 and exportSchema false, Room writes no
 * schema JSON for checking migrations.
 */
@Database(
    entities = [PostDetails::class,ChatUserDetails::class,ChatListDetails::class,MessageDetails::class,
        UploadMessageDetails::class,ChatGroupMemberListRecord::class,ChatGroupInfoDisplayData::class,
        CloudUploadFile::class, Category::class,
        NotificationDisplayList::class,StoryUserNew::class], version = 1, exportSchema = false
)

/**
 * ConvertersList applies to every entity and DAO in this database.
 */
@TypeConverters(ConvertersList::class)
abstract class LocalDatabase : RoomDatabase() {
    /**
     * Room generates the bodies of these abstract accessors; each call returns the DAO for its
     * tables.
     */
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
        /**
         * Holds the single built database and stays null until the first getInstance call.
         */
        var localDatabaseInstance: LocalDatabase? = null

        @Synchronized
        fun getInstance(context: Context): LocalDatabase {
            if (localDatabaseInstance == null)
                synchronized(LocalDatabase::class.java) {
                    // If the version rises with no migration, fallbackToDestructiveMigration makes
                    // Room drop and recreate all tables, losing stored rows;
                    // allowMainThreadQueries lets DAO calls run on the UI thread instead of
                    // throwing.
                    localDatabaseInstance =
                        Room.databaseBuilder(
                            context.applicationContext, LocalDatabase::class.java, "posts_db"
                        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
                }

            return localDatabaseInstance as LocalDatabase
        }
    }
}
