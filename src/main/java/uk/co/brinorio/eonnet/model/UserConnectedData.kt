/*
 * Numeric user id, username and connected flag; a plain class, so equality is by identity.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

class UserConnectedData(@field:SerializedName("userId") val userId: Long,
                        @field:SerializedName("username") val username: String,
                        @field:SerializedName("connected") val connected: Boolean)
