/*
 * User entry in search results, which Gson maps from userId, username, avatar and fullName.
 */
package uk.co.brinorio.eonnet.searchmodule.model

import com.google.gson.annotations.SerializedName

/**
 * userId is a Long here, but SearchShowMoreRequestParams sends userId as a String.
 */
data class SearchUser(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("fullName")
    val fullName: String
)
