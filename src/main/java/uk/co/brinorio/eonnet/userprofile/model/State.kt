package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * One state of a country's list; its id asks for the state's cities.
 */
data class State(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
