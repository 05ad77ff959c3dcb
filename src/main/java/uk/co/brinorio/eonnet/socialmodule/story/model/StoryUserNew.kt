/*
 * Describes one user whose stories are shown, in three forms: a Room row in story_user keyed by
 * userId, a Gson object, and a Parcelable rebuilt from the same seven fields. Note that the JSON
 * key storyIndex fills userIndex.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "story_user")
data class StoryUserNew(
    @PrimaryKey @SerializedName("userId")
    val userId: Long,
    @SerializedName("username")
    val username: String?,
    @SerializedName("storyIndex")
    val userIndex: Long,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("storyData")
    val storyDataList: List<StoryData>?,
    @SerializedName("seenCount")
    val seenCount: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them: long, string, long, string,
     * string, list, int. Changing one side without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<StoryData>().also {
            // The list handed on is always non-null here, so a null storyDataList does not come
            // back as null. StoryData's class loader is used to recreate the elements.
            parcel.readList(it, StoryData::class.java.classLoader)
        },
        parcel.readInt()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(username)
        parcel.writeLong(userIndex)
        parcel.writeString(avatar)
        parcel.writeString(fullName)
        parcel.writeList(storyDataList)
        parcel.writeInt(seenCount)
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Named CREATOR so Android's parcel machinery can find it. createFromParcel only delegates to
     * the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<StoryUserNew> {
        override fun createFromParcel(parcel: Parcel): StoryUserNew {
            return StoryUserNew(parcel)
        }
        override fun newArray(size: Int): Array<StoryUserNew?> {
            return arrayOfNulls(size)
        }
    }
}
