/*
 * Request body that Gson writes with the keys userId, profileId, lastIndex, collectionId and
 * deviceInfo. userId and profileId are separate Strings, so a caller has to supply both values.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CollectionPostRequestParam(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("profileId")
        val profileId: String,
        @SerializedName("lastIndex")
        val lastIndex: Long,
        @SerializedName("collectionId")
        val collectionId: Long,
        @SerializedName("deviceInfo")
        val deviceInfo: DeviceInfo
)
