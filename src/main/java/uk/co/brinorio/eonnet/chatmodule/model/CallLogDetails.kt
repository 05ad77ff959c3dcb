/*
 * Gson model for one call-log entry: the other user's identity and display fields, call type and
 * status codes, creation time, an Int group flag and lastIndex. Gson fills these by reflection, so
 * a missing JSON key can leave a null or zero value despite the non-null types.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class CallLogDetails(
        @SerializedName("callId")
        val callId: Long,
        @SerializedName("userId")
        val userId: Long,
        @SerializedName("username")
        val username: String,
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("fullName")
        val fullName: String,
        @SerializedName("callType")
        val callType: Int,
        @SerializedName("callStatus")
        val callStatus: Int,
        @SerializedName("createdOn")
        val createdOn: Long,
        @SerializedName("isGroup")
        val isGroup: Int,
        @SerializedName("lastIndex")
        val lastIndex: Long
) {

}
