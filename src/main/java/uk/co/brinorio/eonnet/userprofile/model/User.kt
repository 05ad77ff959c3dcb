/*
 * Gson fills one user record from JSON keys named like its properties, and implementing
 * java.io.Serializable lets instances go through Java object serialization.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * createdOn and lastIndex are Long, so values past the Int range still fit.
 */
data class User (
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("username")
    val username: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("createdOn")
    val createdOn: Long,
    @SerializedName("lastIndex")
    val lastIndex: Long
) : Serializable
