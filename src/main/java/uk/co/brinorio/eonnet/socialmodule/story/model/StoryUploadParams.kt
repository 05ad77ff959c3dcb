/*
 * Gathers the fields of a story upload, with JSON keys set for Gson, and lets them pass between
 * Android components as a Parcelable. The no-argument constructor fills in defaults. writeToParcel
 * flattens the fields into a Parcel. The Parcel constructor, reached through CREATOR, reads them
 * back in the same order.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

class StoryUploadParams(
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("ownerId") var ownerId: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("caption") var caption: String? = null,
    @SerializedName("background") var background: String? = null,
    @SerializedName("privacy") var privacy: String? = null,
    @SerializedName("deviceInfo") var deviceInfo: DeviceInfo? = null,
    @SerializedName("hashTags") var hashTags: String? = null,
    @SerializedName("duration") var duration: String?,
    @SerializedName("fontId") var fontId: String? = "0",
    @SerializedName("fontSize") var fontSize: Float? = 22F
) : Parcelable {
    /**
     * Each optional field keeps its default: the strings are null, fontId is "0" and fontSize is
     * 22F. Duration has no default, so it is set to "5000" here.
     */
    constructor() : this(duration = "5000")
    /**
     * Values are read by position, so this order must match writeToParcel exactly. deviceInfo
     * comes back through readValue with the DeviceInfo class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(DeviceInfo::class.java.classLoader) as DeviceInfo?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(ownerId)
        parcel.writeString(type)
        parcel.writeString(caption)
        parcel.writeString(background)
        parcel.writeString(privacy)
        parcel.writeValue(deviceInfo)
        parcel.writeString(hashTags)
        parcel.writeString(duration)
        parcel.writeString(fontId)
        fontSize?.let { parcel.writeFloat(it) }
    }

    /**
     * Zero declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StoryUploadParams> {
        override fun createFromParcel(parcel: Parcel): StoryUploadParams {
            return StoryUploadParams(parcel)
        }

        override fun newArray(size: Int): Array<StoryUploadParams?> {
            return arrayOfNulls(size)
        }
    }
}
