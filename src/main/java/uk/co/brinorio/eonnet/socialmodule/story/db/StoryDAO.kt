/*
 * Room access to the story_user table that holds StoryUserNew rows.
 */
package uk.co.brinorio.eonnet.socialmodule.story.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew

@Dao
interface StoryDAO {
    /**
     * IGNORE leaves an existing row unchanged when an inserted one has the same primary key, so
     * repeated inserts do not overwrite stored data.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(storyUserList: List<StoryUserNew>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(storyUser: StoryUserNew)

    @Delete
    fun delete(storyUser: StoryUserNew)

    @Update
    fun update(storyUser: StoryUserNew)

    @Query("DELETE FROM story_user")
    fun deleteAllStories()

    /**
     * Room runs this query again and emits a new list whenever story_user changes.
     */
    @Query("SELECT * FROM story_user")
    fun getAllStories(): LiveData<List<StoryUserNew>>

    /**
     * Runs synchronously on the calling thread.
     */
    @Query("SELECT * FROM story_user")
    fun getAllStoriesList(): List<StoryUserNew>
}
