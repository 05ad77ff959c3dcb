/*
 * One bio entry: a typeId, a mutable visibility flag and a mutable list of string values.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class Bio(
    @SerializedName("typeId")
    val typeId: Int,
    @SerializedName("visibility")
    var visibility: Boolean,
    @SerializedName("value")
    val value: MutableList<String>
)
