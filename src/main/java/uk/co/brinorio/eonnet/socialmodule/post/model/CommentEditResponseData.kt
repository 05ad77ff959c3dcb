/*
 * Carries the id of the updated comment, read from JSON key updatedId.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class CommentEditResponseData(
    @SerializedName("updatedId") val updatedId: Long
)
