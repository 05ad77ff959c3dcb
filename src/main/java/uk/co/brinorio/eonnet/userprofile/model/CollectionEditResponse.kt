/*
 * Holds the parsed reply to a collection edit: a status flag, the edit data and an error object.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

/**
 * Gson can leave data or error null if the JSON lacks them, even though Kotlin types them as
 * non-null.
 */
data class CollectionEditResponse (
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: CollectionEditData,
    @SerializedName("error")
    val error: Error
)
