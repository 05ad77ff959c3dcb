/*
 * Reads and writes chat-list rows on the given RoomDatabase. The constructor builds one insert
 * adapter and four shared update and delete statements, which the write methods reuse; each read
 * builds a fresh RoomSQLiteQuery. Writes run through __execute, which binds the arguments in order
 * and runs the statement in a transaction. One-off reads run through __query, while the paged and
 * LiveData reads keep their query. Every read maps rows with __entityCursorConverter, so each
 * treats a missing column the same way.
 */
package uk.co.brinorio.eonnet.chatmodule.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails;

/**
 * Room access object for the ChatListDetails table, written in the form Room's compiler gives. Rows
 * are read by column name; a column the query leaves out keeps the field's empty value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatListDao_Impl implements ChatListDao {
  private final RoomDatabase __db;

  // Reused by every insertChatList call, so the INSERT is prepared through Room's shared-statement
  // mechanism rather than once per row.
  private final EntityInsertionAdapter<ChatListDetails> __insertionAdapterOfChatListDetails;

  // Each shared statement is taken with acquire and returned with release inside __execute, so its
  // bound arguments never outlive one call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePinChat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMuteChat;

  private final SharedSQLiteStatement __preparedStmtOfRemoveUser;

  public ChatListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row that clashes with a stored one on a unique key replaces it instead
    // of failing the batch.
    this.__insertionAdapterOfChatListDetails = new EntityInsertionAdapter<ChatListDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatListDetails` (`userId`,`username`,`image`,`name`,`lastMessageType`,`lastMessage`,`messageTime`,`unreadCounts`,`messageType`,`updatedAt`,`isOnline`,`lastSeen`,`messageDeliverStatus`,`isPinned`,`isMute`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatListDetails value) {
        // Positions 1 to 15 follow the column list in createQuery. Getters that may be null go
        // through __bind, which binds null as NULL; the others go straight to bindLong and must
        // yield a number.
        __bind(stmt, 1, value.getUserId());
        __bind(stmt, 2, value.getUsername());
        __bind(stmt, 3, value.getAvatar());
        __bind(stmt, 4, value.getFullName());
        stmt.bindLong(5, value.getType());
        __bind(stmt, 6, value.getMessage());
        stmt.bindLong(7, value.getSentOn());
        stmt.bindLong(8, value.getUnreadCounts());
        // isGroup() fills messageType and getLastIndex() fills updatedAt; the converter reads them
        // back under those same column names.
        stmt.bindLong(9, value.isGroup());
        stmt.bindLong(10, value.getLastIndex());
        stmt.bindLong(11, value.isOnline());
        __bind(stmt, 12, value.getLastSeen());
        __bind(stmt, 13, value.getStatus());
        __bind(stmt, 14, value.getPinChat());
        __bind(stmt, 15, value.getMuteChat());
      }
    };
    // lastMessageSeen is set to the constant 1, so userId is the only argument.
    this.__preparedStmtOfUpdateUserStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ChatListDetails SET lastMessageSeen =1 WHERE userId =?";
      }
    };
    // The new value is bound first and userId second, the order in which updatePinChat and
    // updateMuteChat pass them to __execute.
    this.__preparedStmtOfUpdatePinChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ChatListDetails SET isPinned =? WHERE userId =?";
      }
    };
    this.__preparedStmtOfUpdateMuteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ChatListDetails SET isMute =? WHERE userId =?";
      }
    };
    this.__preparedStmtOfRemoveUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ChatListDetails WHERE userId =?";
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ChatListDetails> getAllChatListDetail() {
    // The factory acquires one query and shares it with every data source it creates.
    // LimitOffsetDataSource pages it with LIMIT/OFFSET and reloads when ChatListDetails changes;
    // rows come newest updatedAt first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatListDetails ORDER BY updatedAt DESC", 0);
    return new DataSource.Factory<Integer, ChatListDetails>() {
      @Override
      public LimitOffsetDataSource<ChatListDetails> create() {
        return new LimitOffsetDataSource<ChatListDetails>(__db, _statement, false, true, "ChatListDetails") {
          @Override
          protected List<ChatListDetails> convertRows(Cursor cursor) {
            return __entityCursorConverter(cursor);
          }
        };
      }
    };
  }

  @Override
  public List<ChatListDetails> getSearchChatList(final String searchName) {
    // Only eight columns are selected, so the converter leaves username, lastSeen, isPinned and
    // isMute null and gives unreadCounts, updatedAt and isOnline 0. The text is a prefix: "Jo"
    // becomes LIKE 'Jo%', which SQLite matches case-insensitively for ASCII.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT chatListDet.name,chatListDet.lastMessage,chatListDet.userId,chatListDet.image,chatListDet.lastMessageType,chatListDet.messageTime,chatListDet.messageDeliverStatus,chatListDet.messageType FROM ChatListDetails as chatListDet where chatListDet.name LIKE ?||'%' ", 1);
    // A null searchName makes the pattern NULL, and LIKE NULL matches no row.
    __bind(_statement, 1, searchName);
    return __query(_statement);
  }

  @Override
  public void insertChatList(final List<ChatListDetails> list) {
    // The whole list goes in one transaction; if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatListDetails.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatListDetails> getAllChatList() {
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM ChatListDetails ORDER BY updatedAt DESC", 0));
  }

  @Override
  public LiveData<ChatListDetails> getUserOnlineStatus(final Long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatListDetails WHERE userId=? LIMIT 1", 1);
    __bind(_statement, 1, userId);
    // The LiveData reruns the callable on each change to ChatListDetails while it is observed. The
    // bound query is reused for every rerun, which is why it is released only in finalize and not
    // after each call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ChatListDetails"}, false, new Callable<ChatListDetails>() {
      @Override
      public ChatListDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChatListDetails> _rows = __entityCursorConverter(_cursor);
          // Returns null when no row has this userId.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateUserStatus(final long userId) {
    // Marks every row with this userId, since userId is the only filter.
    __execute(__preparedStmtOfUpdateUserStatus, userId);
  }

  @Override
  public List<ChatListDetails> getUserDetails(final Long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatListDetails WHERE userId =?", 1);
    __bind(_statement, 1, userId);
    return __query(_statement);
  }

  @Override
  public void updatePinChat(final long userId, final int updateValue) {
    __execute(__preparedStmtOfUpdatePinChat, updateValue, userId);
  }

  @Override
  public void updateMuteChat(final long userId, final int updateValue) {
    __execute(__preparedStmtOfUpdateMuteChat, updateValue, userId);
  }

  @Override
  public void removeUser(final long userId) {
    __execute(__preparedStmtOfRemoveUser, userId);
  }

  // Arguments bind to ?1, ?2 and so on in the order given: updatePinChat(42, 1) binds 1 to
  // isPinned and 42 to userId. The statement is released in finally, after endTransaction, so it
  // goes back even when the update throws.
  private void __execute(final SharedSQLiteStatement _shared, final Object... _args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _shared.acquire();
    for (int _i = 0; _i < _args.length; _i++) {
      __bind(_stmt, _i + 1, _args[_i]);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }

  // Both the cursor and the query are let go in finally, so a caller must not touch the query
  // after this returns.
  private List<ChatListDetails> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Strings bind as text and null as NULL. Any other value is cast to Number and bound as a long,
  // so a Double loses its fraction and a non-Number throws ClassCastException.
  private static void __bind(final SupportSQLiteProgram _program, final int _index, final Object _value) {
    if (_value == null) {
      _program.bindNull(_index);
    } else if (_value instanceof String) {
      _program.bindString(_index, (String) _value);
    } else {
      _program.bindLong(_index, ((Number) _value).longValue());
    }
  }

  private static List<ChatListDetails> __entityCursorConverter(final Cursor cursor) {
    // getColumnIndex gives -1 for an absent column instead of throwing, which is what lets the
    // eight-column search share this mapper.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(cursor, "username");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "lastMessageType");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "lastMessage");
    final int _cursorIndexOfSentOn = CursorUtil.getColumnIndex(cursor, "messageTime");
    final int _cursorIndexOfUnreadCounts = CursorUtil.getColumnIndex(cursor, "unreadCounts");
    final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndex(cursor, "messageType");
    final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndex(cursor, "isOnline");
    final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndex(cursor, "lastSeen");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "messageDeliverStatus");
    final int _cursorIndexOfPinChat = CursorUtil.getColumnIndex(cursor, "isPinned");
    final int _cursorIndexOfMuteChat = CursorUtil.getColumnIndex(cursor, "isMute");
    final List<ChatListDetails> _result = new ArrayList<ChatListDetails>(cursor.getCount());
    while (cursor.moveToNext()) {
      // Nullable fields map both an absent column and SQL NULL to null. The other fields use 0 (or
      // "" for lastMessage) only when the column is absent; a NULL in a present column is read
      // with no check.
      _result.add(new ChatListDetails(
          _cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getLong(_cursorIndexOfUserId),
          _cursorIndexOfUsername == -1 || cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername),
          _cursorIndexOfAvatar == -1 || cursor.isNull(_cursorIndexOfAvatar) ? null : cursor.getString(_cursorIndexOfAvatar),
          _cursorIndexOfFullName == -1 || cursor.isNull(_cursorIndexOfFullName) ? null : cursor.getString(_cursorIndexOfFullName),
          _cursorIndexOfType == -1 ? 0 : cursor.getInt(_cursorIndexOfType),
          _cursorIndexOfMessage == -1 ? "" : cursor.getString(_cursorIndexOfMessage),
          _cursorIndexOfSentOn == -1 ? 0 : cursor.getLong(_cursorIndexOfSentOn),
          _cursorIndexOfUnreadCounts == -1 ? 0 : cursor.getInt(_cursorIndexOfUnreadCounts),
          _cursorIndexOfIsGroup == -1 ? 0 : cursor.getInt(_cursorIndexOfIsGroup),
          _cursorIndexOfLastIndex == -1 ? 0 : cursor.getLong(_cursorIndexOfLastIndex),
          _cursorIndexOfIsOnline == -1 ? 0 : cursor.getInt(_cursorIndexOfIsOnline),
          _cursorIndexOfLastSeen == -1 || cursor.isNull(_cursorIndexOfLastSeen) ? null : cursor.getLong(_cursorIndexOfLastSeen),
          _cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getInt(_cursorIndexOfStatus),
          _cursorIndexOfPinChat == -1 || cursor.isNull(_cursorIndexOfPinChat) ? null : cursor.getInt(_cursorIndexOfPinChat),
          _cursorIndexOfMuteChat == -1 || cursor.isNull(_cursorIndexOfMuteChat) ? null : cursor.getInt(_cursorIndexOfMuteChat)));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
