/*
 * Caches contact rows in ChatUserDetails and serves them paged, as a full list, or filtered by a
 * search prefix.
 */
package uk.co.brinorio.eonnet.chatmodule.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails

@Dao
interface UserChatDao {

    /**
     * DISTINCT compares whole rows, so only rows that are identical in every column collapse into
     * one.
     */
    @get:Query("SELECT DISTINCT * FROM ChatUserDetails")
    val allUserDetail: DataSource.Factory<Int, ChatUserDetails>

    @Query("SELECT * FROM ChatUserDetails")
    fun getAllUsersDetails(): List<ChatUserDetails>

    /**
     * A contact whose userId is already stored replaces that row, so a reloaded page does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<ChatUserDetails>)

    /**
     * Matches the start of "firstName lastName" or of phoneNo, so "Ann S" finds "Ann Smith".
     */
    @Query("SELECT * FROM ChatUserDetails as chatUser where chatUser.firstName || ' '|| chatUser.lastName LIKE :searchName ||'%' OR chatUser.phoneNo LIKE :searchName ||'%'")
    fun getSearchUserList(searchName: String?): List<ChatUserDetails>

}
