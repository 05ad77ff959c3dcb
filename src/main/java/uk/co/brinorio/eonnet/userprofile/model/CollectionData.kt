/*
 * Gson fills collectionList from the records key, next to the hasMore flag.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class CollectionData(
    @SerializedName("records") val collectionList: List<Collection>,
    @SerializedName("hasMore") val hasMore: Boolean
)
