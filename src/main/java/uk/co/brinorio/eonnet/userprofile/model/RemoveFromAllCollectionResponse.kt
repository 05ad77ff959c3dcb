/*
 * Gson maps status, data and error onto this wrapper, where data is a RemoveFromAllCollectionData.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

/**
 * A missing data or error key leaves that field null despite the non-null type.
 */
data class RemoveFromAllCollectionResponse(@SerializedName("status")
                                           val status: Boolean,
                                           @SerializedName("data")
                                           val data: RemoveFromAllCollectionData,
                                           @SerializedName("error")
                                           val error: Error)
