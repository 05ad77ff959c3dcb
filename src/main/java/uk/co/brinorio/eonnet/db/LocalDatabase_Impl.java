/*
 * Supplies Room with the schema, change tracking and DAO objects for the app's local database.
 * createOpenDelegate gives version 1 and the callbacks that create or drop eleven tables.
 * createInvalidationTracker and clearAllTables list the same eleven names, so all four lists must
 * change together when a table is added or renamed. getRequiredTypeConverters tells Room which
 * converters each DAO implementation needs. Each DAO getter builds its implementation on first use
 * and caches it in a volatile field that every caller shares.
 */
package uk.co.brinorio.eonnet.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uk.co.brinorio.eonnet.chatmodule.db.ChatListDao;
import uk.co.brinorio.eonnet.chatmodule.db.ChatListDao_Impl;
import uk.co.brinorio.eonnet.chatmodule.db.MessageDao;
import uk.co.brinorio.eonnet.chatmodule.db.MessageDao_Impl;
import uk.co.brinorio.eonnet.chatmodule.db.UploadingMessageDao;
import uk.co.brinorio.eonnet.chatmodule.db.UploadingMessageDao_Impl;
import uk.co.brinorio.eonnet.chatmodule.db.UserChatDao;
import uk.co.brinorio.eonnet.chatmodule.db.UserChatDao_Impl;
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.AddParticipantContactListDao;
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.AddParticipantContactListDao_Impl;
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.GroupInfoDisplayDao;
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.GroupInfoDisplayDao_Impl;
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.GroupMemberListDao;
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.GroupMemberListDao_Impl;
import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao;
import uk.co.brinorio.eonnet.cloudmodule.db.CloudUploadDao_Impl;
import uk.co.brinorio.eonnet.socialmodule.post.db.CategoryDao;
import uk.co.brinorio.eonnet.socialmodule.post.db.CategoryDao_Impl;
import uk.co.brinorio.eonnet.socialmodule.post.db.NotificationListDao;
import uk.co.brinorio.eonnet.socialmodule.post.db.NotificationListDao_Impl;
import uk.co.brinorio.eonnet.socialmodule.post.db.PostDAO;
import uk.co.brinorio.eonnet.socialmodule.post.db.PostDAO_Impl;
import uk.co.brinorio.eonnet.socialmodule.story.db.StoryDAO;
import uk.co.brinorio.eonnet.socialmodule.story.db.StoryDAO_Impl;

/**
 * Room database class for "posts_db", written in the form Room's compiler gives. Each table below is
 * the one its entity describes and the one its DAO's statements name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Each field stays null until its getter first runs, and then holds the single instance returned
  // from then on. volatile lets the unlocked read in a getter see a fully built object.
  private volatile PostDAO _postDAO;
  private volatile UserChatDao _userChatDao;
  private volatile ChatListDao _chatListDao;
  private volatile MessageDao _messageListDao;
  private volatile UploadingMessageDao _uploadingMessageDao;
  private volatile GroupMemberListDao _groupMemberListDao;
  private volatile GroupInfoDisplayDao _groupInfoDisplay;
  private volatile AddParticipantContactListDao _addParticipentContactListDao;
  private volatile CloudUploadDao _cloudUploadDao;
  private volatile CategoryDao _categoryDao;
  private volatile NotificationListDao _notificationListDao;
  private volatile StoryDAO _storyDAO;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version, 1; the anonymous class holds the callbacks Room
    // invokes while opening the database.
    return new RoomOpenDelegate(1, "69250a099bb9b970cc8a4e425997ed1d", "69250a099bb9b970cc8a4e425997ed1d") {
      @Override
      public void createAllTables(SQLiteConnection connection) {
        // post_table is keyed on id, so a second post with the same id cannot sit beside the
        // first. Only category, repostInfo and fontSize may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `post_table` (`id` INTEGER NOT NULL, `userDetails` TEXT NOT NULL, `ownerPostId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `caption` TEXT NOT NULL, `background` TEXT NOT NULL, `category` TEXT, `url` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `fileSize` TEXT NOT NULL, `privacy` TEXT NOT NULL, `createdOn` INTEGER NOT NULL, `likeCounts` INTEGER NOT NULL, `commentCounts` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `channel` TEXT NOT NULL, `isCollection` INTEGER NOT NULL, `isRepost` INTEGER NOT NULL, `repostInfo` TEXT, `shareUrl` TEXT NOT NULL, `fontId` INTEGER NOT NULL, `fontSize` REAL, `currentPlayingPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // lastName and phoneNo default to an empty string, so an insert that omits them still
        // meets NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatUserDetails` (`userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `firstName` TEXT NOT NULL, `createdOn` INTEGER NOT NULL, `lastIndex` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `lastName` TEXT NOT NULL DEFAULT '', `phoneNo` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`userId`))");
        // userId is the key but is declared without NOT NULL, and lastMessageSeen becomes 0 when
        // an insert omits it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatListDetails` (`userId` INTEGER, `username` TEXT, `image` TEXT, `name` TEXT, `lastMessageType` INTEGER NOT NULL, `lastMessage` TEXT NOT NULL, `messageTime` INTEGER NOT NULL, `unreadCounts` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `lastSeen` INTEGER, `messageDeliverStatus` INTEGER, `isPinned` INTEGER, `isMute` INTEGER, `lastMessageSeen` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userId`))");
        // A stored message is identified by messageId alone, whoever sent or received it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `usermessage_table` (`messageId` INTEGER NOT NULL, `fromId` INTEGER NOT NULL, `toId` INTEGER NOT NULL, `sentOn` INTEGER NOT NULL, `receivedOn` INTEGER NOT NULL, `seenOn` INTEGER NOT NULL, `seenStatus` INTEGER NOT NULL, `isReplied` INTEGER NOT NULL, `repliedMessage` TEXT, `isStoryReplied` INTEGER NOT NULL, `message` TEXT NOT NULL, `type` INTEGER NOT NULL, `url` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `mediaLength` TEXT, `lastIndex` INTEGER NOT NULL, `username` TEXT NOT NULL, `dayChanged` INTEGER NOT NULL, `storyInfo` TEXT NOT NULL, `messageStatus` INTEGER NOT NULL, `isForwarded` INTEGER NOT NULL, `forwardCount` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `messageInternalStoragePath` TEXT, PRIMARY KEY(`messageId`))");
        // Pending uploads are keyed on an auto-increment id rather than on messageId, so two rows
        // may share a messageId. Here messageId is TEXT, unlike the INTEGER in usermessage_table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `upload_message_table` (`messageId` TEXT NOT NULL, `fromId` INTEGER NOT NULL, `toId` INTEGER, `sentOn` INTEGER NOT NULL, `receivedOn` INTEGER NOT NULL, `seenOn` INTEGER NOT NULL, `seenStatus` INTEGER NOT NULL, `isReplied` INTEGER NOT NULL, `isStoryReplied` INTEGER NOT NULL, `message` TEXT NOT NULL, `type` INTEGER NOT NULL, `url` TEXT, `thumbnail` TEXT, `mediaLength` TEXT NOT NULL, `username` TEXT NOT NULL, `dayChanged` INTEGER NOT NULL, `workManageId` TEXT NOT NULL, `notificationId` INTEGER NOT NULL, `messageString` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The key is the pair of groupId and userId, so a user can belong to many groups but
        // appears once in each; the id column is stored but is not unique.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatGroupMemberListRecord` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `fullName` TEXT NOT NULL, `role` INTEGER NOT NULL, `lastIndex` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `userId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatGroupInfoDisplay` (`groupId` INTEGER NOT NULL, `role` INTEGER NOT NULL, `name` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `description` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `userId` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        // Upload entries are keyed on a text id, and each row carries its progress in
        // statusPercent.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cloud_upload_files` (`status` TEXT NOT NULL, `cloudAddFileParam` TEXT NOT NULL, `statusPercent` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Categories are keyed on CId, not on name, so two categories may share a name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Category` (`name` TEXT NOT NULL, `CId` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, PRIMARY KEY(`CId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NotificationDisplayList` (`fromId` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER NOT NULL, `actionId` INTEGER NOT NULL, `createdOn` INTEGER NOT NULL, `category` INTEGER NOT NULL, `message` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `lastIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // There is one row per user, and storyDataList is held as a single text value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `story_user` (`userId` INTEGER NOT NULL, `username` TEXT, `userIndex` INTEGER NOT NULL, `avatar` TEXT, `fullName` TEXT, `storyDataList` TEXT, `seenCount` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
      }

      @Override
      public void dropAllTables(SQLiteConnection connection) {
        // IF EXISTS lets every drop run even when some tables were never created.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `post_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatUserDetails`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatListDetails`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `usermessage_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `upload_message_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatGroupMemberListRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatGroupInfoDisplay`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cloud_upload_files`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Category`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NotificationDisplayList`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `story_user`");
      }

      @Override
      public void onCreate(SQLiteConnection connection) {
      }

      @Override
      public void onOpen(SQLiteConnection connection) {
        // Starting the invalidation tracker on each open is what lets observers of these tables
        // hear about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(SQLiteConnection connection) {
        // Removes any FTS sync triggers before the migration steps touch the tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is declared as FTS or is used by a database view.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can be notified only for names in this list, which must match the tables created
    // above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "post_table", "ChatUserDetails", "ChatListDetails", "usermessage_table", "upload_message_table", "ChatGroupMemberListRecord", "ChatGroupInfoDisplay", "cloud_upload_files", "Category", "NotificationDisplayList", "story_user");
  }

  @Override
  public void clearAllTables() {
    // false declares that no table has foreign keys, which holds because no CREATE statement
    // declares one.
    super.performClear(false, "post_table", "ChatUserDetails", "ChatListDetails", "usermessage_table", "upload_message_table", "ChatGroupMemberListRecord", "ChatGroupInfoDisplay", "cloud_upload_files", "Category", "NotificationDisplayList", "story_user");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface; Room compares these lists with the converters supplied when the
    // database is built.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO implementation for its own list, so a new DAO needs a line here as
    // well as a getter.
    _typeConvertersMap.put(PostDAO.class, PostDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserChatDao.class, UserChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatListDao.class, ChatListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadingMessageDao.class, UploadingMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupMemberListDao.class, GroupMemberListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupInfoDisplayDao.class, GroupInfoDisplayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddParticipantContactListDao.class, AddParticipantContactListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CloudUploadDao.class, CloudUploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationListDao.class, NotificationListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDAO.class, StoryDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PostDAO postDAO() {
    // The unlocked read covers the usual case. The second check under the lock stops two threads
    // that both saw null from each building a PostDAO_Impl.
    if (_postDAO != null) {
      return _postDAO;
    } else {
      synchronized (this) {
        if (_postDAO == null) {
          _postDAO = new PostDAO_Impl(this);
        }
        // Returning inside the lock hands back the instance already stored, never a second one.
        return _postDAO;
      }
    }
  }

  @Override
  public UserChatDao userChatDao() {
    // Same two checks as postDAO, caching the result in _userChatDao.
    if (_userChatDao != null) {
      return _userChatDao;
    } else {
      synchronized (this) {
        if (_userChatDao == null) {
          _userChatDao = new UserChatDao_Impl(this);
        }
        return _userChatDao;
      }
    }
  }

  @Override
  public ChatListDao chatListDao() {
    if (_chatListDao != null) {
      return _chatListDao;
    } else {
      synchronized (this) {
        if (_chatListDao == null) {
          _chatListDao = new ChatListDao_Impl(this);
        }
        return _chatListDao;
      }
    }
  }

  @Override
  public MessageDao messageListDao() {
    // messageListDao returns the MessageDao cached in _messageListDao, built with the same two
    // checks.
    if (_messageListDao != null) {
      return _messageListDao;
    } else {
      synchronized (this) {
        if (_messageListDao == null) {
          _messageListDao = new MessageDao_Impl(this);
        }
        return _messageListDao;
      }
    }
  }

  @Override
  public UploadingMessageDao uploadingMessageDao() {
    if (_uploadingMessageDao != null) {
      return _uploadingMessageDao;
    } else {
      synchronized (this) {
        if (_uploadingMessageDao == null) {
          _uploadingMessageDao = new UploadingMessageDao_Impl(this);
        }
        return _uploadingMessageDao;
      }
    }
  }

  @Override
  public GroupMemberListDao groupMemberListDao() {
    if (_groupMemberListDao != null) {
      return _groupMemberListDao;
    } else {
      synchronized (this) {
        if (_groupMemberListDao == null) {
          _groupMemberListDao = new GroupMemberListDao_Impl(this);
        }
        return _groupMemberListDao;
      }
    }
  }

  @Override
  public GroupInfoDisplayDao groupInfoDisplay() {
    if (_groupInfoDisplay != null) {
      return _groupInfoDisplay;
    } else {
      synchronized (this) {
        if (_groupInfoDisplay == null) {
          _groupInfoDisplay = new GroupInfoDisplayDao_Impl(this);
        }
        return _groupInfoDisplay;
      }
    }
  }

  @Override
  public AddParticipantContactListDao addParticipentContactListDao() {
    // The cached AddParticipantContactListDao lives in _addParticipentContactListDao, spelled as
    // the getter is.
    if (_addParticipentContactListDao != null) {
      return _addParticipentContactListDao;
    } else {
      synchronized (this) {
        if (_addParticipentContactListDao == null) {
          _addParticipentContactListDao = new AddParticipantContactListDao_Impl(this);
        }
        return _addParticipentContactListDao;
      }
    }
  }

  @Override
  public CloudUploadDao cloudUploadDao() {
    if (_cloudUploadDao != null) {
      return _cloudUploadDao;
    } else {
      synchronized (this) {
        if (_cloudUploadDao == null) {
          _cloudUploadDao = new CloudUploadDao_Impl(this);
        }
        return _cloudUploadDao;
      }
    }
  }

  @Override
  public CategoryDao CategoryDao() {
    // CategoryDao() caches into _categoryDao under the same lock on this database object.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized (this) {
        if (_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public NotificationListDao notificationListDao() {
    if (_notificationListDao != null) {
      return _notificationListDao;
    } else {
      synchronized (this) {
        if (_notificationListDao == null) {
          _notificationListDao = new NotificationListDao_Impl(this);
        }
        return _notificationListDao;
      }
    }
  }

  @Override
  public StoryDAO storyDAO() {
    // storyDAO follows the same pattern. Every getter locks on this instance, so building one DAO
    // briefly blocks the others.
    if (_storyDAO != null) {
      return _storyDAO;
    } else {
      synchronized (this) {
        if (_storyDAO == null) {
          _storyDAO = new StoryDAO_Impl(this);
        }
        return _storyDAO;
      }
    }
  }
}
