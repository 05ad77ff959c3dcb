/*
 * Gson-mapped reply to access code verification. Data may be null, so callers must check it before
 * they read isValid.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.model.Error

class CloudAccessCodeVerifyResponse(
    @SerializedName("status")
    val status : Boolean,
    @SerializedName("data")
    val data : CloudAccessCodeVerifyResponseData?,
    @SerializedName("error")
    val error: Error
)
