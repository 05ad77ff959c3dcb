/*
 * Gson-mapped reply with a String cloudId and an Int isUpdated value.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class DataResponse(@SerializedName("cloudId") val cloudId:String,
                        @SerializedName("isUpdated") val isUpdated:Int)
