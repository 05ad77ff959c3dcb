/*
 * Holds a mutable error code and reason, both non-null strings.
 */
package uk.co.brinorio.eonnet.chatmodule.model

data class ResponseError(
    var code: String,
    var reason: String
)
