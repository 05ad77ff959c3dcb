/*
 * Describes one user and their story entries, decoded from JSON by Gson and Parcelable so it can
 * be handed between Android components. The parcel constructor and writeToParcel must use the same
 * field order.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserStoryResponseData(
    @field:SerializedName("userId") val userId: Long,
    @field:SerializedName("username") val username: String?,
    @field:SerializedName("userIndex") val userIndex: Long,
    @field:SerializedName("avatar") val avatar: String?,
    @field:SerializedName("fullName") val fullName: String?,
    @field:SerializedName("storyData") val userStoryData: List<UserStoryData>?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<UserStoryData>().apply {
            // A null list is written as a negative count, so readList adds nothing and null comes
            // back as an empty list.
            parcel.readList(this, UserStoryData::class.java.classLoader)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(username)
        parcel.writeLong(userIndex)
        parcel.writeString(avatar)
        parcel.writeString(fullName)
        parcel.writeList(userStoryData)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserStoryResponseData> {
        override fun createFromParcel(parcel: Parcel): UserStoryResponseData {
            return UserStoryResponseData(parcel)
        }

        override fun newArray(size: Int): Array<UserStoryResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
