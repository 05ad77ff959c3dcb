/*
 * Request body for removing a post from every collection, with each property written under its own
 * JSON key.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * postId is nullable, and Gson's default settings leave a null postId out of the serialized JSON
 * rather than writing null.
 */
data class RemoveFromAllCollectionParam(@SerializedName("userId")
                                        val userId: String,
                                        @SerializedName("postId")
                                        val postId: Long?,
                                        @SerializedName("isDefault")
                                        val isDefault: Boolean,
                                        @SerializedName("deviceInfo")
                                        val deviceInfo: DeviceInfo)
