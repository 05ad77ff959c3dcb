/*
 * Each write runs inside a database transaction through CoroutinesRoom.execute. Each read wraps
 * one query in a LiveData that the invalidation tracker re-runs whenever its table changes. The
 * insert and update statements for user_settings share __bindSettings, so their column lists must
 * keep one order. __firstRow and RowReader let both entity reads share the cursor handling, while
 * __readUserDetails and __s map columns by name.
 */
package uk.co.brinorio.eonnet.userprofile.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access object for user_details and user_settings, written in the form Room's compiler
 * gives. Each LiveData read gives the first row, or null when the table is empty.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDao_Impl implements UserProfileDao {
  // There are seventeen assignments, in the same order as the insert's column list, so
  // __bindSettings fills indices 1 to 17 for either statement and the WHERE key becomes index 18.
  private static final String SETTINGS_COLUMNS = "`fullName` = ?,`userName` = ?,`aboutMe` = ?,`gender` = ?,`relationshipStatus` = ?,`education` = ?,`profession` = ?,`hobbies` = ?,`email` = ?,`contactNo` = ?,`address` = ?,`country` = ?,`state` = ?,`city` = ?,`pinCode` = ?,`follow` = ?,`contact` = ?";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDetails> __insertionAdapterOfUserDetails;

  private final EntityInsertionAdapter<UserSettings> __insertionAdapterOfUserSettings;

  private final EntityDeletionOrUpdateAdapter<UserSettings> __updateAdapterOfUserSettings;

  public UserProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetails = new EntityInsertionAdapter<UserDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing primary key overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `user_details` (`fullName`,`userName`,`labelOne`,`labelTwo`,`labelThree`,`postCount`,`clubCount`,`followerCount`,`followingCount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetails value) {
        stmt.bindString(1, value.getFullName());
        stmt.bindString(2, value.getUserName());
        stmt.bindString(3, value.getLabelOne());
        stmt.bindString(4, value.getLabelTwo());
        stmt.bindString(5, value.getLabelThree());
        stmt.bindLong(6, value.getPostCount());
        stmt.bindLong(7, value.getClubCount());
        stmt.bindLong(8, value.getFollowerCount());
        stmt.bindLong(9, value.getFollowingCount());
      }
    };
    this.__insertionAdapterOfUserSettings = new EntityInsertionAdapter<UserSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_settings` (`fullName`,`userName`,`aboutMe`,`gender`,`relationshipStatus`,`education`,`profession`,`hobbies`,`email`,`contactNo`,`address`,`country`,`state`,`city`,`pinCode`,`follow`,`contact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettings value) {
        __bindSettings(stmt, value);
      }
    };
    this.__updateAdapterOfUserSettings = new EntityDeletionOrUpdateAdapter<UserSettings>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by the value's own userName, bound again at index 18, so userName
        // itself is rewritten with the same text.
        return "UPDATE OR REPLACE `user_settings` SET " + SETTINGS_COLUMNS + " WHERE `userName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSettings value) {
        __bindSettings(stmt, value);
        stmt.bindString(18, value.getUserName());
      }
    };
  }

  // Binds in the column order of SETTINGS_COLUMNS and of the insert: contactNo, follow and contact
  // go in as integers, the rest as text.
  private static void __bindSettings(final SupportSQLiteStatement stmt, final UserSettings value) {
    stmt.bindString(1, value.getFullName());
    stmt.bindString(2, value.getUserName());
    stmt.bindString(3, value.getAboutMe());
    stmt.bindString(4, value.getGender());
    stmt.bindString(5, value.getRelationshipStatus());
    stmt.bindString(6, value.getEducation());
    stmt.bindString(7, value.getProfession());
    stmt.bindString(8, value.getHobbies());
    stmt.bindString(9, value.getEmail());
    stmt.bindLong(10, value.getContactNo());
    stmt.bindString(11, value.getAddress());
    stmt.bindString(12, value.getCountry());
    stmt.bindString(13, value.getState());
    stmt.bindString(14, value.getCity());
    stmt.bindString(15, value.getPinCode());
    stmt.bindLong(16, value.getFollow());
    stmt.bindLong(17, value.getContact());
  }

  @Override
  public LiveData<UserDetails> getUserDetails(final String username) {
    // LIKE follows SQLite's pattern rules: it ignores ASCII case and treats % and _ in username as
    // wildcards, so "ann%" matches both "Anna" and "annie". Only the first matching row reaches
    // the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from user_details where userName like ?", 1);
    _statement.bindString(1, username);
    return __firstRow(_statement, "user_details", new RowReader<UserDetails>() {
      @Override
      public UserDetails read(Cursor c) {
        return __readUserDetails(c);
      }
    });
  }

  @Override
  public LiveData<UserDetails> getUserDetails() {
    // With no filter, the LiveData carries whichever row SQLite returns first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from user_details ", 0);
    return __firstRow(_statement, "user_details", new RowReader<UserDetails>() {
      @Override
      public UserDetails read(Cursor c) {
        return __readUserDetails(c);
      }
    });
  }

  @Override
  public LiveData<UserSettings> getUserSettings() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from user_settings ", 0);
    return __firstRow(_statement, "user_settings", new RowReader<UserSettings>() {
      @Override
      public UserSettings read(Cursor c) {
        // Columns are looked up by name, so the table's column order does not matter; a missing
        // column throws from getColumnIndexOrThrow.
        return new UserSettings(__s(c, "fullName"), __s(c, "userName"), __s(c, "aboutMe"),
            __s(c, "gender"), __s(c, "relationshipStatus"), __s(c, "education"),
            __s(c, "profession"), __s(c, "hobbies"), __s(c, "email"),
            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "contactNo")), __s(c, "address"),
            __s(c, "country"), __s(c, "state"), __s(c, "city"), __s(c, "pinCode"),
            c.getInt(CursorUtil.getColumnIndexOrThrow(c, "follow")),
            c.getInt(CursorUtil.getColumnIndexOrThrow(c, "contact")));
      }
    });
  }

  @Override
  public Object insert(final UserDetails userDetails, final Continuation<? super Long> $completion) {
    return __insert(__insertionAdapterOfUserDetails, userDetails, $completion);
  }

  @Override
  public Object insert(final UserSettings userSettings, final Continuation<? super Long> $completion) {
    return __insert(__insertionAdapterOfUserSettings, userSettings, $completion);
  }

  @Override
  public Object updateUserSettings(final UserSettings userSettings, final Continuation<? super Unit> $completion) {
    // The true runs the callable in a transaction context. The returned Object is the usual
    // suspend-function result: either the value or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is dropped. A settings value that matches no row leaves the
          // table as it was and still returns Unit.
          __updateAdapterOfUserSettings.handle(userSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ending without setTransactionSuccessful, as after an exception, rolls the write back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  private <T> Object __insert(final EntityInsertionAdapter<T> _adapter, final T _entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's rowid from the executed insert.
          final Long _result = _adapter.insertAndReturnId(_entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Turns the current cursor row into one entity, letting __firstRow serve both tables.
  private interface RowReader<T> {
    T read(Cursor c);
  }

  private <T> LiveData<T> __firstRow(final RoomSQLiteQuery _statement, final String _table, final RowReader<T> _reader) {
    // Naming the table subscribes the LiveData to that table's invalidations, so each write to it
    // re-runs call and pushes the fresh first row. The false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {_table}, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields null, which observers receive as the value.
          return _cursor.moveToFirst() ? _reader.read(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every re-run, so it goes back to Room's pool only when this
        // callable is collected.
        _statement.release();
      }
    });
  }

  private static UserDetails __readUserDetails(final Cursor c) {
    return new UserDetails(__s(c, "fullName"), __s(c, "userName"), __s(c, "labelOne"),
        __s(c, "labelTwo"), __s(c, "labelThree"),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "postCount")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "clubCount")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "followerCount")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "followingCount")));
  }

  // Reads the named column as text; every string field of both entities goes through here.
  private static String __s(final Cursor c, final String _column) {
    return c.getString(CursorUtil.getColumnIndexOrThrow(c, _column));
  }

  // There are no type converters, since every field is a plain string or number. The database
  // class registers this list for UserProfileDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
