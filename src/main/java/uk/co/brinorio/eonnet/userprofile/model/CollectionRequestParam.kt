/*
 * Carries the body for fetching a profile's collections: requesting user, target profile, a Long
 * lastIndex, an Int privacy value and device details, each under its @SerializedName key.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CollectionRequestParam(
    @SerializedName("userId")
    val userId:String,
    @SerializedName("profileId")
    val profileId:String,
    @SerializedName("lastIndex")
    val lastIndex:Long,
    @SerializedName("privacy")
    val privacy:Int,
    @SerializedName("deviceInfo")
    val deviceInfo:DeviceInfo
)
