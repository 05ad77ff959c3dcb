/*
 * Fills a card with the original post behind a repost and reports taps on it. setRepostInfo and
 * setPostLayoutItemClicked store their values, set dirty bits and request a rebind.
 * executeBindings then derives the avatar, name, relative time, caption and media visibility from
 * the stored RepostInfo. The click listener is attached on a full pass and reads the current
 * RepostInfo and listener when tapped, so later setter calls change what a tap reports without
 * reattaching anything.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

/**
 * Binds the original post of a repost: its author, time, caption and a still of its media. A tap
 * on the card reports the RepostInfo to PostLayoutItemClickedListener.onRepostClick.
 */
public class RepostLayoutBindingImpl extends RepostLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback311;

    public RepostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are filled by layout position, since no id table is given. Slot 0 is the root
        // card kept by this class; the rest go to superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RepostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.circleImgProfileImage.setTag(null);
        this.circleImgProfileImage2.setTag(null);
        this.cvPostChannel.setTag(null);
        this.cvPostClub.setTag(null);
        this.flRePostMedia.setTag(null);
        this.imgVideoPostThumb.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.readMoreTxtRePostCapt.setTag(null);
        this.txtPostTime.setTag(null);
        this.txtPostUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback311 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass and overwrites the all-ones initial value. Both the 0x5
                // and 0x4 tests below accept it, so the first pass binds content and also attaches
                // the click listener.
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
        // Ids other than the two handled here return false.
        if (81 == variableId) {
            setRepostInfo((uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo) variable);
        }
        else if (74 == variableId) {
            setPostLayoutItemClicked((uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepostInfo(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo RepostInfo) {
        this.mRepostInfo = RepostInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public void setPostLayoutItemClicked(@Nullable uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener PostLayoutItemClicked) {
        this.mPostLayoutItemClicked = PostLayoutItemClicked;
        synchronized(this) {
            // Bit 0x2 matches neither test in executeBindings, so a new listener causes a pass
            // that changes no view. The tap handler picks it up from the field instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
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
            // Reading and clearing under the lock keeps a setter that runs meanwhile from losing
            // its bit; that setter schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo repostInfo = mRepostInfo;
        uk.co.brinorio.eonnet.socialmodule.post.model.UserDetails repostInfoUserDetails = null;
        uk.co.brinorio.eonnet.socialmodule.post.model.RepostDetails repostInfoRepostDetails = null;
        java.lang.String userAvatar = null;
        java.lang.String userFullName = null;
        java.lang.String postTime = null;
        int mediaVisibility = android.view.View.GONE;
        int audioVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Long createdOn = null;
                java.lang.Integer type = null;
                if (repostInfo != null) {
                    // read repostInfo.userDetails
                    repostInfoUserDetails = repostInfo.getUserDetails();
                    // read repostInfo.repostDetails
                    repostInfoRepostDetails = repostInfo.getRepostDetails();
                }
                if (repostInfoUserDetails != null) {
                    userAvatar = repostInfoUserDetails.getUserAvatar();
                    userFullName = repostInfoUserDetails.getFullName();
                }
                if (repostInfoRepostDetails != null) {
                    createdOn = repostInfoRepostDetails.getCreatedOn();
                    type = repostInfoRepostDetails.getType();
                }
                // A missing creation time is unboxed to 0 and still passed to calcPostTime, so the
                // time text is whatever that helper gives for 0.
                postTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcPostTime(androidx.databinding.ViewDataBinding.safeUnbox(createdOn));
                // safeUnbox maps a null type to 0, so the type != null checks below keep a missing
                // type from matching an ordinal. With a null type, both the media frame and the
                // second avatar stay GONE.
                int repostType = androidx.databinding.ViewDataBinding.safeUnbox(type);
                // A text repost shows only its caption; an audio one shows the author's avatar.
                mediaVisibility = (type != null && repostType != uk.co.brinorio.eonnet.helpers.PostTypes.TEXT.ordinal() && repostType != uk.co.brinorio.eonnet.helpers.PostTypes.AUDIO.ordinal()) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Example: a type equal to AUDIO's ordinal gives audioVisibility VISIBLE and
                // mediaVisibility GONE, while any other non-null type apart from TEXT gives the
                // reverse.
                audioVisibility = (type != null && repostType == uk.co.brinorio.eonnet.helpers.PostTypes.AUDIO.ordinal()) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.circleImgProfileImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostUsername, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostTime, postTime);
            // Both caption helpers and the thumbnail loader receive the details object itself,
            // null included, on every content pass.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setRepostTextView(this.readMoreTxtRePostCapt, repostInfoRepostDetails);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setRePostFont(this.readMoreTxtRePostCapt, repostInfoRepostDetails);
            this.flRePostMedia.setVisibility(mediaVisibility);
            uk.co.brinorio.eonnet.userprofile.util.UserProfileCustomBindingsKt.loadProfileRePostImage(this.imgVideoPostThumb, repostInfoRepostDetails);
            // The second avatar loads the same author image as the header one and is shown only
            // for audio reposts.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.circleImgProfileImage2, userAvatar);
            this.circleImgProfileImage2.setVisibility(audioVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full pass attaches the listener; setting RepostInfo alone refreshes the
            // content but leaves the click listener as it was.
            this.mboundView0.setOnClickListener(mCallback311);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, not captured at bind time. sourceId is not checked, since
        // this binding registers a single callback.
        uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo repostInfo = mRepostInfo;
        uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener postLayoutItemClicked = mPostLayoutItemClicked;
        // If either the listener or the RepostInfo is null, the tap does nothing.
        if (postLayoutItemClicked != null && repostInfo != null) {
            postLayoutItemClicked.onRepostClick(repostInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repostInfo
        flag 1 (0x2L): postLayoutItemClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
