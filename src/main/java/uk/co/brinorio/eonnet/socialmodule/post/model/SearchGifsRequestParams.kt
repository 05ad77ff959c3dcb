/*
 * Request body for a keyword GIF search, with limit and offset paging the results and device info
 * attached.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class SearchGifsRequestParams(
    @SerializedName("userId") val userId: Long,
    @SerializedName("keyword") val keyword: String,
    @SerializedName("limit") val limit: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
