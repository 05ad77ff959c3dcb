/*
 * Gson-mapped licence record holding identity, key, owner name, type, status with message, Long
 * timestamps, storage, receipt link and animation id. It implements java.io.Serializable, so it
 * can be passed wherever a Serializable is required, and SubscriptionAssignListener receives it.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only message and receiptUrl have Kotlin defaults, both empty strings; every other property must
 * be supplied.
 */
@Keep
data class License(
    @SerializedName("id")
    val id: Long,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("licnKey")
    val licnKey: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("licnName")
    val licnName: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("assignedOn")
    val assignedOn: Long,
    @SerializedName("activatedOn")
    val activatedOn: Long,
    @SerializedName("expiresOn")
    val expiresOn: Long,
    @SerializedName("storage")
    val storage: String,
    @SerializedName("createdOn")
    val createdOn: Long,
    @SerializedName("message")
    val message : String ="",
    @SerializedName("receiptUrl")
    val receiptUrl: String = "",
    @SerializedName("animationId")
    val animationId: Long
) : Serializable
