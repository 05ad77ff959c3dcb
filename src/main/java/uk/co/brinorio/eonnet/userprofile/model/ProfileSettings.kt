/*
 * Holds a user's full profile settings as a Gson model in which each JSON key matches its property
 * name. The fields that can be changed reappear under the same keys in ProfileSettingsEditParams.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Only userId and visibility are declared non-null, but Gson fills fields without running Kotlin's
 * null checks, so a missing key still leaves null at runtime. copy() shares the same highlight
 * list rather than cloning it.
 */
data class ProfileSettings(
    @SerializedName("userId") val userId: Long,
    @SerializedName("username") var username: String?,
    @SerializedName("fullName")  var fullName: String?,
    @SerializedName("avatar")  val avatar: String?,
    @SerializedName("isVerified") val isVerified: Boolean?,
    @SerializedName("gender")  var gender: Int?,
    @SerializedName("relationshipStatus")  var relationshipStatus: Int?,
    @SerializedName("highlight")  var highlight: MutableList<String>?,
    @SerializedName("impressum")  var impressum: String?,
    @SerializedName("visibility") val visibility: Visibility,
    @SerializedName("email") var email: String?,
    @SerializedName("contactNumber") var contactNumber: String?,
    @SerializedName("privacy") val privacy: Privacy?,
    @SerializedName("isLocked") var isLocked: Boolean?,
    @SerializedName("country") var country: Country?,
    @SerializedName("state") var state: State?,
    @SerializedName("city") var city: City?,
    @SerializedName("pincode") var pincode: String?,
    @SerializedName("deviceInfo") var deviceInfo: DeviceInfo?
)
