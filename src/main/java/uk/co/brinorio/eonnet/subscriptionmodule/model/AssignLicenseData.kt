/*
 * Gson-mapped body carrying assignment and activation flags, both encoded as Int rather than
 * Boolean.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssignLicenseData(
    @SerializedName("isAssigned")
    val isAssigned: Int,
    @SerializedName("isActivated")
    val isActivated: Int
)
