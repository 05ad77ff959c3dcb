/*
 * Has no `@SerializedName`, so Gson matches the JSON keys "code" and "reason" by property name.
 */
package uk.co.brinorio.eonnet.chatmodule.model

data class Error(var code: String, var reason: String)
