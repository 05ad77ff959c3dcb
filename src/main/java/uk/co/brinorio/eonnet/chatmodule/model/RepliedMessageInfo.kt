/*
 * Describes the message being replied to, with fields mapped from JSON keys by Gson.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets it be passed whole; messageType is mutable and defaults to 0.
 */
data class RepliedMessageInfo(
    @SerializedName("messageId") val messageId: Long,
    @SerializedName("message") val message: String,
    @SerializedName("username") val username: String,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("messageType") var messageType: Int = 0
): Serializable
