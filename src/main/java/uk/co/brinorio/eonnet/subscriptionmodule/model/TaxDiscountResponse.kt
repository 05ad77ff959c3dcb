/*
 * Wraps a Gson-parsed reply holding a status flag, a TaxDiscount under data, and an error object.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class TaxDiscountResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: TaxDiscount,
    @SerializedName("error")
    val error: Error
)
