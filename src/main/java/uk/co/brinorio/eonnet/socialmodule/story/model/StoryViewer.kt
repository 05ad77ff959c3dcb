/*
 * One entry in a story's viewer list: who saw it, when, their avatar and full name, and a log
 * index. It can be passed on either as Serializable or as Parcelable.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * JSON keys differ from property names in two places: seenOn fills seenTime and logIndex fills
 * index.
 */
class StoryViewer(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("seenOn")
    val seenTime: Long,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("logIndex")
    val index: Long
): Serializable, Parcelable {
    companion object CREATOR : Parcelable.Creator<StoryViewer> {
        override fun createFromParcel(parcel: Parcel): StoryViewer {
            // Reads the fields in writeToParcel order. Both strings are asserted non-null because
            // the properties are declared non-null.
            return StoryViewer(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StoryViewer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must mirror createFromParcel's order: long, long, string, string, long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeLong(seenTime)
        parcel.writeString(avatar)
        parcel.writeString(fullName)
        parcel.writeLong(index)
    }
}
