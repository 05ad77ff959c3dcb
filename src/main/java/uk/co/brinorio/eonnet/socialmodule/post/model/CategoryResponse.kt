/*
 * Gson shape of a status, error and data envelope whose data wraps a list of categories.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: Data,

    @SerializedName("error")
    val error: Error
) {
    /**
     * records maps the JSON records key to Category rows.
     */
    data class Data(
        @SerializedName("records")
        val records: List<Category>
    )
}
