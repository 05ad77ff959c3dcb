package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

/**
 * error is the fully qualified uk.co.brinorio.eonnet.model.Error, not the unqualified Error.
 */
data class TaxResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: List<TaxData>,
    @SerializedName("error")
    val error: uk.co.brinorio.eonnet.model.Error
)
