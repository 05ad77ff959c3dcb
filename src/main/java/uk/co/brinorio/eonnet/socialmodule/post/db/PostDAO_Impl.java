/*
 * Stores PostDetails rows in the post_table SQLite table through a RoomDatabase and reads them
 * back as an observable list, a plain list or a paged source. Each write method asserts it is not
 * inside a suspending transaction, opens a transaction, runs a prepared adapter statement, marks
 * the transaction successful and ends it in a finally block, so an exception skips the success
 * mark and rolls the work back. Each read runs a Select * query and maps every cursor row to a
 * PostDetails, finding columns by name. User details, url and thumbnail lists, channel lists and
 * repost info are stored as text and converted back through the one shared ConvertersList. The
 * column lists in the write statements, the bind indexes and the constructor argument order in the
 * three row mappers must all stay in the same order.
 */
package uk.co.brinorio.eonnet.socialmodule.post.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uk.co.brinorio.eonnet.socialmodule.post.model.ChannelData;
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails;
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo;
import uk.co.brinorio.eonnet.socialmodule.post.model.UserDetails;
import uk.co.brinorio.eonnet.socialmodule.post.utils.ConvertersList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDAO_Impl implements PostDAO {
  // Database used by every adapter, every transaction and every query here; all adapters and
  // statements are built against it in the constructor.
  private final RoomDatabase __db;

  // Insert adapter used only by insert(); its statement uses OR ABORT, so a constraint conflict
  // throws instead of overwriting.
  private final EntityInsertionAdapter<PostDetails> __insertionAdapterOfPostDetails;

  // Insert adapter used only by insertall(); it binds exactly like the one above, but its
  // statement uses OR REPLACE, so a conflicting row is replaced.
  private final EntityInsertionAdapter<PostDetails> __insertionAdapterOfPostDetails_1;

  // Delete adapter used by delete(); it matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<PostDetails> __deletionAdapterOfPostDetails;

  // Update adapter used by update(); it rewrites every column of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<PostDetails> __updateAdapterOfPostDetails;

  // Shared statement that clears the whole table. It is acquired and released around each
  // deleteAllposts call so one compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllposts;

  // Converter instance shared by every bind method and all three row mappers. It turns structured
  // fields into text for storage and back again. It is created by a field initializer, so it
  // exists before the constructor body builds the adapters that use it.
  private final ConvertersList convertersList = new ConvertersList();

  // Builds the four adapters and the shared delete-all statement up front. Their SQL is compiled
  // lazily by the library and reused across calls, so this constructor does no database work
  // itself.
  public PostDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostDetails = new EntityInsertionAdapter<PostDetails>(__db) {
      @Override
      public String createQuery() {
        // The 24 column names and the 24 placeholders are positional: placeholder n receives
        // whatever bind index n sets below. Adding a column means adding it here, in bind, and in
        // each row mapper, in the same position. OR ABORT makes a conflicting insert fail with an
        // exception and leaves earlier statements of the transaction untouched until the caller's
        // transaction ends.
        return "INSERT OR ABORT INTO `post_table` (`id`,`userDetails`,`ownerPostId`,`type`,`caption`,`background`,`category`,`url`,`thumbnail`,`fileSize`,`privacy`,`createdOn`,`likeCounts`,`commentCounts`,`isLiked`,`isDefault`,`channel`,`isCollection`,`isRepost`,`repostInfo`,`shareUrl`,`fontId`,`fontSize`,`currentPlayingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostDetails value) {
        // Index 1 is the id. It is bound as a plain long, so a post with id 0 is stored with id 0
        // and is not given a new one.
        stmt.bindLong(1, value.getId());
        // The converter may return null. In that case the column gets SQL NULL instead of a
        // string, and on read a NULL is handed back to userDetailsObject as null.
        final String _tmp = convertersList.UserDetailstoString(value.getUserDetails());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Owner post id and type are primitives, so they are always bound and never NULL.
        stmt.bindLong(3, value.getOwnerPostId());
        stmt.bindLong(4, value.getType());
        // Caption, background and category are optional text. Each one is checked for null first
        // so that a missing value becomes SQL NULL; passing null to bindString would throw.
        if (value.getCaption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaption());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackground());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        // The url list is flattened to one text value by fromArrayListStatus. On read,
        // fromStringStatus turns it back into a list, so the two converters must stay inverses of
        // each other.
        final String _tmp_1 = convertersList.fromArrayListStatus(value.getUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Thumbnail uses the same list-to-text converter as url, and on read the same reverse
        // converter.
        final String _tmp_2 = convertersList.fromArrayListStatus(value.getThumbnail());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // File size is held as a string, not a number, so it is bound with bindString when
        // present.
        if (value.getFileSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileSize());
        }
        if (value.getPrivacy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrivacy());
        }
        // Creation time, like count and comment count are longs bound directly. The mappers read
        // them back with getLong, so values keep their full 64-bit range.
        stmt.bindLong(12, value.getCreatedOn());
        stmt.bindLong(13, value.getLikeCounts());
        stmt.bindLong(14, value.getCommentCounts());
        // Booleans are stored as integers, 1 for true and 0 for false. The mappers treat any
        // nonzero value as true, so a stored 2 would also read back as true.
        final int _tmp_3 = value.isLiked() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.isDefault() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        // The channel list is stored as a single text value. On read, channelInfoListObject
        // rebuilds it from that text.
        final String _tmp_5 = convertersList.channelInfoListObjectToString(value.getChannel());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final int _tmp_6 = value.isCollection() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7 = value.isRepost() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        // Repost info is stored as text and read back through repostInfoObject. A null from the
        // converter is stored as SQL NULL.
        final String _tmp_8 = convertersList.repostInfoObjectToString(value.getRepostInfo());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShareUrl());
        }
        // Font id is a primitive int and is always bound; font size below is a nullable Float.
        stmt.bindLong(22, value.getFontId());
        if (value.getFontSize() == null) {
          stmt.bindNull(23);
        } else {
          // A Float font size is widened to double for binding, for example 14.5f binds as 14.5.
          // The mappers narrow it back with getFloat, and a NULL column yields a null Float.
          stmt.bindDouble(23, value.getFontSize());
        }
        // The last placeholder, index 24, matches the last column name, currentPlayingPosition.
        stmt.bindLong(24, value.getCurrentPlayingPosition());
      }
    };
    this.__insertionAdapterOfPostDetails_1 = new EntityInsertionAdapter<PostDetails>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts with the new one and then inserts it.
        // Re-inserting a post with an id already present overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `post_table` (`id`,`userDetails`,`ownerPostId`,`type`,`caption`,`background`,`category`,`url`,`thumbnail`,`fileSize`,`privacy`,`createdOn`,`likeCounts`,`commentCounts`,`isLiked`,`isDefault`,`channel`,`isCollection`,`isRepost`,`repostInfo`,`shareUrl`,`fontId`,`fontSize`,`currentPlayingPosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostDetails value) {
        // The bind order is identical to the OR ABORT adapter above, field for field. A change to
        // one bind method must be copied to both insert adapters and to the update adapter.
        stmt.bindLong(1, value.getId());
        final String _tmp = convertersList.UserDetailstoString(value.getUserDetails());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getOwnerPostId());
        stmt.bindLong(4, value.getType());
        if (value.getCaption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaption());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackground());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        final String _tmp_1 = convertersList.fromArrayListStatus(value.getUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = convertersList.fromArrayListStatus(value.getThumbnail());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileSize());
        }
        if (value.getPrivacy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrivacy());
        }
        stmt.bindLong(12, value.getCreatedOn());
        stmt.bindLong(13, value.getLikeCounts());
        stmt.bindLong(14, value.getCommentCounts());
        final int _tmp_3 = value.isLiked() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.isDefault() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final String _tmp_5 = convertersList.channelInfoListObjectToString(value.getChannel());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final int _tmp_6 = value.isCollection() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7 = value.isRepost() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final String _tmp_8 = convertersList.repostInfoObjectToString(value.getRepostInfo());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShareUrl());
        }
        stmt.bindLong(22, value.getFontId());
        if (value.getFontSize() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getFontSize());
        }
        stmt.bindLong(24, value.getCurrentPlayingPosition());
      }
    };
    this.__deletionAdapterOfPostDetails = new EntityDeletionOrUpdateAdapter<PostDetails>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in the delete. If no row has that id, nothing is removed and no
        // error is raised.
        return "DELETE FROM `post_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostDetails value) {
        // All other fields of the passed post are ignored; only getId is read.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPostDetails = new EntityDeletionOrUpdateAdapter<PostDetails>(__db) {
      @Override
      public String createQuery() {
        // There are 25 placeholders: 24 for the SET list in column order and a final one for the
        // WHERE id. If no row matches, the update changes nothing and does not throw.
        return "UPDATE OR ABORT `post_table` SET `id` = ?,`userDetails` = ?,`ownerPostId` = ?,`type` = ?,`caption` = ?,`background` = ?,`category` = ?,`url` = ?,`thumbnail` = ?,`fileSize` = ?,`privacy` = ?,`createdOn` = ?,`likeCounts` = ?,`commentCounts` = ?,`isLiked` = ?,`isDefault` = ?,`channel` = ?,`isCollection` = ?,`isRepost` = ?,`repostInfo` = ?,`shareUrl` = ?,`fontId` = ?,`fontSize` = ?,`currentPlayingPosition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostDetails value) {
        // Index 1 sets the id column itself. Both it and the WHERE value at index 25 come from
        // getId, so the id is written back unchanged and the row never moves to another id.
        stmt.bindLong(1, value.getId());
        final String _tmp = convertersList.UserDetailstoString(value.getUserDetails());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getOwnerPostId());
        stmt.bindLong(4, value.getType());
        if (value.getCaption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaption());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackground());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategory());
        }
        final String _tmp_1 = convertersList.fromArrayListStatus(value.getUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = convertersList.fromArrayListStatus(value.getThumbnail());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileSize());
        }
        if (value.getPrivacy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrivacy());
        }
        stmt.bindLong(12, value.getCreatedOn());
        stmt.bindLong(13, value.getLikeCounts());
        stmt.bindLong(14, value.getCommentCounts());
        final int _tmp_3 = value.isLiked() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.isDefault() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final String _tmp_5 = convertersList.channelInfoListObjectToString(value.getChannel());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final int _tmp_6 = value.isCollection() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7 = value.isRepost() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final String _tmp_8 = convertersList.repostInfoObjectToString(value.getRepostInfo());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShareUrl());
        }
        stmt.bindLong(22, value.getFontId());
        if (value.getFontSize() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getFontSize());
        }
        stmt.bindLong(24, value.getCurrentPlayingPosition());
        // Index 25 fills the WHERE clause, which picks the row that the 24 values above overwrite.
        stmt.bindLong(25, value.getId());
      }
    };
    // Reusable statement with no bound arguments. deleteAllposts acquires it for each call and
    // releases it when done.
    this.__preparedStmtOfDeleteAllposts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in post_table is removed.
        final String _query = "Delete from post_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PostDetails postDetails) {
    // Room throws here if this blocking method is called while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any OR ABORT failure throws out of this call before setTransactionSuccessful runs. The
      // finally block then ends the transaction without committing.
      __insertionAdapterOfPostDetails.insert(postDetails);
      // Marking success only after the insert returns means endTransaction commits; without this
      // line the insert would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertall(final List<PostDetails> postList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostDetails_1.insert(postList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PostDetails postDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPostDetails.handle(postDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PostDetails post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPostDetails.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllposts() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllposts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllposts.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PostDetails>> getAllposts() {
    final String _sql = "Select * from post_table";
    // The query has no arguments, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells the invalidation tracker which writes should trigger a refresh.
    // Any insert, update or delete on post_table made through this database makes the callable run
    // again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"post_table"}, false, new Callable<List<PostDetails>>() {
      @Override
      public List<PostDetails> call() throws Exception {
        // The callable opens a new cursor on every refresh, so the list it returns reflects the
        // table at the moment of that run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, not per row, so the column order produced by
          // Select * does not matter. A missing column makes getColumnIndexOrThrow throw instead
          // of reading the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
          final int _cursorIndexOfOwnerPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerPostId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCounts");
          final int _cursorIndexOfCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCounts");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
          final int _cursorIndexOfIsRepost = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepost");
          final int _cursorIndexOfRepostInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "repostInfo");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfFontId = CursorUtil.getColumnIndexOrThrow(_cursor, "fontId");
          final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
          final int _cursorIndexOfCurrentPlayingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlayingPosition");
          // The result list is given the cursor's row count up front; an empty table returns an
          // empty list, not null.
          final List<PostDetails> _result = new ArrayList<PostDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PostDetails _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final UserDetails _tmpUserDetails;
            final String _tmp;
            // A NULL user details column passes null into the converter, so what the post receives
            // for a NULL depends on userDetailsObject.
            if (_cursor.isNull(_cursorIndexOfUserDetails)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUserDetails);
            }
            _tmpUserDetails = convertersList.userDetailsObject(_tmp);
            final long _tmpOwnerPostId;
            _tmpOwnerPostId = _cursor.getLong(_cursorIndexOfOwnerPostId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final List<String> _tmpUrl;
            final String _tmp_1;
            // The url and thumbnail text pass through fromStringStatus, which rebuilds the lists
            // that fromArrayListStatus flattened on write.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = convertersList.fromStringStatus(_tmp_1);
            final List<String> _tmpThumbnail;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _tmpThumbnail = convertersList.fromStringStatus(_tmp_2);
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpPrivacy;
            if (_cursor.isNull(_cursorIndexOfPrivacy)) {
              _tmpPrivacy = null;
            } else {
              _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
            }
            final long _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            final long _tmpLikeCounts;
            _tmpLikeCounts = _cursor.getLong(_cursorIndexOfLikeCounts);
            final long _tmpCommentCounts;
            _tmpCommentCounts = _cursor.getLong(_cursorIndexOfCommentCounts);
            final boolean _tmpIsLiked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
            // Any nonzero stored integer reads as true, for example 1 becomes true and 0 becomes
            // false.
            _tmpIsLiked = _tmp_3 != 0;
            final boolean _tmpIsDefault;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_4 != 0;
            final List<ChannelData> _tmpChannel;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChannel);
            }
            _tmpChannel = convertersList.channelInfoListObject(_tmp_5);
            final boolean _tmpIsCollection;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsCollection);
            _tmpIsCollection = _tmp_6 != 0;
            final boolean _tmpIsRepost;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsRepost);
            _tmpIsRepost = _tmp_7 != 0;
            final RepostInfo _tmpRepostInfo;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRepostInfo)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfRepostInfo);
            }
            _tmpRepostInfo = convertersList.repostInfoObject(_tmp_8);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final int _tmpFontId;
            _tmpFontId = _cursor.getInt(_cursorIndexOfFontId);
            final Float _tmpFontSize;
            // Font size keeps SQL NULL as a null Float instead of turning it into 0.0.
            if (_cursor.isNull(_cursorIndexOfFontSize)) {
              _tmpFontSize = null;
            } else {
              _tmpFontSize = _cursor.getFloat(_cursorIndexOfFontSize);
            }
            final long _tmpCurrentPlayingPosition;
            _tmpCurrentPlayingPosition = _cursor.getLong(_cursorIndexOfCurrentPlayingPosition);
            // The arguments follow the 24 columns in table order. The constructor parameter order
            // in PostDetails must match this list, or values land in the wrong fields.
            _item = new PostDetails(_tmpId,_tmpUserDetails,_tmpOwnerPostId,_tmpType,_tmpCaption,_tmpBackground,_tmpCategory,_tmpUrl,_tmpThumbnail,_tmpFileSize,_tmpPrivacy,_tmpCreatedOn,_tmpLikeCounts,_tmpCommentCounts,_tmpIsLiked,_tmpIsDefault,_tmpChannel,_tmpIsCollection,_tmpIsRepost,_tmpRepostInfo,_tmpShareUrl,_tmpFontId,_tmpFontSize,_tmpCurrentPlayingPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including one that throws while mapping.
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
  public List<PostDetails> getAllpostsDetails() {
    final String _sql = "Select * from post_table order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read is not wrapped in a transaction, but the same suspending-transaction check as the
    // write methods still applies.
    __db.assertNotSuspendingTransaction();
    // Column lookup and row mapping below follow the same steps and the same converters as the
    // observable query; only the ORDER BY differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
      final int _cursorIndexOfOwnerPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerPostId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCounts");
      final int _cursorIndexOfCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCounts");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollection");
      final int _cursorIndexOfIsRepost = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepost");
      final int _cursorIndexOfRepostInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "repostInfo");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfFontId = CursorUtil.getColumnIndexOrThrow(_cursor, "fontId");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
      final int _cursorIndexOfCurrentPlayingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPlayingPosition");
      // The list is presized to the cursor's row count; an empty table yields an empty list.
      final List<PostDetails> _result = new ArrayList<PostDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PostDetails _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final UserDetails _tmpUserDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUserDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserDetails);
        }
        _tmpUserDetails = convertersList.userDetailsObject(_tmp);
        final long _tmpOwnerPostId;
        _tmpOwnerPostId = _cursor.getLong(_cursorIndexOfOwnerPostId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final List<String> _tmpUrl;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUrl);
        }
        // List columns go through fromStringStatus, so a NULL url or thumbnail column hands null
        // to the converter.
        _tmpUrl = convertersList.fromStringStatus(_tmp_1);
        final List<String> _tmpThumbnail;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _tmpThumbnail = convertersList.fromStringStatus(_tmp_2);
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpPrivacy;
        if (_cursor.isNull(_cursorIndexOfPrivacy)) {
          _tmpPrivacy = null;
        } else {
          _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
        }
        final long _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        final long _tmpLikeCounts;
        _tmpLikeCounts = _cursor.getLong(_cursorIndexOfLikeCounts);
        final long _tmpCommentCounts;
        _tmpCommentCounts = _cursor.getLong(_cursorIndexOfCommentCounts);
        final boolean _tmpIsLiked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
        // As elsewhere, any nonzero stored integer is read as true.
        _tmpIsLiked = _tmp_3 != 0;
        final boolean _tmpIsDefault;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_4 != 0;
        final List<ChannelData> _tmpChannel;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChannel);
        }
        _tmpChannel = convertersList.channelInfoListObject(_tmp_5);
        final boolean _tmpIsCollection;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsCollection);
        _tmpIsCollection = _tmp_6 != 0;
        final boolean _tmpIsRepost;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsRepost);
        _tmpIsRepost = _tmp_7 != 0;
        final RepostInfo _tmpRepostInfo;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfRepostInfo)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfRepostInfo);
        }
        _tmpRepostInfo = convertersList.repostInfoObject(_tmp_8);
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final int _tmpFontId;
        _tmpFontId = _cursor.getInt(_cursorIndexOfFontId);
        final Float _tmpFontSize;
        // A NULL font size stays null in the Float instead of being read as 0.
        if (_cursor.isNull(_cursorIndexOfFontSize)) {
          _tmpFontSize = null;
        } else {
          _tmpFontSize = _cursor.getFloat(_cursorIndexOfFontSize);
        }
        final long _tmpCurrentPlayingPosition;
        _tmpCurrentPlayingPosition = _cursor.getLong(_cursorIndexOfCurrentPlayingPosition);
        // The argument order must match the PostDetails constructor, as in the other two mappers.
        _item = new PostDetails(_tmpId,_tmpUserDetails,_tmpOwnerPostId,_tmpType,_tmpCaption,_tmpBackground,_tmpCategory,_tmpUrl,_tmpThumbnail,_tmpFileSize,_tmpPrivacy,_tmpCreatedOn,_tmpLikeCounts,_tmpCommentCounts,_tmpIsLiked,_tmpIsDefault,_tmpChannel,_tmpIsCollection,_tmpIsRepost,_tmpRepostInfo,_tmpShareUrl,_tmpFontId,_tmpFontSize,_tmpCurrentPlayingPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned for reuse in finally, so both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, PostDetails> getAllpostDetails() {
    final String _sql = "Select * from post_table order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PostDetails>() {
      @Override
      public LimitOffsetDataSource<PostDetails> create() {
        // LimitOffsetDataSource runs the query one page at a time using LIMIT and OFFSET. It
        // watches post_table and invalidates itself when the table changes, so the paging consumer
        // asks the factory for a fresh source. The false argument means the page query runs
        // outside a transaction, and true registers the table observer as soon as the source is
        // created.
        return new LimitOffsetDataSource<PostDetails>(__db, _statement, false, true, "post_table") {
          @Override
          protected List<PostDetails> convertRows(Cursor cursor) {
            // Column indexes are looked up again for every page, because each page arrives on a
            // new cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(cursor, "userDetails");
            final int _cursorIndexOfOwnerPostId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerPostId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(cursor, "caption");
            final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(cursor, "background");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(cursor, "privacy");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
            final int _cursorIndexOfLikeCounts = CursorUtil.getColumnIndexOrThrow(cursor, "likeCounts");
            final int _cursorIndexOfCommentCounts = CursorUtil.getColumnIndexOrThrow(cursor, "commentCounts");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
            final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(cursor, "isCollection");
            final int _cursorIndexOfIsRepost = CursorUtil.getColumnIndexOrThrow(cursor, "isRepost");
            final int _cursorIndexOfRepostInfo = CursorUtil.getColumnIndexOrThrow(cursor, "repostInfo");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
            final int _cursorIndexOfFontId = CursorUtil.getColumnIndexOrThrow(cursor, "fontId");
            final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(cursor, "fontSize");
            final int _cursorIndexOfCurrentPlayingPosition = CursorUtil.getColumnIndexOrThrow(cursor, "currentPlayingPosition");
            // The page list is presized to this page's row count, not the table's total.
            final List<PostDetails> _result = new ArrayList<PostDetails>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PostDetails _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final UserDetails _tmpUserDetails;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfUserDetails)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfUserDetails);
              }
              _tmpUserDetails = convertersList.userDetailsObject(_tmp);
              final long _tmpOwnerPostId;
              _tmpOwnerPostId = cursor.getLong(_cursorIndexOfOwnerPostId);
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              final String _tmpCaption;
              if (cursor.isNull(_cursorIndexOfCaption)) {
                _tmpCaption = null;
              } else {
                _tmpCaption = cursor.getString(_cursorIndexOfCaption);
              }
              final String _tmpBackground;
              if (cursor.isNull(_cursorIndexOfBackground)) {
                _tmpBackground = null;
              } else {
                _tmpBackground = cursor.getString(_cursorIndexOfBackground);
              }
              final String _tmpCategory;
              if (cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              }
              final List<String> _tmpUrl;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUrl);
              }
              // Converters are applied the same way as in the other mappers, so stored values
              // decode identically across the three read paths.
              _tmpUrl = convertersList.fromStringStatus(_tmp_1);
              final List<String> _tmpThumbnail;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfThumbnail);
              }
              _tmpThumbnail = convertersList.fromStringStatus(_tmp_2);
              final String _tmpFileSize;
              if (cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = cursor.getString(_cursorIndexOfFileSize);
              }
              final String _tmpPrivacy;
              if (cursor.isNull(_cursorIndexOfPrivacy)) {
                _tmpPrivacy = null;
              } else {
                _tmpPrivacy = cursor.getString(_cursorIndexOfPrivacy);
              }
              final long _tmpCreatedOn;
              _tmpCreatedOn = cursor.getLong(_cursorIndexOfCreatedOn);
              final long _tmpLikeCounts;
              _tmpLikeCounts = cursor.getLong(_cursorIndexOfLikeCounts);
              final long _tmpCommentCounts;
              _tmpCommentCounts = cursor.getLong(_cursorIndexOfCommentCounts);
              final boolean _tmpIsLiked;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsLiked);
              // Stored integers of 0 read as false and any other value reads as true.
              _tmpIsLiked = _tmp_3 != 0;
              final boolean _tmpIsDefault;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIsDefault = _tmp_4 != 0;
              final List<ChannelData> _tmpChannel;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfChannel)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfChannel);
              }
              _tmpChannel = convertersList.channelInfoListObject(_tmp_5);
              final boolean _tmpIsCollection;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsCollection);
              _tmpIsCollection = _tmp_6 != 0;
              final boolean _tmpIsRepost;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsRepost);
              _tmpIsRepost = _tmp_7 != 0;
              final RepostInfo _tmpRepostInfo;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfRepostInfo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfRepostInfo);
              }
              _tmpRepostInfo = convertersList.repostInfoObject(_tmp_8);
              final String _tmpShareUrl;
              if (cursor.isNull(_cursorIndexOfShareUrl)) {
                _tmpShareUrl = null;
              } else {
                _tmpShareUrl = cursor.getString(_cursorIndexOfShareUrl);
              }
              final int _tmpFontId;
              _tmpFontId = cursor.getInt(_cursorIndexOfFontId);
              final Float _tmpFontSize;
              // A NULL font size becomes a null Float, matching the other mappers.
              if (cursor.isNull(_cursorIndexOfFontSize)) {
                _tmpFontSize = null;
              } else {
                _tmpFontSize = cursor.getFloat(_cursorIndexOfFontSize);
              }
              final long _tmpCurrentPlayingPosition;
              _tmpCurrentPlayingPosition = cursor.getLong(_cursorIndexOfCurrentPlayingPosition);
              // The argument order matches the PostDetails constructor and the other two mappers.
              _item = new PostDetails(_tmpId,_tmpUserDetails,_tmpOwnerPostId,_tmpType,_tmpCaption,_tmpBackground,_tmpCategory,_tmpUrl,_tmpThumbnail,_tmpFileSize,_tmpPrivacy,_tmpCreatedOn,_tmpLikeCounts,_tmpCommentCounts,_tmpIsLiked,_tmpIsDefault,_tmpChannel,_tmpIsCollection,_tmpIsRepost,_tmpRepostInfo,_tmpShareUrl,_tmpFontId,_tmpFontSize,_tmpCurrentPlayingPosition);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: no converter types are declared here for the database to supply,
    // because this class builds its own ConvertersList in a field.
    return Collections.emptyList();
  }
}
