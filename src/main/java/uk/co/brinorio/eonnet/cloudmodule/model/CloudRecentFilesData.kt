/*
 * Wraps a list of CloudRecentFiles records with the hasMore flag from the same JSON object.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class CloudRecentFilesData (
        @SerializedName("records") val records: List<CloudRecentFiles>,
        @SerializedName("hasMore") val hasMore: Boolean
)
