/*
 * Stores a fetched comment count on the post and refreshes the screen. Video and audio posts also
 * get the count written into their comment label through a format string.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.PostTypes

internal class CommentCountHandler(private val screen: SinglePostScreen) : (Long?) -> Unit {
    override fun invoke(result: Long?) {
        // A null count is ignored, leaving the post and views unchanged.
        result?.let {
            screen.postDetails.value?.commentCounts = result

            screen.binding.postDetails = screen.postDetails.value

            if (screen.postDetails.value?.type == PostTypes.VIDEO.ordinal || screen.postDetails.value?.type == PostTypes.AUDIO.ordinal
            ) {
                screen.binding.ilPostLayout.txtPostComments.text = screen.getString(
                    R.string.post_comment_string,
                    result.toString()
                )
            } else {
                screen.binding.postDetails = screen.postDetails.value
            }
        }
    }
}
