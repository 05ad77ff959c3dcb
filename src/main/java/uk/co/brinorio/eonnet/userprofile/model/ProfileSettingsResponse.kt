/*
 * Gson maps the JSON keys status, data and error onto this wrapper around one ProfileSettings
 * payload.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

/**
 * If a key is missing, Gson leaves that field null even though its Kotlin type is non-null.
 */
data class ProfileSettingsResponse(@SerializedName("status")
                                   val status: Boolean,
                                   @SerializedName("data")
                                   val data: ProfileSettings,
                                   @SerializedName("error")
                                   val error: Error)
