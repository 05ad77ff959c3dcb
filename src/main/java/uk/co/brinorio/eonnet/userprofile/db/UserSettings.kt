/*
 * Defines the Room entity for the user_settings table: one row per user, keyed by userName,
 * holding profile text, a contact number stored as a Long, and follow and contact as integers.
 */
package uk.co.brinorio.eonnet.userprofile.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * userName is the primary key, so two rows with the same userName cannot both be stored; each
 * property is a non-null Kotlin type, so Room makes every column NOT NULL.
 */
@Entity(tableName = UserSettings.tableName)
data class UserSettings(
    @ColumnInfo(name = "fullName") var fullName: String,
    @PrimaryKey @ColumnInfo(name = "userName") var userName: String,
    @ColumnInfo(name = "aboutMe") var aboutMe: String,
    @ColumnInfo(name = "gender") var gender: String,
    @ColumnInfo(name = "relationshipStatus") var relationshipStatus: String,
    @ColumnInfo(name = "education") var education: String,
    @ColumnInfo(name = "profession") var profession: String,
    @ColumnInfo(name = "hobbies") var hobbies: String,
    @ColumnInfo(name = "email") var email: String,
    @ColumnInfo(name = "contactNo") var contactNo: Long,
    @ColumnInfo(name = "address") var address: String,
    @ColumnInfo(name = "country") var country: String,
    @ColumnInfo(name = "state") var state: String,
    @ColumnInfo(name = "city") var city: String,
    @ColumnInfo(name = "pinCode") var pinCode: String,
    @ColumnInfo(name = "follow") var follow: Int,
    @ColumnInfo(name = "contact") var contact: Int,
    ) {
    companion object {
        // Table name
        const val tableName = "user_settings"

    }
}
