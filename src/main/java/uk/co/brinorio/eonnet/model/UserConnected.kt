/*
 * Wraps a connection event as a status flag, UserConnectedData payload and Error, each read from
 * same-named JSON keys.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

data class UserConnected(@field:SerializedName("status") val status: Boolean, @field:SerializedName("data") val data: UserConnectedData, @field:SerializedName("error") val error: uk.co.brinorio.eonnet.model.Error)
