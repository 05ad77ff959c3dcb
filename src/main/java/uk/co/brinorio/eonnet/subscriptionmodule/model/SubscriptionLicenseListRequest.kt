/*
 * Gson writes the user id, lastIndex and device details of a license list request under JSON keys
 * that match the property names.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class SubscriptionLicenseListRequest (
    @SerializedName("userId")
    val userId: Long,

    @SerializedName("lastIndex")
    val lastIndex: Long,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo)
