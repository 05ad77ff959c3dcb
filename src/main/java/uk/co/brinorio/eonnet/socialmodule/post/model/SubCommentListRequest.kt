/*
 * Request body for listing the sub-comments under one comment of a post, paged by lastIndex.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * userId is a String here, unlike the Long userId used by the other request classes.
 */
class SubCommentListRequest(@SerializedName("commentId") val commentId: Long,
                            @SerializedName("lastIndex") val lastIndex: Long,
                            @SerializedName("userId") val userId: String,
                            @SerializedName("postId") val postId: Long,
                            @SerializedName("deviceInfo")val deviceInfo: DeviceInfo)
