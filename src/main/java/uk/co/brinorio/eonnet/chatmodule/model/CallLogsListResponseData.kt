/*
 * Gson model holding one page of call logs; records may be null.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class CallLogsListResponseData(
    @SerializedName("records") val records: List<CallLogDetails>?,
    @SerializedName("hasMore") val hasMore: Boolean
)
