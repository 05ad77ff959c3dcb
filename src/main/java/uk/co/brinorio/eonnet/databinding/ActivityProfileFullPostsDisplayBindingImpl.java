/*
 * Keeps the swipe-refresh indicator of the profile full-posts screen in step with the view model's
 * isRefreshing LiveData. Replacing the model or a change in that LiveData sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings then takes and clears the bits under the
 * lock, reads isRefreshing again, re-registers the observer at local field 0 and passes the
 * unboxed value to swipeRefreshing. Bit 0x1 means the LiveData value changed, 0x2 that the model
 * was replaced and 0x4 a full invalidation.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt;

public class ActivityProfileFullPostsDisplayBindingImpl extends ActivityProfileFullPostsDisplayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with a fixed id go to slots 2 and 3; slots 0 (root) and 1 (swipe layout) are found
        // through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileFullPostsTopBar, 2);
        sViewsWithIds.put(R.id.rvProfileFullPostScreen, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileFullPostsDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 swipe-refresh layout, 2 included top bar, 3 video recycler list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileFullPostsDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 2 is empty the top bar reference is null rather than a wrapped binding.
        super(bindingComponent, root, 1
            , bindings[2] != null ? uk.co.brinorio.eonnet.databinding.TopbarProfileLayoutBinding.bind((View) bindings[2]) : null
            , (uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srlProfileFullPosts.setTag(null);
        // invalidateAll comes last, once every view field is set, so the first pass applies the
        // initial refreshing state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed; any set bit already matches the 0x7
                // mask, so one full pass covers the others.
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
        // 100 is the same id that setUserProfileViewModel passes to notifyPropertyChanged; any
        // other id returns false, so the caller learns the layout has no such variable.
        if (100 == variableId) {
            setUserProfileViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileFullPostsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserProfileViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileFullPostsViewModel UserProfileViewModel) {
        this.mUserProfileViewModel = UserProfileViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced, so the next pass unhooks the old model's LiveData
            // and observes the new one.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on the binding's own userProfileViewModel property are told before the rebind
        // is scheduled.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isRefreshing LiveData registered in executeBindings;
                // changes reported for any other slot are ignored.
                return onChangeUserProfileViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserProfileViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the base class to schedule a rebind,
        // and returning false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean userProfileViewModelIsRefreshingGetValue = null;
        uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileFullPostsViewModel userProfileViewModel = mUserProfileViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userProfileViewModelIsRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserProfileViewModelIsRefreshingGetValue = false;

        // The 0x7 mask covers all three bits, so a value change, a new model and a full
        // invalidation all take this same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (userProfileViewModel != null) {
                    // read userProfileViewModel.isRefreshing()
                    userProfileViewModelIsRefreshing = userProfileViewModel.isRefreshing();
                }
                // Passing null here drops the earlier registration, so setting a null model stops
                // the old LiveData from driving this view.
                updateLiveDataRegistration(0, userProfileViewModelIsRefreshing);


                if (userProfileViewModelIsRefreshing != null) {
                    // read userProfileViewModel.isRefreshing().getValue()
                    userProfileViewModelIsRefreshingGetValue = userProfileViewModelIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userProfileViewModel.isRefreshing().getValue())
                androidxDatabindingViewDataBindingSafeUnboxUserProfileViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userProfileViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read block, so the value pushed here is always the one
            // just computed.
            CustomBindingAdapterKt.swipeRefreshing(this.srlProfileFullPosts, androidxDatabindingViewDataBindingSafeUnboxUserProfileViewModelIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfileViewModel.isRefreshing
        flag 1 (0x2L): userProfileViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
