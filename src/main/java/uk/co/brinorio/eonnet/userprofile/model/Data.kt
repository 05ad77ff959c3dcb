/*
 * Maps the JSON "records" object onto the differently named userSocialInfoModel property.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("records")
    val userSocialInfoModel: UserSocialInfoModel
)
