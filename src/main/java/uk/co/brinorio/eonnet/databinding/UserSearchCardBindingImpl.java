/*
 * Shows one search result user, with avatar, full name and user name, taken from a SearchUser set
 * as the only variable. setUser or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then reads the three getters and writes them through the image and text
 * adapters. The SearchUser itself is not observed, so edits to its fields show only after setUser
 * is called again or the binding is invalidated.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

/**
 * Binds a SearchUser to a user row of the search and share lists: avatar, full name and user
 * name.
 */
public class UserSearchCardBindingImpl extends UserSearchCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is one of the bound ones; the four slots are the root plus
        // the avatar and the two texts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserSearchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserSearchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once mapBindings has placed the views in the array.
        this.imgUserImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFullName.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the invalidate pass binds the current user even if
                // setUser was never called.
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
        // 98 is the user variable id; any other id returns false and leaves the binding unchanged.
        if (98 == variableId) {
            setUser((uk.co.brinorio.eonnet.searchmodule.model.SearchUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable uk.co.brinorio.eonnet.searchmodule.model.SearchUser User) {
        this.mUser = User;
        synchronized(this) {
            // Flag 0x1 also falls in the 0x3 mask, so the next pass rereads all three fields of
            // the new user.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered as an observed field, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        java.lang.String userFullName = null;
        java.lang.String userUsername = null;
        uk.co.brinorio.eonnet.searchmodule.model.SearchUser user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves all three values null, which clears both texts and passes
                // null to loadCircularImage.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.username
                    userUsername = user.getUsername();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.imgUserImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullName, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, userUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
