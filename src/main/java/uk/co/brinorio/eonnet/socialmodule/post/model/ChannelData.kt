/*
 * Gson-mapped channel reference that can go through Java serialization. channelId and channelName
 * may be null, while primaryId and subId are non-null.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChannelData(
    @SerializedName("channelId")
    val channelId: Long?,

    @SerializedName("channelName")
    val channelName: String?,

    @SerializedName("primaryId")
    val primaryId: Long,

    @SerializedName("subId")
    val subId: Long
) : Serializable
