/*
 * Holds a user's social summary as parsed by Gson: names, image strings, hobbies and counts.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Its JSON key is userName, not username as in UserProfileDetails, so payloads must use this
 * casing.
 */
data class UserSocialInfoModel(
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("hobbies")
    val hobbies: List<Hobbies>,
    @SerializedName("clubCount")
    val clubCount: Int,
    @SerializedName("followersCount")
    val followersCount: Int,
    @SerializedName("followingCount")
    val followingCount: Int,
    @SerializedName("backgroundImage")
    val backgroundImage: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("profileImage")
    val profileImage: String,
    @SerializedName("postCount")
    val postCount: Int
)
