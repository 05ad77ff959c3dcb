/*
 * Bundles an Int userId, the mutable bio list and a DeviceInfo that may be null.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class BioData(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("bio")
    val bio: MutableList<Bio>,
    @SerializedName("deviceInfo")
    var deviceInfo: DeviceInfo?
)
