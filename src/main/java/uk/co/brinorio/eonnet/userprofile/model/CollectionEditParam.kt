/*
 * Carries the body for a collection edit call; Gson writes each field under the key in its
 * @SerializedName, and collectionId is the only nullable field.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CollectionEditParam (
    @SerializedName("userId")
    val userId: String,
    @SerializedName("privacy")
    val privacy: Int,
    @SerializedName("collectionId")
    val collectionId:Long?,
    @SerializedName("collectionName")
    val collectionName: String,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
