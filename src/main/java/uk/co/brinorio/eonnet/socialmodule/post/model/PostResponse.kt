/*
 * Generic post reply that Gson fills with status, a Data payload and an Error, each under its own
 * JSON key.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class PostResponse(
        @SerializedName("status") var status: Boolean,
        @SerializedName("data") var data: Data,
        @SerializedName("error") var error: Error
)
