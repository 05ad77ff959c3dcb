/*
 * Reads and writes the cloud_upload_files table, one row per upload keyed by its worker's UUID,
 * with status text, a progress percent and the upload request. Writes suspend the caller and run
 * in a transaction through CoroutinesRoom.execute. The two LiveData queries re-run whenever Room's
 * invalidation tracker sees the table change, so each write here refreshes their observers. The
 * four single-row updates go through __execute, which binds String arguments as text and the rest
 * as longs.
 */
package uk.co.brinorio.eonnet.cloudmodule.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile;
import uk.co.brinorio.eonnet.socialmodule.post.utils.ConvertersList;

/**
 * Room access object for cloud_upload_files, written in the form Room's compiler gives. Worker ids
 * and the upload request are stored as text through ConvertersList.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudUploadDao_Impl implements CloudUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CloudUploadFile> __insertionAdapterOfCloudUploadFile;

  // Each shared statement compiles its SQL once and is reused; every acquire must be matched by a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePercent;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // This class's own converter instance, used for each UUID and request conversion.
  private final ConvertersList __convertersList = new ConvertersList();

  public CloudUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudUploadFile = new EntityInsertionAdapter<CloudUploadFile>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the stored row is replaced instead of the insert failing, so inserting
        // the same upload again overwrites it.
        return "INSERT OR REPLACE INTO `cloud_upload_files` (`status`,`cloudAddFileParam`,`statusPercent`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudUploadFile value) {
        // Values bind in the column order of the query above: status, request text, percent, then
        // the worker id as text.
        stmt.bindString(1, value.getStatus());
        stmt.bindString(2, __convertersList.CloudAddFileToString(value.getCloudAddFileParam()));
        stmt.bindLong(3, value.getPercentUploaded());
        stmt.bindString(4, __convertersList.uuidToString(value.getUploadWorkerId()));
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Update cloud_upload_files set id=? where id=?";
      }
    };
    this.__preparedStmtOfUpdatePercent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Update cloud_upload_files set statusPercent=? where id=?";
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Update cloud_upload_files set status=? where id=?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from cloud_upload_files where id=?";
      }
    };
  }

  @Override
  public Object insert(final CloudUploadFile cloudUploadFile, final Continuation<? super Unit> $completion) {
    // true marks a transactional write, which Room runs off the caller's thread on its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally commits only if setTransactionSuccessful ran, so an insert
        // that throws leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCloudUploadFile.insert(cloudUploadFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<CloudUploadFile>> getActiveUploads() {
    // Statuses are compared as exact text, so callers must use these spellings; any other status
    // is left out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from cloud_upload_files where status in ('Waiting','Uploading','Failed')", 0);
    // The query runs when the LiveData becomes active and again after each change to
    // cloud_upload_files; false means outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cloud_upload_files"}, false, new Callable<List<CloudUploadFile>>() {
      @Override
      public List<CloudUploadFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCloudAddFileParam = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudAddFileParam");
          final int _cursorIndexOfPercentUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "statusPercent");
          final int _cursorIndexOfUploadWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count; no matching rows give an empty list rather than null.
          final List<CloudUploadFile> _result = new ArrayList<CloudUploadFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new CloudUploadFile(_cursor.getString(_cursorIndexOfStatus),
                __convertersList.CloudAddFileObject(_cursor.getString(_cursorIndexOfCloudAddFileParam)),
                _cursor.getInt(_cursorIndexOfPercentUploaded),
                __convertersList.stringToUUid(_cursor.getString(_cursorIndexOfUploadWorkerId))));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is kept for every re-run and released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Boolean> isUploadPending() {
    // Failed rows do not count here, unlike getActiveUploads; Exists yields 1 or 0 in the single
    // result column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select Exists (Select 1 from cloud_upload_files where status in ('Waiting', 'Uploading'))", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"cloud_upload_files"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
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
  public Object updateId(final UUID id, final UUID workerId, final Continuation<? super Unit> $completion) {
    // Argument order follows the SQL: the new workerId fills set id=?, and the old id fills where
    // id=?.
    return __execute(__preparedStmtOfUpdateId, $completion, __convertersList.uuidToString(workerId), __convertersList.uuidToString(id));
  }

  @Override
  public Object updatePercent(final int percent, final UUID workerId, final Continuation<? super Unit> $completion) {
    // Example: percent 40 with worker w sets statusPercent to 40 on the row whose id is w as text;
    // with no such row nothing changes.
    return __execute(__preparedStmtOfUpdatePercent, $completion, percent, __convertersList.uuidToString(workerId));
  }

  @Override
  public Object isUploading(final String status, final Continuation<? super Boolean> $completion) {
    // Unlike the LiveData queries, this one-shot statement is released in the finally right after
    // it is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select Exists (Select 1 from cloud_upload_files where status =?)", 1);
    _statement.bindString(1, status);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final String status, final UUID workerId, final Continuation<? super Unit> $completion) {
    return __execute(__preparedStmtOfUpdateStatus, $completion, status, __convertersList.uuidToString(workerId));
  }

  @Override
  public Object delete(final UUID workerId, final Continuation<? super Unit> $completion) {
    return __execute(__preparedStmtOfDelete, $completion, __convertersList.uuidToString(workerId));
  }

  // Arguments bind to the ? placeholders in the order given, starting at index 1.
  private Object __execute(final SharedSQLiteStatement _shared, final Continuation<? super Unit> $completion,
      final Object... _args) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The release in the finally returns the statement for the next caller even when the
        // update throws.
        final SupportSQLiteStatement _stmt = _shared.acquire();
        for (int _i = 0; _i < _args.length; _i++) {
          // Strings bind as text; anything else must be a Number and binds as a long, so percent
          // 40 becomes 40L.
          if (_args[_i] instanceof String) {
            _stmt.bindString(_i + 1, (String) _args[_i]);
          } else {
            _stmt.bindLong(_i + 1, ((Number) _args[_i]).longValue());
          }
        }
        // Only the update runs in the transaction; it commits when executeUpdateDelete returns
        // without throwing.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _shared.release(_stmt);
        }
      }
    }, $completion);
  }

  // No converters come from the database, since this class creates its own ConvertersList.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
