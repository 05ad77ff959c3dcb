/*
 * setPostDetails and setPostLayoutItemClicked each store their value, set their own dirty bit and
 * schedule a rebind. invalidateAll sets a third bit that reaches every step. executeBindings takes
 * and clears the bits under a lock, then works in stages. It derives the text, counts and per-type
 * visibilities from the post. It writes them to the card's views and to the included repost
 * binding. On a full invalidation it also attaches the seven click listeners, and it runs the
 * repost binding's own pass last. Every tap goes through _internalCallbackOnClick, which reads the
 * current post and listener at tap time.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

/**
 * Binds a PostDetails to a post card: author, time, channel and category chips, caption, the
 * media of its type, like and comment labels, the collection box and the reposted post. The
 * author, name, menu, channel, zoom, like label and share views report taps to
 * PostLayoutItemClickedListener.onViewClick with the post.
 */
public class PostLayoutBindingImpl extends PostLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for all 32 slots. The repost_layout include sits inside the root
        // layout (index 0) and takes slot 25, so mapBindings stores its binding object there
        // rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"repost_layout"},
            new int[] {25},
            new int[] {R.layout.repost_layout});
        // Slots 26 to 31 belong to views that only need lookup, such as the loaders, reload text
        // and options group. None of them is written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgComment, 26);
        sViewsWithIds.put(R.id.imgPlayPauseIndicator, 27);
        sViewsWithIds.put(R.id.pbDataLoader, 28);
        sViewsWithIds.put(R.id.pbImageLoader, 29);
        sViewsWithIds.put(R.id.txtReloadText, 30);
        sViewsWithIds.put(R.id.gpPostOptions, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Category chip text at slot 8, set from category in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback301;
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    @Nullable
    private final android.view.View.OnClickListener mCallback307;

    public PostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 matches the IncludedLayouts size above and covers slots 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one view's slot, for example the like checkbox at 20 and the profile
        // image at 1. The argument order must match the base constructor's parameters, and slot 25
        // is cast to RepostLayoutBinding because it holds the included binding.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (uk.co.brinorio.eonnet.databinding.RepostLayoutBinding) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[9]
            , (com.chahinem.pageindicator.PageIndicator) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.cbLike.setTag(null);
        this.cbPostAddToColl.setTag(null);
        this.circleImgProfileImage.setTag(null);
        this.circleImgProfileImage2.setTag(null);
        this.cvPostChannel.setTag(null);
        this.cvPostClub.setTag(null);
        this.exoplayerVideoPost.setTag(null);
        this.flPostMedia.setTag(null);
        // The included binding gets no tag reset like the views around it; it is registered as a
        // child binding of this one instead.
        setContainedBinding(this.ilRepost);
        this.imgPostMoreOption.setTag(null);
        this.imgPostSlideShow.setTag(null);
        this.imgSharePost.setTag(null);
        this.imgVideoPostThumb.setTag(null);
        this.imgVideoZoom.setTag(null);
        this.imgZoom.setTag(null);
        this.laoAudioPost.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.readMoreTxtPostCapt.setTag(null);
        this.tabLayout.setTag(null);
        this.tvChannelName.setTag(null);
        this.txtLike.setTag(null);
        this.txtPostComments.setTag(null);
        this.txtPostTime.setTag(null);
        this.txtPostUsername.setTag(null);
        this.vpMultipleImagePreview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback301 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 7 match the attach order in executeBindings: profile image, name,
        // more-options icon, channel chip, video zoom, like label and share icon.
        mCallback302 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback303 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        mCallback304 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        mCallback305 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 5);
        mCallback306 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 6);
        mCallback307 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 7);
        // Comes after the seven listeners are built, so the pass it schedules has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every stage of executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are
                // both 0x4. It also replaces the all-ones start value of the flags.
                mDirtyFlags = 0x4L;
        }
        // The repost binding is invalidated as well, so its views are redrawn by the
        // executeBindingsOn call at the end of the same pass.
        ilRepost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the repost binding counts as pending here too.
        if (ilRepost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 73 goes to setPostDetails and 74 to setPostLayoutItemClicked. Any other id leaves the
        // fields untouched and returns false.
        if (73 == variableId) {
            setPostDetails((uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails) variable);
        }
        else if (74 == variableId) {
            setPostLayoutItemClicked((uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostDetails(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails PostDetails) {
        this.mPostDetails = PostDetails;
        synchronized(this) {
            // Bit 0x1 reaches the compute and apply stages through mask 0x5, but not listener
            // wiring. A new post therefore rewrites every view without reattaching click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public void setPostLayoutItemClicked(@Nullable uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener PostLayoutItemClicked) {
        this.mPostLayoutItemClicked = PostLayoutItemClicked;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x6 stage, which forwards the listener to the repost
            // binding. The click callbacks read mPostLayoutItemClicked when tapped, so they need
            // no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The repost binding receives the same lifecycle owner as this one.
        ilRepost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing but the setters and invalidateAll
        // triggers a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock means a setter that runs after this
            // point marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Each field is read once, so all stages of this pass use the same post and listener even
        // if a setter runs meanwhile.
        uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails postDetails = mPostDetails;
        uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener postLayoutItemClicked = mPostLayoutItemClicked;
        uk.co.brinorio.eonnet.socialmodule.post.model.UserDetails postDetailsUserDetails = null;
        java.lang.String userAvatar = null;
        java.lang.String userFullName = null;
        java.lang.String postTime = null;
        int postType = 0;
        java.util.List<java.lang.String> postUrls = null;
        java.lang.String mediaThumb = null;
        int imageCount = 0;
        java.lang.String channelName = null;
        java.lang.String category = null;
        boolean isLiked = false;
        boolean isCollection = false;
        uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo repostInfo = null;
        java.lang.CharSequence likeText = null;
        java.lang.String commentText = null;
        int channelVisibility = android.view.View.GONE;
        int clubVisibility = android.view.View.GONE;
        int imageVisibility = android.view.View.GONE;
        int slideShowVisibility = android.view.View.GONE;
        int thumbVisibility = android.view.View.GONE;
        int playerVisibility = android.view.View.GONE;
        int audioVisibility = android.view.View.GONE;
        int zoomVisibility = android.view.View.GONE;
        int repostVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x5L) != 0) {
                long createdOn = 0L;
                long likeCounts = 0L;
                long commentCounts = 0L;
                java.util.List<java.lang.String> postThumbs = null;
                java.util.List<uk.co.brinorio.eonnet.socialmodule.post.model.ChannelData> postChannel = null;
                boolean isRepost = false;
                // With a null post, the values keep their defaults and are still formatted:
                // createdOn 0 goes to calcPostTime, and the like and comment texts show the count
                // 0.
                if (postDetails != null) {
                    // read postDetails.userDetails
                    postDetailsUserDetails = postDetails.getUserDetails();
                    postType = postDetails.getType();
                    createdOn = postDetails.getCreatedOn();
                    postUrls = postDetails.getUrl();
                    postThumbs = postDetails.getThumbnail();
                    postChannel = postDetails.getChannel();
                    category = postDetails.getCategory();
                    likeCounts = postDetails.getLikeCounts();
                    commentCounts = postDetails.getCommentCounts();
                    isLiked = postDetails.isLiked();
                    isCollection = postDetails.isCollection();
                    isRepost = postDetails.isRepost();
                    repostInfo = postDetails.getRepostInfo();
                }
                // Without user details, the avatar URL and name stay null, and null is what
                // reaches the image loaders and the name text.
                if (postDetailsUserDetails != null) {
                    // read postDetails.userDetails.userAvatar
                    userAvatar = postDetailsUserDetails.getUserAvatar();
                    // read postDetails.userDetails.fullName
                    userFullName = postDetailsUserDetails.getFullName();
                }
                postTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcPostTime(createdOn);
                // The first channel of the post names the chip; a post without one hides it.
                uk.co.brinorio.eonnet.socialmodule.post.model.ChannelData postChannel0 = getFromList(postChannel, 0);
                // getFromList returns null for a null list or a missing index 0, so a post with no
                // channels leaves channelName null.
                if (postChannel0 != null) {
                    channelName = postChannel0.getChannelName();
                }
                // Only a null name hides the channel chip, and an empty name still shows it. The
                // category chip also hides for an empty string.
                channelVisibility = channelName != null ? android.view.View.VISIBLE : android.view.View.GONE;
                clubVisibility = (category != null && !category.isEmpty()) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Counts the URLs whatever the post type. Only image posts use the count for
                // visibility, but it always reaches the page indicator.
                imageCount = postUrls != null ? postUrls.size() : 0;
                // postType is compared with the ordinals of PostTypes. Distinct ordinals let at
                // most one of the four flags be true, and a type matching none of them hides every
                // media view below.
                boolean typeImage = postType == uk.co.brinorio.eonnet.helpers.PostTypes.IMAGE.ordinal();
                boolean typeVideo = postType == uk.co.brinorio.eonnet.helpers.PostTypes.VIDEO.ordinal();
                boolean typeAudio = postType == uk.co.brinorio.eonnet.helpers.PostTypes.AUDIO.ordinal();
                boolean typeGif = postType == uk.co.brinorio.eonnet.helpers.PostTypes.GIF.ordinal();
                // A video shows its thumbnail until it plays; a GIF is drawn from its own URL.
                mediaThumb = typeGif ? getFromList(postUrls, 0) : getFromList(postThumbs, 0);
                // Resulting views per type. Image: pager and zoom icon, plus indicator and
                // slideshow icon when there is more than one URL. Video: thumbnail, player and
                // video zoom. Audio: player, audio animation, second avatar and video zoom. GIF:
                // thumbnail and video zoom.
                imageVisibility = typeImage ? android.view.View.VISIBLE : android.view.View.GONE;
                // Three image URLs give imageCount 3, so the indicator and slideshow icon show; a
                // single URL hides both.
                slideShowVisibility = (typeImage && imageCount > 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                thumbVisibility = (typeVideo || typeGif) ? android.view.View.VISIBLE : android.view.View.GONE;
                playerVisibility = (typeVideo || typeAudio) ? android.view.View.VISIBLE : android.view.View.GONE;
                audioVisibility = typeAudio ? android.view.View.VISIBLE : android.view.View.GONE;
                zoomVisibility = (typeVideo || typeAudio || typeGif) ? android.view.View.VISIBLE : android.view.View.GONE;
                // A repost with no RepostInfo keeps the included card hidden.
                repostVisibility = (isRepost && repostInfo != null) ? android.view.View.VISIBLE : android.view.View.GONE;
                android.content.Context context = getRoot().getContext();
                // The like label names the viewer when they liked the post, as the screens do after
                // a like.
                if (isLiked && likeCounts > 1) {
                    // Worked cases: liked with 5 likes uses the both-liked string with "4", the
                    // likes besides the viewer's. Liked with 1 (or 0) uses the user-liked string
                    // with no count. Not liked with 5 uses the plain string with "5". The count is
                    // formatted in first, then the result is parsed as HTML.
                    likeText = androidx.core.text.HtmlCompat.fromHtml(context.getString(uk.co.brinorio.eonnet.R.string.post_like_formated_text_when_bothLiked_for_video, java.lang.String.valueOf(likeCounts - 1)), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                }
                else if (isLiked) {
                    likeText = androidx.core.text.HtmlCompat.fromHtml(context.getString(uk.co.brinorio.eonnet.R.string.post_like_formated_text_when_userLiked_for_video), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                }
                else {
                    likeText = androidx.core.text.HtmlCompat.fromHtml(context.getString(uk.co.brinorio.eonnet.R.string.post_like_formated_text_for_video, java.lang.String.valueOf(likeCounts)), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
                }
                // The comment count is inserted as a decimal string, for example "12" for 12
                // comments.
                commentText = context.getString(uk.co.brinorio.eonnet.R.string.post_comment_string, java.lang.String.valueOf(commentCounts));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Both avatars load the same URL; the second is only visible on audio posts.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.circleImgProfileImage, userAvatar);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.circleImgProfileImage2, userAvatar);
            this.circleImgProfileImage2.setVisibility(audioVisibility);
            this.laoAudioPost.setVisibility(audioVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostUsername, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostTime, postTime);
            this.cvPostChannel.setVisibility(channelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, channelName);
            this.cvPostClub.setVisibility(clubVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, category);
            // The caption helpers receive the whole post, which may be null.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setPostTextView(this.readMoreTxtPostCapt, postDetails);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setPostFont(this.readMoreTxtPostCapt, postDetails);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.checkPostType(this.flPostMedia, postType);
            this.vpMultipleImagePreview.setVisibility(imageVisibility);
            // The image list is loaded even when the pager is hidden for a non-image post.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadMultipleImages(this.vpMultipleImagePreview, postUrls);
            this.tabLayout.setVisibility(slideShowVisibility);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setPageIndicatorSize(this.tabLayout, imageCount);
            this.imgPostSlideShow.setVisibility(slideShowVisibility);
            this.imgZoom.setVisibility(imageVisibility);
            this.imgVideoPostThumb.setVisibility(thumbVisibility);
            // The thumbnail loader also receives postType. For image and audio posts, mediaThumb
            // still holds the first thumbnail while the view stays hidden.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadGIFURL(this.imgVideoPostThumb, mediaThumb, postType);
            this.exoplayerVideoPost.setVisibility(playerVisibility);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.enableExoplayerArtwork(this.exoplayerVideoPost, postType);
            this.imgVideoZoom.setVisibility(zoomVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLike, isLiked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLike, likeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostComments, commentText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPostAddToColl, isCollection);
            // setRepostInfo still runs when the include is hidden, so the repost card's data
            // follows every post change, including a change to null.
            this.ilRepost.getRoot().setVisibility(repostVisibility);
            this.ilRepost.setRepostInfo(repostInfo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the listener changes (0x2) or on a full invalidation (0x4).
            this.ilRepost.setPostLayoutItemClicked(postLayoutItemClicked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Tap listeners do not depend on any variable, so they are set once.
            this.circleImgProfileImage.setOnClickListener(mCallback301);
            this.txtPostUsername.setOnClickListener(mCallback302);
            this.imgPostMoreOption.setOnClickListener(mCallback303);
            this.cvPostChannel.setOnClickListener(mCallback304);
            this.imgVideoZoom.setOnClickListener(mCallback305);
            this.txtLike.setOnClickListener(mCallback306);
            this.imgSharePost.setOnClickListener(mCallback307);
        }
        // Runs the repost binding's pass last, so it binds the RepostInfo and listener handed to
        // it above in this same pass.
        executeBindingsOn(ilRepost);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven sources report the tapped view and the current post; the screens tell them
        // apart by view id.
        uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails postDetails = mPostDetails;
        uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener postLayoutItemClicked = mPostLayoutItemClicked;
        // Taps are dropped while either the post or the listener is null, and sourceId is not used
        // to choose a path.
        if (postLayoutItemClicked != null && postDetails != null) {
            postLayoutItemClicked.onViewClick(callbackArg_0, postDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDetails
        flag 1 (0x2L): postLayoutItemClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
