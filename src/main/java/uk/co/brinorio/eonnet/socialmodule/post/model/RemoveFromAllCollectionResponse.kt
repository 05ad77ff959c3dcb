/*
 * Holds a Gson-read reply whose JSON keys status, data and error map to a success flag, payload
 * and error object.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class RemoveFromAllCollectionResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: RemoveFromAllCollectionData,
    @SerializedName("error")
    val error: Error
)
