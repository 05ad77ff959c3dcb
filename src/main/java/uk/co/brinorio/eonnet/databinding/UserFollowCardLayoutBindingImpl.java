/*
 * Concrete binding for the user follow card. It wires the five tagged views and records in
 * mDirtyFlags which of the two variables changed. executeBindings then writes only the views that
 * depend on what changed. setUser and setIsMyProfile each set their own bit and request a rebind.
 * The profile image and the two name texts follow the User, and the remove icon's visibility
 * follows the Boolean.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all the bindable fields for user follow\following items.
 */
public class UserFollowCardLayoutBindingImpl extends UserFollowCardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is bound by tag, so no map from id to slot is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserFollowCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the profile image, user name, full name and remove icon
        // at 1 to 4, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserFollowCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgProfile.setTag(null);
        this.imgRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserFullName.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. It lies in both masks 0x5 and 0x6, so every view is
                // written on the next pass.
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
        // Two variable ids are recognised and any other returns false. The cast throws if a
        // matching id carries the wrong type.
        if (98 == variableId) {
            setUser((uk.co.brinorio.eonnet.userprofile.model.User) variable);
        }
        else if (54 == variableId) {
            setIsMyProfile((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable uk.co.brinorio.eonnet.userprofile.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so a user change rewrites only the image and the
            // name texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setIsMyProfile(@Nullable java.lang.Boolean IsMyProfile) {
        this.mIsMyProfile = IsMyProfile;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so this change touches only the remove icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.userprofile.model.User user = mUser;
        java.lang.Boolean isMyProfile = mIsMyProfile;
        java.lang.String userUsername = null;
        java.lang.String userAvatar = null;
        java.lang.String userFullName = null;
        boolean isMyProfileSafeUnboxIsMyProfile = false;
        int isMyProfileViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves the avatar and both names null, and those nulls are still
                // passed to the image loader and the text setters.
                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read safeUnbox(isMyProfile)
                    isMyProfileSafeUnboxIsMyProfile = androidx.databinding.ViewDataBinding.safeUnbox(isMyProfile);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isMyProfileSafeUnboxIsMyProfile) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read safeUnbox(isMyProfile) ? View.VISIBLE : View.GONE
                    isMyProfileViewVISIBLEViewGONE = ((isMyProfileSafeUnboxIsMyProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsMyProfile(true) alone gives dirtyFlags 0x2. Since 0x2 & 0x5 is 0, the
        // image and names are left alone. Since 0x2 & 0x6 is nonzero, the icon becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.loadImage(this.imgProfile, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserFullName, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, userUsername);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgRemove.setVisibility(isMyProfileViewVISIBLEViewGONE);
        }
    }
    /* Flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): isMyProfile
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isMyProfile) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(isMyProfile) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
