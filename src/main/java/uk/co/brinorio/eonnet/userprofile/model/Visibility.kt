/*
 * Holds one nullable Boolean per profile field; Gson fills each from the matching JSON key, so a
 * missing key leaves that flag null.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class Visibility(
    @SerializedName("city")
    var city: Boolean?,
    @SerializedName("country")
    var country: Boolean?,
    @SerializedName("gender")
    var gender: Boolean?,
    @SerializedName("relationshipStatus")
    var relationshipStatus: Boolean?,
    @SerializedName("state")
    var state: Boolean?
)
