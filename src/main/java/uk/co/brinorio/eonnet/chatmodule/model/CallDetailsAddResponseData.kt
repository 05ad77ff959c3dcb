/*
 * Response payload holding an Int insert indicator and the call's identifier.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class CallDetailsAddResponseData(
    @SerializedName("isInserted")
    val isInserted:Int,
    @SerializedName("callId")
    val callId:Long
)
