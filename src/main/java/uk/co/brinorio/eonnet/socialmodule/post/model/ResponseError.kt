/*
 * Error payload with a code and a reason, both mutable strings.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class ResponseError( var  code: String, var reason: String)
