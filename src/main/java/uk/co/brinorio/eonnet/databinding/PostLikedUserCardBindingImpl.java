/*
 * Fills one liked-user card from a PostLikedUserDetails: the avatar through loadCircularImage, the
 * full name, and whatever DateTimeUtils.calcPostTime returns for createdOn. Nothing is observed,
 * so the views change only when setPostLikedUserData replaces the data or invalidateAll forces a
 * pass. Each executeBindings pass then sets all three views together.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PostLikedUserCardBindingImpl extends PostLikedUserCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id map: all four views, in slots 0 to 3, are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 marks new data and 0x2 a full invalidation, and executeBindings acts on either
     * through the 0x3 mask. The field starts with all bits set, so pending work is reported before
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public PostLikedUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostLikedUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange ignores every change.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgUserImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtLikedUserName.setTag(null);
        // Stores this binding on the root so that bind() on the same view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which falls inside the 0x3 mask and so
                // forces a full redraw.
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
        // Only id 76 is accepted; any other id returns false.
        boolean variableSet = true;
        // 76: postLikedUserData
        if (76 == variableId) {
            setPostLikedUserData((uk.co.brinorio.eonnet.socialmodule.post.model.PostLikedUserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostLikedUserData(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.PostLikedUserDetails PostLikedUserData) {
        this.mPostLikedUserData = PostLikedUserData;
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new data.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.PostLikedUserDetails postLikedUserData = mPostLikedUserData;
        long postLikedUserDataCreatedOn = 0;
        java.lang.String postLikedUserDataAvatar = null;
        java.lang.String calcPostTimePostLikedUserDataCreatedOn = null;
        java.lang.String postLikedUserDataFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the avatar and name stay null and createdOn stays 0, so
                // calcPostTime is still called, with 0, and its result is shown.
                if (postLikedUserData != null) {
                    // read postLikedUserData.avatar
                    postLikedUserDataAvatar = postLikedUserData.getAvatar();
                    // read postLikedUserData.createdOn
                    postLikedUserDataCreatedOn = postLikedUserData.getCreatedOn();
                    // read postLikedUserData.fullName
                    postLikedUserDataFullName = postLikedUserData.getFullName();
                }


                // read uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcPostTime(postLikedUserData.createdOn)
                calcPostTimePostLikedUserDataCreatedOn = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcPostTime(postLikedUserDataCreatedOn);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are set on every pass, because a single flag covers the whole data
            // object.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.imgUserImage, postLikedUserDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, calcPostTimePostLikedUserDataCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLikedUserName, postLikedUserDataFullName);
        }
    }
}
