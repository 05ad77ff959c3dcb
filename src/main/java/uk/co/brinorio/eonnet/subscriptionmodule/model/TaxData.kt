/*
 * Maps one tax entry from JSON, where taxRate is a Float but feeTax stays a String.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

data class TaxData(
    @SerializedName("taxId")
    val taxId: Int,
    @SerializedName("feeTax")
    val feeTax: String,
    @SerializedName("taxRate")
    val taxRate: Float
)
