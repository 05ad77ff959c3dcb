/*
 * Maps one liking user from JSON through Gson. Each @SerializedName trails the previous property's
 * line but annotates the next one, and the JSON key username fills userName.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class PostLikedUserDetails(
        @SerializedName("userId")
        val userId: Long, @SerializedName("likeId")
        val likeId: Long, @SerializedName("username")
        val userName: String, @SerializedName("avatar")
        val avatar: String, @SerializedName("fullName")
        val fullName: String, @SerializedName("createdOn")
        val createdOn: Long)
