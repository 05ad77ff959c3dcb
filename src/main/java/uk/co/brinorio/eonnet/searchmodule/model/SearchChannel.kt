/*
 * Channel entry in search results, filled by Gson from the JSON key named in each SerializedName
 * annotation; only primaryId, subId and userId are declared nullable, so callers must handle them
 * being null.
 */
package uk.co.brinorio.eonnet.searchmodule.model

import com.google.gson.annotations.SerializedName

data class SearchChannel(
    @SerializedName("channelId")
    val channelId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("subscribers")
    val subscribers: Int,
    @SerializedName("privacy")
    val privacy : Int,
    @SerializedName("isMyChannel")
    val isMyChannel :Boolean,
    @SerializedName("isSubscribed")
    val isSubscribed :Boolean,
    @SerializedName("primaryId")
    val primaryId :Long?,
    @SerializedName("subId")
    val subId :Long?,
    @SerializedName("userId")
    val userId :Long?
)
