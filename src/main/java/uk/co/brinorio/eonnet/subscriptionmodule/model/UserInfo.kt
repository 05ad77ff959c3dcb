/*
 * User profile parsed by Gson from JSON keys of the same names; id, name and type are fixed after
 * parsing, while location, avatar, eligibility and message can be reassigned, and eligibility is
 * held as an Int rather than a Boolean.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

data class UserInfo (
    @SerializedName("userId"       ) val userId       : Long,
    @SerializedName("fullName"     ) val fullName     : String,
    @SerializedName("type"         ) val type         : Int,
    @SerializedName("city"         ) var city         : String,
    @SerializedName("state"        ) var state        : String,
    @SerializedName("country"      ) var country      : String,
    @SerializedName("avatar"       ) var avatar       : String,
    @SerializedName("isEligible"   ) var isEligible   : Int,
    @SerializedName("message"      ) var message      : String
)
