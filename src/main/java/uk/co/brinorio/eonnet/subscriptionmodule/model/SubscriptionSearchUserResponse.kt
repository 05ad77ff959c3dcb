/*
 * Holds a Gson-parsed reply: a status flag, a UserInfo record under data, and an error object.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class SubscriptionSearchUserResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: UserInfo,
    @SerializedName("error")
    val error: Error
)
