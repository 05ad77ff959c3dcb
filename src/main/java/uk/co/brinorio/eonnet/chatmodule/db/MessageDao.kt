/*
 * Stores chat messages in the messageDetails table and reads them back per conversation. Most
 * queries treat a one-to-one conversation as both directions between two ids, so the pair (A, B)
 * also returns messages sent from B to A, ordered by internalMessageId. Reads come back as paged
 * factories, a PagingSource, LiveData or plain lists. Status updates write fixed messageStatus
 * codes across a whole conversation. Removal is split between a soft flag (isDeleted) and hard
 * DELETE statements.
 */
package uk.co.brinorio.eonnet.chatmodule.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails

@Dao
interface MessageDao {

    /**
     * Ascending order puts the lowest internalMessageId first for both directions of the pair.
     */
    @Query("SELECT * FROM messageDetails WHERE ((fromUserId = :fromUserId AND toUserId =:toUserId) OR (fromUserId =:toUserId AND toUserId =:fromUserId)) ORDER BY internalMessageId ASC")
    fun getUserChatMessage(fromUserId : Long, toUserId :Long): DataSource.Factory<Int, MessageDetails>

    /**
     * DESC with LIMIT 1 yields the single row with the highest internalMessageId in either
     * direction, in a list that is empty when the pair has no messages.
     */
    @Query("SELECT * FROM messageDetails WHERE ((fromUserId = :fromUserId AND toUserId =:toUserId) OR (fromUserId =:toUserId AND toUserId =:fromUserId)) ORDER BY internalMessageId DESC LIMIT 1")
    fun getLastMessageOfOther(fromUserId : Long, toUserId : Long?) : List<MessageDetails>

    /**
     * Only rows sent by fromUserId whose groupId equals toUserId are considered, and the newest by
     * internalMessageId is returned in a list of at most one.
     */
    @Query("SELECT * FROM messageDetails WHERE ((fromUserId = :fromUserId AND groupId =:toUserId))  ORDER BY internalMessageId DESC LIMIT 1")
    fun getLastMessageOfChat(fromUserId : Long, toUserId : Long?,isGroup:Int) : List<MessageDetails>

    @Query("SELECT * FROM messageDetails WHERE ((fromUserId = :fromUserId AND toUserId =:toUserId) OR (fromUserId =:toUserId AND toUserId =:fromUserId)) ORDER BY internalMessageId ASC")
    fun getUserChatMessageList(fromUserId : Long, toUserId :Long): List<MessageDetails>

    /**
     * Same row as getLastMessageOfOther, but wrapped in LiveData so observers get the newest
     * message again whenever messageDetails changes.
     */
    @Query("SELECT * FROM messageDetails WHERE ((fromUserId = :fromUserId AND toUserId =:toUserId) OR (fromUserId =:toUserId AND toUserId =:fromUserId)) ORDER BY internalMessageId DESC LIMIT 1")
    fun getTopMessage(fromUserId: Long, toUserId: Long?): LiveData<List<MessageDetails>>

    /**
     * Besides both directions of the pair, this includes fromUserId's rows with isOpenGroupMessage
     * = 1 and any row addressed to toUserId with isOpenGroupMessage = 0. The isDeleted = 0 test
     * applies to every branch because the ORs are parenthesised.
     */
    @Query("SELECT * FROM messageDetails WHERE (((fromUserId = :fromUserId AND toUserId =:toUserId) OR (fromUserId =:toUserId AND toUserId =:fromUserId ) OR (fromUserId =:fromUserId AND isOpenGroupMessage = 1)) OR (toUserId=:toUserId AND isOpenGroupMessage = 0)) AND (isDeleted=0) ORDER BY internalMessageId ASC")
    fun getUserChatMessageLists(fromUserId: Long, toUserId: Long?): LiveData<List<MessageDetails>>

    /**
     * Prefix match on chatMessage across all conversations: "hi" matches "hi there" but not "oh
     * hi".
     */
    @Query("SELECT * FROM messageDetails WHERE ( chatMessage LIKE :searchMessages || '%' )  ")
    fun getSearchChatMessages(searchMessages: String?) : List<MessageDetails>

    /**
     * Adds rows sent by toUserId with isOpenGroupMessage = 1 to the two-way pair. Unlike
     * getUserChatMessageLists, soft-deleted rows are still included.
     */
    @Query("SELECT * FROM messageDetails WHERE ((fromUserId = :fromUserId AND toUserId =:toUserId) OR (fromUserId =:toUserId AND toUserId =:fromUserId) OR (fromUserId =:toUserId AND isOpenGroupMessage=1)) ORDER BY internalMessageId ASC" )
    fun getUserChatMessageByPaging(fromUserId: Long, toUserId: Long, isGroup: Int): PagingSource<Int, MessageDetails>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(messageDetails: MessageDetails)

    /**
     * Status 3 is written to every message in both directions of the pair, not only to unread
     * ones.
     */
    @Query("UPDATE messageDetails SET messageStatus = 3 WHERE  (fromUserId = :fromUserId AND toUserId =:toUserId) OR (fromUserId =:toUserId AND toUserId =:fromUserId)")
    fun setMessageSeenStatus(fromUserId: Long, toUserId: Long?)

    /**
     * Same scope as setMessageSeenStatus, but writes status 4.
     */
    @Query("UPDATE messageDetails SET messageStatus = 4 WHERE  (fromUserId = :fromUserId AND toUserId =:toUserId) OR (fromUserId =:toUserId AND toUserId =:fromUserId)")
    fun setMessageDeliveredStatus(fromUserId: Long, toUserId: Long?)

    @Query("UPDATE messageDetails SET internalMediaFilePath = :path WHERE  internalMessageId = :messageId")
    fun updateMessageInternalMediaPath(messageId: Long, path: String)


    /**
     * With no conflict strategy, Room's default ABORT makes this insert fail on a duplicate
     * primary key, whereas insertMessage replaces the row.
     */
    @Insert
    fun insertMessageInDb(messageDetails: List<MessageDetails>)

    /**
     * Soft delete: the row stays, and the isDeleted filter in getUserChatMessageLists hides it.
     */
    @Query("UPDATE messageDetails SET isDeleted = 1 , messageStatus = :messageStatus WHERE internalMessageId =:messageId")
    fun setMessageDeleteStatus(messageId : Long, messageStatus: Int)

    /**
     * Matches on messageId, not on the internalMessageId used by the update calls.
     */
    @Query("DELETE FROM messageDetails WHERE messageId =:msgId")
    fun deleteMessage(msgId: Long)

    /**
     * Removes only rows already soft-deleted, in any conversation where userId is the sender or
     * the receiver.
     */
    @Query("DELETE FROM messageDetails WHERE (fromUserId = :userId OR toUserId = :userId) AND isDeleted = 1")
    fun clearChat(userId: Long)
}
