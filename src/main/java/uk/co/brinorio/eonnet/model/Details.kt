/*
 * Gson-mapped pairing of the sender's PersonalDetails with a list of DataItems records.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("senderDetails")
    val senderDetails: PersonalDetails,
    @SerializedName("records")
    val records : List<DataItems>
)
