/*
 * Carries the Long collectionId that Gson reads from the collectionId key.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class CollectionEditData(
    @SerializedName("collectionId") val collectionId: Long
)
