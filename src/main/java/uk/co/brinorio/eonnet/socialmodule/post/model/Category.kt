package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * pinFlag has no SerializedName, so Gson matches it by field name.
 */
data class Category(
    @SerializedName("name")
    val name: String,

    @SerializedName("id")
    val id: Long,

    var pinFlag: Boolean = false
)
