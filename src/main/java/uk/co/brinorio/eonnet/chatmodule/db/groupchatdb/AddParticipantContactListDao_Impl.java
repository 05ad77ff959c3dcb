/*
 * Lists and prefix-searches contacts for picking group participants. It holds no statements of its
 * own: each call builds a query and hands it to UserChatDao_Impl.__query, which closes the cursor
 * and releases the query.
 */
package uk.co.brinorio.eonnet.chatmodule.db.groupchatdb;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import uk.co.brinorio.eonnet.chatmodule.db.UserChatDao_Impl;
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails;

/**
 * Room access object over the ChatUserDetails (contacts) table, written in the form Room's
 * compiler gives. Rows are mapped as in UserChatDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddParticipantContactListDao_Impl implements AddParticipantContactListDao {
  private final RoomDatabase __db;

  public AddParticipantContactListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ChatUserDetails> getContactDetails() {
    // Keeps contacts with a non-empty first or last name, sorted by firstName. A row with both
    // names NULL fails both tests, since NULL != '' is NULL, so it is left out.
    return UserChatDao_Impl.__query(__db, RoomSQLiteQuery.acquire("SELECT * FROM ChatUserDetails WHERE ((firstName != '') OR (lastName != '')) ORDER BY firstName ASC", 0));
  }

  @Override
  public List<ChatUserDetails> searchContacts(final String searchQuery) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT  * FROM ChatUserDetails WHERE (((firstName) LIKE ? || '%' ) OR ((lastName) LIKE ? || '%' ) OR (userName LIKE ? || '%') OR (phoneNo LIKE ? || '%'))", 4);
    // One text fills all four placeholders. bindString rejects null, so searchQuery must be
    // non-null.
    for (int _argIndex = 1; _argIndex <= 4; _argIndex++) {
      _statement.bindString(_argIndex, searchQuery);
    }
    return UserChatDao_Impl.__query(__db, _statement);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
