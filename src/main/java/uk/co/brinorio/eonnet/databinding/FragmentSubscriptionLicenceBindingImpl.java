/*
 * Drives the subscription licence screen from its view model, deciding whether the loading
 * overlay, the empty-or-failed screen and the pull-to-refresh spinner are shown. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads the view model's state and isRefreshing LiveData, and
 * re-registers observers on them. It then updates only the views whose inputs changed. The two
 * included layouts receive invalidation, the lifecycle owner and pending-binding checks, so they
 * rebind with this one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSubscriptionLicenceBindingImpl extends FragmentSubscriptionLicenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in total; the two included layouts sit inside the view at
        // slot 1 and land in slots 2 and 3, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_layout", "cloud_empty_screen"},
            new int[] {2, 3},
            new int[] {uk.co.brinorio.eonnet.R.layout.view_loading_layout, uk.co.brinorio.eonnet.R.layout.cloud_empty_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.heading, 4);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.licencesRecyclerView, 5);
    }
    // views
    @NonNull
    private final uk.co.brinorio.eonnet.databinding.CloudEmptyScreenBinding mboundView1;

    public FragmentSubscriptionLicenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are declared: 0 for the loading include, 1 for
        // viewModel.state and 2 for viewModel.isRefreshing, matching the onFieldChange switch.
        // Root slot 0 is the SwipeRefreshLayout, not the ConstraintLayout.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (uk.co.brinorio.eonnet.databinding.ViewLoadingLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.flLicenceFragment.setTag(null);
        setContainedBinding(this.ilLoadingScreen);
        this.mboundView1 = (uk.co.brinorio.eonnet.databinding.CloudEmptyScreenBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; 0x20 alone falls inside both masks
                // 0x32 and 0x34, so the next pass recomputes every view.
                mDirtyFlags = 0x20L;
        }
        ilLoadingScreen.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so callers waiting for a settled
        // screen wait for the includes too.
        if (ilLoadingScreen.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE LoadState) {
        this.mLoadState = LoadState;
    }
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in both 0x32 and 0x34, so a new view model makes the next pass re-read
            // both its state and its refreshing flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilLoadingScreen.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIlLoadingScreen((uk.co.brinorio.eonnet.databinding.ViewLoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlLoadingScreen(uk.co.brinorio.eonnet.databinding.ViewLoadingLayoutBinding IlLoadingScreen, int fieldId) {
        // Only fieldId 0, a change of the whole object, is acted on; any other property id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside every mask in executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass clears it; the include rebinds
                    // itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelState = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean viewModelIsRefreshingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelStateGetValue = null;
        boolean isEmpty = false;
        boolean isLoading = false;
        boolean viewModelStateGetValueIsLOADFAIL = false;
        uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel viewModel = mViewModel;
        boolean showEmptyScreen = false;
        int ilLoadingScreenVisibility = 0;
        int emptyScreenVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        // 0x36 is 0x2|0x4|0x10|0x20, which covers a change to state, to isRefreshing, to the view
        // model, or a full invalidation.
        if ((dirtyFlags & 0x36L) != 0) {


            // 0x32 (state, view model, invalidate all) gates everything derived from the load
            // state; an isRefreshing change alone (0x4) skips this block and leaves the overlays
            // as they are.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Moves the listener for slot 1 to the current state LiveData, which is null
                    // when there is no view model.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // With no view model or a null value, both tests are false, so the loading
                    // screen and the empty screen both end up GONE.
                    isEmpty = viewModelStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.NODATA;
                    isLoading = viewModelStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADING;
                // The bits set here exist only in the local copy and record which branch was
                // taken; 0x100 (not empty) later gates the LOAD_FAIL test.
                if((dirtyFlags & 0x32L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // For example, LOADING gives VISIBLE here, while NODATA, LOAD_FAIL or null
                    // gives GONE.
                    ilLoadingScreenVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 (isRefreshing, view model, invalidate all) gates the refresh spinner
            // independently of the load state.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    // Slot 2 follows the current isRefreshing LiveData, so a later value change
                    // sets 0x4 and refreshes only the spinner.
                    updateLiveDataRegistration(2, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // This is checked only when the state is not NODATA, because NODATA shows the
                // empty screen anyway. Trace: LOAD_FAIL makes isEmpty false, sets 0x100, makes
                // this true, and so makes the empty screen VISIBLE.
                viewModelStateGetValueIsLOADFAIL = viewModelStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOAD_FAIL;
        }

        if ((dirtyFlags & 0x32L) != 0) {

                // the empty screen shows for both "no data" and "load failed"
                showEmptyScreen = ((isEmpty) ? (true) : (viewModelStateGetValueIsLOADFAIL));
            if((dirtyFlags & 0x32L) != 0) {
                if(showEmptyScreen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                emptyScreenVisibility = ((showEmptyScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.ilLoadingScreen.getRoot().setVisibility(ilLoadingScreenVisibility);
            this.mboundView1.getRoot().setVisibility(emptyScreenVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.swipeRefreshing(this.swipeRefresh, viewModelIsRefreshingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        // Included layouts are bound on every pass, after this layout's own views, whatever bits
        // were dirty.
        executeBindingsOn(ilLoadingScreen);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ilLoadingScreen
        0x2L: viewModel.state
        0x4L: viewModel.isRefreshing
        0x10L: viewModel
        0x20L: invalidate all
    flag mapping end*/
}
