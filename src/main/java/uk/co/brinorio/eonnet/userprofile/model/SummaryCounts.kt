/*
 * Gson reads six integer totals from JSON keys that match the property names; as a data class,
 * equal counts make equal instances.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class SummaryCounts(
    @SerializedName("followers")
    val followers: Int,
    @SerializedName("followings")
    val followings: Int,
    @SerializedName("posts")
    val posts: Int,
    @SerializedName("clubs")
    val clubs: Int,
    @SerializedName("subscribers")
    val subscribers: Int,
    @SerializedName("subscribedChannel")
    val subscribedChannel: Int
)
