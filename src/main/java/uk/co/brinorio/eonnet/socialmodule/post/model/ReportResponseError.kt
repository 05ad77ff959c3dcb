/*
 * Error detail with a code and a reason string, both reassignable.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class ReportResponseError(
    var code: String,
    var reason: String
)
