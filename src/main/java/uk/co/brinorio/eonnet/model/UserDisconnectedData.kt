/*
 * Carries a user id and a lastSeen number that may be null.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

class UserDisconnectedData(@field:SerializedName("userId") val userId: Long,
                           @field:SerializedName("lastSeen") val lastSeen: Long?)
