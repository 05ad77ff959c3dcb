/*
 * Gson maps status, data and error onto this wrapper.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

/**
 * The state list itself sits one level down, in data.stateList.
 */
data class StateResponse(@SerializedName("status")
                         val status: Boolean,
                         @SerializedName("data")
                         val data: StateData,
                         @SerializedName("error")
                         val error: Error)
