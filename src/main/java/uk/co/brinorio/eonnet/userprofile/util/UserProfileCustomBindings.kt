/*
 * Supplies data-binding adapters that layouts reach through the attribute names in each
 * @BindingAdapter. Bio text gets clickable spans over hashtag runs, and highlight lists are joined
 * with dashes. Post and repost thumbnails load through Glide with a spinning, blue-tinted
 * CircularProgressDrawable as placeholder. Video thumbnails that pass Utils.checkUrlServerPath are
 * rewritten by Utils.cloudinaryThumbnailUrlOptsInject and given a gif extension. A Lottie view
 * plays or resets according to a Boolean.
 */
package uk.co.brinorio.eonnet.userprofile.util

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.regex.Pattern

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.NonUnderlinedClickableSpan
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostDetails
import uk.co.brinorio.eonnet.utils.Utils

@BindingAdapter("setBioImpressum")
fun setBioImpressum(view: TextView, impressum: String?) {
    // Null or empty input returns without touching the view, so any text already set stays.
    if (impressum.isNullOrEmpty()) return
    // Matches "#" followed by a run of word characters or else a run of non-word characters; in
    // "#fun day" the word run stops at the space, so only "#fun" is spanned.
    val regexp = "#(\\w+|\\W+)"
    val pattern = Pattern.compile(regexp)
    // The matcher and the SpannableString use the same trimmed text, so match offsets line up with
    // the characters shown.
    val text = impressum.trim()
    val matcher = pattern.matcher(text)
    val string = SpannableString(text)
    while (matcher.find()) {
        val hashTag = matcher.group()
        val color = view.context.resources.getString(R.color.colorBlue)
        // Each match gets its own span from matcher.start() to matcher.end();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        string.setSpan(
            NonUnderlinedClickableSpan(
                hashTag,
                0,
                view,
                color
            ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    view.text = string
}


@BindingAdapter("setHighlights")
fun setHighlights(view: TextView, highlights: List<String>?) {
    // A null or empty list clears the text and hides the view, so no earlier highlights stay
    // visible.
    if (highlights.isNullOrEmpty()) {
        view.text = ""
        view.visibility = View.GONE
        return
    }
    view.visibility = View.VISIBLE
    var string = ""
    // Sizes one to three are trimmed, capitalized and joined with " - "; for example [" music",
    // "art"] gives "Music - Art". A longer list matches no branch, so the text is set to an empty
    // string while the view stays visible.
    when (highlights.size) {
        1 -> string = highlights[0].trim().capitalize()
        2 -> string = highlights[0].trim().capitalize() + " - " + highlights[1].trim().capitalize()
        3 -> string = highlights[0].trim().capitalize() + " - " + highlights[1].trim()
            .capitalize() + " - " + highlights[2].trim().capitalize()
        0 -> view.visibility = View.GONE
    }
    view.text = string
}


@BindingAdapter("loadProfilePostImage")
fun loadProfilePostImage(
    view: ImageView,
    postDetails: PostDetails?
) {
    // Type is compared with PostTypes ordinals; a null postDetails gives a null type and reaches
    // the empty else branch, and audio posts load nothing.
    when (postDetails?.type) {
        PostTypes.AUDIO.ordinal -> return
        PostTypes.IMAGE.ordinal, PostTypes.GIF.ordinal -> {
            // An empty thumbnail list returns before Glide is called, leaving the view's current
            // image in place.
            if (postDetails.thumbnail.size <= 0) return
            val url = postDetails.thumbnail[0]
            // The spinner is sized, tinted and started so it animates while it serves as the
            // placeholder.
            val progressBar = CircularProgressDrawable(view.context)
            progressBar.strokeWidth = 5f
            progressBar.centerRadius = 30f
            progressBar.setTint(
                ContextCompat.getColor(
                    view.context,
                    R.color.colorBlue
                )
            )
            progressBar.start()
            // DiskCacheStrategy.DATA makes Glide keep the fetched source data on disk rather than
            // the transformed result.
            Glide.with(view.context)
                .load(url)
                .placeholder(progressBar)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view)
        }
        PostTypes.VIDEO.ordinal -> {
            if (postDetails.thumbnail.size <= 0) return
            var url = postDetails.thumbnail[0]
            val progressBar = CircularProgressDrawable(view.context)
            progressBar.strokeWidth = 5f
            progressBar.centerRadius = 30f
            progressBar.setTint(
                ContextCompat.getColor(
                    view.context,
                    R.color.colorBlue
                )
            )
            progressBar.start()
            // Only URLs passing the server-path check are rewritten; other thumbnails load
            // unchanged.
            if (url != null && Utils.checkUrlServerPath(url)) {
                // The view's layout height is read here, so layoutParams must already be set when
                // binding runs.
                url = Utils.cloudinaryThumbnailUrlOptsInject(
                    url,
                    view.layoutParams.height
                )
                // Swap the file extension for "gif" to get an animated thumbnail
                val lastIndex = url.lastIndexOf('.', url.length - 1)
                var newUrl = ""

                // Everything up to and including the last dot is kept, then "gif" is appended:
                // ".../clip.mp4" becomes ".../clip.gif".
                if (lastIndex > -1) newUrl = url.substring(0, lastIndex + 1)
                url = "${newUrl}gif"
            }

            Glide.with(view.context)
                .load(url)
                .placeholder(progressBar)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view)
        }
        else -> {

        }
    }
}

@BindingAdapter("loadProfileRePostImage")
fun loadProfileRePostImage(
    view: ImageView,
    postDetails: RepostDetails?
) {
    // Null details or a null type return at once, leaving the view unchanged.
    if (postDetails == null) return
    val type = postDetails.type ?: return
    when {
        type == PostTypes.AUDIO.ordinal -> return
        type == PostTypes.IMAGE.ordinal || type == PostTypes.GIF.ordinal -> {
            // Unlike the video branch, a missing thumbnail does not return here; the url is then
            // null when passed to Glide.
            val url = postDetails.thumbnail?.firstOrNull()
            val progressBar = CircularProgressDrawable(view.context)
            progressBar.strokeWidth = 5f
            progressBar.centerRadius = 30f
            progressBar.setTint(
                ContextCompat.getColor(
                    view.context,
                    R.color.colorBlue
                )
            )
            progressBar.start()
            Glide.with(view.context)
                .load(url)
                .placeholder(progressBar)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view)
        }
        type == PostTypes.VIDEO.ordinal -> {
            // A null or empty thumbnail list returns before any drawable is made.
            val videoUrl = postDetails.thumbnail?.firstOrNull() ?: return
            val progressBar = CircularProgressDrawable(view.context)
            progressBar.strokeWidth = 5f
            progressBar.centerRadius = 30f
            progressBar.setTint(
                ContextCompat.getColor(
                    view.context,
                    R.color.colorBlue
                )
            )
            progressBar.start()

            var url = videoUrl
            // videoUrl is already non-null here, so only the server-path check decides whether the
            // rewrite runs.
            if (Utils.checkUrlServerPath(videoUrl)) {
                url = Utils.cloudinaryThumbnailUrlOptsInject(
                    videoUrl,
                    view.layoutParams.height
                )
                // Swap the file extension for "gif" to get an animated thumbnail
                val lastIndex = url.lastIndexOf('.', url.length - 1)
                var newUrl = ""

                if (lastIndex > -1) newUrl = url.substring(0, lastIndex + 1)
                url = "${newUrl}gif"
            }

            Glide.with(view.context)
                .load(url)
                .placeholder(progressBar)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view)
        }
        else -> {

        }
    }
}

@BindingAdapter("animateRefresh")
fun animateRefresh(view: LottieAnimationView, animate: Boolean) {
    // Passing false cancels the animation and resets progress to 0f, so the view rests on its
    // first frame.
    if (animate) {
        view.playAnimation()
    } else {
        view.cancelAnimation()
        view.progress = 0f
    }
}
