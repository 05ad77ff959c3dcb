/*
 * Room access for NotificationDisplayList rows: a bulk insert that replaces on conflict inside one
 * transaction, and two reads of the whole table, one as a list and one as a paging source factory.
 */
package uk.co.brinorio.eonnet.socialmodule.post.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList

@Dao
interface NotificationListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertNotificationList(list: List<NotificationDisplayList>)

    @Query("select * from NotificationDisplayList")
    fun getNotificationList(userId: Long?): List<NotificationDisplayList>

    /**
     * Paging pulls rows from this factory one page at a time instead of loading the whole table at
     * once.
     */
    @Query("select * from NotificationDisplayList")
    fun getNotificationListDetails(userId: Long?): DataSource.Factory<Int, NotificationDisplayList>
}
