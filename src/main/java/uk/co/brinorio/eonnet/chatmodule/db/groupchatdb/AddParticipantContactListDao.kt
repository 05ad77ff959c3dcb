/*
 * Reads contacts from ChatUserDetails for choosing group participants: either every contact with a
 * name, or those matching a search prefix.
 */
package uk.co.brinorio.eonnet.chatmodule.db.groupchatdb

import androidx.room.Dao
import androidx.room.Query

import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails

@Dao
interface AddParticipantContactListDao {


    /**
     * Keeps rows where at least one of firstName or lastName is a non-empty string, sorted by
     * firstName.
     */
    @Query(
        "SELECT * FROM ChatUserDetails WHERE ((firstName != '') OR (lastName != '')) ORDER BY firstName ASC"
    )
    fun getContactDetails(): List<ChatUserDetails>

    /**
     * firstName, lastName, userName and phoneNo are each tested as a prefix, so "07" finds numbers
     * that start with 07.
     */
    @Query(
        "SELECT  * FROM ChatUserDetails WHERE (((firstName) LIKE :searchQuery || '%' ) " +
    "OR ((lastName) LIKE :searchQuery || '%' ) OR (userName LIKE :searchQuery || '%') OR (phoneNo LIKE :searchQuery || '%'))" )

     fun searchContacts(searchQuery: String): List<ChatUserDetails>
}
