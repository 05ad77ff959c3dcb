package uk.co.brinorio.eonnet.searchmodule.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uk.co.brinorio.eonnet.searchmodule.model.Search;

/**
 * Room access object for the search table, written in the form Room's compiler gives. The
 * suspending calls run on Room's query executor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDAO_Impl implements SearchDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Search> __insertionAdapterOfSearch;

  private final EntityDeletionOrUpdateAdapter<Search> __deletionAdapterOfSearch;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearch;

  public SearchDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearch = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search` (`id`,`search_text`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSearchText());
      }
    };
    this.__deletionAdapterOfSearch = new EntityDeletionOrUpdateAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE search SET search_text=? WHERE id=?";
      }
    };
    this.__preparedStmtOfDeleteSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM search WHERE search_text=?";
      }
    };
  }

  @Override
  public Object insert(final Search search, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearch.insert(search);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Search search, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSearch.handle(search);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final long newId, final String searchText,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        if (searchText == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, searchText);
        }
        _stmt.bindLong(2, newId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSearch(final String searchText, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearch.acquire();
        if (searchText == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, searchText);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSearch.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public long getLastID() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(id), 0) FROM search", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Search>> getGetRecentSearches() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search ORDER BY id DESC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"search"}, false, new Callable<List<Search>>() {
      @Override
      public List<Search> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
          final List<Search> _result = new ArrayList<Search>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Search(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfSearchText)));
          }
          return _result;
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
  public Object check(final String searchText, final Continuation<? super Boolean> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM search WHERE search_text=?)", 1);
    if (searchText == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, searchText);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
