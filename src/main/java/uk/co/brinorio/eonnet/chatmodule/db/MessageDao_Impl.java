/*
 * Keeps chat messages in the SQLite table usermessage_table through Room and maps each row to and
 * from a MessageDetails of 24 columns. The constructor prepares one insert adapter and six
 * reusable update or delete statements, all bound to the shared __db. Each write binds its
 * arguments, runs inside a transaction and hands its pooled statement back in a finally block.
 * Each read binds its arguments into a pooled RoomSQLiteQuery. It then either runs the query at
 * once on the calling thread and returns a list, or hands it to a LiveData, DataSource.Factory or
 * PagingSource that reruns it when the table changes. All readers build rows the same way,
 * decoding the repliedMessage and storyInfo text columns through one shared ConvertersList.
 */
package uk.co.brinorio.eonnet.chatmodule.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.model.RepliedMessageInfo;
import uk.co.brinorio.eonnet.chatmodule.model.StoryInfo;
import uk.co.brinorio.eonnet.socialmodule.post.utils.ConvertersList;

/**
 * Silences unchecked-generic and deprecation warnings for the whole class, which uses the older
 * DataSource paging API next to the newer PagingSource one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database handle shared by every statement, query and transaction in this class; all the
  // prepared statements below are tied to it, so it must be the same instance the table lives in.
  private final RoomDatabase __db;

  // Turns one MessageDetails, or each element of a list, into a row by filling the 24 placeholders
  // of its insert statement from the object's getters.
  private final EntityInsertionAdapter<MessageDetails> __insertionAdapterOfMessageDetails;

  // Reusable compiled statement that moves a pair's messages from seenStatus 0 to 1; acquire and
  // release pair up in setMessageDeliveredStatus.
  private final SharedSQLiteStatement __preparedStmtOfSetMessageDeliveredStatus;

  // Reusable statement that moves a pair's messages from seenStatus 0 or 1 up to 2; used only by
  // setMessageSeenStatus.
  private final SharedSQLiteStatement __preparedStmtOfSetMessageSeenStatus;

  // Reusable statement writing any messageStatus value onto a single messageId; used only by
  // setMessageDeleteStatus.
  private final SharedSQLiteStatement __preparedStmtOfSetMessageDeleteStatus;

  // Reusable statement that overwrites messageInternalStoragePath for one messageId; used only by
  // updateMessageInternalMediaPath.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageInternalMediaPath;

  // Reusable statement that removes one row by messageId; used only by deleteMessage.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  // Reusable statement that removes every row where the given id is either sender or receiver;
  // used only by clearChat.
  private final SharedSQLiteStatement __preparedStmtOfClearChat;

  // One converter instance serves both directions. On insert it turns the replied-message and
  // story objects into text, and on every read it turns that text back into objects, so changing
  // its formats affects rows already stored.
  private final ConvertersList __convertersList = new ConvertersList();

  // Only creates the adapter and statement wrappers here; none of them touch the database until a
  // method first acquires or uses them.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageDetails = new EntityInsertionAdapter<MessageDetails>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing row on a primary or unique
        // key replaces that row instead of failing. The 24 column names here must stay in the same
        // order as the bind calls below, because placeholders are filled by position, 1 through
        // 24.
        return "INSERT OR REPLACE INTO `usermessage_table` (`messageId`,`fromId`,`toId`,`sentOn`,`receivedOn`,`seenOn`,`seenStatus`,`isReplied`,`repliedMessage`,`isStoryReplied`,`message`,`type`,`url`,`thumbnail`,`mediaLength`,`lastIndex`,`username`,`dayChanged`,`storyInfo`,`messageStatus`,`isForwarded`,`forwardCount`,`fullName`,`messageInternalStoragePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDetails value) {
        // Placeholder numbers follow the column list of the insert query exactly; for example
        // placeholder 9 is repliedMessage and 24 is messageInternalStoragePath, so adding a column
        // means renumbering every later bind.
        stmt.bindLong(1, value.getMessageId());
        stmt.bindLong(2, value.getFromId());
        stmt.bindLong(3, value.getToId());
        stmt.bindLong(4, value.getSentOn());
        stmt.bindLong(5, value.getReceivedOn());
        stmt.bindLong(6, value.getSeenOn());
        stmt.bindLong(7, value.getSeenStatus());
        // The flag columns isReplied, isStoryReplied and isForwarded are read as int on this side
        // and stored as whole numbers, not as booleans.
        stmt.bindLong(8, value.isReplied());
        final String _tmp;
        // The replied-message object is stored as text made by the shared converter; the string is
        // produced once so the null test and the bind use the same value.
        _tmp = __convertersList.repliedMessagetoString(value.getRepliedMessage());
        // A null from the converter becomes SQL NULL instead of an empty string, and the readers
        // below map a NULL column back to a null string before converting.
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        stmt.bindLong(10, value.isStoryReplied());
        // Every nullable text field follows the same rule: a Java null binds SQL NULL, anything
        // else binds the string as it is.
        if (value.getMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMessage());
        }
        stmt.bindLong(12, value.getType());
        if (value.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrl());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbnail());
        }
        if (value.getMediaLength() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMediaLength());
        }
        // lastIndex is bound as a 64-bit long, while dayChanged, messageStatus and forwardCount
        // are bound from values the readers later fetch with getInt.
        stmt.bindLong(16, value.getLastIndex());
        if (value.getUsername() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUsername());
        }
        stmt.bindLong(18, value.getDayChanged());
        final String _tmp_1;
        // Story details go through a separate converter method but follow the same null-to-NULL
        // rule as the replied-message column.
        _tmp_1 = __convertersList.storyMsgInfoToString(value.getStoryInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        stmt.bindLong(20, value.getMessageStatus());
        stmt.bindLong(21, value.isForwarded());
        stmt.bindLong(22, value.getForwardCount());
        if (value.getFullName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFullName());
        }
        // The last placeholder holds the local file path, which updateMessageInternalMediaPath can
        // later change without rewriting the rest of the row.
        if (value.getMessageInternalStoragePath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMessageInternalStoragePath());
        }
      }
    };
    // Placeholder 1 is the sender and placeholder 2 the receiver, so only messages going in that
    // one direction are touched.
    this.__preparedStmtOfSetMessageDeliveredStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at 0 change, so a message already at 1 or 2 never drops back. For
        // example, rows with seenStatus 0, 1 and 2 from 7 to 3 become 1, 1 and 2.
        final String _query = "Update usermessage_table set seenStatus=1 where (fromId =? and toId =?) and (seenStatus=0)";
        return _query;
      }
    };
    this.__preparedStmtOfSetMessageSeenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows at 0 or 1 jump straight to 2, so a message can skip the delivered step. Rows
        // already at 2 are left out of the WHERE clause, and the update count stays accurate.
        final String _query = "Update usermessage_table set seenStatus=2 where (fromId =? and toId =?) and (seenStatus=0 OR seenStatus= 1)";
        return _query;
      }
    };
    this.__preparedStmtOfSetMessageDeleteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new status comes first and the row id second, which is why setMessageDeleteStatus
        // binds msgStatus to index 1.
        final String _query = "Update usermessage_table set messageStatus=? where messageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageInternalMediaPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding NULL to the first placeholder clears the stored path, because the column is
        // simply set to whatever is bound.
        final String _query = "Update usermessage_table set messageInternalStoragePath =? where messageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by messageId alone, so a missing id deletes nothing and raises no error.
        final String _query = "Delete from usermessage_table where messageId =?";
        return _query;
      }
    };
    this.__preparedStmtOfClearChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same id is bound twice, so every message sent by or sent to that id is removed,
        // across all conversations that id takes part in.
        final String _query = "Delete from usermessage_table where fromId =? or toId =?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so a failure partway through rolls back every row
  // of the batch; an empty list commits a transaction that changes nothing.
  @Override
  public void insertMessageInDb(final List<MessageDetails> messageDetails) {
    // Room guard checked before any work, so a misuse fails before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful and end must stay in this order; if insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the changes back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageDetails.insert(messageDetails);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, whether it is
      // committed or rolled back.
      __db.endTransaction();
    }
  }

  // Single-row form of insertMessageInDb, with the same replace-on-conflict rule and its own
  // transaction around one insert.
  @Override
  public void insertMessage(final MessageDetails messageDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageDetails.insert(messageDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks as delivered (seenStatus 1) every message sent from userId to friendId that is still at
  // 0. The statement is acquired and bound before the transaction starts and released only after
  // it ends.
  @Override
  public void setMessageDeliveredStatus(final long userId, final Long friendId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must be given back with release;
    // otherwise later calls would have to compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageDeliveredStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null friendId binds NULL; since toId = NULL is never true in SQLite, no row is updated in
    // that case.
    if (friendId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, friendId);
    }
    // The update runs inside its own transaction so Room's change tracking sees a finished write
    // and observers of usermessage_table rerun.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside finally, so the statement returns for reuse even
      // when the update throws.
      __preparedStmtOfSetMessageDeliveredStatus.release(_stmt);
    }
  }

  // Marks as seen (seenStatus 2) every message from userId to friendId that is at 0 or 1. It uses
  // the same acquire, bind, transaction and release order as the delivered update.
  @Override
  public void setMessageSeenStatus(final long userId, final Long friendId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageSeenStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // As in the delivered update, a null friendId matches no rows, so the call does nothing.
    if (friendId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, friendId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMessageSeenStatus.release(_stmt);
    }
  }

  // Writes msgStatus into messageStatus for one message; any int is accepted as it is, and the row
  // is not removed.
  @Override
  public void setMessageDeleteStatus(final long messageId, final int msgStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageDeleteStatus.acquire();
    int _argIndex = 1;
    // Argument order here is the reverse of the method's parameters: status goes to placeholder 1
    // and messageId to placeholder 2, matching the SQL.
    _stmt.bindLong(_argIndex, msgStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMessageDeleteStatus
          .release(_stmt);
    }
  }

  // Stores or replaces the local file path of one message's media without touching any other
  // column.
  @Override
  public void updateMessageInternalMediaPath(final long messageId, final String mediaPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageInternalMediaPath.acquire();
    int _argIndex = 1;
    // A null mediaPath binds NULL and so clears the stored path instead of leaving it unchanged.
    if (mediaPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageInternalMediaPath.release(_stmt);
    }
  }

  // Removes a single row by id; the same transaction and release rules as the updates above apply.
  @Override
  public void deleteMessage(final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  // Removes every message where userId is sender or receiver. This covers all of that id's
  // conversations, not only one pair.
  @Override
  public void clearChat(final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearChat.acquire();
    int _argIndex = 1;
    // The same userId fills both placeholders, one for the fromId test and one for the toId test.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearChat.release(_stmt);
    }
  }

  // Returns a LiveData list of every message between fromId and toId in both directions, highest
  // messageId first, recomputed whenever usermessage_table changes.
  @Override
  public LiveData<List<MessageDetails>> getUserChatMessageLists(final long fromId,
      final Long toId) {
    final String _sql = "Select * from usermessage_table where (fromId =? AND toId =?) OR (fromId =? AND toId =?)  order by messageId desc";
    // Takes a pooled query with room for four arguments. Because the LiveData may rerun the query
    // many times, it is released only in finalize and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Arguments go in as (fromId, toId, toId, fromId). For example 5 and 9 bind (5, 9, 9, 5),
    // which matches rows sent 5 to 9 and rows sent 9 to 5.
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 2;
    // A null toId binds NULL into both middle slots; neither half of the OR can then match, so the
    // list is empty.
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    _argIndex = 3;
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, fromId);
    // The invalidation tracker watches usermessage_table and reruns call on a background thread
    // after each committed change. The false flag runs each read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"usermessage_table"}, false, new Callable<List<MessageDetails>>() {
      @Override
      public List<MessageDetails> call() throws Exception {
        // Runs the bound query; the false and null arguments mean no cancellation signal and no
        // copy of the cursor into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and reused for every row. A
          // missing column throws here, before any row is built.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfSentOn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentOn");
          final int _cursorIndexOfReceivedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedOn");
          final int _cursorIndexOfSeenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "seenOn");
          final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
          final int _cursorIndexOfIsReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isReplied");
          final int _cursorIndexOfRepliedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "repliedMessage");
          final int _cursorIndexOfIsStoryReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isStoryReplied");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastIndex");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDayChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "dayChanged");
          final int _cursorIndexOfStoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "storyInfo");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
          final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "isForwarded");
          final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardCount");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfMessageInternalStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "messageInternalStoragePath");
          // The list is sized to the row count, so reading it does not regrow the array.
          final List<MessageDetails> _result = new ArrayList<MessageDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDetails _item;
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpFromId;
            _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
            final long _tmpToId;
            _tmpToId = _cursor.getLong(_cursorIndexOfToId);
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
            final RepliedMessageInfo _tmpRepliedMessage;
            final String _tmp;
            // The NULL check comes before getString so that a stored NULL reaches the converter as
            // a Java null, the same value the insert side bound NULL for.
            if (_cursor.isNull(_cursorIndexOfRepliedMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRepliedMessage);
            }
            // The converter rebuilds the replied-message object from its stored text; what it
            // returns for null is decided inside ConvertersList.
            _tmpRepliedMessage = __convertersList.repliedMessageObject(_tmp);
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
            final long _tmpLastIndex;
            _tmpLastIndex = _cursor.getLong(_cursorIndexOfLastIndex);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpDayChanged;
            _tmpDayChanged = _cursor.getInt(_cursorIndexOfDayChanged);
            final StoryInfo _tmpStoryInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStoryInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStoryInfo);
            }
            // Story text is decoded the same way as the replied-message text, through the shared
            // converter field.
            _tmpStoryInfo = __convertersList.storyInfoObject(_tmp_1);
            final int _tmpMessageStatus;
            _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
            final int _tmpIsForwarded;
            _tmpIsForwarded = _cursor.getInt(_cursorIndexOfIsForwarded);
            final int _tmpForwardCount;
            _tmpForwardCount = _cursor.getInt(_cursorIndexOfForwardCount);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpMessageInternalStoragePath;
            if (_cursor.isNull(_cursorIndexOfMessageInternalStoragePath)) {
              _tmpMessageInternalStoragePath = null;
            } else {
              _tmpMessageInternalStoragePath = _cursor.getString(_cursorIndexOfMessageInternalStoragePath);
            }
            // Arguments are passed by position in the table's column order, so the MessageDetails
            // constructor must keep the same 24-parameter order.
            _item = new MessageDetails(_tmpMessageId,_tmpFromId,_tmpToId,_tmpSentOn,_tmpReceivedOn,_tmpSeenOn,_tmpSeenStatus,_tmpIsReplied,_tmpRepliedMessage,_tmpIsStoryReplied,_tmpMessage,_tmpType,_tmpUrl,_tmpThumbnail,_tmpMediaLength,_tmpLastIndex,_tmpUsername,_tmpDayChanged,_tmpStoryInfo,_tmpMessageStatus,_tmpIsForwarded,_tmpForwardCount,_tmpFullName,_tmpMessageInternalStoragePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so a converter or column error does not leave it open;
          // the pooled query itself stays alive for later reruns.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool only when this Callable object is garbage
      // collected, because the LiveData keeps rerunning it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds a factory for the older paging API over the same two-way conversation query as
  // getUserChatMessageLists, but with primitive ids, so no null case exists.
  @Override
  public DataSource.Factory<Integer, MessageDetails> getUserChatMessage(final long fromId,
      final long toId) {
    final String _sql = "Select * from usermessage_table where (fromId =? AND toId =?) OR (fromId =? AND toId =?)  order by messageId desc";
    // One bound query is created here and shared by every data source the factory makes; it is
    // never released in this class.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 2;
    // Same (fromId, toId, toId, fromId) order as the LiveData version; for 5 and 9 the bound
    // values are 5, 9, 9, 5.
    _statement.bindLong(_argIndex, toId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, fromId);
    // Each call to create returns a new data source, which is how a paged list gets a fresh source
    // after the old one is invalidated.
    return new DataSource.Factory<Integer, MessageDetails>() {
      @Override
      public LimitOffsetDataSource<MessageDetails> create() {
        // The arguments are the database, the query, false for no transaction, true to register
        // the table observer at once, and the table to watch. A change to usermessage_table
        // invalidates the data source.
        return new LimitOffsetDataSource<MessageDetails>(__db, _statement, false, true, "usermessage_table") {
          @Override
          protected List<MessageDetails> convertRows(Cursor cursor) {
            // Gets only the cursor for one page, already limited and offset by the data source; it
            // must turn every row of that page into a MessageDetails.
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(cursor, "fromId");
            final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(cursor, "toId");
            final int _cursorIndexOfSentOn = CursorUtil.getColumnIndexOrThrow(cursor, "sentOn");
            final int _cursorIndexOfReceivedOn = CursorUtil.getColumnIndexOrThrow(cursor, "receivedOn");
            final int _cursorIndexOfSeenOn = CursorUtil.getColumnIndexOrThrow(cursor, "seenOn");
            final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(cursor, "seenStatus");
            final int _cursorIndexOfIsReplied = CursorUtil.getColumnIndexOrThrow(cursor, "isReplied");
            final int _cursorIndexOfRepliedMessage = CursorUtil.getColumnIndexOrThrow(cursor, "repliedMessage");
            final int _cursorIndexOfIsStoryReplied = CursorUtil.getColumnIndexOrThrow(cursor, "isStoryReplied");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(cursor, "mediaLength");
            final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastIndex");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfDayChanged = CursorUtil.getColumnIndexOrThrow(cursor, "dayChanged");
            final int _cursorIndexOfStoryInfo = CursorUtil.getColumnIndexOrThrow(cursor, "storyInfo");
            final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(cursor, "messageStatus");
            final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(cursor, "isForwarded");
            final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(cursor, "forwardCount");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            final int _cursorIndexOfMessageInternalStoragePath = CursorUtil.getColumnIndexOrThrow(cursor, "messageInternalStoragePath");
            final List<MessageDetails> _result = new ArrayList<MessageDetails>(cursor.getCount());
            // The loop starts before the first row, so moveToNext reads from the first row of the
            // page, and an empty page gives an empty list.
            while(cursor.moveToNext()) {
              final MessageDetails _item;
              final long _tmpMessageId;
              _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
              final long _tmpFromId;
              _tmpFromId = cursor.getLong(_cursorIndexOfFromId);
              final long _tmpToId;
              _tmpToId = cursor.getLong(_cursorIndexOfToId);
              final long _tmpSentOn;
              _tmpSentOn = cursor.getLong(_cursorIndexOfSentOn);
              final long _tmpReceivedOn;
              _tmpReceivedOn = cursor.getLong(_cursorIndexOfReceivedOn);
              final long _tmpSeenOn;
              _tmpSeenOn = cursor.getLong(_cursorIndexOfSeenOn);
              final int _tmpSeenStatus;
              _tmpSeenStatus = cursor.getInt(_cursorIndexOfSeenStatus);
              final int _tmpIsReplied;
              _tmpIsReplied = cursor.getInt(_cursorIndexOfIsReplied);
              final RepliedMessageInfo _tmpRepliedMessage;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfRepliedMessage)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfRepliedMessage);
              }
              _tmpRepliedMessage = __convertersList.repliedMessageObject(_tmp);
              final int _tmpIsStoryReplied;
              _tmpIsStoryReplied = cursor.getInt(_cursorIndexOfIsStoryReplied);
              final String _tmpMessage;
              if (cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = cursor.getString(_cursorIndexOfMessage);
              }
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpUrl;
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpThumbnail;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
              }
              final String _tmpMediaLength;
              if (cursor.isNull(_cursorIndexOfMediaLength)) {
                _tmpMediaLength = null;
              } else {
                _tmpMediaLength = cursor.getString(_cursorIndexOfMediaLength);
              }
              final long _tmpLastIndex;
              _tmpLastIndex = cursor.getLong(_cursorIndexOfLastIndex);
              final String _tmpUsername;
              if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              }
              final int _tmpDayChanged;
              _tmpDayChanged = cursor.getInt(_cursorIndexOfDayChanged);
              final StoryInfo _tmpStoryInfo;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfStoryInfo)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfStoryInfo);
              }
              _tmpStoryInfo = __convertersList.storyInfoObject(_tmp_1);
              final int _tmpMessageStatus;
              _tmpMessageStatus = cursor.getInt(_cursorIndexOfMessageStatus);
              final int _tmpIsForwarded;
              _tmpIsForwarded = cursor.getInt(_cursorIndexOfIsForwarded);
              final int _tmpForwardCount;
              _tmpForwardCount = cursor.getInt(_cursorIndexOfForwardCount);
              final String _tmpFullName;
              if (cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = cursor.getString(_cursorIndexOfFullName);
              }
              final String _tmpMessageInternalStoragePath;
              if (cursor.isNull(_cursorIndexOfMessageInternalStoragePath)) {
                _tmpMessageInternalStoragePath = null;
              } else {
                _tmpMessageInternalStoragePath = cursor.getString(_cursorIndexOfMessageInternalStoragePath);
              }
              // Built with the same positional order as the other readers; a column added to the
              // table must be added in every reader in this class.
              _item = new MessageDetails(_tmpMessageId,_tmpFromId,_tmpToId,_tmpSentOn,_tmpReceivedOn,_tmpSeenOn,_tmpSeenStatus,_tmpIsReplied,_tmpRepliedMessage,_tmpIsStoryReplied,_tmpMessage,_tmpType,_tmpUrl,_tmpThumbnail,_tmpMediaLength,_tmpLastIndex,_tmpUsername,_tmpDayChanged,_tmpStoryInfo,_tmpMessageStatus,_tmpIsForwarded,_tmpForwardCount,_tmpFullName,_tmpMessageInternalStoragePath);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same two-way conversation as getUserChatMessageLists, but LIMIT 1 keeps only the row with the
  // highest messageId. The LiveData list therefore holds zero or one element.
  @Override
  public LiveData<List<MessageDetails>> getTopMessage(final long fromId, final Long toId) {
    // Apart from the LIMIT clause, this text matches the conversation query, so the single row
    // kept is the first row of that conversation list.
    final String _sql = "Select * from usermessage_table where (fromId =? AND toId =?) OR (fromId =? AND toId =?) order by messageId desc Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 2;
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    _argIndex = 3;
    // A null toId binds NULL into both inner slots, which leaves the LiveData list empty.
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, fromId);
    // Rerun whenever usermessage_table changes, so an observer sees the newest message after each
    // insert, update or delete in any conversation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"usermessage_table"}, false, new Callable<List<MessageDetails>>() {
      @Override
      public List<MessageDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
          final int _cursorIndexOfSentOn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentOn");
          final int _cursorIndexOfReceivedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedOn");
          final int _cursorIndexOfSeenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "seenOn");
          final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
          final int _cursorIndexOfIsReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isReplied");
          final int _cursorIndexOfRepliedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "repliedMessage");
          final int _cursorIndexOfIsStoryReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isStoryReplied");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
          final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastIndex");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfDayChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "dayChanged");
          final int _cursorIndexOfStoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "storyInfo");
          final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
          final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "isForwarded");
          final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardCount");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfMessageInternalStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "messageInternalStoragePath");
          // With LIMIT 1 the list is created with a capacity of at most one.
          final List<MessageDetails> _result = new ArrayList<MessageDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDetails _item;
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpFromId;
            _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
            final long _tmpToId;
            _tmpToId = _cursor.getLong(_cursorIndexOfToId);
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
            final RepliedMessageInfo _tmpRepliedMessage;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRepliedMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRepliedMessage);
            }
            _tmpRepliedMessage = __convertersList.repliedMessageObject(_tmp);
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
            final long _tmpLastIndex;
            _tmpLastIndex = _cursor.getLong(_cursorIndexOfLastIndex);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpDayChanged;
            _tmpDayChanged = _cursor.getInt(_cursorIndexOfDayChanged);
            final StoryInfo _tmpStoryInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStoryInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStoryInfo);
            }
            _tmpStoryInfo = __convertersList.storyInfoObject(_tmp_1);
            final int _tmpMessageStatus;
            _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
            final int _tmpIsForwarded;
            _tmpIsForwarded = _cursor.getInt(_cursorIndexOfIsForwarded);
            final int _tmpForwardCount;
            _tmpForwardCount = _cursor.getInt(_cursorIndexOfForwardCount);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpMessageInternalStoragePath;
            if (_cursor.isNull(_cursorIndexOfMessageInternalStoragePath)) {
              _tmpMessageInternalStoragePath = null;
            } else {
              _tmpMessageInternalStoragePath = _cursor.getString(_cursorIndexOfMessageInternalStoragePath);
            }
            _item = new MessageDetails(_tmpMessageId,_tmpFromId,_tmpToId,_tmpSentOn,_tmpReceivedOn,_tmpSeenOn,_tmpSeenStatus,_tmpIsReplied,_tmpRepliedMessage,_tmpIsStoryReplied,_tmpMessage,_tmpType,_tmpUrl,_tmpThumbnail,_tmpMediaLength,_tmpLastIndex,_tmpUsername,_tmpDayChanged,_tmpStoryInfo,_tmpMessageStatus,_tmpIsForwarded,_tmpForwardCount,_tmpFullName,_tmpMessageInternalStoragePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is given back only when this Callable is garbage collected, the same as
        // in the full conversation LiveData.
        _statement.release();
      }
    });
  }

  // Runs at once on the calling thread and returns at most one row: the highest-messageId message
  // sent by toId to fromId. It does not look at the other direction.
  @Override
  public List<MessageDetails> getLastMessageOfOther(final long fromId, final Long toId) {
    final String _sql = "Select * from usermessage_table where (fromId =? AND toId =?) order by messageId desc Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The parameters go in swapped: toId fills the fromId placeholder and fromId fills the toId
    // one. For example fromId 5 and toId 9 match rows sent 9 to 5 only.
    int _argIndex = 1;
    // A null toId binds NULL for the sender, so no row matches and an empty list is returned.
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromId);
    // The Room guard is checked before the query runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    // The query runs right here, so calling this method on a thread where blocking is not allowed
    // blocks on disk access.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfSentOn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentOn");
      final int _cursorIndexOfReceivedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedOn");
      final int _cursorIndexOfSeenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "seenOn");
      final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
      final int _cursorIndexOfIsReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isReplied");
      final int _cursorIndexOfRepliedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "repliedMessage");
      final int _cursorIndexOfIsStoryReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isStoryReplied");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastIndex");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfDayChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "dayChanged");
      final int _cursorIndexOfStoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "storyInfo");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "isForwarded");
      final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardCount");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfMessageInternalStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "messageInternalStoragePath");
      // The list holds one entry at most because of LIMIT 1; the caller must handle the empty
      // case.
      final List<MessageDetails> _result = new ArrayList<MessageDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetails _item;
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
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
        final RepliedMessageInfo _tmpRepliedMessage;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRepliedMessage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRepliedMessage);
        }
        _tmpRepliedMessage = __convertersList.repliedMessageObject(_tmp);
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
        final long _tmpLastIndex;
        _tmpLastIndex = _cursor.getLong(_cursorIndexOfLastIndex);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final int _tmpDayChanged;
        _tmpDayChanged = _cursor.getInt(_cursorIndexOfDayChanged);
        final StoryInfo _tmpStoryInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStoryInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStoryInfo);
        }
        _tmpStoryInfo = __convertersList.storyInfoObject(_tmp_1);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final int _tmpIsForwarded;
        _tmpIsForwarded = _cursor.getInt(_cursorIndexOfIsForwarded);
        final int _tmpForwardCount;
        _tmpForwardCount = _cursor.getInt(_cursorIndexOfForwardCount);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpMessageInternalStoragePath;
        if (_cursor.isNull(_cursorIndexOfMessageInternalStoragePath)) {
          _tmpMessageInternalStoragePath = null;
        } else {
          _tmpMessageInternalStoragePath = _cursor.getString(_cursorIndexOfMessageInternalStoragePath);
        }
        _item = new MessageDetails(_tmpMessageId,_tmpFromId,_tmpToId,_tmpSentOn,_tmpReceivedOn,_tmpSeenOn,_tmpSeenStatus,_tmpIsReplied,_tmpRepliedMessage,_tmpIsStoryReplied,_tmpMessage,_tmpType,_tmpUrl,_tmpThumbnail,_tmpMediaLength,_tmpLastIndex,_tmpUsername,_tmpDayChanged,_tmpStoryInfo,_tmpMessageStatus,_tmpIsForwarded,_tmpForwardCount,_tmpFullName,_tmpMessageInternalStoragePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released in finally, because this one-shot query
      // is never reused.
      _statement.release();
    }
  }

  // Searches the message column of all conversations, highest messageId first. The pattern is used
  // exactly as given, with no wildcards added here.
  @Override
  public List<MessageDetails> getSearchChatMessages(final String searchMessages) {
    // SQLite LIKE is case-insensitive for ASCII letters. Only the % and _ characters that the
    // caller puts in match anything, so "hi" matches only the text hi while "%hi%" matches any
    // message containing it.
    final String _sql = "Select * from usermessage_table where message like ? order by messageId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search binds NULL; message LIKE NULL is never true, so the result is empty.
    if (searchMessages == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchMessages);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfSentOn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentOn");
      final int _cursorIndexOfReceivedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedOn");
      final int _cursorIndexOfSeenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "seenOn");
      final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
      final int _cursorIndexOfIsReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isReplied");
      final int _cursorIndexOfRepliedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "repliedMessage");
      final int _cursorIndexOfIsStoryReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isStoryReplied");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastIndex");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfDayChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "dayChanged");
      final int _cursorIndexOfStoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "storyInfo");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "isForwarded");
      final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardCount");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfMessageInternalStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "messageInternalStoragePath");
      // Rows whose message column is NULL can never match LIKE, so media-only rows with no text
      // never appear in the results.
      final List<MessageDetails> _result = new ArrayList<MessageDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetails _item;
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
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
        final RepliedMessageInfo _tmpRepliedMessage;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRepliedMessage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRepliedMessage);
        }
        _tmpRepliedMessage = __convertersList.repliedMessageObject(_tmp);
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
        final long _tmpLastIndex;
        _tmpLastIndex = _cursor.getLong(_cursorIndexOfLastIndex);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final int _tmpDayChanged;
        _tmpDayChanged = _cursor.getInt(_cursorIndexOfDayChanged);
        final StoryInfo _tmpStoryInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStoryInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStoryInfo);
        }
        _tmpStoryInfo = __convertersList.storyInfoObject(_tmp_1);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final int _tmpIsForwarded;
        _tmpIsForwarded = _cursor.getInt(_cursorIndexOfIsForwarded);
        final int _tmpForwardCount;
        _tmpForwardCount = _cursor.getInt(_cursorIndexOfForwardCount);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpMessageInternalStoragePath;
        if (_cursor.isNull(_cursorIndexOfMessageInternalStoragePath)) {
          _tmpMessageInternalStoragePath = null;
        } else {
          _tmpMessageInternalStoragePath = _cursor.getString(_cursorIndexOfMessageInternalStoragePath);
        }
        _item = new MessageDetails(_tmpMessageId,_tmpFromId,_tmpToId,_tmpSentOn,_tmpReceivedOn,_tmpSeenOn,_tmpSeenStatus,_tmpIsReplied,_tmpRepliedMessage,_tmpIsStoryReplied,_tmpMessage,_tmpType,_tmpUrl,_tmpThumbnail,_tmpMediaLength,_tmpLastIndex,_tmpUsername,_tmpDayChanged,_tmpStoryInfo,_tmpMessageStatus,_tmpIsForwarded,_tmpForwardCount,_tmpFullName,_tmpMessageInternalStoragePath);
        _result.add(_item);
      }
      // The list is complete and detached from the cursor by this point, so closing the cursor in
      // finally does not affect it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking, one-shot form of the two-way conversation query, returning every message between the
  // pair at once rather than through LiveData or paging.
  @Override
  public List<MessageDetails> getUserChatMessageList(final long fromId, final long toId) {
    final String _sql = "Select * from usermessage_table where (fromId =? AND toId =?) OR (fromId =? AND toId =?)  order by messageId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Same bind order as the other conversation queries; for 5 and 9 this binds 5, 9, 9, 5.
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, fromId);
    // Runs on the calling thread, so a long conversation is read in full before the method
    // returns.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfSentOn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentOn");
      final int _cursorIndexOfReceivedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedOn");
      final int _cursorIndexOfSeenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "seenOn");
      final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
      final int _cursorIndexOfIsReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isReplied");
      final int _cursorIndexOfRepliedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "repliedMessage");
      final int _cursorIndexOfIsStoryReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isStoryReplied");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastIndex");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfDayChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "dayChanged");
      final int _cursorIndexOfStoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "storyInfo");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "isForwarded");
      final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardCount");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfMessageInternalStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "messageInternalStoragePath");
      final List<MessageDetails> _result = new ArrayList<MessageDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetails _item;
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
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
        final RepliedMessageInfo _tmpRepliedMessage;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRepliedMessage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRepliedMessage);
        }
        _tmpRepliedMessage = __convertersList.repliedMessageObject(_tmp);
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
        final long _tmpLastIndex;
        _tmpLastIndex = _cursor.getLong(_cursorIndexOfLastIndex);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final int _tmpDayChanged;
        _tmpDayChanged = _cursor.getInt(_cursorIndexOfDayChanged);
        final StoryInfo _tmpStoryInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStoryInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStoryInfo);
        }
        _tmpStoryInfo = __convertersList.storyInfoObject(_tmp_1);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final int _tmpIsForwarded;
        _tmpIsForwarded = _cursor.getInt(_cursorIndexOfIsForwarded);
        final int _tmpForwardCount;
        _tmpForwardCount = _cursor.getInt(_cursorIndexOfForwardCount);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpMessageInternalStoragePath;
        if (_cursor.isNull(_cursorIndexOfMessageInternalStoragePath)) {
          _tmpMessageInternalStoragePath = null;
        } else {
          _tmpMessageInternalStoragePath = _cursor.getString(_cursorIndexOfMessageInternalStoragePath);
        }
        _item = new MessageDetails(_tmpMessageId,_tmpFromId,_tmpToId,_tmpSentOn,_tmpReceivedOn,_tmpSeenOn,_tmpSeenStatus,_tmpIsReplied,_tmpRepliedMessage,_tmpIsStoryReplied,_tmpMessage,_tmpType,_tmpUrl,_tmpThumbnail,_tmpMediaLength,_tmpLastIndex,_tmpUsername,_tmpDayChanged,_tmpStoryInfo,_tmpMessageStatus,_tmpIsForwarded,_tmpForwardCount,_tmpFullName,_tmpMessageInternalStoragePath);
        _result.add(_item);
      }
      // Nothing is cached, so each call reads the table again.
      return _result;
    } finally {
      _cursor.close();
      // Released here because this query object is used once; the next call acquires a fresh one
      // from the pool.
      _statement.release();
    }
  }

  // Returns at most one row, the highest-messageId message of either a one-to-one chat or a group.
  // isGroup picks which rule the SQL applies.
  @Override
  public List<MessageDetails> getLastMessageOfChat(final long fromId, final Long toId,
      final int isGroup) {
    // CASE compares the first argument with 0. With 0 the two-way pair test is used; any other
    // value, such as 1 or 2, falls to the else branch, which keeps every row addressed to toId
    // from any sender.
    final String _sql = "Select * from usermessage_table where case ? when 0 then ((fromId =? AND toId =?) OR (fromId =? AND toId =?)) else (toId =?) end order by messageId desc Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // isGroup fills the first placeholder because the CASE value is read before the conditions it
    // chooses between.
    _statement.bindLong(_argIndex, isGroup);
    _argIndex = 2;
    // Slots 2 to 5 hold the pair test in (fromId, toId, toId, fromId) order, and slot 6 holds toId
    // for the group test. For example (5, 9, 0) binds 0, 5, 9, 9, 5, 9.
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 3;
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    _argIndex = 4;
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 6;
    // A null toId binds NULL in all three toId slots, so neither branch can match and the result
    // is empty.
    if (toId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfSentOn = CursorUtil.getColumnIndexOrThrow(_cursor, "sentOn");
      final int _cursorIndexOfReceivedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedOn");
      final int _cursorIndexOfSeenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "seenOn");
      final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "seenStatus");
      final int _cursorIndexOfIsReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isReplied");
      final int _cursorIndexOfRepliedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "repliedMessage");
      final int _cursorIndexOfIsStoryReplied = CursorUtil.getColumnIndexOrThrow(_cursor, "isStoryReplied");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLength");
      final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastIndex");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfDayChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "dayChanged");
      final int _cursorIndexOfStoryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "storyInfo");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "isForwarded");
      final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardCount");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfMessageInternalStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "messageInternalStoragePath");
      final List<MessageDetails> _result = new ArrayList<MessageDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetails _item;
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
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
        final RepliedMessageInfo _tmpRepliedMessage;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRepliedMessage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRepliedMessage);
        }
        _tmpRepliedMessage = __convertersList.repliedMessageObject(_tmp);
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
        final long _tmpLastIndex;
        _tmpLastIndex = _cursor.getLong(_cursorIndexOfLastIndex);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final int _tmpDayChanged;
        _tmpDayChanged = _cursor.getInt(_cursorIndexOfDayChanged);
        final StoryInfo _tmpStoryInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStoryInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStoryInfo);
        }
        _tmpStoryInfo = __convertersList.storyInfoObject(_tmp_1);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        final int _tmpIsForwarded;
        _tmpIsForwarded = _cursor.getInt(_cursorIndexOfIsForwarded);
        final int _tmpForwardCount;
        _tmpForwardCount = _cursor.getInt(_cursorIndexOfForwardCount);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpMessageInternalStoragePath;
        if (_cursor.isNull(_cursorIndexOfMessageInternalStoragePath)) {
          _tmpMessageInternalStoragePath = null;
        } else {
          _tmpMessageInternalStoragePath = _cursor.getString(_cursorIndexOfMessageInternalStoragePath);
        }
        _item = new MessageDetails(_tmpMessageId,_tmpFromId,_tmpToId,_tmpSentOn,_tmpReceivedOn,_tmpSeenOn,_tmpSeenStatus,_tmpIsReplied,_tmpRepliedMessage,_tmpIsStoryReplied,_tmpMessage,_tmpType,_tmpUrl,_tmpThumbnail,_tmpMediaLength,_tmpLastIndex,_tmpUsername,_tmpDayChanged,_tmpStoryInfo,_tmpMessageStatus,_tmpIsForwarded,_tmpForwardCount,_tmpFullName,_tmpMessageInternalStoragePath);
        _result.add(_item);
      }
      // With LIMIT 1 an empty list means the chat has no stored message.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // PagingSource form of the CASE query: isGroup 0 pages through both directions of a pair, and
  // any other value pages through every message addressed to toId, highest messageId first.
  @Override
  public PagingSource<Integer, MessageDetails> getUserChatMessageByPaging(final long fromId,
      final long toId, final int isGroup) {
    // Same CASE query as getLastMessageOfChat but without LIMIT; the paging source adds its own
    // limit and offset for each page.
    final String _sql = "Select * from usermessage_table where case ? when 0 then ((fromId =? AND toId =?) OR (fromId =? AND toId =?)) else (toId =?) end order by messageId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The same six-slot order as getLastMessageOfChat; for example (5, 42, 1) binds 1, 5, 42, 42,
    // 5, 42 and then keeps only toId = 42.
    _statement.bindLong(_argIndex, isGroup);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, toId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, toId);
    // The paging source is tied to usermessage_table, so any change to that table invalidates it,
    // and the pager must ask this method for a new one.
    return new LimitOffsetPagingSource<MessageDetails>(_statement, __db, "usermessage_table") {
      @Override
      protected List<MessageDetails> convertRows(Cursor cursor) {
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
        final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(cursor, "fromId");
        final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(cursor, "toId");
        final int _cursorIndexOfSentOn = CursorUtil.getColumnIndexOrThrow(cursor, "sentOn");
        final int _cursorIndexOfReceivedOn = CursorUtil.getColumnIndexOrThrow(cursor, "receivedOn");
        final int _cursorIndexOfSeenOn = CursorUtil.getColumnIndexOrThrow(cursor, "seenOn");
        final int _cursorIndexOfSeenStatus = CursorUtil.getColumnIndexOrThrow(cursor, "seenStatus");
        final int _cursorIndexOfIsReplied = CursorUtil.getColumnIndexOrThrow(cursor, "isReplied");
        final int _cursorIndexOfRepliedMessage = CursorUtil.getColumnIndexOrThrow(cursor, "repliedMessage");
        final int _cursorIndexOfIsStoryReplied = CursorUtil.getColumnIndexOrThrow(cursor, "isStoryReplied");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
        final int _cursorIndexOfMediaLength = CursorUtil.getColumnIndexOrThrow(cursor, "mediaLength");
        final int _cursorIndexOfLastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastIndex");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfDayChanged = CursorUtil.getColumnIndexOrThrow(cursor, "dayChanged");
        final int _cursorIndexOfStoryInfo = CursorUtil.getColumnIndexOrThrow(cursor, "storyInfo");
        final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(cursor, "messageStatus");
        final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(cursor, "isForwarded");
        final int _cursorIndexOfForwardCount = CursorUtil.getColumnIndexOrThrow(cursor, "forwardCount");
        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
        final int _cursorIndexOfMessageInternalStoragePath = CursorUtil.getColumnIndexOrThrow(cursor, "messageInternalStoragePath");
        final List<MessageDetails> _result = new ArrayList<MessageDetails>(cursor.getCount());
        // Each page's rows are read in the query's descending messageId order, so page 0 holds the
        // newest messages.
        while(cursor.moveToNext()) {
          final MessageDetails _item;
          final long _tmpMessageId;
          _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
          final long _tmpFromId;
          _tmpFromId = cursor.getLong(_cursorIndexOfFromId);
          final long _tmpToId;
          _tmpToId = cursor.getLong(_cursorIndexOfToId);
          final long _tmpSentOn;
          _tmpSentOn = cursor.getLong(_cursorIndexOfSentOn);
          final long _tmpReceivedOn;
          _tmpReceivedOn = cursor.getLong(_cursorIndexOfReceivedOn);
          final long _tmpSeenOn;
          _tmpSeenOn = cursor.getLong(_cursorIndexOfSeenOn);
          final int _tmpSeenStatus;
          _tmpSeenStatus = cursor.getInt(_cursorIndexOfSeenStatus);
          final int _tmpIsReplied;
          _tmpIsReplied = cursor.getInt(_cursorIndexOfIsReplied);
          final RepliedMessageInfo _tmpRepliedMessage;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfRepliedMessage)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfRepliedMessage);
          }
          _tmpRepliedMessage = __convertersList.repliedMessageObject(_tmp);
          final int _tmpIsStoryReplied;
          _tmpIsStoryReplied = cursor.getInt(_cursorIndexOfIsStoryReplied);
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final String _tmpUrl;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpThumbnail;
          if (cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
          }
          final String _tmpMediaLength;
          if (cursor.isNull(_cursorIndexOfMediaLength)) {
            _tmpMediaLength = null;
          } else {
            _tmpMediaLength = cursor.getString(_cursorIndexOfMediaLength);
          }
          final long _tmpLastIndex;
          _tmpLastIndex = cursor.getLong(_cursorIndexOfLastIndex);
          final String _tmpUsername;
          if (cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = cursor.getString(_cursorIndexOfUsername);
          }
          final int _tmpDayChanged;
          _tmpDayChanged = cursor.getInt(_cursorIndexOfDayChanged);
          final StoryInfo _tmpStoryInfo;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfStoryInfo)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfStoryInfo);
          }
          _tmpStoryInfo = __convertersList.storyInfoObject(_tmp_1);
          final int _tmpMessageStatus;
          _tmpMessageStatus = cursor.getInt(_cursorIndexOfMessageStatus);
          final int _tmpIsForwarded;
          _tmpIsForwarded = cursor.getInt(_cursorIndexOfIsForwarded);
          final int _tmpForwardCount;
          _tmpForwardCount = cursor.getInt(_cursorIndexOfForwardCount);
          final String _tmpFullName;
          if (cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = cursor.getString(_cursorIndexOfFullName);
          }
          final String _tmpMessageInternalStoragePath;
          if (cursor.isNull(_cursorIndexOfMessageInternalStoragePath)) {
            _tmpMessageInternalStoragePath = null;
          } else {
            _tmpMessageInternalStoragePath = cursor.getString(_cursorIndexOfMessageInternalStoragePath);
          }
          _item = new MessageDetails(_tmpMessageId,_tmpFromId,_tmpToId,_tmpSentOn,_tmpReceivedOn,_tmpSeenOn,_tmpSeenStatus,_tmpIsReplied,_tmpRepliedMessage,_tmpIsStoryReplied,_tmpMessage,_tmpType,_tmpUrl,_tmpThumbnail,_tmpMediaLength,_tmpLastIndex,_tmpUsername,_tmpDayChanged,_tmpStoryInfo,_tmpMessageStatus,_tmpIsForwarded,_tmpForwardCount,_tmpFullName,_tmpMessageInternalStoragePath);
          _result.add(_item);
        }
        // Returns this page's rows only; the paging source works out the next and previous keys
        // from the page offset.
        return _result;
      }
    };
  }

  // The empty list means no converter has to be supplied from outside: ConvertersList is created
  // directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
