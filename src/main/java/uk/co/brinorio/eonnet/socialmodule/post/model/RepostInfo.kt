/*
 * Holds the reposting user's details and the reposted post's details, both nullable; the post side
 * is read from the JSON key postDetails.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RepostInfo(
    @SerializedName("userDetails") val userDetails: UserDetails?,
    @SerializedName("postDetails") val repostDetails: RepostDetails?
) : Serializable
