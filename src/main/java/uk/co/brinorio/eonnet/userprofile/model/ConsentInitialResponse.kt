/*
 * Holds the parsed consent reply: a status flag, DataIsSent payload and an error object.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ConsentInitialResponse(
    @SerializedName("status")
    val status : Boolean,
    @SerializedName("data")
    val data : DataIsSent,
    @SerializedName("error")
    val error : Error
)
