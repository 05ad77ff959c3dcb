package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The other side of a call as the call screen shows it: the peer (or the group) and, for a group
 * call, its members. More than one member marks a group call.
 */
data class CallerInfo(
    @SerializedName("callerId")
    val callerId: Long?,
    @SerializedName("callerName")
    val callerName: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("membersList")
    val membersList: ArrayList<MemberDetails> = arrayListOf()
) : Serializable
