/*
 * Response wrapper filled by Gson from JSON holding a status flag, the storage data payload and an
 * error object, each read from the key of the same name.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class TotalStorageResponse(
    @SerializedName("status"  ) val status  : Boolean,
    @SerializedName("data"    ) val data    : TotalStorageData,
    @SerializedName("error"   ) val error   : Error
)
