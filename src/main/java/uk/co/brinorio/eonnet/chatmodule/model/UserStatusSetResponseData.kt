/*
 * Result payload of a status update, carrying one integer status field.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class UserStatusSetResponseData(

    @SerializedName("status")
    val status: Int,
)
