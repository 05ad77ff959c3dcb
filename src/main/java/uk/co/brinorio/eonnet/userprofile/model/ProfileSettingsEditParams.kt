/*
 * Carries the changeable part of ProfileSettings, serialized by Gson under the same keys, and
 * leaves out username, fullName, avatar, isVerified, email and contactNumber.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Data-class equality compares highlight by list contents, so two params objects whose lists hold
 * equal items are equal even when the lists are separate instances.
 */
data class ProfileSettingsEditParams(
    @SerializedName("userId") val userId: Long,
    @SerializedName("gender")  var gender: Int?,
    @SerializedName("relationshipStatus")  var relationshipStatus: Int?,
    @SerializedName("highlight")  var highlight: MutableList<String>?,
    @SerializedName("impressum")  var impressum: String?,
    @SerializedName("visibility") val visibility: Visibility,
    @SerializedName("privacy") val privacy: Privacy?,
    @SerializedName("isLocked") var isLocked: Boolean?,
    @SerializedName("country") var country: Country?,
    @SerializedName("state") var state: State?,
    @SerializedName("city") var city: City?,
    @SerializedName("pincode") var pincode: String?,
    @SerializedName("deviceInfo") var deviceInfo: DeviceInfo?
)
