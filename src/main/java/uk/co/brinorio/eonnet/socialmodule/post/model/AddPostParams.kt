/*
 * Holds the data needed to create a post: owner, caption, media URLs and thumbnails, privacy,
 * hashtags, target channels and font. It is Parcelable so it can pass between Android components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR builds new instances through that constructor.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class AddPostParams(
        var userId: String?,
        var ownerPostId: String?,
        var type: String?,
        var caption: String?,
        var background: String?,
        var category: String?,
        var url: List<String>?,
        var thumbnail: List<String>?,
        var fileSize: String?,
        var privacy: String?,
        var deviceInfo: DeviceInfo?,
        var hashTags: String?,
        var channels: List<AddPostChannelInfo?>?,
        var fontId: String?,
        var fontSize: Float?
) : Parcelable {
    /**
     * Reads the fields strictly in the order writeToParcel wrote them, so any reordering or new
     * field must change both methods together.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(DeviceInfo::class.java.classLoader) as DeviceInfo?,
            parcel.readString(),
            ArrayList<AddPostChannelInfo>().apply { parcel.readList(this, AddPostChannelInfo::class.java.classLoader) },
            parcel.readString(),
            parcel.readFloat()
    )

    /**
     * Builds an empty form with every field null except fontId "0" and fontSize 16.0f, so a new
     * post starts with those font defaults.
     */
    constructor() : this(
             null,
            null,
            null,
            null,
            null, null,
            null, null,
            null, null,
            null, null, null, "0",16.0f
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(ownerPostId)
        parcel.writeString(type)
        parcel.writeString(caption)
        parcel.writeString(background)
        parcel.writeString(category)
        parcel.writeStringList(url)
        parcel.writeStringList(thumbnail)
        parcel.writeString(fileSize)
        parcel.writeString(privacy)
        // writeValue writes a type tag before the object, and readValue needs that tag together
        // with DeviceInfo's class loader.
        parcel.writeValue(deviceInfo)
        parcel.writeString(hashTags)
        parcel.writeList(channels)
        parcel.writeString(fontId)
        fontSize?.let { parcel.writeFloat(it) }
    }

    /**
     * Returning zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR and uses it to rebuild instances and arrays
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddPostParams> {
        override fun createFromParcel(parcel: Parcel): AddPostParams {
            return AddPostParams(parcel)
        }

        override fun newArray(size: Int): Array<AddPostParams?> {
            return arrayOfNulls(size)
        }
    }
}
