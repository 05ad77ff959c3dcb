/*
 * Holds a status flag, a list of reasons and an error; isExpired defaults to false, message to
 * null.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

class ReportReasonResponse(
    val status: Boolean,
    val data: List<ReportReasonResponseData>,
    val error: ReportResponseError,
    val isExpired: Boolean = false,
    val message: String? = null
)
