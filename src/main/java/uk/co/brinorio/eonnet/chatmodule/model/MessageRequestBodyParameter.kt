/*
 * Request body for sending a chat message; Gson writes each property under its @SerializedName
 * key. Only fromId, toId and isGroup accept null, and flags such as isReplied and isForwarded are
 * plain Ints.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * storyId falls back to "0" when a Kotlin caller omits it, and message, the only var, can be
 * reassigned after construction.
 */
data class MessageRequestBodyParameter(

    @SerializedName("fromId")
    val fromId:Long?,
    @SerializedName("toId")
    val toId:Long?,
    @SerializedName("dayChanged")
    val dayChanged: Int,

    @SerializedName("isGroup")
    val isGroup:Int?,
    @SerializedName("message")
    var message:String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("isReplied")
    val isReplied:Int,

    @SerializedName("messageId")
    val messageId:String,

    @SerializedName("isStoryReplied")
    val isStoryReplied:Int,

    @SerializedName("storyId")
    val storyId:String = "0",

    @SerializedName("url")
    val url:String,

    @SerializedName("thumbnail")
    val thumbnail:String,

    @SerializedName("mediaLength")
    val mediaLength:String,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("isForwarded")
    val isForwarded:Int

)
