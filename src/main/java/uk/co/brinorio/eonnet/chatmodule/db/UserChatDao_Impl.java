/*
 * Stores and reads contact rows in ChatUserDetails. Inserts bind each row with __bindEntity,
 * inside one transaction per list. Reads go through the public static __query, which runs the
 * query, maps rows with __entityCursorConverter, and closes the cursor and releases the query;
 * another DAO over the same table also calls it. The paged read wraps the same mapper in a
 * LimitOffsetDataSource.
 */
package uk.co.brinorio.eonnet.chatmodule.db;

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

import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails;

/**
 * Room access object for the ChatUserDetails (contacts) table, written in the form Room's compiler
 * gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserChatDao_Impl implements UserChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatUserDetails> __insertionAdapterOfChatUserDetails;

  public UserChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row that clashes with a stored one on a unique key overwrites it.
    this.__insertionAdapterOfChatUserDetails = new EntityInsertionAdapter<ChatUserDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatUserDetails` (`userId`,`username`,`avatar`,`firstName`,`createdOn`,`lastIndex`,`isChecked`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserDetails value) {
        __bindEntity(stmt, value);
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ChatUserDetails> getAllUserDetail() {
    // DISTINCT * drops only rows that are identical in every column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM ChatUserDetails", 0);
    return new DataSource.Factory<Integer, ChatUserDetails>() {
      @Override
      public LimitOffsetDataSource<ChatUserDetails> create() {
        return new LimitOffsetDataSource<ChatUserDetails>(__db, _statement, false, true, "ChatUserDetails") {
          @Override
          protected List<ChatUserDetails> convertRows(Cursor cursor) {
            return __entityCursorConverter(cursor);
          }
        };
      }
    };
  }

  @Override
  public List<ChatUserDetails> getAllUsersDetails() {
    return __query(__db, RoomSQLiteQuery.acquire("SELECT * FROM ChatUserDetails", 0));
  }

  @Override
  public void insert(final List<ChatUserDetails> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatUserDetails.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatUserDetails> getSearchUserList(final String searchName) {
    // This matches a prefix of "firstName lastName" or of phoneNo, so "Ann S" finds Ann Smith. If
    // either name is NULL the joined name is NULL, and only the phoneNo test can match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatUserDetails as chatUser where chatUser.firstName || ' '|| chatUser.lastName LIKE ? ||'%' OR chatUser.phoneNo LIKE ? ||'%'", 2);
    // The same text fills both placeholders; a null searchName binds NULL to both, and then no row
    // matches.
    for (int _argIndex = 1; _argIndex <= 2; _argIndex++) {
      if (searchName == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, searchName);
      }
    }
    return __query(__db, _statement);
  }

  // Positions follow the insert's column list, and getFullName() fills firstName. The framework's
  // bindString rejects null, so username, avatar and the full name must be set.
  private static void __bindEntity(final SupportSQLiteStatement stmt, final ChatUserDetails value) {
    stmt.bindLong(1, value.getUserId());
    stmt.bindString(2, value.getUsername());
    stmt.bindString(3, value.getAvatar());
    stmt.bindString(4, value.getFullName());
    stmt.bindLong(5, value.getCreatedOn());
    stmt.bindLong(6, value.getLastIndex());
    // The boolean is stored as 1 or 0, and the converter reads any non-zero value as true.
    stmt.bindLong(7, value.isChecked() ? 1 : 0);
  }

  // Public so other DAOs over ChatUserDetails map rows the same way. The caller's query is
  // released here and must not be reused.
  public static List<ChatUserDetails> __query(final RoomDatabase __db, final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // getColumnIndexOrThrow makes each of the seven columns required, or the call throws
  // IllegalArgumentException. Other columns in a SELECT *, such as lastName and phoneNo, are
  // ignored.
  private static List<ChatUserDetails> __entityCursorConverter(final Cursor cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
    final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastIndex");
    final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
    final List<ChatUserDetails> _result = new ArrayList<ChatUserDetails>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(new ChatUserDetails(cursor.getLong(_cursorIndexOfUserId),
          cursor.getString(_cursorIndexOfUsername), cursor.getString(_cursorIndexOfAvatar),
          cursor.getString(_cursorIndexOfFullName), cursor.getLong(_cursorIndexOfCreatedOn),
          cursor.getLong(_cursorIndexOfLastIndex), cursor.getInt(_cursorIndexOfIsChecked) != 0));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
