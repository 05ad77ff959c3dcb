/*
 * Gson-mapped named entry with a Float value and a type string; calculatedValue and displayText
 * are var, so they can be reassigned after parsing.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataDetails (

    @SerializedName("name") val name : String,
    @SerializedName("value") val value : Float,
    @SerializedName("type") val type : String,
    @SerializedName("calculatedValue") var calculatedValue : String,
    @SerializedName("displayText") var displayText : String
)
