/*
 * Saves NotificationDisplayList rows and reads them back either as one list or as a paging source.
 * The insert adapter built in the constructor writes ten columns per row. One cursor converter
 * rebuilds entities both for the list query and for each page. Both reads return every row of the
 * table.
 */
package uk.co.brinorio.eonnet.socialmodule.post.db;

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

import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList;

/**
 * Room access object for the NotificationDisplayList table, written in the form Room's compiler
 * gives. The queries take no user id, so userId is not bound.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationListDao_Impl implements NotificationListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationDisplayList> __insertionAdapterOfNotificationDisplayList;

  public NotificationListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDisplayList = new EntityInsertionAdapter<NotificationDisplayList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that clashes with an existing key overwrite it, so reinserting a
        // notification updates it instead of failing.
        return "INSERT OR REPLACE INTO `NotificationDisplayList` (`fromId`,`avatar`,`type`,`id`,`actionId`,`createdOn`,`category`,`message`,`parentId`,`lastIndex`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDisplayList value) {
        // Bind positions follow the column list in the query above, from fromId at 1 through
        // lastIndex at 10.
        stmt.bindLong(1, value.getFromId());
        stmt.bindString(2, value.getAvatar());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getActionId());
        stmt.bindLong(6, value.getCreatedOn());
        stmt.bindLong(7, value.getCategory());
        stmt.bindString(8, value.getMessage());
        stmt.bindLong(9, value.getParentId());
        stmt.bindLong(10, value.getLastIndex());
      }
    };
  }

  @Override
  public void insertNotificationList(final List<NotificationDisplayList> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction per list: a failure partway through rolls back every row inserted by this
      // call.
      __insertionAdapterOfNotificationDisplayList.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationDisplayList> getNotificationList(final Long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from NotificationDisplayList", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      // The statement is released here, so each call acquires a fresh one.
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, NotificationDisplayList> getNotificationListDetails(final Long userId) {
    // This statement is acquired once per call and shared by every data source the returned
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from NotificationDisplayList", 0);
    return new DataSource.Factory<Integer, NotificationDisplayList>() {
      @Override
      public LimitOffsetDataSource<NotificationDisplayList> create() {
        // The data source pages by wrapping this query with LIMIT and OFFSET. Because the observer
        // flag is true, it invalidates itself when the NotificationDisplayList table changes, and
        // the pager then asks the factory for a new one.
        return new LimitOffsetDataSource<NotificationDisplayList>(__db, _statement, false, true, "NotificationDisplayList") {
          @Override
          protected List<NotificationDisplayList> convertRows(Cursor cursor) {
            // Each page's cursor goes through the same converter as the plain list query.
            return __entityCursorConverter(cursor);
          }
        };
      }
    };
  }

  // Column indexes are found by name, so the table's column order does not matter. type, id,
  // actionId and category are read with getInt and the other numbers with getLong, in the
  // constructor's parameter order.
  private static List<NotificationDisplayList> __entityCursorConverter(final Cursor cursor) {
    final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(cursor, "fromId");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(cursor, "actionId");
    final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
    final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastIndex");
    final List<NotificationDisplayList> _result = new ArrayList<NotificationDisplayList>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(new NotificationDisplayList(cursor.getLong(_cursorIndexOfFromId),
          cursor.getString(_cursorIndexOfAvatar), cursor.getInt(_cursorIndexOfType),
          cursor.getInt(_cursorIndexOfId), cursor.getInt(_cursorIndexOfActionId),
          cursor.getLong(_cursorIndexOfCreatedOn), cursor.getInt(_cursorIndexOfCategory),
          cursor.getString(_cursorIndexOfMessage), cursor.getLong(_cursorIndexOfParentId),
          cursor.getLong(_cursorIndexOfLastIndex)));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
