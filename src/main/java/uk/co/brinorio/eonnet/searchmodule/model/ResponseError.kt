/*
 * Error detail in a search reply: a code and a reason text.
 */
package uk.co.brinorio.eonnet.searchmodule.model

data class ResponseError (val code: String, val reason: String)
