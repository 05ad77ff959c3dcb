/*
 * Gson-mapped upload reply that carries only a Boolean status field.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(@SerializedName("status") val status:Boolean)
