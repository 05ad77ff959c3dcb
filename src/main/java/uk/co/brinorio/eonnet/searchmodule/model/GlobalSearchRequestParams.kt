package uk.co.brinorio.eonnet.searchmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Gson sends each field under its SerializedName key, so keyword goes out as "keyword".
 */
data class GlobalSearchRequestParams(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("filterId")
    val filterId: List<Int>,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
