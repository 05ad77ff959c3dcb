/*
 * Response envelope for a chat user list: a success flag, a `Data` page of users and an `Error`
 * payload.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class ChatUserResponse(
    @SerializedName("status") var status: Boolean,
    @SerializedName("data") var data: Data,
    @SerializedName("error") var error : Error
)
