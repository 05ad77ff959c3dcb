/*
 * Wraps the integer type sent when asking for report reasons.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class ReportReasonRequest(
    @SerializedName("type")
    val type: Int
)
