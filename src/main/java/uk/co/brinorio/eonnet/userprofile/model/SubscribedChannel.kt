/*
 * Gson fills this immutable record of one subscribed channel from JSON keys named exactly like its
 * properties.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, two channels with equal field values compare equal.
 */
data class SubscribedChannel(
    @SerializedName("profileId")
    val profileId: String,
    @SerializedName("lastIndex")
    val lastIndex: Long,
    @SerializedName("channelName")
    val channelName: String,
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("createdOn")
    val createdOn: Long,
)
