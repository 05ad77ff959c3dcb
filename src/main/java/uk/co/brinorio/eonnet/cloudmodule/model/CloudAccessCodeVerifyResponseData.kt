/*
 * Holds the nullable integer isValid flag from the verification reply.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

class CloudAccessCodeVerifyResponseData(
    @SerializedName("isValid")
    var isValid: Int?
)
