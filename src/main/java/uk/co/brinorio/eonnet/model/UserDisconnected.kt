/*
 * Wraps a disconnection payload with a status flag and Error, matching UserConnected's shape field
 * for field.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

data class UserDisconnected(@field:SerializedName("status") val status: Boolean, @field:SerializedName("data") val data: UserDisconnectedData, @field:SerializedName("error") val error: uk.co.brinorio.eonnet.model.Error)
