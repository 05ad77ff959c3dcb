/*
 * Carries the id of the deleted post, read from JSON key deletedId.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class DeletePostResponseData(
    @SerializedName("deletedId") val deletedId: Long
)
