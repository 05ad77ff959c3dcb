/*
 * Groups the user id, DeviceInfo and a collectionId that may be null, each under a key spelled
 * like its property.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CollectionDeleteParam(
    @SerializedName("userId") val userId: String,
    @SerializedName("collectionId") val collectionId: Long?,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
