/*
 * Payload of a folder creation reply, where Gson reads folderId as a String.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class CreateFolderData(
    @SerializedName("status") val status:String,
    @SerializedName("folderId") val folderId: String
)
