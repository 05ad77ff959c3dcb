/*
 * Request body for fetching one post by id for a user; postId is nullable while deviceInfo is
 * required.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

class SinglePostRequestParams(@SerializedName("userId") val userId: Long ,
                              @SerializedName("postId") val postId: Long?,
                              @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
