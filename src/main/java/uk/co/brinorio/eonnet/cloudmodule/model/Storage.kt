/*
 * Gson-mapped storage totals, each a Long: an overall used amount plus separate video, audio,
 * image, other and trash amounts.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class Storage(
    @SerializedName("used") val used: Long,
    @SerializedName("video") val video: Long,
    @SerializedName("audio") val audio: Long,
    @SerializedName("image") val image: Long,
    @SerializedName("other") val other: Long,
    @SerializedName("trash") val trash: Long
)
