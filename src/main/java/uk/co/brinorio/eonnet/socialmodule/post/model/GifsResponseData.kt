/*
 * Gson target for one GIF page: records may be null, plus a hasMore flag.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class GifsResponseData(
    @SerializedName("records")
    val records: GifsRecordsData?,
    @SerializedName("hasMore")
    val hasMore: Boolean,

    )
