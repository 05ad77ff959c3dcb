/*
 * Keeps UploadMessageDetails rows in upload_message_table through Room and exposes four
 * operations: insert a row, delete rows by work id, set a message's work id, and watch the rows of
 * one conversation as LiveData. UUID work ids are stored as strings, and ConvertersList converts
 * them in both directions on writes and reads. Each write first asserts that no suspending
 * transaction is open, then runs in its own transaction. The two shared update statements are
 * acquired, bound, executed and released, in that order, and released even when execution fails.
 */
package uk.co.brinorio.eonnet.chatmodule.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails;
import uk.co.brinorio.eonnet.socialmodule.post.utils.ConvertersList;

public final class UploadingMessageDao_Impl implements UploadingMessageDao {
  /**
   * The database that every statement and query here runs against and that supplies their
   * transactions.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 20 placeholders of the insert from one UploadMessageDetails and executes it.
   */
  private final EntityInsertionAdapter<UploadMessageDetails> __insertionAdapterOfUploadMessageDetails;

  /**
   * A shared statement: acquire hands out a reusable statement that must be released after use, so
   * it is prepared once and not on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileUploadServiceId;

  /**
   * Used for the workManageId column only: UUID to string when binding, string to UUID when
   * reading rows.
   */
  private final ConvertersList __convertersList = new ConvertersList();

  public UploadingMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadMessageDetails = new EntityInsertionAdapter<UploadMessageDetails>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception. nullif(?, 0)
        // stores an id of 0 as NULL; any other id, say 42, is stored as given.
        return "INSERT OR ABORT INTO `upload_message_table` (`messageId`,`fromId`,`toId`,`sentOn`,`receivedOn`,`seenOn`,`seenStatus`,`isReplied`,`isStoryReplied`,`message`,`type`,`url`,`thumbnail`,`mediaLength`,`username`,`dayChanged`,`workManageId`,`notificationId`,`messageString`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadMessageDetails value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        stmt.bindLong(2, value.getFromId());
        if (value.getToId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getToId());
        }
        stmt.bindLong(4, value.getSentOn());
        stmt.bindLong(5, value.getReceivedOn());
        stmt.bindLong(6, value.getSeenOn());
        stmt.bindLong(7, value.getSeenStatus());
        stmt.bindLong(8, value.isReplied());
        stmt.bindLong(9, value.isStoryReplied());
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        stmt.bindLong(11, value.getType());
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnail());
        }
        if (value.getMediaLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaLength());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUsername());
        }
        stmt.bindLong(16, value.getDayChanged());
        final String _tmp;
        // The UUID is turned into text before binding; if the converter returns null, the column
        // gets NULL.
        _tmp = __convertersList.uuidToString(value.getWorkManageId());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        stmt.bindLong(18, value.getNotificationId());
        if (value.getMessageString() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMessageString());
        }
        // Bound last because id is the final column, the one wrapped in nullif, so 0 here becomes
        // NULL.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, a comparison with NULL is never true, so a null work id that converts to null
        // deletes no rows.
        final String _query = "Delete from upload_message_table where workManageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileUploadServiceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose messageId matches get the new workManageId. A null messageId binds NULL and
        // so matches no row.
        final String _query = "Update upload_message_table set workManageId =? where messageId =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UploadMessageDetails uploadMessageDetails) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadMessageDetails.insert(uploadMessageDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UUID workerId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and, in the finally block, released only after
    // endTransaction. This returns it to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __convertersList.uuidToString(workerId);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but not used, so deleting
      // nothing is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateFileUploadServiceId(final String messageId, final UUID id) {
    // Parameter 1 is the new work id and parameter 2 is the messageId, matching the order of the
    // placeholders in the update.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileUploadServiceId.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __convertersList.uuidToString(id);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileUploadServiceId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UploadMessageDetails>> getMessageList(final long fromUserId, final Long toUserId,
      final int isGroup) {
    final String _sql = "Select * from upload_message_table where case ? when 0 then ((fromId =? AND toId =?) OR (fromId =? AND toId =?)) else (toId =?) end order by messageId";
    // Six placeholders, bound in order: isGroup, from, to, to, from, to. The two directions repeat
    // the user ids, so each value is bound twice or three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isGroup);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 3;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toUserId);
    }
    _argIndex = 4;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toUserId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 6;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toUserId);
    }
    // Room reruns the callable each time upload_message_table is marked changed, so observers get
    // a new list after inserts, deletes or updates through this database. The false flag means the
    // query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"upload_message_table"}, false, new Callable<List<UploadMessageDetails>>() {
      @Override
      public List<UploadMessageDetails> call() throws Exception {
        // The cursor is closed in the finally block even if reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. If a named column is absent,
          // getColumnIndexOrThrow throws instead of reading the wrong data.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfSentOn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentOn");
          final int _cursorIndexOfReceivedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedOn");
          final int _cursorIndexOfSeenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "seenOn");
          final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
          final int _cursorIndexOfIsReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isReplied");
          final int _cursorIndexOfIsStoryReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isStoryReplied");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDayChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "dayChanged");
          final int _cursorIndexOfWorkManageId = CursorUtil.getColumnIndexOrThrow(_cursor, "workManageId");
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfMessageString = CursorUtil.getColumnIndexOrThrow(_cursor, "messageString");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The cursor's row count sizes the list up front; zero rows give an empty list, not
          // null.
          final List<UploadMessageDetails> _result = new ArrayList<UploadMessageDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UploadMessageDetails _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpFromId;
            // fromId is a primitive long, so a NULL in that column would be read as 0 instead of
            // null.
            _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
            final Long _tmpToId;
            if (_cursor.isNull(_cursorIndexOfToId)) {
              _tmpToId = null;
            } else {
              _tmpToId = _cursor.getLong(_cursorIndexOfToId);
            }
            final long _tmpSentOn;
            _tmpSentOn = _cursor.getLong(_cursorIndexOfSentOn);
            final long _tmpReceivedOn;
            _tmpReceivedOn = _cursor.getLong(_cursorIndexOfReceivedOn);
            final long _tmpSeenOn;
            _tmpSeenOn = _cursor.getLong(_cursorIndexOfSeenOn);
            final int _tmpSeenStatus;
            _tmpSeenStatus = _cursor.getInt(_cursorIndexOfSeenStatus);
            final int _tmpIsReplied;
            _tmpIsReplied = _cursor.getInt(_cursorIndexOfIsReplied);
            final int _tmpIsStoryReplied;
            _tmpIsStoryReplied = _cursor.getInt(_cursorIndexOfIsStoryReplied);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpMediaLength;
            if (_cursor.isNull(_cursorIndexOfMediaLength)) {
              _tmpMediaLength = null;
            } else {
              _tmpMediaLength = _cursor.getString(_cursorIndexOfMediaLength);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpDayChanged;
            _tmpDayChanged = _cursor.getInt(_cursorIndexOfDayChanged);
            final UUID _tmpWorkManageId;
            final String _tmp;
            // A NULL column is passed to the converter as a null string; the UUID the item gets is
            // whatever stringToUUid returns for null.
            if (_cursor.isNull(_cursorIndexOfWorkManageId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWorkManageId);
            }
            _tmpWorkManageId = __convertersList.stringToUUid(_tmp);
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final String _tmpMessageString;
            if (_cursor.isNull(_cursorIndexOfMessageString)) {
              _tmpMessageString = null;
            } else {
              _tmpMessageString = _cursor.getString(_cursorIndexOfMessageString);
            }
            // The constructor takes every column except id, so id is set separately on the next
            // line.
            _item = new UploadMessageDetails(_tmpMessageId,_tmpFromId,_tmpToId,_tmpSentOn,_tmpReceivedOn,_tmpSeenOn,_tmpSeenStatus,_tmpIsReplied,_tmpIsStoryReplied,_tmpMessage,_tmpType,_tmpUrl,_tmpThumbnail,_tmpMediaLength,_tmpUsername,_tmpDayChanged,_tmpWorkManageId,_tmpNotificationId,_tmpMessageString);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object is reused on every rerun, so it is released only when the callable
        // is finalized, not after each call.
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no converters registered elsewhere; the one converter it uses is
   * the ConvertersList field it creates itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
