/*
 * Holds the user and instance ids read from a registration response's data object.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

data class RegisterInstanceIdResponseData(@SerializedName("userId") val userId: String,
                                           @SerializedName("instanceId") val instanceId: String)
