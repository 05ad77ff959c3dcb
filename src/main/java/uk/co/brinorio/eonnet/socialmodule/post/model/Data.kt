/*
 * Holds a nullable list of PostDetails records plus a hasMore flag.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("records") val records: List<PostDetails>?, @SerializedName("hasMore") val hasMore: Boolean
)
