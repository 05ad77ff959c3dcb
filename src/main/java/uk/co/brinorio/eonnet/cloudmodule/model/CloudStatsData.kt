/*
 * Gson-mapped storage statistics: overall total, used and available counts, separate hot and cold
 * Storage breakdowns, and a lastUpdatedOn stamp, each read from its same-named JSON key.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class CloudStatsData(
    @SerializedName("total")
    val total: Long,

    @SerializedName("usedStorage")
    val usedStorage: Long,

    @SerializedName("availableStorage")
    val availableStorage: Long,

    @SerializedName("hotStorage")
    val hotStorage: Storage,

    @SerializedName("coldStorage")
    val coldStorage: Storage,

    @SerializedName("lastUpdatedOn")
    val lastUpdatedOn: Long
)
