package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * One city of a state; name is shown in the settings picker.
 */
data class City (
    @SerializedName("id")
    val id : Int,
    @SerializedName("name")
    val name: String
)
