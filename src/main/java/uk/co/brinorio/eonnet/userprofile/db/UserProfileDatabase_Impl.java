/*
 * Room drives the database through the open delegate. It creates both tables on first open and
 * drops them when asked. On every open it starts the invalidation tracker that the DAO's LiveData
 * reads listen to. userDatabaseDao hands out one lazily built UserProfileDao_Impl per database.
 */
package uk.co.brinorio.eonnet.userprofile.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database class for "userSettings.db", written in the form Room's compiler gives. The schema
 * below is what the UserSettings and UserDetails entities describe.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDatabase_Impl extends UserProfileDatabase {
  private volatile UserProfileDao _userProfileDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    return new RoomOpenDelegate(1, "5d36d68d287bf758dcc1ab372ff9c248", "5d36d68d287bf758dcc1ab372ff9c248") {
      @Override
      public void createAllTables(SQLiteConnection connection) {
        // user_settings is keyed on userName and user_details on fullName, so the DAO's INSERT OR
        // REPLACE overwrites a details row sharing a fullName, even one with a different userName.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_settings` (`fullName` TEXT NOT NULL, `userName` TEXT NOT NULL, `aboutMe` TEXT NOT NULL, `gender` TEXT NOT NULL, `relationshipStatus` TEXT NOT NULL, `education` TEXT NOT NULL, `profession` TEXT NOT NULL, `hobbies` TEXT NOT NULL, `email` TEXT NOT NULL, `contactNo` INTEGER NOT NULL, `address` TEXT NOT NULL, `country` TEXT NOT NULL, `state` TEXT NOT NULL, `city` TEXT NOT NULL, `pinCode` TEXT NOT NULL, `follow` INTEGER NOT NULL, `contact` INTEGER NOT NULL, PRIMARY KEY(`userName`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_details` (`fullName` TEXT NOT NULL, `userName` TEXT NOT NULL, `labelOne` TEXT NOT NULL, `labelTwo` TEXT NOT NULL, `labelThree` TEXT NOT NULL, `postCount` INTEGER NOT NULL, `clubCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, PRIMARY KEY(`fullName`))");
      }

      @Override
      public void dropAllTables(SQLiteConnection connection) {
        // IF EXISTS keeps the drop from failing when a table was never created.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_details`");
      }

      @Override
      public void onCreate(SQLiteConnection connection) {
      }

      @Override
      public void onOpen(SQLiteConnection connection) {
        // Starts table tracking on this connection, so that writes notify the DAO's LiveData.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Accepts the opened schema as valid without querying the connection.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables or views. The two names tracked
    // here are the ones the DAO passes to createLiveData.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_settings", "user_details");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of both tables while keeping the schema.
    super.performClear(false, "user_settings", "user_details");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserProfileDao userDatabaseDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists. The second
    // check inside the lock stops two threads that both saw null from building two instances.
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized (this) {
        if (_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }
}
