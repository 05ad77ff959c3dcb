/*
 * Room queries for the search table: store, rename and delete search texts, read the highest id,
 * and observe all rows newest first.
 */
package uk.co.brinorio.eonnet.searchmodule.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.co.brinorio.eonnet.searchmodule.model.Search

@Dao
interface SearchDAO {
    /**
     * Same id replaces the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(search: Search)

    @Query("UPDATE search SET search_text=:searchText WHERE id=:newId")
    suspend fun update(newId: Long, searchText: String?)

    @Delete
    suspend fun delete(search: Search)

    /**
     * IFNULL turns the null MAX of an empty table into 0.
     */
    @get:Query("SELECT IFNULL(MAX(id), 0) FROM search")
    val lastID: Long

    @get:Query("SELECT * FROM search ORDER BY id DESC")
    val getRecentSearches: LiveData<List<Search>>

    @Query("SELECT EXISTS(SELECT 1 FROM search WHERE search_text=:searchText)")
    suspend fun check(searchText: String?): Boolean

    /**
     * Removes every row with this text, duplicates included.
     */
    @Query("DELETE FROM search WHERE search_text=:searchText")
    suspend fun deleteSearch(searchText: String?)
}
