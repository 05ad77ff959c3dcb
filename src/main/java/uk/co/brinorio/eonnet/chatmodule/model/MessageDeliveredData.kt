/*
 * Holds the integer delivery status of a message from "deliveryStatus".
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class MessageDeliveredData(@SerializedName("deliveryStatus") val deliveryStatus: Int)
