/*
 * Holds the updatedId string that Gson reads from the data part of a collection delete response.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class CollectionDeleteData(
    @SerializedName("updatedId") val updatedId: String
)
