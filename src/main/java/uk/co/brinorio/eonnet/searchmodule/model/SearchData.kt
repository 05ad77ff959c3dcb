/*
 * Search result group that Gson fills from JSON; the key "List" maps into the untyped data list.
 */
package uk.co.brinorio.eonnet.searchmodule.model

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("List")
    val data: List<Any>
)
