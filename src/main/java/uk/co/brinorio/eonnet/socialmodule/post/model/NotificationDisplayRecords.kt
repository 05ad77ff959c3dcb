/*
 * Holds one batch of NotificationDisplayList entries together with a hasMore Boolean, both read
 * from JSON through Gson.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class NotificationDisplayRecords (
    @SerializedName("records")
    val records: List<NotificationDisplayList>,
    @SerializedName("hasMore")
    val hasMore: Boolean,
)
