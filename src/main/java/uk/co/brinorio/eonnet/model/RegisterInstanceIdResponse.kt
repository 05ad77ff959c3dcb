/*
 * Gson response wrapper holding a status flag, the registration data and an error.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

data class RegisterInstanceIdResponse(@SerializedName("status") val status: Boolean,
                                      @SerializedName("data") val data: RegisterInstanceIdResponseData,
                                      @SerializedName("error") val error: uk.co.brinorio.eonnet.model.Error)
