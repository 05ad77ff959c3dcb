/*
 * Bundles user and profile IDs, a last index, a type and device details for Gson.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

class ProfilePostRequestParam constructor(
    @field:SerializedName("userId") var userId: String,
    @field:SerializedName("profileId") var profileId: String,
    @field:SerializedName("lastIndex") var lastIndex: Long,
    @field:SerializedName("type") var type: String,
    @field:SerializedName("deviceInfo") var deviceInfo: DeviceInfo
)
