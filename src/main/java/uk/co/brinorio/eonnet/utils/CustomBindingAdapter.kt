/*
 * Data-binding adapters that let layout XML attributes drive view updates; each annotated
 * top-level function runs when its bound value is set or changes. Most map an integer code to a
 * label, icon or drawable by comparing it with enum ordinals or with fixed numbers, so reordering
 * those enums changes which branch a stored code selects. Others load images through Glide behind
 * a spinning placeholder, run rotation and fade animations, or style post text from PostDetails
 * and RepostDetails. The functions hold no state of their own and do not call one another.
 */
package uk.co.brinorio.eonnet.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.aakira.expandablelayout.ExpandableRelativeLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.ContactState
import uk.co.brinorio.eonnet.helpers.FollowState
import uk.co.brinorio.eonnet.helpers.Gender
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.RelationshipStatus
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostDetails

/**
 * A null URL leaves the view untouched, so any image already in it stays; an empty string, unlike
 * in loadImage, is still passed on to Glide.
 */
@BindingAdapter("imageUrl")
fun loadImageFromInternet(view: ImageView, imageUrl: String?) {
    // The spinner is built before the null check, so it is created even when nothing is loaded; it
    // is started so it animates while Glide shows it as the placeholder.
    val circularProgressDrawable = CircularProgressDrawable(view.context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
    circularProgressDrawable.start()

    if (imageUrl != null) {
        Glide.with(view.context).load(imageUrl).placeholder(circularProgressDrawable).into(view)
    }


}


/**
 * True calls the layout's expand and false its collapse, every time the bound value is set.
 */
@BindingAdapter("setExpanded")
fun setExpanded(view: ExpandableRelativeLayout, setExpanded: Boolean) {
    if (setExpanded) {
        view.expand()
    } else
        view.collapse()
}

/**
 * Rotation is animated to an absolute angle, so repeated true values stay at 90 degrees instead of
 * adding up, and false always returns to 0.
 */
@BindingAdapter("rotate90")
fun rotate90(view: ImageView, setExpanded: Boolean) {
    if (setExpanded) {
        view.animate().rotation(90f).start()
    } else
        view.animate().rotation(-0f).start()
}

/**
 * Same as rotate90 but with a half turn; -0f and 0f give the same angle.
 */
@BindingAdapter("rotate180")
fun rotate180(view: ImageView, setExpanded: Boolean) {
    if (setExpanded) {
        view.animate().rotation(180f).start()
    } else
        view.animate().rotation(-0f).start()
}


/**
 * On true the list fades to full alpha over 200 ms and is made VISIBLE only when that fade ends,
 * so a list that is already opaque still appears after the 200 ms delay.
 */
@BindingAdapter("setBioVisibility")
fun setBioVisibility(view: RecyclerView, setExpanded: Boolean) {
    if (setExpanded) {
        view.animate().alpha(1.0f).setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })
    } else {
        // The listener is cleared before cancelling so the cancelled fade's end callback cannot
        // set VISIBLE again after the list is hidden.
        view.animate().setListener(null).cancel()
        view.visibility = View.GONE
    }
}

/**
 * Null shows the localised prefer-not-to-say string; other codes are matched against Gender
 * ordinals and given fixed English labels, and a code matching no ordinal leaves the previous text
 * in place.
 */
@BindingAdapter("setGender")
fun setGender(view: TextView, gender: Int?) {
    if (gender == null) {
        view.text = view.context.getString(R.string.prefer_not_to_say)
    } else {
        when (gender) {
            Gender.Male.ordinal -> {
                view.text = "Male"
            }
            Gender.Female.ordinal -> {
                view.text = "Female"
            }
            Gender.Other.ordinal -> {
                view.text = "Other"
            }
            Gender.PreferNotToSay.ordinal -> {
                view.text = "PreferNotToSay"
            }
        }
    }
}


/**
 * Works like setGender: null gives the localised string, matched ordinals give fixed labels, and
 * unmatched codes change nothing.
 */
@BindingAdapter("setRelationshipStatus")
fun setRelationshipStatus(view: TextView, relationshipStatus: Int?) {
    if (relationshipStatus == null) {
        view.text = view.context.getString(R.string.prefer_not_to_say)
    } else {
        when (relationshipStatus) {
            RelationshipStatus.Single.ordinal -> {
                view.text = "Single"
            }
            RelationshipStatus.Married.ordinal -> {
                view.text = "Married"
            }
            RelationshipStatus.Divorced.ordinal -> {
                view.text = "Divorced"
            }
            RelationshipStatus.Widowed.ordinal -> {
                view.text = "Widowed"
            }
            RelationshipStatus.Other.ordinal -> {
                view.text = "Other"
            }
            RelationshipStatus.PreferNotToSay.ordinal -> {
                view.text = "PreferNotToSay"
            }
        }
    }
}

/**
 * Raw codes 0, 1 and 2 map to the three labels; null or any other number returns without touching
 * the text.
 */
@BindingAdapter("setPrivacyState")
fun setPrivacyState(view: TextView, state: Int?) {
    state ?: return
    when (state) {
        0 -> {
            view.text = "Public"
        }
        1 -> {
            view.text = "Private"
        }
        2 -> {
            view.text = "Lock"
        }

    }
}

@BindingAdapter("setDefaultScreenState")
fun setDefaultScreenState(view: TextView, state: Int?) {
    // A missing value shows the same label as code 0, so the field is never left blank on null;
    // run returns Unit, so the early return keeps the function's type.
    state ?: return run { view.text = "Community" }
    when (state) {
        0 -> {
            view.text = "Community"
        }
        1 -> {
            view.text = "Chat"
        }
        2 -> {
            view.text = "Profile"
        }

    }
}

/**
 * Several states share an icon: Follow, FollowBack and AcceptDeclineFollow show the follow icon,
 * CancelRequest and AcceptDeclineRequested the cancel icon, and Following and
 * AcceptDeclineFollowing the following icon. Null or an unmatched code leaves the current icon.
 */
@BindingAdapter("setFollowIcon")
fun setFollowIcon(view: FloatingActionButton, state: Int?) {
    state ?: return
    when (state) {
        FollowState.Follow.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_relation_follow
                )
            )
        }
        FollowState.CancelRequest.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_cancel_request
                )
            )
        }
        FollowState.Following.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_relation_following
                )
            )
        }
        FollowState.FollowBack.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_relation_follow
                )
            )
        }
        FollowState.AcceptDeclineRequested.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_cancel_request
                )
            )
        }
        FollowState.AcceptDeclineFollowing.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_relation_following
                )
            )
        }
        FollowState.AcceptDeclineFollow.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_relation_follow
                )
            )
        }
    }
}

/**
 * AddToContact and AcceptDeclineAddToContact share the add icon, and CancelRequest and
 * AcceptDeclineRequested share the cancel-chat icon; null or unmatched codes change nothing.
 */
@BindingAdapter("setRelationIcon")
fun setRelationIcon(view: FloatingActionButton, contactState: Int?) {
    contactState ?: return
    when (contactState) {
        ContactState.AddToContact.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_add_to_contact
                )
            )
        }
        ContactState.CancelRequest.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_cancel_chat_request
                )
            )
        }
        ContactState.Chat.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_relation_chat
                )
            )
        }
        ContactState.AcceptDeclineRequested.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_cancel_chat_request
                )
            )
        }
        ContactState.AcceptDeclineAddToContact.ordinal -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_add_to_contact
                )
            )
        }
    }
}


/**
 * Sets both label and left compound drawable; the icons match setFollowIcon's mapping, so a button
 * and its label agree. The zeros mean no drawable on the other three sides.
 */
@BindingAdapter("setFollowState")
fun setFollowState(view: TextView, state: Int?) {
    state ?: return
    when (state) {
        // Follow and CancelRequest use literal labels, while the remaining states read string
        // resources.
        FollowState.Follow.ordinal -> {
            view.text = "Follow"
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_relation_follow, 0, 0, 0)
        }
        FollowState.CancelRequest.ordinal -> {
            view.text = "Cancel "
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_request, 0, 0, 0)
        }
        FollowState.Following.ordinal -> {
            view.text = view.context.getString(R.string.following)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_relation_following, 0, 0, 0)
        }
        FollowState.FollowBack.ordinal -> {
            view.text = view.context.getString(R.string.follow_back)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_relation_follow, 0, 0, 0)
        }
        // The three AcceptDecline states show the same accept label and differ only in their icon.
        FollowState.AcceptDeclineRequested.ordinal -> {
            view.text = view.context.getString(R.string.accept)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_request, 0, 0, 0)
        }
        FollowState.AcceptDeclineFollowing.ordinal -> {
            view.text = view.context.getString(R.string.accept)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_relation_following, 0, 0, 0)
        }
        FollowState.AcceptDeclineFollow.ordinal -> {
            view.text = view.context.getString(R.string.accept)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_relation_follow, 0, 0, 0)
        }
    }
}


/**
 * Label and left icon follow the same state-to-icon pairing as setRelationIcon; every label here
 * comes from string resources.
 */
@BindingAdapter("setContactState")
fun setContactState(view: TextView, contactState: Int?) {
    contactState ?: return
    when (contactState) {
        ContactState.AddToContact.ordinal -> {
            view.text = view.context.getString(R.string.profile_addtocontect_tag)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_to_contact, 0, 0, 0)
        }
        ContactState.CancelRequest.ordinal -> {
            view.text = view.context.getString(R.string.profile_cancelrequest)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_chat_request, 0, 0, 0)
        }
        ContactState.Chat.ordinal -> {
            view.text = view.context.getString(R.string.profile_chat)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_relation_chat, 0, 0, 0)
        }
        ContactState.AcceptDeclineRequested.ordinal -> {
            view.text = view.context.getString(R.string.accept)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_chat_request, 0, 0, 0)
        }
        ContactState.AcceptDeclineAddToContact.ordinal -> {
            view.text = view.context.getString(R.string.accept)
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_to_contact, 0, 0, 0)
        }
    }
}


/**
 * Null or empty URLs return before any drawable is built, leaving the view as it was.
 */
@BindingAdapter("loadImage")
fun loadImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    val circularProgressDrawable = CircularProgressDrawable(view.context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
    circularProgressDrawable.start()

    // DiskCacheStrategy.DATA keeps the downloaded source data on disk rather than the resized
    // result.
    Glide.with(view.context).load(url).placeholder(circularProgressDrawable)
        .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
}


/**
 * Builds the same spinner as loadImage, then rewrites URLs that Utils.checkUrlServerPath accepts
 * before loading.
 */
@BindingAdapter("loadProfileBGImage")
fun loadProfileBGImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    val circularProgressDrawable = CircularProgressDrawable(view.context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
    circularProgressDrawable.start()
    if (Utils.checkUrlServerPath(url)) {
        // Load a small-width thumbnail first, then the image scaled to the screen height
        val urlParts = url.split("upload/")
        // The split needs "upload/" to appear in the URL, and only the text up to a second
        // occurrence survives. Example: "A/upload/B" gives thumbnail "A/upload/w_50/B" and, for a
        // screen height of 1920, main image "A/upload/h_1920,f_auto/B".
        val thumbNail = urlParts[0] + "upload/w_50/" + urlParts[1]
        val screenHeight = Utils.getScreenHeight(view.context)
        val mainScreen = "${urlParts[0]}upload/h_${screenHeight},f_auto/${urlParts[1]}"
        // Glide shows the thumbnail request's result until the full-size image arrives, and the
        // spinner until either is ready.
        Glide.with(view.context)
            .load(mainScreen)
            .thumbnail(Glide.with(view.context).load(thumbNail))
            .placeholder(circularProgressDrawable)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)

    } else {
        // URLs the check rejects are loaded as given, with the same placeholder and cache
        // strategy.
        Glide.with(view.context).load(url).placeholder(circularProgressDrawable)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }

}

/**
 * Lets a bound boolean start or stop the refresh indicator directly.
 */
@BindingAdapter("refreshing")
fun swipeRefreshing(view: SwipeRefreshLayout, isRefreshing: Boolean) {
    view.isRefreshing = isRefreshing
}

/**
 * Showing sets VISIBLE before the 500 ms fade-in so the fade can be seen; hiding only fades alpha
 * to 0 and leaves visibility as it is, so the layout keeps its space. Clearing the listener drops
 * any left on the view's animator.
 */
@BindingAdapter("postTypeFilter")
fun isFilterVisible(view: ConstraintLayout, isVisible: Boolean) {
    if (isVisible) {
        view.visibility = View.VISIBLE
        view.animate().alpha(1.0f).setDuration(500).setListener(null)
    } else view.animate().alpha(0.0f).setDuration(500).setListener(null)
}

/**
 * Icons depend on type plus one extra field: a TEXT post that is a repost gets the repost icon,
 * and an IMAGE post with more than one URL gets the multiple-image icon (3 URLs give multiple; 1
 * or 0 give single). Unmatched types leave the current icon.
 */
@BindingAdapter("setPostType")
fun setPostType(view: ImageView, postDetails: PostDetails?) {
    postDetails ?: return
    when (postDetails.type) {
        PostTypes.TEXT.ordinal -> {
            if (!postDetails.isRepost) {
                view.setImageResource(R.drawable.post_type_text)
            } else {
                view.setImageResource(R.drawable.post_type_repost)
            }
        }
        PostTypes.AUDIO.ordinal -> {
            view.setImageResource(R.drawable.post_type_audio)
        }
        PostTypes.VIDEO.ordinal -> {
            view.setImageResource(R.drawable.post_type_video)
        }
        PostTypes.IMAGE.ordinal -> {
            if (postDetails.url.size > 1) {
                view.setImageResource(R.drawable.post_type_multiple_image)
            } else {
                view.setImageResource(R.drawable.post_type_image)
            }
        }
        PostTypes.GIF.ordinal -> {
            view.setImageResource(R.drawable.post_type_gif)
        }
    }
}

/**
 * Applies only when the view's layout params are ConstraintLayout.LayoutParams; any other parent
 * makes this a no-op. The weight affects the view only inside a horizontal chain.
 */
@BindingAdapter("setViewWeight")
fun setWeight(view: View, weight: Float) {

    val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams
    layoutParams?.let {
        it.horizontalWeight = weight
        // The params are set back on the view so it requests a new layout and the changed weight
        // is used.
        view.layoutParams = it
    }
}


@BindingAdapter("setTextBackground")
fun setTextBackground(view: TextView, postDetails: PostDetails?) {
    if (postDetails == null) return
    // A recycled tile may still show a coloured post's look: restore the layout's text colour
    // (the theme's default) and its lack of background.
    view.setTextColor(TextView(view.context).textColors)
    view.background = null
    // Null, empty and the exact string "#ffffff" keep the reset plain look; the comparison is
    // case-sensitive, so only the lowercase form is skipped.
    val bacColor = postDetails.background
    if (bacColor.isNullOrEmpty()) return
    if (bacColor == "#ffffff") {
        return
    } else {
        // Any other value gives white centred text on that colour, e.g. "#3366cc" fills the tile
        // with that colour; Color.parseColor throws on a string it cannot parse.
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.white
            )
        )
        view.gravity = Gravity.CENTER
        view.setBackgroundColor(Color.parseColor(bacColor))
    }
}

/**
 * Mirrors setTextBackground for reposts, with the same reset, the same skip for null, empty and
 * "#ffffff", and white centred text on any other colour.
 */
@BindingAdapter("setRepostTextBackground")
fun setRepostTextBackground(view: TextView, postDetails: RepostDetails?) {
    if (postDetails == null) return
    view.setTextColor(TextView(view.context).textColors)
    view.background = null
    val bacColor = postDetails.background
    if (bacColor.isNullOrEmpty()) return
    if (bacColor == "#ffffff") {
        return
    } else {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.white
            )
        )
        view.gravity = Gravity.CENTER
        view.setBackgroundColor(Color.parseColor(bacColor))
    }
}

/**
 * Null or empty values show fixed filler text instead of a blank field; the number, pin code and
 * email adapters below follow the same pattern.
 */
@BindingAdapter("setEmailAddress")
fun setEmailAddress(view: TextView, value : String?){
    if (value == null || value.isEmpty()) {
        view.text = "user@example.com"
    } else {
        view.text = value.toString()
    }
}

@BindingAdapter("setContactNumber")
fun setContactNumber(view: TextView, value : String?){
    if (value == null || value.isEmpty()) {
        view.text = "1234567890"
    } else {
        view.text = value.toString()
    }
}

/**
 * A missing name falls back to the value stored under the "userFullName" key in the
 * "User_Login_Info" preferences.
 */
@BindingAdapter("setFullName")
fun setFullName(view: TextView, value : String?){
    if (value == null || value.isEmpty()) {
        view.text = SharedPreference.getStringSharedPref(
            view.context, "User_Login_Info",
            "userFullName"
        )
    } else {
        view.text = value.toString()
    }
}

/**
 * A missing username falls back to the "loggedInUserName" key in the same "User_Login_Info"
 * preferences.
 */
@BindingAdapter("setUsername")
fun setUsername(view: TextView, value : String?){
    if (value == null || value.isEmpty()) {
        view.text = SharedPreference.getStringSharedPref(view.context, "User_Login_Info", "loggedInUserName")
    } else {
        view.text = value.toString()
    }
}

@BindingAdapter("setPinCode")
fun setPinCode(view: TextView, value : String?){
    if (value == null || value.isEmpty()) {
        view.text = "111111"
    } else {
        view.text = value.toString()
    }
}

/**
 * The bound fontId indexes Utils.getFontList only when it lies in 0 until the list size; for a
 * five-entry list, 5 or -1 falls back to the regular source sans font.
 */
@BindingAdapter("android:setPostFont")
fun setPostFont(view: TextView, postDetails: PostDetails?) {
    if (postDetails == null) return
    val fontList = Utils.getFontList()
    val typefaceId = if (postDetails.fontId >= 0 && postDetails.fontId < fontList.size) {
        fontList[postDetails.fontId]
    } else R.font.sourcesansregular
    view.typeface = ResourcesCompat.getFont(
        view.context, typefaceId
    )
    // The setter takes scaled pixels, so a missing fontSize gives 16sp.
    view.textSize = postDetails.fontSize ?: 16f

}

/**
 * Same font lookup as setPostFont, but it also returns when the repost has no id, and it never
 * sets a text size, so the size from the layout or an earlier binding is kept.
 */
@BindingAdapter("android:setRePostFont")
fun setRePostFont(view: TextView, postDetails: RepostDetails?) {
    if (postDetails == null || postDetails.id == null) return
    val fontList = Utils.getFontList()
    val typefaceId = if (postDetails.fontId >= 0 && postDetails.fontId < fontList.size) {
        fontList[postDetails.fontId]
    } else R.font.sourcesansregular
    view.typeface = ResourcesCompat.getFont(
        view.context,
        typefaceId
    )

}
