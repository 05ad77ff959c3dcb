/*
 * Keeps Category rows in Room. The constructor builds the insert, update and delete-all statements
 * once, and the read methods pass their queries to two helpers: one runs a query once, the other
 * wraps it in LiveData. Each write checks it is not inside a suspending transaction, then runs in
 * a transaction of its own that commits only if setTransactionSuccessful is reached. Every read
 * turns rows into Category objects through the one cursor converter.
 */
package uk.co.brinorio.eonnet.socialmodule.post.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import uk.co.brinorio.eonnet.socialmodule.post.model.Category;

/**
 * Room access object for the Category table, written in the form Room's compiler gives. The pin
 * flag is stored in isFeatured as 1 or 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a Category whose CId already exists overwrites that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `Category` (`name`,`CId`,`isFeatured`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getPinFlag() ? 1 : 0);
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement; the row is found by CId, so a
        // Category whose id matches no row changes nothing.
        return "UPDATE OR ABORT `Category` SET `name` = ?,`CId` = ?,`isFeatured` = ? WHERE `CId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getPinFlag() ? 1 : 0);
        // The fourth placeholder is the WHERE key, so the id is bound both as the new CId and as
        // the row to find.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CATEGORY";
      }
    };
  }

  @Override
  public void insertAll(final List<Category> categoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: an exception on any element skips
      // setTransactionSuccessful, so endTransaction rolls back every row of the call.
      __insertionAdapterOfCategory.insert(categoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Category category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back for reuse only after the transaction ends, whether or not
      // the delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Category> getPinCategoriesList(final boolean pFlag) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from CATEGORY WHERE isFeatured = ?", 1);
    // true is bound as 1 and false as 0, the same encoding the writes use, so pFlag true returns
    // the pinned categories.
    _statement.bindLong(1, pFlag ? 1 : 0);
    return __query(_statement);
  }

  @Override
  public LiveData<List<Category>> getPinCategories(final boolean pFlag) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from CATEGORY WHERE isFeatured = ?", 1);
    _statement.bindLong(1, pFlag ? 1 : 0);
    return __liveQuery(_statement);
  }

  @Override
  public List<Category> getCategories() {
    return __query(RoomSQLiteQuery.acquire("select * from CATEGORY", 0));
  }

  @Override
  public LiveData<List<Category>> getCategoryList() {
    return __liveQuery(RoomSQLiteQuery.acquire("select * from CATEGORY", 0));
  }

  @Override
  public void updatePinCategories(final boolean pFlag, final List<Long> cList) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id after isFeatured. For cList [4, 7, 9] the SQL ends in IN
    // (?,?,?), pFlag binds to index 1 and the ids to 2, 3 and 4.
    final StringBuilder _stringBuilder = new StringBuilder("update Category SET isFeatured = ? WHERE CId IN (");
    for (int _i = 0; _i < cList.size(); _i++) {
      _stringBuilder.append(_i == 0 ? "?" : ",?");
    }
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    _stmt.bindLong(1, pFlag ? 1 : 0);
    int _argIndex = 2;
    for (Long _item : cList) {
      _stmt.bindLong(_argIndex++, _item);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the query once on the calling thread; the finally block closes the cursor and releases
  // the statement even when conversion throws.
  private List<Category> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private LiveData<List<Category>> __liveQuery(final RoomSQLiteQuery _statement) {
    // The LiveData runs the Callable while it is active and again whenever a write invalidates the
    // Category table, so getPinCategories and getCategoryList follow inserts, updates and deletes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Category"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityCursorConverter(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every rerun, so it is released only when this Callable is
        // finalized, not after each query.
        _statement.release();
      }
    });
  }

  // Looks each column index up by name once, then reads rows in cursor order; any nonzero
  // isFeatured becomes true.
  private static List<Category> __entityCursorConverter(final Cursor cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "CId");
    final int _cursorIndexOfPinFlag = CursorUtil.getColumnIndexOrThrow(cursor, "isFeatured");
    final List<Category> _result = new ArrayList<Category>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(new Category(cursor.getString(_cursorIndexOfName), cursor.getLong(_cursorIndexOfId),
          cursor.getInt(_cursorIndexOfPinFlag) != 0));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
