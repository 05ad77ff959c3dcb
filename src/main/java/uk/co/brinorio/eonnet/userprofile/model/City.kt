package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * One city of a state's list; name is what the picker shows.
 */
data class City(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
