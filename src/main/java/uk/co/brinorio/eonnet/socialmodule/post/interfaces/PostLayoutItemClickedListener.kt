/*
 * Links post cards to their host. Taps, image zoom and repost only notify the host. Comment, like
 * and collection actions also pass a callback, which the host invokes with the outcome when it is
 * done.
 */
package uk.co.brinorio.eonnet.socialmodule.post.interfaces

import android.view.View

import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo

/**
 * Post card actions; like, comment and collection results return through onResult callbacks.
 */
interface PostLayoutItemClickedListener {

    fun onViewClick(view: View?, postDetails: PostDetails?)

    fun onCommentClick(postDetails: PostDetails?, onResult: (Long) -> Unit)

    /**
     * Unlike onViewClick, the view is non-null here, so implementations can use it directly.
     */
    fun onLikeClicked(
        view: View,
        isLiked: Boolean,
        postDetails: PostDetails?,
        onResult: (PostLikeActionResponseData) -> Unit
    )

    /**
     * All three collection methods use the same Boolean onResult shape.
     */
    fun onCollectionLongClick(postDetails: PostDetails?,onResult: (Boolean) -> Unit)
    fun addPostToCollectionDefault(postDetails: PostDetails?,onResult: (Boolean) -> Unit)
    fun removePostFromDefaultCollection(postDetails: PostDetails?,onResult: (Boolean) -> Unit)
    fun onImgZoomClick(index: Int, postDetails: PostDetails?)
    fun onRepostClick(repostInfo: RepostInfo)
}
