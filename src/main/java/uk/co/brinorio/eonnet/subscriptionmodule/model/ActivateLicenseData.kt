/*
 * Gson-mapped body holding a single activation flag, encoded as an Int.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivateLicenseData(
    @SerializedName("isActivated")
    val isActivated: Int
)
