/*
 * Holds the nullable GIF records, plus a hasMore flag for paging.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class SearchGifsResponseData(
    @SerializedName("records") val records: SearchGifsRecordsData?,
    @SerializedName("hasMore") val hasMore: Boolean
)
