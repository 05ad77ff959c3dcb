/*
 * Maps one comment from JSON through Gson, and subComments holds further PostComment values, so
 * comments can nest to any depth.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name commentTxt is read from the "text" key, and replyCount arrives as a String
 * rather than a number. Both are var, so they can change after parsing, and data-class equality
 * then compares the new values.
 */
data class PostComment(
    @SerializedName("commentId")
    val commentId: Long,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("createdOn")
    val createdOn: Long,
    @SerializedName("text")
    var commentTxt: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("replyCount")
    var replyCount: String,
    @SerializedName("subComments")
    val subComments: List<PostComment>,
    @SerializedName("isEdited")
    val isEdited: IsEdited
)
