/*
 * Stores and loads the display details of a group in ChatGroupInfoDisplay. Rows are looked up by
 * groupId and written with REPLACE on conflict.
 */
package uk.co.brinorio.eonnet.chatmodule.db.groupchatdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayData

@Dao
interface GroupInfoDisplayDao {

    /**
     * The group id is matched against the groupId column.
     */
    @Query(
        "SELECT * FROM ChatGroupInfoDisplay WHERE groupId = :groupIds"
    )
    fun getGroupInfo(groupIds: Long?): ChatGroupInfoDisplayData

    /**
     * REPLACE overwrites a row with the same primary key, so saving fetched info again refreshes
     * the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupInfo(list: ChatGroupInfoDisplayData)
}
