/*
 * Gson model for a video room description, mapping each JSON key to a same-named property of a
 * single immutable data class.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps, duration and maxConcurrentPublishedTracks stay as raw strings for callers to parse,
 * while maxParticipants is an Int. Gson fills these fields reflectively, so a key absent from the
 * JSON can leave a non-null property holding null.
 */
data class Room(
    @SerializedName("sid")
    val sid: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("dateCreated")
    val dateCreated: String,
    @SerializedName("dateUpdated")
    val dateUpdated: String,
    @SerializedName("accountSid")
    val accountSid: String,
    @SerializedName("enableTurn")
    val enableTurn: Boolean,
    @SerializedName("uniqueName")
    val uniqueName: String,
    @SerializedName("statusCallback")
    val statusCallback: String,
    @SerializedName("statusCallbackMethod")
    val statusCallbackMethod: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("maxParticipants")
    val maxParticipants: Int,
    @SerializedName("maxConcurrentPublishedTracks")
    val maxConcurrentPublishedTracks: String,
    @SerializedName("recordParticipantsOnConnect")
    val recordParticipantsOnConnect: Boolean,
    @SerializedName("videoCodecs")
    val videoCodecs: List<String>,
    @SerializedName("mediaRegion")
    val mediaRegion: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("links")
    val links: Links
)
