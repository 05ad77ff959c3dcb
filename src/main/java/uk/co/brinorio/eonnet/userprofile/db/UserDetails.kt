/*
 * Room row of the user_details table holding a profile's names, labels and counts. fullName is the
 * primary key, so a REPLACE insert with an equal fullName overwrites that row.
 */
package uk.co.brinorio.eonnet.userprofile.db

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "user_details")
data class UserDetails(
    @PrimaryKey
    var fullName : String,
    var userName : String,
    var labelOne : String,
    var labelTwo : String,
    var labelThree : String,
    var postCount : Int,
    var clubCount : Int,
    var followerCount : Int,
    var followingCount : Int

) : Serializable
