/*
 * One reason entry: a reasonId and its reason text, read from JSON keys of the same names.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class ReportReasonResponseData(
    @SerializedName("reasonId")
    val reasonId: String,
    @SerializedName("reason")
    val reason: String
)
