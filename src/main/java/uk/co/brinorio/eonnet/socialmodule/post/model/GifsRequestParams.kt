/*
 * Request for one user's paged GIF list: limit and offset pick the page, and Gson writes each
 * field under its annotated key.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class GifsRequestParams(
    @SerializedName("userId") val userId: Long,
    @SerializedName("limit") val limit: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
