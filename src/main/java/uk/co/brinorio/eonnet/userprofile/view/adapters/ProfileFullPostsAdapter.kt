/*
 * Shows a list of posts in a RecyclerView, binding each PostDetails from postList into an inflated
 * PostLayoutBinding. Binding sets the post on the layout and wires the like, collection, comment
 * and zoom controls to PostLayoutItemClickedListener. The listener's callbacks write results back
 * into the same PostDetails object. For video and audio posts, the affected view is then updated
 * in place; for other types, notifyDataSetChanged rebinds every row. A like toggle updates its
 * caption twice: once locally, and again with the count returned through the listener callback.
 */
package uk.co.brinorio.eonnet.userprofile.view.adapters

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.PostLayoutBinding
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.adapter.MultipleImagePostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

class ProfileFullPostsAdapter(
    var context: Context,
    var postList: ArrayList<PostDetails>,
    var postLayoutItemClickedListener: PostLayoutItemClickedListener
) : RecyclerView.Adapter<ProfileFullPostsAdapter.MyViewHolder>() {

    companion object {
        /**
         * Treats two posts as the same item when their ids match, and as unchanged when equals
         * reports them equal.
         */
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<PostDetails>() {
            override fun areItemsTheSame(
                oldItem: PostDetails,
                newItem: PostDetails
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PostDetails,
                newItem: PostDetails
            ): Boolean =
                newItem == oldItem
        }
    }

    /**
     * Holds the last position passed to animate; starting at -1 means the first call, even for
     * position 0, picks the slide-from-bottom animation.
     */
    var lastPosition = -1

    /**
     * The viewType argument is ignored, so every holder gets the same post_layout; attachToParent
     * is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: PostLayoutBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.post_layout, parent, false)
        return MyViewHolder(binding)

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Positions at or past the end of postList are skipped, leaving the holder's previous
        // content in place.
        if (position < postList.size) {
            holder.binddata(postList[position], position)
        }
    }

    /**
     * Picks the animation by direction: after position 2, animating position 3 slides from bottom,
     * while going back to position 1 uses the fall-down animation. Either way the new position
     * becomes lastPosition.
     */
    fun animate(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val animation: Animation
        if (position > lastPosition)
            animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_slidefrombottom)
        else
            animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_falldown)
        viewHolder.itemView.startAnimation(animation)
        lastPosition = position
    }

    /**
     * Turns each '#' word in pTagString into a coloured, non-underlined ClickableSpan whose click
     * only logs the tag. A span runs from the most recent '#' up to the next space or newline, or
     * to the end of the text. For "hi #cat dog", '#' at index 3 and the space at 7 give the span
     * [3,7), "#cat"; for "a #dog", the last index 5 gives [2,6).
     */
    private fun setTags(pTextView: TextView, pTagString: String) {

        val string = SpannableString(pTagString)

        // -1 means no tag is open; a second '#' before a terminator restarts the tag, so in "#a#b
        // x" only "#b" is marked.
        var start = -1
        for (i in pTagString.indices) {
            if (pTagString[i] == '#') {
                start = i
            } else {
                // Because && binds tighter than ||, end-of-text counts as a terminator only while
                // a tag is open; spaces and newlines always enter, and the inner check then skips
                // them when start is -1.
                if (pTagString[i] == ' ' || pTagString[i] == '\n' || i == pTagString.length - 1 && start != -1) {
                    if (start != -1) {
                        // At the last index the character itself belongs to the tag, so the end is
                        // i + 1 instead of i.
                        if (i == pTagString.length - 1) {
                            val hashTag = pTagString.substring(start, i + 1)
                            string.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val s = String.format("Clicked %s!", hashTag)
                                    Timber.d("Hash$s")
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#33b5e5")
                                    ds.isUnderlineText = false
                                }
                            }, start, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        } else {
                            val hashTag = pTagString.substring(start, i)
                            string.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val s = String.format("Clicked %s!", hashTag)
                                    Timber.d("Hash$s")
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#33b5e5")
                                    ds.isUnderlineText = false
                                }
                            }, start, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                        }
                        // Closing the tag stops later spaces from creating spans until a new '#'
                        // is seen.
                        start = -1
                    }
                }
            }
        }

        // set link movement method
        pTextView.movementMethod = LinkMovementMethod.getInstance()
        // set text
        pTextView.text = string
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

     /**
      * contains and remove both rely on PostDetails equality, and remove drops only the first
      * match. A post not in the list, including null, changes nothing and triggers no refresh.
      */
     fun removeItem(postDetails: PostDetails?) {
        if (postList.contains(postDetails)) {
            this.postList.remove(postDetails)
            notifyDataSetChanged()
        }
    }

    inner class MyViewHolder(var postLayoutBinding: PostLayoutBinding) :
        RecyclerView.ViewHolder(postLayoutBinding.root) {

        /**
         * Sets listeners again on every bind. Each lambda captures this postDetails, so callbacks
         * that arrive later write into that object, not into whatever post the holder shows by
         * then.
         */
        fun binddata(postDetails: PostDetails?, position: Int) {

            postLayoutBinding.postDetails = postDetails


            if (postDetails != null) {
                // Reads the first channel, so a non-null post is expected to have at least one
                // channel. Selecting the channel-name view happens only when that name has text.
                if (!(postDetails.channel[0]).channelName.isNullOrBlank()) {
                    postLayoutBinding.tvChannelName.isSelected = true
                }
            }

            // Only image posts get a pager adapter built from the post's url value, and the tab
            // indicator is attached to that pager.
            if (postDetails?.type == PostTypes.IMAGE.ordinal) {
                postLayoutBinding.vpMultipleImagePreview.adapter =
                    MultipleImagePostAdapter(context, postDetails.url)
                postLayoutBinding.tabLayout.attachTo(postLayoutBinding.vpMultipleImagePreview)
            }


            // Gives layout expressions access to the listener; the like handler below also reads
            // it back from the binding.
            postLayoutBinding.postLayoutItemClicked = postLayoutItemClickedListener

            postLayoutBinding.imgZoom.setOnClickListener {
                postLayoutItemClickedListener.onImgZoomClick(
                    postLayoutBinding.vpMultipleImagePreview.currentItem,
                    postDetails
                )
            }

            // Forces pending binding expressions to be applied now, so the views show this post
            // before the listeners below are installed.
            postLayoutBinding.executePendingBindings()

            // Each bind replaces the checkbox's previous listener. A null post makes a toggle do
            // nothing beyond the checkbox's own state change.
            postLayoutBinding.cbLike.setOnCheckedChangeListener { buttonView, isChecked ->
                if (postDetails != null) {
                    // Posted to the main looper so the text update runs after this callback returns.
                    Handler(Looper.getMainLooper()).post {

                        // Records the new like state on the model first, so later rebinds see it.
                        postDetails.isLiked = isChecked

                        // Local update; the callback below applies the count from the response.
                        if (isChecked && postDetails.likeCounts > 0) {
                            // From API 24, HtmlCompat is called with legacy mode; older devices
                            // use the single-argument Html.fromHtml.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                postLayoutBinding.txtLike.text = HtmlCompat.fromHtml(
                                    context.getString(
                                        R.string.post_like_formated_text_when_bothLiked_for_video,
                                        postDetails.likeCounts.toString()
                                    ),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                postLayoutBinding.txtLike.text = Html.fromHtml(
                                    context.getString(
                                        R.string.post_like_formated_text_when_bothLiked_for_video,
                                        postDetails.likeCounts.toString()
                                    )
                                )
                            }
                        } else if (isChecked && postDetails.likeCounts == 0L) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                postLayoutBinding.txtLike.text = HtmlCompat.fromHtml(
                                    context.getString(R.string.post_like_formated_text_when_userLiked_for_video),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                postLayoutBinding.txtLike.text = Html.fromHtml(
                                    context.getString(R.string.post_like_formated_text_when_userLiked_for_video)
                                )
                            }
                        } else {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                postLayoutBinding.txtLike.text = HtmlCompat.fromHtml(
                                    context.getString(
                                        R.string.post_like_formated_text_for_video,
                                        postDetails.likeCounts.toString()
                                    ),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                postLayoutBinding.txtLike.text = Html.fromHtml(
                                    context.getString(
                                        R.string.post_like_formated_text_for_video,
                                        postDetails.likeCounts.toString()
                                    )
                                )

                            }

                        }
                    }
                    // Goes through the binding's copy of the listener, so nothing is sent if that
                    // variable is null. This call runs right away, while the caption update above
                    // is still queued.
                    postLayoutBinding.postLayoutItemClicked?.onLikeClicked(
                        buttonView,
                        isChecked,
                        postDetails
                    ) { ret ->
                        postDetails.likeCounts = ret.likeCount

                        // Uses the checkbox's current state, not the captured isChecked, so a
                        // toggle made while the request was pending decides which of the three
                        // captions is shown.
                        if (postLayoutBinding.cbLike.isChecked && postDetails.likeCounts > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                postLayoutBinding.txtLike.text = HtmlCompat.fromHtml(
                                    context.getString(
                                        R.string.post_like_formated_text_when_bothLiked_for_video,
                                        postDetails.likeCounts.toString()
                                    ),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                postLayoutBinding.txtLike.text = Html.fromHtml(
                                    context.getString(
                                        R.string.post_like_formated_text_when_bothLiked_for_video,
                                        postDetails.likeCounts.toString()
                                    )
                                )

                            }
                        } else if (postLayoutBinding.cbLike.isChecked && postDetails.likeCounts == 0L) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                postLayoutBinding.txtLike.text = HtmlCompat.fromHtml(
                                    context.getString(R.string.post_like_formated_text_when_userLiked_for_video),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                postLayoutBinding.txtLike.text = Html.fromHtml(
                                    context.getString(R.string.post_like_formated_text_when_userLiked_for_video)
                                )

                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                postLayoutBinding.txtLike.text = HtmlCompat.fromHtml(
                                    context.getString(
                                        R.string.post_like_formated_text_for_video,
                                        postDetails.likeCounts.toString()
                                    ),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            } else {
                                postLayoutBinding.txtLike.text = Html.fromHtml(
                                    context.getString(
                                        R.string.post_like_formated_text_for_video,
                                        postDetails.likeCounts.toString()
                                    )
                                )

                            }
                        }
                    }
                }
            }
            // Returning true consumes the long press, so the click listener below does not also
            // fire.
            postLayoutBinding.cbPostAddToColl.setOnLongClickListener {
                postLayoutItemClickedListener.onCollectionLongClick(
                    postDetails
                ) { isCollection ->
                    postDetails?.isCollection = isCollection
                    // Video and audio rows only have their checkbox set; every other type triggers
                    // a full rebind, which redraws the row from isCollection.
                    if (postDetails?.type == PostTypes.VIDEO.ordinal || postDetails?.type == PostTypes.AUDIO.ordinal) {
                        postLayoutBinding.cbPostAddToColl.isChecked = isCollection
                    } else {
                        notifyDataSetChanged()
                    }
                }
                return@setOnLongClickListener true
            }
            postLayoutBinding.cbPostAddToColl.setOnClickListener {
                // A post not yet in a collection is added to the default collection; a post
                // already in one, or a null post, goes through removal.
                if (postDetails != null && !postDetails.isCollection) {
                    postLayoutItemClickedListener.addPostToCollectionDefault(
                        postDetails
                    ) { isCollection ->
                        postDetails.isCollection = isCollection
                        if (postDetails.type == PostTypes.VIDEO.ordinal || postDetails.type == PostTypes.AUDIO.ordinal) {
                            postLayoutBinding.cbPostAddToColl.isChecked = isCollection
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    postLayoutItemClickedListener.removePostFromDefaultCollection(
                        postDetails
                    ){ isCollection ->
                        postDetails?.isCollection = !isCollection
                        if (postDetails?.type == PostTypes.VIDEO.ordinal || postDetails?.type == PostTypes.AUDIO.ordinal) {
                            postLayoutBinding.cbPostAddToColl.isChecked = !isCollection
                        } else {
                            notifyDataSetChanged()
                        }

                    }
                }
            }
            // The comment icon and the comment-count text start the same flow. A null count from
            // the callback leaves the post and views unchanged.
            postLayoutBinding.imgComment.setOnClickListener {
                postLayoutItemClickedListener.onCommentClick(
                    postDetails
                ) { count ->
                    if (count != null) {
                        postDetails?.commentCounts = count
                        if (postDetails?.type != PostTypes.VIDEO.ordinal && postDetails?.type != PostTypes.AUDIO.ordinal) {
                            notifyDataSetChanged()
                        } else {
                            // For video and audio rows, only the count text is rewritten in place
                            // instead of rebinding the whole list.
                            postLayoutBinding.txtPostComments.text =
                                context.getString(R.string.post_comment_string, count.toString())
                        }
                    }

                }
            }
            // Same handling as the comment icon, so both entry points keep commentCounts and the
            // label in step.
            postLayoutBinding.txtPostComments.setOnClickListener {
                postLayoutItemClickedListener.onCommentClick(
                    postDetails
                ) { count ->
                    if (count != null) {
                        postDetails?.commentCounts = count
                        if (postDetails?.type != PostTypes.VIDEO.ordinal && postDetails?.type != PostTypes.AUDIO.ordinal) {
                            notifyDataSetChanged()
                        } else {
                            postLayoutBinding.txtPostComments.text =
                                context.getString(R.string.post_comment_string, count.toString())
                        }

                    }

                }
            }
        }
    }
}
