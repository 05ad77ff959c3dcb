/*
 * Turns one PostDetails into the visibility and content of a grid tile's views. The setters store
 * a variable, mark a dirty bit and request a rebind. executeBindings later takes the bits under
 * the lock, derives every value from the stored PostDetails, and pushes them to the views through
 * the app's binding helpers. A repost hides the post's own views and shows the reposted media,
 * caption or avatar instead; otherwise the post's type picks one of image, text or audio. The
 * listener is stored and marked, but no view reads it here.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

/**
 * Binds a PostDetails to a tile of the profile post grid, as the channel grid does: an image or
 * video still, the caption of a text post or the avatar of an audio post, and the type icon. A
 * repost shows the reposted post in the same way. ProfilePostsAdapter sets the taps.
 */
public class ProfilePostLayoutBindingImpl extends ProfilePostLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;

    public ProfilePostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped from the layout, and with no id table the views are taken by
        // binding position. Slot 3 is the animation view, which only this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfilePostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.cirImageProfileImageForAudioPost.setTag(null);
        this.cirImgAudioRepost.setTag(null);
        this.cvProfilePost.setTag(null);
        this.imgProfilePostType.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.postImage.setTag(null);
        this.repostImage.setTag(null);
        this.txtPostText.setTag(null);
        this.txtRePostText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and overwrites the all-ones initial value. The
                // first pass therefore runs with 0x4 alone and still updates every view, because
                // the pass tests 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known variable ids go to their setters; any other id returns false, so the caller knows
        // it was not taken.
        if (73 == variableId) {
            setPostDetails((uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails) variable);
        }
        else if (58 == variableId) {
            setListener((uk.co.brinorio.eonnet.userprofile.util.ProfilePostsInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostDetails(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails PostDetails) {
        this.mPostDetails = PostDetails;
        synchronized(this) {
            // Marking the bit before requesting the rebind makes the next pass see the new value.
            // The field is written outside the lock, so the pass reads whatever was stored last.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public void setListener(@Nullable uk.co.brinorio.eonnet.userprofile.util.ProfilePostsInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not part of the 0x5 test, so changing only the listener leaves the views
            // untouched apart from clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs during this pass
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails postDetails = mPostDetails;
        uk.co.brinorio.eonnet.socialmodule.post.model.UserDetails postDetailsUserDetails = null;
        java.lang.String userAvatar = null;
        java.lang.String postCaption = null;
        uk.co.brinorio.eonnet.socialmodule.post.model.RepostDetails repostDetails = null;
        java.lang.String repostAvatar = null;
        java.lang.String repostCaption = null;
        // Every visibility starts as GONE, so whichever branch below is not taken leaves its views
        // hidden.
        int postImageVisibility = android.view.View.GONE;
        int audioVisibility = android.view.View.GONE;
        int textVisibility = android.view.View.GONE;
        int repostImageVisibility = android.view.View.GONE;
        int repostAudioVisibility = android.view.View.GONE;
        int repostTextVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x5L) != 0) {
                int postType = 0;
                boolean isRepost = false;
                uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo repostInfo = null;
                // With a null PostDetails, every value stays null, postType stays 0 and isRepost
                // stays false, and the tile still goes through the non-repost branch below.
                if (postDetails != null) {
                    postDetailsUserDetails = postDetails.getUserDetails();
                    postType = postDetails.getType();
                    postCaption = postDetails.getCaption();
                    isRepost = postDetails.isRepost();
                    repostInfo = postDetails.getRepostInfo();
                }
                if (postDetailsUserDetails != null) {
                    userAvatar = postDetailsUserDetails.getUserAvatar();
                }
                uk.co.brinorio.eonnet.socialmodule.post.model.UserDetails repostUser = null;
                // A RepostInfo on a post whose isRepost is false is ignored, and the tile is drawn
                // as a plain post.
                if (isRepost && repostInfo != null) {
                    repostDetails = repostInfo.getRepostDetails();
                    repostUser = repostInfo.getUserDetails();
                }
                if (repostUser != null) {
                    repostAvatar = repostUser.getUserAvatar();
                }
                // The repost branch is taken only when reposted details exist; a repost without
                // them falls back to the post's own type. In this branch, the post's own image,
                // audio and text views stay GONE.
                if (repostDetails != null) {
                    repostCaption = repostDetails.getCaption();
                    // safeUnbox turns a null type into 0, which is then compared with the type
                    // ordinals like any other value.
                    int repostType = androidx.databinding.ViewDataBinding.safeUnbox(repostDetails.getType());
                    boolean repostText = repostType == uk.co.brinorio.eonnet.helpers.PostTypes.TEXT.ordinal();
                    boolean repostAudio = repostType == uk.co.brinorio.eonnet.helpers.PostTypes.AUDIO.ordinal();
                    repostTextVisibility = repostText ? android.view.View.VISIBLE : android.view.View.GONE;
                    repostAudioVisibility = repostAudio ? android.view.View.VISIBLE : android.view.View.GONE;
                    // Example: a reposted audio post shows the avatar and hides the text and
                    // image. Any type other than text or audio, including an unknown one, shows
                    // the image.
                    repostImageVisibility = (repostText || repostAudio) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                else {
                    // Not a repost: the tile shows the post itself, chosen by its type.
                    boolean typeText = postType == uk.co.brinorio.eonnet.helpers.PostTypes.TEXT.ordinal();
                    boolean typeAudio = postType == uk.co.brinorio.eonnet.helpers.PostTypes.AUDIO.ordinal();
                    textVisibility = typeText ? android.view.View.VISIBLE : android.view.View.GONE;
                    audioVisibility = typeAudio ? android.view.View.VISIBLE : android.view.View.GONE;
                    postImageVisibility = (typeText || typeAudio) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Every adapter below runs on each pass even when its value is null or its view is
            // hidden, so each helper receives null input whenever the post is absent.
            this.postImage.setVisibility(postImageVisibility);
            uk.co.brinorio.eonnet.userprofile.util.UserProfileCustomBindingsKt.loadProfilePostImage(this.postImage, postDetails);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.cirImageProfileImageForAudioPost, userAvatar);
            this.cirImageProfileImageForAudioPost.setVisibility(audioVisibility);
            // The animation view shares the audio visibility, so it appears only alongside the
            // audio avatar.
            this.mboundView3.setVisibility(audioVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostText, postCaption);
            this.txtPostText.setVisibility(textVisibility);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setTextBackground(this.txtPostText, postDetails);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setPostType(this.imgProfilePostType, postDetails);
            this.repostImage.setVisibility(repostImageVisibility);
            uk.co.brinorio.eonnet.userprofile.util.UserProfileCustomBindingsKt.loadProfileRePostImage(this.repostImage, repostDetails);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.cirImgAudioRepost, repostAvatar);
            this.cirImgAudioRepost.setVisibility(repostAudioVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRePostText, repostCaption);
            this.txtRePostText.setVisibility(repostTextVisibility);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setRepostTextBackground(this.txtRePostText, repostDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDetails
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
