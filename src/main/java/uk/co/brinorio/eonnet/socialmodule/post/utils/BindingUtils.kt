/*
 * Data binding adapters that layout XML calls through attribute names to fill views for posts,
 * reposts, comments, gallery items, uploads and the logged-in user. Most image adapters hand a URL
 * or Uri to Glide with a spinning CircularProgressDrawable or a drawable placeholder. The GIF and
 * video loaders add a RequestListener that switches a ProgressBar and a reload TextView from the
 * same layout, and the GIF adapter also wires that TextView as a retry button. The text adapters
 * build spannables that mark hashtags, user handles and web links, using either
 * NonUnderlinedClickableSpan or colorText with colorSpannable, and they set how much text
 * ReadMoreTextView shows before collapsing. Several preview heights come from Utils.getScreenWidth
 * divided by 1.5, and the logged-in user's avatar and name are read from the "User_Login_Info"
 * shared preferences.
 */
package uk.co.brinorio.eonnet.socialmodule.post.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chahinem.pageindicator.PageIndicator
import com.google.android.exoplayer2.ui.PlayerView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.regex.Matcher
import java.util.regex.Pattern
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.CustomTypefaceSpan
import uk.co.brinorio.eonnet.helpers.FileUploadType
import uk.co.brinorio.eonnet.helpers.NonUnderlinedClickableSpan
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.Privacy
import uk.co.brinorio.eonnet.helpers.StoryUploadFlag
import uk.co.brinorio.eonnet.socialmodule.post.adapter.MultipleImagePostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.ChannelData
import uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostDetails
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Binding calls this only when both attributes are bound. A non-blank URL is loaded only while
 * picUpdated is false, so a true flag leaves whatever image the view already holds. A null or
 * whitespace-only URL also leaves the view untouched. DiskCacheStrategy.DATA keeps only the
 * downloaded source bytes on disk.
 */
@BindingAdapter(
    "loadProfilePic",
    "picUpdated"
)
fun loadProfilePic(view: CircleImageView, loadProfilePic: String?, picUpdated: Boolean) {
    loadProfilePic?.let {
        if (it.trim().isNotEmpty() && !picUpdated) {
            Glide.with(view.getContext())
                .load(it)
                .placeholder(R.drawable.ic_avatar_icon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view)
        }
    }
}

/**
 * Same load as loadProfilePic without the update flag. Null or whitespace-only input leaves the
 * current image in place.
 */
@BindingAdapter("android:loadCircularImage")
fun loadCircularImage(view: CircleImageView, loadCircularImage: String?) {
    loadCircularImage?.let {
        if (it.trim().isNotEmpty()) {
            Glide.with(view.getContext())
                .load(it)
                .placeholder(R.drawable.ic_avatar_icon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view)
        }
    }
}

/**
 * The ImageView's parent must be a FrameLayout, or the cast throws. pbImageLoader and
 * txtReloadText are looked up in that parent. Video posts load a still thumbnail. Every other post
 * type loads as an animated GIF with progress and reload handling. Either way, the reload text
 * becomes a retry button.
 */
@BindingAdapter(
    "android:loadGIF",
    "android:postType"
)
fun loadGIFURL(view: ImageView, loadThumbnail: String?, postType: Int?) {
    val parent = view.parent as FrameLayout
    val pbImageLoader = parent.findViewById<ProgressBar>(R.id.pbImageLoader)
    val txtReloadText = parent.findViewById<TextView>(R.id.txtReloadText)
    // Null or empty input returns before any load and before the reload click listener is set.
    if (loadThumbnail.isNullOrEmpty()) {
        return
    } else {
        val drawable = CircularProgressDrawable(view.context)
        drawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.start()
        // Video thumbnails load with only the spinner placeholder and no listener, so a failure
        // here never reveals the reload text.
        if (postType != null && postType ==
            PostTypes.VIDEO.ordinal
        ) {
            Glide.with(view.context)
                .load(loadThumbnail)
                .placeholder(drawable)
                .into(view)
        } else {
            // The progress bar is shown before the request so that the listener below has
            // something to hide on either outcome.
            pbImageLoader?.visibility = View.VISIBLE
            Glide.with(view.context).asGif().load(loadThumbnail)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // After a failure, the progress bar stays up for another 4000 ms before
                        // the retry text replaces it. Returning true tells Glide the failure is
                        // handled, so it does not pass the failure on to the target.
                        Handler(Looper.getMainLooper()).postDelayed({
                            txtReloadText?.visibility = View.VISIBLE
                            pbImageLoader?.visibility = View.GONE
                        }, 4000)
                        return true
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        txtReloadText?.visibility = View.GONE
                        pbImageLoader?.visibility = View.GONE
                        // Returning false lets Glide set the decoded GIF on the ImageView as
                        // usual.
                        return false
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view)
        }
    }

    // The retry reuses the captured thumbnail URL. Only for video posts on the server path is it
    // rewritten into an animated GIF preview before loading.
    txtReloadText?.setOnClickListener {
        var videofallbackURL = loadThumbnail
        if (postType != null && postType ==
            PostTypes.VIDEO.ordinal
        ) {
            if (Utils.checkUrlServerPath(videofallbackURL)) {
                // Build an animated GIF preview URL from the server video URL
                val arrayUrl = videofallbackURL.split("upload/", limit = 2)
                val url =
                    arrayUrl[0] + "upload/vs_10,h_" + view.layoutParams.height + ",dl_200,e_loop/" + arrayUrl[1]
                // Everything after the last dot is swapped for "gif", so the example becomes
                // ".../v1/clip.gif".
                val id = url.lastIndexOf(".")
                videofallbackURL = url.substring(0, id + 1) + "gif"
            }
        }
        // The progress bar is shown and the retry text hidden before the request starts, so the
        // button cannot be tapped again while a load is running.
        pbImageLoader.visibility = View.VISIBLE
        it.visibility = View.GONE
        // This request is not forced to GIF, so Glide picks the decoder from the data it receives.
        Glide.with(view.context)
            .load(videofallbackURL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The same 4000 ms delay applies here, and the retry text comes back, so the
                    // user can retry any number of times.
                    Handler(Looper.getMainLooper()).postDelayed({
                        it.visibility = View.VISIBLE
                        pbImageLoader.visibility = View.GONE
                    }, 4000)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    it.visibility = View.GONE
                    pbImageLoader.visibility = View.GONE
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view)
    }
}

/**
 * Called from code, not from layout XML. It shows the progress bar, loads the URL, and on failure
 * waits 4000 ms before swapping the progress bar for the reload view. Both extra views may be
 * null. loadCount is only written to the log.
 */
fun loadVideoPostThumbnail(view: ImageView, url: String, pbImageLoader: ProgressBar?, txtReloadView: TextView?, loadCount: Int) {
    Timber.e("VideoLoadFail $loadCount$loadCount")
    val drawable = CircularProgressDrawable(view.context)
    drawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
    drawable.strokeWidth = 5f
    drawable.centerRadius = 30f
    drawable.start()
    pbImageLoader?.visibility = View.VISIBLE

    Glide.with(view.context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning true stops Glide from passing the failure to the target, so the view
                // keeps whatever it showed before.
                Handler(Looper.getMainLooper()).postDelayed({
                    pbImageLoader?.visibility = View.GONE
                    txtReloadView?.visibility = View.VISIBLE
                }, 4000)
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                pbImageLoader?.visibility = View.GONE
                txtReloadView?.visibility = View.GONE
                return false
            }
        })
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(view)

}


/**
 * Maps a Privacy ordinal to a fixed label. A null value, or an ordinal matching none of the three
 * entries, leaves the text as it was.
 */
@BindingAdapter("setPrivacy")
fun setPrivacy(view: TextView, privacy: Int?) {
    privacy?.let {
        when (it) {
            Privacy.Public.ordinal -> view.text = "Public"
            Privacy.Exclusive.ordinal -> view.text = "Exclusive"
            Privacy.Private.ordinal -> view.text = "Only Me"
        }
    }
}

@BindingAdapter("imgUrls")
fun loadMultipleImages(view: ViewPager, imgUrls: List<String>?) {
    // A null or empty list returns early. Otherwise the pager gets a new adapter for the list.
    imgUrls.let {
        if (it.isNullOrEmpty()) return
        val adapter = view.adapter
        if (adapter == null) {
            view.adapter = MultipleImagePostAdapter(view.context, it)
        } else view.adapter = MultipleImagePostAdapter(view.context, it)
    }
}

/**
 * This function handles three layouts: text posts on a white or empty background, text posts on a
 * coloured background, and every other post type. The view must be a ReadMoreTextView. Any
 * exception, including a failed cast, is caught and logged, which leaves the view as far as it
 * was set.
 */
@BindingAdapter("setPostTextView")
fun setPostTextView(view: TextView, postDetails: PostDetails?) {
    try {
        postDetails?.let {
            // A recycled row may still carry a coloured text post's look: restore the layout's
            // 8dp padding, default gravity and text colour, no minimum height and no background.
            val padding = (8 * view.resources.displayMetrics.density).toInt()
            view.setPadding(padding, padding, padding, padding)
            view.gravity = Gravity.TOP or Gravity.START
            view.minLines = 0
            view.background = null
            // A fresh TextView in the same context reports the theme's default text colours, which
            // undoes the white text that the coloured-background branch sets.
            view.setTextColor(TextView(view.context).textColors)
            // A null caption skips everything below, leaving only the reset styling and the old
            // text.
            if (it.caption != null) {
                // A blank caption clears the text and returns.
                if (it.caption.trim().isEmpty()) { view.text = ""; return }

                if (it.type == PostTypes.TEXT.ordinal) {
                    // A null background is treated like an empty one.
                    if (it.background == "#ffffff" || it.background.isNullOrEmpty()) {
                        // The pattern matches "#" followed by a run of word characters. "#fun day"
                        // tags "#fun", and "# hi" tags nothing.
                        val pattern: Pattern =
                            Pattern.compile("#(\\w+)")
                        // The matcher and the spannable both work on the same trimmed caption, so
                        // match offsets index the spannable correctly.
                        val matcher: Matcher = pattern.matcher(it.caption.trim())
                        val spannable: Spannable = SpannableString(it.caption.trim())
                        while (matcher.find()) {
                            val hashTagWord: String = matcher.group()
                            // Type 0 is the value used for hashtags. setCommentLinkfy passes 1 for
                            // handles and 2 for URLs. The colour is the resource's string form.
                            spannable.setSpan(
                                NonUnderlinedClickableSpan(
                                    hashTagWord,
                                    0,
                                    view,
                                    view.context.resources.getString(R.color.colorBlue)
                                ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        view.text = spannable
                        // A fontId outside the list, including a negative one, falls back to the
                        // regular font.
                        val fontArray = Utils.getFontList()
                        val font = ResourcesCompat.getFont(
                            view.context,
                            if (it.fontId >= 0 && it.fontId < fontArray.size) fontArray[it.fontId] else R.font.sourcesansregular
                        )
                        view.typeface = font
                        // The textSize setter takes scaled pixels (sp), so a fontSize of 20
                        // renders as 20 sp.
                        view.textSize =
                            if (it.fontSize != null) it.fontSize!!.toFloat() else 16f

                        // A repost collapses after its first line. With "Hi\nthere", the trim
                        // length is 2.
                        if (it.isRepost) {
                            val arrayLine = it.caption.trim().split("\n")
                            (view as ReadMoreTextView).setTrimLength(
                                arrayLine[0].length
                            )
                        } else {
                            // With more than five lines, the trim length is the combined length of
                            // the first five lines without their newlines, capped at 200. Five
                            // lines of 30 characters give 150, and five lines of 50 give 200. The
                            // newlines are not counted, so the cut falls short of the fifth line's
                            // end by four characters.
                            if (it.caption.trim().split("\n").size > 5) {
                                val arrayLine = it.caption.trim().split("\n")
                                var trimline =
                                    arrayLine[0] + arrayLine[1] + arrayLine[2] + arrayLine[3] + arrayLine[4]
                                (view as ReadMoreTextView).setTrimLength(
                                    if (trimline.length > 200) 200 else trimline.length
                                )
                            } else {
                                (view as ReadMoreTextView).setTrimLength(200)
                            }
                        }

                        view.setLinkTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.colorBlue
                            )
                        )
                        // Returning here skips the shared font block at the end, because this
                        // branch has already applied the font and size.
                        return
                    } else {
                        // A background that is not exactly "#ffffff" takes this branch, including
                        // "#FFFFFF". The caption sits centred on a block at least screen width /
                        // 1.5 tall. On a 1080 px wide screen, that is 720 px.
                        view.gravity = Gravity.CENTER
                        val dimenpadding =
                            view.context.resources.getDimensionPixelOffset(R.dimen.margin_24)
                        view.setPadding(dimenpadding, dimenpadding, dimenpadding, dimenpadding)
                        view.minHeight = (Utils.getScreenWidth(view.context) / 1.5).toInt()
                        // Color.parseColor throws IllegalArgumentException for an unparseable
                        // string. The outer catch logs it, and the view keeps the padding and
                        // gravity set above.
                        view.setBackgroundColor(Color.parseColor(it.background))
                        view.setTextColor(Color.parseColor(view.context.resources.getString(R.color.white)))

                        // Unlike the white-background pattern, this one also matches "#" followed
                        // by non-word characters. In "#fun day" it tags "#fun", and in "# hi" it
                        // tags "# " together with the space.
                        val pattern: Pattern =
                            Pattern.compile("#(\\w+|\\W+)")
                        val matcher: Matcher = pattern.matcher(it.caption.trim())
                        val spannable: Spannable = SpannableString(it.caption.trim())
                        while (matcher.find()) {
                            val hashTagWord: String = matcher.group()
                            spannable.setSpan(
                                NonUnderlinedClickableSpan(
                                    hashTagWord,
                                    0,
                                    view,
                                    view.context.resources.getString(R.color.colorWhite)
                                ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        view.text = spannable
                        val fontArray = Utils.getFontList()
                        val font = ResourcesCompat.getFont(
                            view.context,
                            if (it.fontId >= 0 && it.fontId < fontArray.size) fontArray[it.fontId] else R.font.sourcesansregular
                        )
                        view.typeface = font
                        view.textSize =
                            if (it.fontSize != null) it.fontSize!!.toFloat() else 16f

                        (view as ReadMoreTextView).setLinkTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.white
                            )
                        )
                    }
                } else {
                    // Captions on non-text posts use the broader hashtag pattern with blue links,
                    // and they get no background or padding changes beyond the reset at the top.
                    val pattern = Pattern.compile("#(\\w+|\\W+)")
                    val matcher = pattern.matcher(it.caption.trim())

                    val spannable: Spannable = SpannableString(it.caption.trim())

                    while (matcher.find()) {
                        val hashTagWord: String = matcher.group()
                        spannable.setSpan(
                            NonUnderlinedClickableSpan(
                                hashTagWord,
                                0,
                                view,
                                view.context.resources.getString(R.color.colorBlue)
                            ), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    view.text = spannable
                    // With more than two lines, the text collapses after the first two lines,
                    // counted without the newline. For "ab\ncd\nef", the trim length is 4. Shorter
                    // captions leave the view's existing trim length.
                    if (it.caption.trim().split("\n").size > 2)
                        (view as ReadMoreTextView).setTrimLength("${it.caption.trim().split("\n")[0]}${it.caption.trim().split("\n")[1]}".length)
                    (view as ReadMoreTextView).setLinkTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.colorBlue
                        )
                    )
                }

                // Coloured-background text posts and non-text posts reach this point. An
                // out-of-range fontId falls back to the regular font.
                val fontArray = Utils.getFontList()
                val font = ResourcesCompat.getFont(
                    view.context,
                    if (it.fontId >= 0 && it.fontId < fontArray.size) fontArray[it.fontId] else R.font.sourcesansregular
                )
                view.typeface = font
                view.textSize =
                    if (it.fontSize != null) it.fontSize!!.toFloat() else 16f

            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * A null caption clears the text. Reposts mark
 * hashtags with colorText rather than the regex, and coloured backgrounds use a fixed 16 sp.
 */
@BindingAdapter("setRepostTextView")
fun setRepostTextView(view: TextView, postDetails: RepostDetails?) {
    try {
        postDetails?.let {
            // A caption that is only whitespace matches neither condition, so the text is left
            // unchanged. Unlike setPostTextView, this function never resets padding, gravity,
            // background or colour.
            if (it.caption == null) view.text = ""
            else if (it.caption!!.trim().isNotEmpty()) {
                // A null type falls through to the non-text branch.
                if (it.type != null && it.type == PostTypes.TEXT.ordinal) {
                    if (it.background == "#ffffff" || it.background.isNullOrEmpty()) {
                        val text =
                            colorText(
                                view.context,
                                it.caption!!.trim(),
                                view.context.resources.getString(R.color.colorBlue)
                            )
                        // colorText returns null only for empty text, and the trimmed caption here
                        // is non-empty. The "" fallback covers the nullable return type.
                        view.text = text ?: ""
                        (view as ReadMoreTextView).setLinkTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.colorBlue
                            )
                        )
                    } else {
                        // Coloured repost backgrounds get the same centred, padded, screen width /
                        // 1.5 block as coloured posts.
                        view.gravity = Gravity.CENTER

                        val dimenpadding =
                            view.context.resources.getDimensionPixelOffset(R.dimen.margin_24)
                        view.setPadding(dimenpadding, dimenpadding, dimenpadding, dimenpadding)

                        val fontArray = Utils.getFontList()
                        val font = ResourcesCompat.getFont(
                            view.context,
                            if (it.fontId >= 0 && it.fontId < fontArray.size) fontArray[it.fontId] else R.font.sourcesansregular
                        )
                        view.typeface = font
                        // Unlike posts, the repost's own fontSize is ignored here, and the text is
                        // always 16 sp.
                        view.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            16f
                        )
                        view.minHeight = (Utils.getScreenWidth(view.context) / 1.5).toInt()
                        // An unparseable background throws here, and the catch below logs it,
                        // leaving the gravity, padding, font and minimum height already applied.
                        view.setBackgroundColor(Color.parseColor(it.background))
                        view.setTextColor(Color.parseColor(view.context.resources.getString(R.color.white)))
                        val text =
                            colorText(
                                view.context,
                                it.caption!!.trim(),
                                view.context.resources.getString(R.color.white)
                            )
                        view.text = text ?: ""
                        (view as ReadMoreTextView).setLinkTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.white
                            )
                        )
                    }

                } else {
                    // Non-text reposts colour hashtags blue, with no font or size changes.
                    val text =
                        colorText(
                            view.context,
                            it.caption!!.trim(),
                            view.context.resources.getString(R.color.colorBlue)
                        )
                    view.text = text ?: ""
                    (view as ReadMoreTextView).setLinkTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.colorBlue
                        )
                    )
                }
            }
        }

    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Colours each "#"-started run up to the next space or the end of the text. For "hi #a #b c", the
 * spans cover "#a" at 3..5 and "#b" at 6..8. Newlines do not end a run, so in "#a\nnext" the span
 * covers the whole string. Returns null for empty text.
 */
fun colorText(context: Context, text: String, hashTagColor: String): Spannable? {
    if (TextUtils.isEmpty(text))
        return null
    val modifiedText = SpannableString(text)
    var hashtagIndex = text.indexOf("#")
    while (hashtagIndex != -1) {
        // Only a space ends a tag. In "#a#b x", the first span covers "#a#b", and the second "#"
        // then adds an overlapping span over "#b".
        val endIndex = text.indexOf(" ", hashtagIndex + 1)
        colorSpannable(
            context,
            hashTagColor,
            modifiedText,
            hashtagIndex,
            if (endIndex != -1) text.indexOf(
                " ",
                hashtagIndex + 1
            ) else text.length
        )
        // The search resumes one character past the current "#", not past endIndex, which is why
        // tags inside a tag get their own spans.
        hashtagIndex = text.indexOf("#", hashtagIndex + 1)
    }

    return modifiedText
}

/**
 * Adds a foreground colour and a semibold typeface span over [startIndex, endIndex).
 * Color.parseColor throws on a malformed colour string, and the throw propagates to the caller.
 */
fun colorSpannable(
    context: Context,
    hashTagColor: String,
    modifiedText: Spannable,
    startIndex: Int,
    endIndex: Int
) {
    modifiedText.setSpan(
        ForegroundColorSpan(Color.parseColor(hashTagColor)),
        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val font = ResourcesCompat.getFont(
        context,
        R.font.sourcesanssemibold
    )
    modifiedText.setSpan(
        if (font != null) CustomTypefaceSpan(font) else null, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Hides the media container for text posts and shows it for every other type. postType is
 * non-null, so it must always be bound.
 */
@BindingAdapter("android:mediaLayoutVisibility")
fun checkPostType(view: View, postType: Int) {
    if (postType == PostTypes.TEXT.ordinal) view.visibility = View.GONE
    else view.visibility = View.VISIBLE
}

/**
 * Only a null channelName hides the card. An empty name still shows it.
 */
@BindingAdapter("android:setChannelCardVisibility")
fun setChannelCardVisibility(view: View, channel: ChannelData) {
    if (channel.channelName == null) view.visibility = View.GONE
    else view.visibility = View.VISIBLE
}

/**
 * Only the exact string "Y" checks the box. Any other value unchecks it, and the view must be a
 * CheckBox.
 */
@BindingAdapter("android:setLikeChecked")
fun setLikeChecked(view: View, isLiked: String) {
    (view as CheckBox).isChecked = isLiked == "Y"
}

/**
 * Artwork is enabled only for audio posts. A null type leaves the current setting unchanged.
 */
@BindingAdapter("android:enableExoplayerArtwork")
fun enableExoplayerArtwork(playerView: PlayerView, postType: Int?) {
    if (postType != null)
        playerView.useArtwork = postType == PostTypes.AUDIO.ordinal
}

/**
 * Showing sets VISIBLE before the 500 ms fade-in so the animation can be seen. Hiding only fades
 * alpha to 0 and leaves visibility as it is. setListener(null) clears any listener left on the
 * view's animator.
 */
@BindingAdapter("homePostTypeFilter")
fun isFilterVisible(view: ConstraintLayout, isVisible: Boolean) {
    if (isVisible) {
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(500).setListener(null)
    } else {
        view.animate().alpha(0f).setDuration(500).setListener(null)
    }
}

/**
 * Loads a local gallery Uri behind a spinner. A null Uri leaves the view unchanged.
 */
@BindingAdapter("setGalleryItemImage")
fun galleryItemImage(view: ImageView, url: Uri?) {
    url?.let {
        val drawable = CircularProgressDrawable(view.context)
        drawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.start()
        Glide.with(view.context)
            .load(it)
            .placeholder(drawable)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view)
    }
}

/**
 * A null URL leaves the view unchanged. Otherwise the load shows the image-post placeholder
 * drawable until it finishes.
 */
@BindingAdapter("image")
fun addPostImagePreview(view: ImageView, url: String?) {
    url?.let {
        val drawable = CircularProgressDrawable(view.context)
        drawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.start()
        Glide.with(view.context)
            .load(it)
            .placeholder(R.drawable.ic_imagepost_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view)
    }
}


@BindingAdapter("imgUrl")
fun postImagePreview(view: ImageView, imgUrl: String?) {
    if (imgUrl.isNullOrEmpty()) return

    val drawable = CircularProgressDrawable(view.context)
    drawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
    drawable.strokeWidth = 5f
    drawable.centerRadius = 30f
    drawable.start()
    // Both URLs start as the original, so non-server URLs load unchanged through the thumbnail
    // path below.
    var thumbnailUrl = imgUrl
    var loadurl = imgUrl
    // Server URLs get two variants from Utils.cloudinaryImageUrlOptsInject. One is a small "w_50"
    // thumbnail. The other is sized to the preview height plus "f_auto". On a 1080 px wide screen,
    // that is "h_720,f_auto".
    if (Utils.checkUrlServerPath(loadurl)) {
        val width = (Utils.getScreenWidth(view.context))
        thumbnailUrl =
            Utils.cloudinaryImageUrlOptsInject(view.context, imgUrl, "w_50")
        loadurl =
            Utils.cloudinaryImageUrlOptsInject(
                view.context,
                imgUrl,
                "h_" + (width / 1.5).toInt() + ",f_auto"
            )
    }

    // Glide shows the thumbnail request's result while the full image loads. If either injected
    // URL comes back empty, the original URL is loaded alone.
    if (thumbnailUrl.isNotEmpty() && loadurl.isNotEmpty()) {
        Glide.with(view.context)
            .load(loadurl)
            .thumbnail(Glide.with(view.context).load(thumbnailUrl))
            .placeholder(drawable)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view)
    } else {
        Glide.with(view.context)
            .load(imgUrl)
            .placeholder(drawable)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view)
    }
}

/**
 * Sets the view's height to screen width / 1.5, for example 720 px on a 1080 px screen, and leaves
 * the width as it was. A null view is ignored.
 */
@BindingAdapter("android:setPreviewDimension")
fun setPostPreviewDimension(view: View?, viewType: String) {
    view?.let {
        val width = (Utils.getScreenWidth(view.context))
        val params = view.layoutParams
        params.height = (width / 1.5).toInt()
        view.layoutParams = params
    }
}

@BindingAdapter("setLargerFileSelectOptionVisibility")
fun setLargerFileSelectOptionVisibility(view: View?, galleryItem: GalleryItem?) {
    // Shows the view when the selected item breaks the upload limits and hides it otherwise. The
    // size limit in MB comes from R.integer.maxPostUploadFileSize. Any exception is only logged,
    // which leaves visibility unchanged. That includes a null file, a null view or an unparsable
    // length.
    galleryItem?.apply {
        try {
            if (this.itemType != PostTypes.STORYVIDEO) {
                val file = Utils.uriToFile(
                    view!!.context,
                    this.itemPath,
                    this.itemType.ordinal
                )!!
                // Floating-point division keeps the fraction, so a 1.9 MB file counts as 1.9.
                val fileSizeInMB = file.length() / 1024.0 / 1024
                if (fileSizeInMB > view.resources.getInteger(
                        R.integer.maxPostUploadFileSize
                    )
                )
                    view.visibility = View.VISIBLE
                else
                    view.visibility = View.GONE
            } else if (this.itemType == PostTypes.STORYVIDEO) {
                val file = Utils.uriToFile(
                    view!!.context,
                    this.itemPath,
                    this.itemType.ordinal
                )!!
                val fileSizeInMB = file.length() / 1024.0 / 1024
                // videoLength is read as "minutes:seconds". "0:45" exceeds the 30-second limit and
                // shows the view. "0:20", with a file within the size limit, hides it.
                val videoDuration = this.videoLength!!.split(":")
                if (videoDuration[0].toInt() < 1 && videoDuration[1].toInt() <= 30 && fileSizeInMB <= view.resources.getInteger(
                        R.integer.maxPostUploadFileSize
                    )
                )
                    view.visibility = View.GONE
                else
                    view.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }
}

@BindingAdapter("setCollectionImage")
fun setCollectionImage(view: ImageView, url: String?) {
    // An empty or null URL sets the placeholder image, so a recycled view does not keep a previous
    // collection's picture.
    if (url != null && url.isNotEmpty()) {
        val drawable = CircularProgressDrawable(view.context)
        drawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.start()
        Glide.with(view.context)
            .load(url)
            .placeholder(drawable)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view)
    } else {
        view.setImageResource(R.drawable.placeholder)
    }
}

@BindingAdapter("android:setLoggedInUserImage")
fun setLoggedInUserImage(view: View, url: String) {
    // An empty URL falls back to the avatar saved in the "User_Login_Info" preferences, and the
    // view must then be a CircleImageView. Any other URL loads with a spinner, and
    // DiskCacheStrategy.ALL caches both the source data and the transformed result.
    if (url.isEmpty()) {
        Glide.with(view.context)
            .load(SharedPreference.getStringSharedPref(view.context, "User_Login_Info",
                "userAvatar"))
            .placeholder(R.drawable.ic_avatar_icon)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view as CircleImageView)
    } else {
        val drawable = CircularProgressDrawable(view.context)
        drawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.start()
        Glide.with(view.context)
            .load(url)
            .placeholder(drawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view as ImageView)
    }
}

@BindingAdapter("android:setFileUploadStatus", "android:setFileUploadType")
fun setFileUploadStatus(
    view: TextView,
    fileUploadStatus: StoryUploadFlag,
    fileUploadType: FileUploadType
) {
    // Picks post or story wording from the upload type. Statuses other than UPLOADING, SUCCESS and
    // FAIL leave the text unchanged.
    if (fileUploadType == FileUploadType.POST_FILE_UPLOAD) {
        when (fileUploadStatus) {
            StoryUploadFlag.UPLOADING -> view.text = view.context.getString(R.string.post_uploading_dialog_title)
            StoryUploadFlag.SUCCESS -> view.text = view.context.getString(R.string.post_uploaded)
            StoryUploadFlag.FAIL -> view.text = view.context.getString(R.string.post_upload_failed)
            else -> {}
        }
    } else {
        when (fileUploadStatus) {
            StoryUploadFlag.UPLOADING -> view.text = view.context.getString(R.string.story_uploading_dialog_title)
            StoryUploadFlag.SUCCESS -> view.text = view.context.getString(R.string.story_uploaded)
            StoryUploadFlag.FAIL -> view.text = view.context.getString(R.string.story_upload_failed)
            else -> {}
        }
    }

}

@BindingAdapter("android:setFileUploadStatusAnimation")
fun setFileUploadStatusAnimation(view: LottieAnimationView, fileUploadStatus: StoryUploadFlag) {
    // Only SUCCESS selects the tick animation. Every other status, UPLOADING included, selects
    // upload_fail.
    if (fileUploadStatus == StoryUploadFlag.SUCCESS) view.setAnimation(R.raw.success_tick)
    else view.setAnimation(R.raw.upload_fail)
}

@BindingAdapter("android:setLoggedInUserName")
fun setLoggedInUserName(view: TextView, name: String) {
    // The displayed name always comes from the "loggedInUserName" preference, whatever value is
    // bound.
    view.text =
        SharedPreference.getStringSharedPref(view.context, "User_Login_Info",
            "loggedInUserName")
}

@BindingAdapter("android:setCommentLinkfy")
fun setCommentLinkfy(view: TextView, commentText: String?) {
    // Null or empty text returns before any change. Comments collapse at no more than 30
    // characters.
    commentText.let {
        if (it.isNullOrEmpty()) return
        // With more than two lines, the trim length is the first two lines' combined length,
        // capped at 30. "ab\ncd\nef" gives 4. Shorter comments use 30.
        if (it.split("\n").size > 2) (view as ReadMoreTextView).setTrimLength(
            if ("${it.split("\n")[0]}${it.split("\n")[1]}".length > 30) 30 else "${it.split("\n")[0]}${it.split("\n")[1]}".length
        ) else (view as ReadMoreTextView).setTrimLength(30)

        // The three passes add spans independently, so one range can carry more than one span, for
        // example a URL containing "#". Every matcher runs on the trimmed text so its offsets line
        // up with spannable.
        val patternURL: Pattern = Patterns.WEB_URL
        val patternUserHandle: Pattern =
            Pattern.compile("(@[A-Za-z0-9_-]+)")
        val patternHashtag: Pattern =
            Pattern.compile("#(\\w+|\\W+)")
        val matcherHashTag: Matcher = patternHashtag.matcher(it.trim())
        val matcherUserHandle: Matcher = patternUserHandle.matcher(it.trim())
        val matcherURL: Matcher = patternURL.matcher(it.trim())
        val spannable: Spannable = SpannableString(it.trim())
        while (matcherHashTag.find()) {
            val hashTagWord = matcherHashTag.group()
            spannable.setSpan(
                NonUnderlinedClickableSpan(
                    hashTagWord,
                    0,
                    view,
                    view.context.resources.getString(R.color.colorBlue)
                ), matcherHashTag.start(), matcherHashTag.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        while (matcherUserHandle.find()) {
            val username = matcherUserHandle.group()
            // Handle matches are "@" plus letters, digits, "_" or "-", so "@ann_b!" marks
            // "@ann_b". Type 1 is the value passed for handles.
            spannable.setSpan(
                NonUnderlinedClickableSpan(
                    username, 1,
                    view,
                    view.context.resources.getString(R.color.colorBlue)
                ), matcherUserHandle.start(), matcherUserHandle.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Patterns.WEB_URL is the platform's web address pattern. Type 2 is the value passed for
        // each URL match.
        while (matcherURL.find()) {
            val url = matcherURL.group()
            spannable.setSpan(
                NonUnderlinedClickableSpan(
                    url, 2,
                    view,
                    view.context.resources.getString(R.color.colorBlue)
                ), matcherURL.start(), matcherURL.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

            view.text = spannable
            // Clickable spans receive taps only when the TextView uses LinkMovementMethod.
            view.movementMethod = LinkMovementMethod.getInstance()



    }
}

@BindingAdapter("android:setNotificationData")
fun setNotificationData(view: TextView, notification: NotificationDisplayList) {
    // The notification message is shown as plain text, with no spans.
    view.text = notification.message
}

@BindingAdapter("android:setGifUrl")
fun setGifThumbnail(view: ImageView, url: String?) {
    // Like setGalleryItemImage, except that DiskCacheStrategy.ALL keeps both the source data and
    // the transformed result. A null URL leaves the view unchanged.
    url?.let {
        val drawable = CircularProgressDrawable(view.context)
        drawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
        drawable.strokeWidth = 5f
        drawable.centerRadius = 30f
        drawable.start()
        Glide.with(view.context)
            .load(it)
            .placeholder(drawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }
}

@BindingAdapter("android:setPageIndicatorSize")
fun setPageIndicatorSize(view: PageIndicator, count: Int){
    // A count of zero or less leaves the indicator's current count unchanged.
    if(count>0){
        view.setCount(count)
    }
}
