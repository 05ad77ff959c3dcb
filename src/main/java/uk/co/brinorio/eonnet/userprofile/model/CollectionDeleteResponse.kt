/*
 * Status, data and error envelope filled by Gson, whose data holds the CollectionDeleteData with
 * its updatedId string.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class CollectionDeleteResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: CollectionDeleteData,
    @SerializedName("error") val error: Error
)
