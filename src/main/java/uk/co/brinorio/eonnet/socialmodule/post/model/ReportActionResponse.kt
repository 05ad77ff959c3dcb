/*
 * Models a report-action reply: a status flag, a data object carrying the reportId, and an error
 * with code and reason.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * These fields carry no SerializedName, so Gson uses the property names as the keys.
 */
data class ReportActionResponse(
    val status: Boolean,
    val data: ReportActionResponseData,
    val error: ReportActionResponseError
) {
    data class ReportActionResponseError(
        var code: String,
        var reason: String
    )

    /**
     * Only this nested class names its key explicitly.
     */
    class ReportActionResponseData(@SerializedName("reportId") val reportId: String)
}
