/*
 * Holds a nullable primary channel id and a nullable sub-channel id, and is both Parcelable and
 * Serializable. Gson maps the two fields to the JSON keys primaryId and subId.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
class AddPostChannelInfo(
    @SerializedName("primaryId")
    var primaryChannelId: Long?,
    @SerializedName("subId")
    var subChannelId: Long?
) : Parcelable, Serializable
