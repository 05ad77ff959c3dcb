/*
 * Holds an error code and its reason text, both non-null strings.
 */
package uk.co.brinorio.eonnet.model

data class Error(val code: String,val reason: String)
