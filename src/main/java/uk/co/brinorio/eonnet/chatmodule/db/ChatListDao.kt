/*
 * Reads and writes the locally stored chat-list rows in the ChatListDetails table through Room,
 * keyed by userId. The listing queries return rows newest first by updatedAt, either as a paged
 * DataSource.Factory or as a plain List. The update and delete calls change the rows for one
 * userId in place.
 */
package uk.co.brinorio.eonnet.chatmodule.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails

@Dao
interface ChatListDao {

    @get:Query("SELECT * FROM ChatListDetails ORDER BY updatedAt DESC")
    val allChatListDetail: DataSource.Factory<Int, ChatListDetails>

    /**
     * The '%' is appended after searchName, so this is a prefix match: "Jo" matches "John" but not
     * "Mojo". Only the listed columns are selected.
     */
    @Query("SELECT chatListDet.name,chatListDet.lastMessage,chatListDet.userId,chatListDet.image,chatListDet.lastMessageType,chatListDet.messageTime,chatListDet.messageDeliverStatus,chatListDet.messageType FROM ChatListDetails as chatListDet where chatListDet.name LIKE :searchName||'%' ")
    fun getSearchChatList(searchName: String?): List<ChatListDetails>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatList(list: List<ChatListDetails>)

    @Query("SELECT * FROM ChatListDetails ORDER BY updatedAt DESC")
    fun getAllChatList(): List<ChatListDetails>

    /**
     * LIMIT 1 keeps a single row, and the LiveData emits again whenever ChatListDetails changes.
     */
    @Query("SELECT * FROM ChatListDetails WHERE userId=:userId LIMIT 1")
    fun getUserOnlineStatus(userId: Long?): LiveData<ChatListDetails>

    /**
     * Sets lastMessageSeen to 1 on every row with that userId.
     */
    @Query("UPDATE ChatListDetails SET lastMessageSeen =1 WHERE userId =:userId")
    fun updateUserStatus(userId: Long)


    @Query("SELECT * FROM ChatListDetails WHERE userId =:userId")
    fun getUserDetails(userId : Long?): List<ChatListDetails>

    @Query("UPDATE ChatListDetails SET isPinned =:updateValue WHERE userId =:userId")
    fun updatePinChat(userId: Long, updateValue :Int)

    @Query("UPDATE ChatListDetails SET isMute =:updateValue WHERE userId =:userId")
    fun updateMuteChat(userId: Long, updateValue :Int)


    @Query("DELETE FROM ChatListDetails WHERE userId =:userId")
    fun removeUser(userId: Long)

}
