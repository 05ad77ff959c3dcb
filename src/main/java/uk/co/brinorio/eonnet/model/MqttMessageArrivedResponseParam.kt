/*
 * Gson fills type and data, a list of Details, from same-named JSON keys via backing fields.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

data class MqttMessageArrivedResponseParam(
        @field:SerializedName("type") val type: Int, @field:SerializedName("data") val data: List<Details>)
