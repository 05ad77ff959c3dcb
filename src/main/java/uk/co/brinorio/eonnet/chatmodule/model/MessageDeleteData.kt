/*
 * Holds the integer status returned under "data" after a delete.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class MessageDeleteData(@SerializedName("status") val status: Int)
