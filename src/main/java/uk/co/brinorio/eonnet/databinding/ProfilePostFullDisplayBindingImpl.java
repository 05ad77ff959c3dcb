/*
 * Binds the profile full-screen post layout by mapping the root ConstraintLayout and a
 * VideoPlayerRecyclerView out of the inflated view tree. It holds a UserProfileViewModel variable,
 * but its binding pass only clears the dirty flags, so no view property is written from the model.
 * A single dirty bit, 0x2, marks a full refresh. Setting the view model stores it without raising
 * a flag or requesting a rebind.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public class ProfilePostFullDisplayBindingImpl extends ProfilePostFullDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.rvProfileFullScreen is placed in slot 1 of the bindings array, which the private
        // constructor casts to VideoPlayerRecyclerView.
        sViewsWithIds.put(R.id.rvProfileFullScreen, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfilePostFullDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots from the root: index 0 is the root layout and index 1 is the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfilePostFullDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates the root view with this binding instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it to 0.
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
        // 100 is the id accepted for the user profile view model; any other id changes nothing and
        // returns false so the caller knows it was not taken.
        if (100 == variableId) {
            setUserProfileViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfileViewModel(@Nullable UserProfileViewModel UserProfileViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mUserProfileViewModel = UserProfileViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there is no view value to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
