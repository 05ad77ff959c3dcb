/*
 * Holds one user's profile as Gson reads it from JSON, with each field bound to the key named in
 * its SerializedName annotation.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is read-only except aboutMe, which can be replaced after parsing; followStatus and
 * contactStatus come through as plain integers with no mapping here.
 */
data class UserProfileDetails(
    @SerializedName("userId") val userId: Long,
    @SerializedName("username") val username: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("highlight") val highlight: List<String>,
    @SerializedName("aboutMe") var aboutMe: AboutMe,
    @SerializedName("privacy") val privacy: Privacy,
    @SerializedName("followStatus") val followStatus: Int,
    @SerializedName("contactStatus") val contactStatus: Int,
    @SerializedName("isBlocked") val isBlocked: Boolean,
    @SerializedName("isBlockedByMe") val isBlockedByMe: Boolean,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("isMyProfile") val isMyProfile: Boolean,
    @SerializedName("isLock") val isLock: Boolean,
    @SerializedName("summaryCounts") val summaryCounts: SummaryCounts
)
