/*
 * Reply payload whose isUpdated flag arrives as a String rather than a Boolean.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class RemoveFromAllCollectionData(
        @SerializedName("isUpdated")
        val isUpdated: String
)
