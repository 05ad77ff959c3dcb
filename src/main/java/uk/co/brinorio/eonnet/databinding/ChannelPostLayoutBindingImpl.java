/*
 * Shows a PostDetails inside a card. Text posts show a caption, audio posts show an avatar and an
 * animation, and any other type shows an image; every post also gets a type icon and a caption
 * background. setPostDetails stores the post, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the mask under the lock, compares the stored int type with
 * PostTypes ordinals to pick visibilities, and then updates five views. invalidateAll sets bit
 * 0x2, so the first pass runs even before any post is set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.helpers.PostTypes;
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails;
import uk.co.brinorio.eonnet.socialmodule.post.model.UserDetails;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;

public class ChannelPostLayoutBindingImpl extends ChannelPostLayoutBinding  {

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
    private final android.widget.ImageView mboundView1;
    /**
     * This animation view is shown only for audio posts, and the plain ImageView above it only for
     * posts that are neither text nor audio.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChannelPostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 the card root, 1 the post image, 2 the circular avatar, 3 the
        // animation, 4 the caption text and 5 the type icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChannelPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cirImageProfileImageForAudioPost.setTag(null);
        this.cvChannelPost.setTag(null);
        this.imgProfilePostType.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtPostText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything as invalid. Together with the post bit 0x1, it makes up
                // the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 73 is the id accepted for the post variable; any other id is ignored and returns false.
        if (73 == variableId) {
            setPostDetails((PostDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostDetails(@Nullable PostDetails PostDetails) {
        // The field is written before the flag, so the pass triggered by bit 0x1 reads the new
        // post.
        this.mPostDetails = PostDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setter during the pass
            // queues a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetails postDetails = mPostDetails;
        java.lang.String postDetailsUserDetailsUserAvatar = null;
        java.lang.String postDetailsCaption = null;
        UserDetails postDetailsUserDetails = null;
        int postDetailsType = 0;
        boolean postDetailsTypeEqualPostTypesTEXTOrdinal = false;
        boolean postDetailsTypeEqualPostTypesAUDIOOrdinal = false;
        boolean postDetailsTypeTextOrAudio = false;
        int postDetailsTypeTEXTOrdinalViewVISIBLEViewGONE = 0;
        int postDetailsTypeAUDIOOrdinalViewVISIBLEViewGONE = 0;
        int postDetailsTypeTextOrAudioViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null post leaves the type at 0 and the caption and user details null. If
                // PostTypes.TEXT has ordinal 0, a null post is therefore laid out as a text post.
                if (postDetails != null) {
                    // read PostDetails.userDetails
                    postDetailsUserDetails = postDetails.getUserDetails();
                    // read PostDetails.type
                    postDetailsType = postDetails.getType();
                    // read PostDetails.caption
                    postDetailsCaption = postDetails.getCaption();
                }
                // Without user details the avatar stays null and is still passed to
                // loadCircularImage.
                if (postDetailsUserDetails != null) {
                    // read PostDetails.userDetails.userAvatar
                    postDetailsUserDetailsUserAvatar = postDetailsUserDetails.getUserAvatar();
                }

                // read PostDetails.type == PostTypes.TEXT.ordinal()
                postDetailsTypeEqualPostTypesTEXTOrdinal = postDetailsType == PostTypes.TEXT.ordinal();
                // read PostDetails.type == PostTypes.AUDIO.ordinal()
                postDetailsTypeEqualPostTypesAUDIOOrdinal = postDetailsType == PostTypes.AUDIO.ordinal();

                // The type is matched against enum ordinals, so reordering the PostTypes constants
                // changes which posts count as text or audio. The branch bits set here go only to
                // the local copy and are never read.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(postDetailsTypeEqualPostTypesTEXTOrdinal) {
                            dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                    }
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(postDetailsTypeEqualPostTypesAUDIOOrdinal) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read (PostDetails.type == PostTypes.TEXT.ordinal()) ? View.VISIBLE : View.GONE
                postDetailsTypeTEXTOrdinalViewVISIBLEViewGONE = ((postDetailsTypeEqualPostTypesTEXTOrdinal) ? (View.VISIBLE) : (View.GONE));
                // read (PostDetails.type == PostTypes.AUDIO.ordinal()) ? View.VISIBLE : View.GONE
                postDetailsTypeAUDIOOrdinalViewVISIBLEViewGONE = ((postDetailsTypeEqualPostTypesAUDIOOrdinal) ? (View.VISIBLE) : (View.GONE));

                // read text or audio post
                postDetailsTypeTextOrAudio = postDetailsTypeEqualPostTypesTEXTOrdinal || postDetailsTypeEqualPostTypesAUDIOOrdinal;
                // For example, an audio type makes the avatar and animation VISIBLE and the
                // caption and image GONE. A type that matches neither constant leaves only the
                // image VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(postDetailsTypeTextOrAudio) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read text or audio post ? View.GONE : View.VISIBLE
                postDetailsTypeTextOrAudioViewGONEViewVISIBLE = ((postDetailsTypeTextOrAudio) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is loaded for every post, even when the next line hides the view because
            // the post is not audio.
            BindingUtilsKt.loadCircularImage(this.cirImageProfileImageForAudioPost, postDetailsUserDetailsUserAvatar);
            this.cirImageProfileImageForAudioPost.setVisibility(postDetailsTypeAUDIOOrdinalViewVISIBLEViewGONE);
            // These helper calls receive the whole post, which may be null, rather than single
            // fields.
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setPostType(this.imgProfilePostType, postDetails);
            this.mboundView1.setVisibility(postDetailsTypeTextOrAudioViewGONEViewVISIBLE);
            uk.co.brinorio.eonnet.userprofile.util.UserProfileCustomBindingsKt.loadProfilePostImage(this.mboundView1, postDetails);
            this.mboundView3.setVisibility(postDetailsTypeAUDIOOrdinalViewVISIBLEViewGONE);
            // The caption is set for every type. Only its visibility depends on the post being
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostText, postDetailsCaption);
            this.txtPostText.setVisibility(postDetailsTypeTEXTOrdinalViewVISIBLEViewGONE);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setTextBackground(this.txtPostText, postDetails);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
