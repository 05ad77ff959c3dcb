/*
 * Room access for POSTDETAILS: single and bulk inserts that replace on conflict, update, delete,
 * clearing the table, and the whole table ordered by id descending in three forms: observable
 * LiveData, a blocking list property and a paging factory.
 */
package uk.co.brinorio.eonnet.socialmodule.post.db

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

@Dao
interface PostDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insert(postDetails: PostDetails)

    /**
     * A post whose key already exists is overwritten, and the whole list is written in one
     * transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertall(postList: List<PostDetails>)

    @Update
    fun update(post: PostDetails)

    @Delete
    fun delete(postDetails: PostDetails)

    @Query("DELETE FROM POSTDETAILS")
    fun deleteAllposts()

    @Query("select * from POSTDETAILS ORDER BY id DESC")
    fun getAllposts(): LiveData<List<PostDetails>?>?

    @get:Query("select * from POSTDETAILS ORDER BY id DESC")
    val allpostsDetails: List<PostDetails>

    @Query("select * from POSTDETAILS ORDER BY id DESC")
    fun getAllpostDetails(): DataSource.Factory<Int, PostDetails> // PAGINATED DATA
}
