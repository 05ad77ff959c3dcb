/*
 * Holds the parsed reply to a collection fetch; data and error may still be null at runtime if the
 * JSON omits them.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class CollectionResponse (
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: CollectionData,
    @SerializedName("error")
    val error: Error
)
