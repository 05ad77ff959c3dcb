/*
 * Gson request body describing one call: both parties, call and room identifiers and types,
 * creation and end times, duration, status and device info. Each property is serialized under the
 * JSON key in its annotation, so renaming a Kotlin property leaves the wire format unchanged.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CallDetailsAddRequest(
    @SerializedName("from")
    val from:Long,
    @SerializedName("to")
    val to:Long,
    @SerializedName("callType")
    val callType:Int,
    @SerializedName("roomId")
    val roomId:Long,
    @SerializedName("roomName")
    val roomName:String,
    @SerializedName("createdOn")
    val createdOn:Long,
    @SerializedName("endedOn")
    val endedOn:Long,
    @SerializedName("duration")
    val duration:Long,
    @SerializedName("roomType")
    val roomType:Int,
    @SerializedName("callStatus")
    val callStatus:Int,
    @SerializedName("deviceInfo")
    val deviceInfo:DeviceInfo
)
