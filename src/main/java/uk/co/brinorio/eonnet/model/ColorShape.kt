/*
 * Two-value enum that goes into a Parcel as the constant's name alone and is rebuilt from that
 * name with valueOf.
 */
package uk.co.brinorio.eonnet.model

import android.os.Parcel
import android.os.Parcelable

enum class ColorShape :Parcelable{
    CIRCLE ,SQAURE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    class Creator : Parcelable.Creator<ColorShape> {
        /**
         * A null string throws here, and any text other than an exact constant name makes valueOf
         * throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = ColorShape.valueOf(parcel.readString()!!)

        override fun newArray(i: Int): Array<ColorShape?> = arrayOfNulls(i)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ColorShape> = Creator()
    }
}
