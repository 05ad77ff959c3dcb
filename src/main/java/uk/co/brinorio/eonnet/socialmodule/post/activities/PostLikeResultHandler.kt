/*
 * Updates the like label of the video-style post layout after a like action returns. The new count
 * is stored on the layout's post. One of three HTML format strings is then chosen from the like
 * checkbox and the count, and rendered with the HTML parser suited to the API level.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.os.Build
import android.text.Html
import androidx.core.text.HtmlCompat
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponseData

internal class PostLikeResultHandler(private val screen: SinglePostScreen) : (PostLikeActionResponseData) -> Unit {
    override fun invoke(it: PostLikeActionResponseData) {
        screen.binding.ilPostLayout.postDetails?.likeCounts = it.likeCount

        // A checked box with a count above zero uses the both-liked text; for example, checked
        // with 5 likes fills in 5. The post value and its likeCounts must be non-null here, or the
        // !! throws.
        if (screen.binding.ilPostLayout.cbLike.isChecked && screen.postDetails.value!!.likeCounts!! > 0) {
            // From API 24 HtmlCompat in legacy mode is used; older devices fall back to
            // Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                screen.binding.ilPostLayout.txtLike.text = HtmlCompat.fromHtml(screen.getString(R.string.post_like_formated_text_when_bothLiked_for_video, screen.postDetails.value?.likeCounts.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                screen.binding.ilPostLayout.txtLike.text = Html.fromHtml(screen.getString(R.string.post_like_formated_text_when_bothLiked_for_video, screen.postDetails.value?.likeCounts.toString()))
            }
        } else {
            // A checked box with a count of exactly 0 uses the user-liked text, which takes no
            // count.
            if (screen.binding.ilPostLayout.cbLike.isChecked && screen.postDetails.value!!.likeCounts!! == 0L) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    screen.binding.ilPostLayout.txtLike.text = HtmlCompat.fromHtml(screen.getString(R.string.post_like_formated_text_when_userLiked_for_video), HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    screen.binding.ilPostLayout.txtLike.text = Html.fromHtml(screen.getString(R.string.post_like_formated_text_when_userLiked_for_video))
                }
            } else {
                // Any other case, such as an unchecked box, shows the plain count text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    screen.binding.ilPostLayout.txtLike.text = HtmlCompat.fromHtml(screen.getString(R.string.post_like_formated_text_for_video, screen.postDetails.value?.likeCounts.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    screen.binding.ilPostLayout.txtLike.text = Html.fromHtml(screen.getString(R.string.post_like_formated_text_for_video, screen.postDetails.value?.likeCounts.toString()))
                }
            }
        }
    }

}
