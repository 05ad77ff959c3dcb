/*
 * Envelope for the notification list, holding a status flag, NotificationDisplayRecords as data,
 * and an error object.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class NotificationDisplayListResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: NotificationDisplayRecords,
    @SerializedName("error") val error: Error
)
