package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * It contains information related to a user's hobbies.
 *
 * @property hobbyId The unique identifier of the hobby.
 * @property hobbyName The name of the hobby.
 *
 * @constructor Creates an instance of [Hobbies] with the specified [hobbyId] and [hobbyName].
 */

data class Hobbies(
    @SerializedName("hobbyId")
    val hobbyId: Int,

    @SerializedName("hobbyName")
    val hobbyName: String
)
