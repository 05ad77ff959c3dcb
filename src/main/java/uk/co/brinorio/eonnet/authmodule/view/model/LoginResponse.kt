/*
 * Gson models of the login reply: LoginResponse wraps a status flag and an optional error around
 * LoginResponseData, which holds the signed-in user's id, token pair and name.
 */
package uk.co.brinorio.eonnet.authmodule.view.model

import com.google.gson.annotations.SerializedName

/**
 * Login envelope: data is read only when status is true.
 */
data class LoginResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: LoginResponseData,
    @SerializedName("error") val error: uk.co.brinorio.eonnet.model.Error?
)

/**
 * avatar is the only field here that may be null.
 */
data class LoginResponseData(
    @SerializedName("userId") val userId: String,
    @SerializedName("token") val token: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("fullName") val fullName: String
)
