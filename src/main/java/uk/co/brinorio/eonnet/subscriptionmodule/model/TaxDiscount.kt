/*
 * Groups a list of tax DataDetails with a single discount DataDetails from JSON.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

data class TaxDiscount(
    @SerializedName("tax")
    val tax: List<DataDetails>,
    @SerializedName("discount")
    val discount: DataDetails,
)
