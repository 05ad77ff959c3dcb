/*
 * Result payload of leaving a group, carrying an integer admin status.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

data class ChatGroupExitData(
    @SerializedName("adminStatus")
    val adminStatus: Int
)
