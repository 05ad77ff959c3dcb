/*
 * Gson-mapped record tying a numeric user id to an instance id and a creation time.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

data class ChatInstanceData(
    @SerializedName("userId")
    val userId: Long,

    @SerializedName("instanceId")
    val instanceId: String,

    @SerializedName("createdOn")
    val createdOn: Long
)
