/*
 * Keeps group member records in ChatGroupMemberListRecord. It reads one group's members either as
 * a paged factory or as a plain list, both in the same role order.
 */
package uk.co.brinorio.eonnet.chatmodule.db.groupchatdb

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord

@Dao
interface GroupMemberListDao {

    /**
     * The CASE ranks role 'Admin' as 0, 'Member' as 1 and any other value as 2, so admins come
     * first. Rows with the same role have no defined order.
     */
    @Query("SELECT * FROM ChatGroupMemberListRecord WHERE groupId = :groupId  	ORDER BY " +

            "CASE role WHEN 'Admin' THEN 0  WHEN 'Member' THEN 1 ELSE 2 END ASC"
    )
    fun getGroupMemberListDetails(groupId: Long?): DataSource.Factory<Int, ChatGroupMemberListRecord>

    @Query("SELECT * FROM ChatGroupMemberListRecord WHERE groupId = :groupId  	ORDER BY " +

            "CASE role WHEN 'Admin' THEN 0  WHEN 'Member' THEN 1 ELSE 2 END ASC"
    )
    fun getGroupMemberList(groupId: Long?):  List<ChatGroupMemberListRecord>

    /**
     * REPLACE lets a refreshed member list overwrite rows that are already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupMemberList(list: List<ChatGroupMemberListRecord>)
}
