/*
 * Request body that Gson serializes to ask for further search results for one keyword and filter.
 */
package uk.co.brinorio.eonnet.searchmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * lastIndex tells the server where the next page starts, and deviceInfo reuses the auth module's
 * type.
 */
data class SearchShowMoreRequestParams(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("filterId")
    val filterId: String,
    @SerializedName("lastIndex")
    val lastIndex: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
