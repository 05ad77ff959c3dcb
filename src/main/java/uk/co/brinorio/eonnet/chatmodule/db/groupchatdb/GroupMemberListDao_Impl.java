/*
 * Stores and reads group members in ChatGroupMemberListRecord. Both reads build their query with
 * __acquire from MEMBERS_SQL and map rows with __entityCursorConverter. getGroupMemberList returns
 * a finished list and releases its query, while getGroupMemberListDetails gives one query to a
 * paging factory that keeps it. A whole list of members is inserted in a single transaction.
 */
package uk.co.brinorio.eonnet.chatmodule.db.groupchatdb;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord;

/**
 * Room access object for the ChatGroupMemberListRecord table, written in the form Room's compiler
 * gives. A member is one row per group and user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupMemberListDao_Impl implements GroupMemberListDao {
  // The CASE on role maps 'Admin' to 0, 'Member' to 1 and anything else to 2, then sorts by that.
  // Rows in the same bucket have no set order.
  private static final String MEMBERS_SQL = "SELECT * FROM ChatGroupMemberListRecord WHERE groupId = ?  \tORDER BY CASE role WHEN 'Admin' THEN 0  WHEN 'Member' THEN 1 ELSE 2 END ASC";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatGroupMemberListRecord> __insertionAdapterOfChatGroupMemberListRecord;

  public GroupMemberListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE with id among the columns: a record that clashes on a unique key replaces
    // the stored row.
    this.__insertionAdapterOfChatGroupMemberListRecord = new EntityInsertionAdapter<ChatGroupMemberListRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatGroupMemberListRecord` (`id`,`groupId`,`userId`,`username`,`avatar`,`fullName`,`role`,`lastIndex`,`isChecked`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroupMemberListRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getUserId());
        // username, avatar and fullName go through bindString, which rejects null, so each must be
        // set.
        stmt.bindString(4, value.getUsername());
        stmt.bindString(5, value.getAvatar());
        stmt.bindString(6, value.getFullName());
        stmt.bindLong(7, value.getRole());
        stmt.bindLong(8, value.getLastIndex());
        stmt.bindLong(9, value.isChecked() ? 1 : 0);
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ChatGroupMemberListRecord> getGroupMemberListDetails(final Long groupId) {
    // One query serves the factory's whole life. Each data source it creates pages that query and
    // reloads when ChatGroupMemberListRecord changes.
    final RoomSQLiteQuery _statement = __acquire(groupId);
    return new DataSource.Factory<Integer, ChatGroupMemberListRecord>() {
      @Override
      public LimitOffsetDataSource<ChatGroupMemberListRecord> create() {
        return new LimitOffsetDataSource<ChatGroupMemberListRecord>(__db, _statement, false, true, "ChatGroupMemberListRecord") {
          @Override
          protected List<ChatGroupMemberListRecord> convertRows(Cursor cursor) {
            return __entityCursorConverter(cursor);
          }
        };
      }
    };
  }

  @Override
  public List<ChatGroupMemberListRecord> getGroupMemberList(final Long groupId) {
    // A fresh query is built for each call and released in finally.
    final RoomSQLiteQuery _statement = __acquire(groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertGroupMemberList(final List<ChatGroupMemberListRecord> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatGroupMemberListRecord.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null groupId binds NULL, which matches no row.
  private static RoomSQLiteQuery __acquire(final Long groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(MEMBERS_SQL, 1);
    if (groupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, groupId);
    }
    return _statement;
  }

  // All nine columns are required, or the call throws IllegalArgumentException; a non-zero
  // isChecked reads as true.
  private static List<ChatGroupMemberListRecord> __entityCursorConverter(final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
    final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastIndex");
    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
    final List<ChatGroupMemberListRecord> _result = new ArrayList<ChatGroupMemberListRecord>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(new ChatGroupMemberListRecord(cursor.getInt(_cursorIndexOfId),
          cursor.getLong(_cursorIndexOfGroupId), cursor.getLong(_cursorIndexOfUserId),
          cursor.getString(_cursorIndexOfUsername), cursor.getString(_cursorIndexOfAvatar),
          cursor.getString(_cursorIndexOfFullName), cursor.getInt(_cursorIndexOfRole),
          cursor.getLong(_cursorIndexOfLastIndex), cursor.getInt(_cursorIndexOfIsChecked) != 0));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
