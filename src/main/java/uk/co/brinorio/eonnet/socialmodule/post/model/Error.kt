/*
 * Holds an error code and reason as mutable strings, shared by the response envelopes here.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class Error(
    var code: String,
    var reason: String
) {
}
