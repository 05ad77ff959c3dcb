/*
 * Saves and loads one group's details in ChatGroupInfoDisplay. insertGroupInfo writes a single
 * record in a transaction through a reusable insertion adapter. getGroupInfo reads the first row
 * for a groupId and maps it in place, without a shared converter.
 */
package uk.co.brinorio.eonnet.chatmodule.db.groupchatdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayData;

/**
 * Room access object for the ChatGroupInfoDisplay table, written in the form Room's compiler gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupInfoDisplayDao_Impl implements GroupInfoDisplayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatGroupInfoDisplayData> __insertionAdapterOfChatGroupInfoDisplayData;

  public GroupInfoDisplayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: saving a record that clashes on a unique key overwrites the stored one.
    this.__insertionAdapterOfChatGroupInfoDisplayData = new EntityInsertionAdapter<ChatGroupInfoDisplayData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatGroupInfoDisplay` (`groupId`,`role`,`name`,`coverImage`,`description`,`createdBy`,`userId`,`createdOn`,`memberCount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupInfoDisplayData value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getRole());
        // name, coverImage, description and createdBy go through bindString, which rejects null,
        // so each must be set before an insert.
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getCoverImage());
        stmt.bindString(5, value.getDescription());
        stmt.bindString(6, value.getCreatedBy());
        stmt.bindLong(7, value.getUserId());
        stmt.bindLong(8, value.getCreatedOn());
        stmt.bindLong(9, value.getMemberCount());
      }
    };
  }

  @Override
  public ChatGroupInfoDisplayData getGroupInfo(final Long groupIds) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatGroupInfoDisplay WHERE groupId = ?", 1);
    // A null id binds NULL; since groupId = NULL is never true, the method then returns null.
    if (groupIds == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, groupIds);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row gives null; if several rows match, only the first is read.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Each field looks up its column by name, and a column missing from the result throws
      // IllegalArgumentException.
      return new ChatGroupInfoDisplayData(
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "groupId")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "role")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn")),
          _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount")));
    } finally {
      // This runs on the early null return too, so the cursor and query are always let go.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertGroupInfo(final ChatGroupInfoDisplayData list) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatGroupInfoDisplayData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
