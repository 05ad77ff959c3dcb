/*
 * Request for a user's notification list keyed by lastIndex, which is an Int here but a Long in
 * NotificationDisplayList.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class NotificationDisplayListRequestParam(
    @SerializedName("userId") val  userId: Long,
    @SerializedName("lastIndex") val  lastIndex: Int
)
