/*
 * Tracks messages with pending media uploads in the messageWorkerDetails table, linking each row
 * to a worker through serviceId. A row is inserted or replaced, then given the worker's UUID by
 * updateFileUploadServiceId, and can later be deleted by that UUID. getMessageList exposes the
 * rows as LiveData.
 */
package uk.co.brinorio.eonnet.chatmodule.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import java.util.UUID

import uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails

@Dao
interface UploadingMessageDao {

    /**
     * A row matches when the isGroup argument equals either its isGroup column or its
     * isOpenGroupMessage column. Rows come back with the newest internalMessageId first.
     */
    @Query("SELECT * FROM messageWorkerDetails  WHERE ((fromUserId = :fromUserId AND toUserId =:toUserId) OR (fromUserId =:fromUserId AND toUserId =:fromUserId)) AND  (isGroup = :isGroup OR isOpenGroupMessage =:isGroup) ORDER BY internalMessageId DESC")
    fun getMessageList(
        fromUserId: Long,
        toUserId: Long?,
        isGroup: Int
    ): LiveData<List<UploadMessageDetails>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(uploadMessageDetails: UploadMessageDetails)

    /**
     * serviceId holds the worker's UUID here.
     */
    @Query("DELETE FROM messageWorkerDetails WHERE serviceId = :workerId")
    fun delete(workerId: UUID)

    /**
     * Storing the UUID here lets delete find the same row later by the worker's id.
     */
    @Query("UPDATE messageWorkerDetails SET serviceId = :id  WHERE internalMessageId = :messageId")
    fun updateFileUploadServiceId(messageId: String, id: UUID)
}
