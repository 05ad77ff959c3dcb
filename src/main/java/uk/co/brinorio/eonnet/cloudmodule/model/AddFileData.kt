/*
 * Response payload that carries the inserted id, read from the JSON key insertedId.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class AddFileData(
    @SerializedName("insertedId")
    val folderId: String
)
