/*
 * Maps StoryUserNew entities to and from the story_user table. Insert, update and delete go
 * through statement adapters, each call in its own transaction; insert and update share one binder
 * for the seven columns. Reads run SELECT * and rebuild entities through one cursor converter,
 * either once on the calling thread or as LiveData that reruns the query whenever story_user
 * changes. The story list column is turned to and from text by this object's own ConvertersList.
 */
package uk.co.brinorio.eonnet.socialmodule.story.db;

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

import uk.co.brinorio.eonnet.socialmodule.post.utils.ConvertersList;
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew;

/**
 * Room access object for story_user, written in the form Room's compiler gives. The story list of
 * each user is stored as JSON text through ConvertersList.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDAO_Impl implements StoryDAO {
  private final RoomDatabase __db;

  // INSERT OR IGNORE means a row that clashes with an existing key or unique constraint is
  // skipped, and the stored row is left unchanged.
  private final EntityInsertionAdapter<StoryUserNew> __insertionAdapterOfStoryUserNew;

  private final EntityDeletionOrUpdateAdapter<StoryUserNew> __deletionAdapterOfStoryUserNew;

  // Rewrites all seven columns of the row whose userId matches. OR ABORT makes a constraint clash
  // fail the statement instead of skipping it.
  private final EntityDeletionOrUpdateAdapter<StoryUserNew> __updateAdapterOfStoryUserNew;

  // One compiled DELETE statement, shared across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStories;

  private final ConvertersList __convertersList = new ConvertersList();

  public StoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryUserNew = new EntityInsertionAdapter<StoryUserNew>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `story_user` (`userId`,`username`,`userIndex`,`avatar`,`fullName`,`storyDataList`,`seenCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryUserNew value) {
        __bindEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfStoryUserNew = new EntityDeletionOrUpdateAdapter<StoryUserNew>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `story_user` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryUserNew value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__updateAdapterOfStoryUserNew = new EntityDeletionOrUpdateAdapter<StoryUserNew>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `story_user` SET `userId` = ?,`username` = ?,`userIndex` = ?,`avatar` = ?,`fullName` = ?,`storyDataList` = ?,`seenCount` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryUserNew value) {
        __bindEntity(stmt, value);
        stmt.bindLong(8, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAllStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM story_user";
      }
    };
  }

  // Bind positions follow the column order of the INSERT and UPDATE queries, 1 userId through 7
  // seenCount. Nullable text fields are bound as SQL NULL, and a null story list stays NULL
  // instead of being converted.
  private void __bindEntity(final SupportSQLiteStatement stmt, final StoryUserNew value) {
    stmt.bindLong(1, value.getUserId());
    if (value.getUsername() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUsername());
    }
    stmt.bindLong(3, value.getUserIndex());
    if (value.getAvatar() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getAvatar());
    }
    if (value.getFullName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getFullName());
    }
    if (value.getStoryDataList() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, __convertersList.fromStoryItemListToString(value.getStoryDataList()));
    }
    stmt.bindLong(7, value.getSeenCount());
  }

  @Override
  public void insertAll(final List<StoryUserNew> storyUserList) {
    // Refuses to run this blocking call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if one insert throws, none of the rows is
      // committed. Rows skipped by IGNORE do not count as failures.
      __insertionAdapterOfStoryUserNew.insert(storyUserList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final StoryUserNew storyUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryUserNew.insert(storyUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StoryUserNew storyUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only userId is bound, so the other fields of the passed entity play no part; if no row
      // matches, nothing is deleted.
      __deletionAdapterOfStoryUserNew.handle(storyUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StoryUserNew storyUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStoryUserNew.handle(storyUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the shared statement goes back for reuse even when
      // the delete throws.
      __preparedStmtOfDeleteAllStories.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StoryUserNew>> getAllStories() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM story_user", 0);
    // The false argument runs each query outside a transaction. The callable runs again each time
    // story_user is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"story_user"}, false, new Callable<List<StoryUserNew>>() {
      @Override
      public List<StoryUserNew> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __entityCursorConverter(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The acquired query must stay alive for as many reruns as the LiveData makes, so it goes
      // back to Room's pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<StoryUserNew> getAllStoriesList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM story_user", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up each column by name and throws if one is missing, then builds one entity per row into
  // a list sized to the row count. A row whose storyDataList is NULL yields an entity with a null
  // list, not an empty one.
  private List<StoryUserNew> __entityCursorConverter(final Cursor cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
    final int _cursorIndexOfUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userIndex");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
    final int _cursorIndexOfStoryDataList = CursorUtil.getColumnIndexOrThrow(cursor, "storyDataList");
    final int _cursorIndexOfSeenCount = CursorUtil.getColumnIndexOrThrow(cursor, "seenCount");
    final List<StoryUserNew> _result = new ArrayList<StoryUserNew>(cursor.getCount());
    while (cursor.moveToNext()) {
      _result.add(new StoryUserNew(cursor.getLong(_cursorIndexOfUserId),
          cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername),
          cursor.getLong(_cursorIndexOfUserIndex),
          cursor.isNull(_cursorIndexOfAvatar) ? null : cursor.getString(_cursorIndexOfAvatar),
          cursor.isNull(_cursorIndexOfFullName) ? null : cursor.getString(_cursorIndexOfFullName),
          cursor.isNull(_cursorIndexOfStoryDataList) ? null : __convertersList.fromStringToStoryItemList(cursor.getString(_cursorIndexOfStoryDataList)),
          cursor.getInt(_cursorIndexOfSeenCount)));
    }
    return _result;
  }

  // No converters are declared through Room for this DAO, since ConvertersList is created and
  // called directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
