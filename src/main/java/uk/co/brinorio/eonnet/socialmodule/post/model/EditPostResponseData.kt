/*
 * Carries the post id from an edit reply, read by Gson from the "postId" key.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class EditPostResponseData(
    @SerializedName("postId")
    val postId: String
) {
}
