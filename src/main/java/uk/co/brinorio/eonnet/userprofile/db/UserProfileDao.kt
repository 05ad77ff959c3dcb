/*
 * Room reads and writes for user_details and user_settings. The LiveData reads emit again when
 * their table changes, and the suspend writes must be called from a coroutine.
 */
package uk.co.brinorio.eonnet.userprofile.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserProfileDao {

    /**
     * LIKE treats username as a pattern, so % and _ in the argument act as wildcards, and SQLite
     * compares ASCII letters case-insensitively.
     */
    @Query("select * from user_details where userName like :username")
    fun getUserDetails(username : String) : LiveData<UserDetails>

    /**
     * With no WHERE clause, Room returns the first row, or null when the table is empty.
     */
    @Query("select * from user_details ")
    fun getUserDetails() : LiveData<UserDetails>

    @Query("select * from user_settings ")
    fun getUserSettings() : LiveData<UserSettings>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userDetails: UserDetails) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userSettings: UserSettings) : Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUserSettings(userSettings: UserSettings)

}
