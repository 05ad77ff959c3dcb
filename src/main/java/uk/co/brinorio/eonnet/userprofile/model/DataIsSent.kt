/*
 * Gson model holding integer isSent and reqId values read from their JSON keys.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class DataIsSent(
    @SerializedName("isSent")
    val isSent : Int,
    @SerializedName("reqId")
    val reqId : Int
)
