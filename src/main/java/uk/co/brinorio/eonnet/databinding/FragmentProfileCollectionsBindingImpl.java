/*
 * Turns five LiveData values of the view model into the visibility of the layout's lists and
 * headings and into the refresh state of the swipe container. Each LiveData is observed in its own
 * slot, 0 to 4. A change reaches onFieldChange, which sets one bit in mDirtyFlags and returns
 * true. executeBindings then snapshots and clears those bits, re-reads only the LiveData whose
 * group masks match, re-registers their observers and applies the results to the views.
 * setViewModel and invalidateAll set bits that every group mask contains, so either call forces a
 * complete pass.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;

public class FragmentProfileCollectionsBindingImpl extends FragmentProfileCollectionsBinding {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two guideline ids to binding slots 8 and 9 so mapBindings finds them by id.
        // Slots 0 to 7 are filled from the layout's own tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 8);
        sViewsWithIds.put(R.id.endGuideline, 9);
    }
    /**
     * The LinearLayout in slot 1 has no field in the parent class; it is kept here because
     * executeBindings toggles its visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfileCollectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 entries, one per slot 0 to 9, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentProfileCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, ids 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange. Binding slot 0 is the SwipeRefreshLayout root.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags mapBindings used to find these views; the guidelines in slots 8 and 9
        // were found by id and are not touched.
        this.mboundView1.setTag(null);
        this.rvExclusiveCollection.setTag(null);
        this.rvOnlyMeCollection.setTag(null);
        this.rvPublicCollection.setTag(null);
        this.srlCollections.setTag(null);
        this.txtExclusiveCollection.setTag(null);
        this.txtOnlyMeCollection.setTag(null);
        this.txtPublicCollection.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is contained in every mask that executeBindings tests (0xdf, 0xc1, 0xc6, 0xc4,
            // 0xda, 0xc8, 0xd0), so this single bit reruns every read and every view update.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit is a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59 routes to setLoadState and 105 to setViewModel; for any other id, false reports the
        // variable as not handled.
        if (59 == variableId) {
            setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        } else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE LoadState) {
        this.mLoadState = LoadState;
    }

    public void setViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every group mask too, so the next pass fetches each LiveData again from
            // the new view model and moves the slot registrations to it. A null view model leaves
            // every LiveData null and every derived flag false.
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable maps to setViewModel, so property listeners hear about
        // the new view model.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 refreshing, 1 private, 2
        // myProfile, 3 public and 4 exclusive load state. Each handler sets the dirty bit 1 <<
        // slot, for example slot 3 sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshingCollection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPriLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
            case 2:
                return onChangeViewModelMyProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPubLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
            case 4:
                return onChangeViewModelExcLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshingCollection(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsRefreshingCollection, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the flag; any other field id returns
            // false and causes no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPriLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelPriLoadState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMyProfile(androidx.lifecycle.MutableLiveData<Boolean> ViewModelMyProfile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPubLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelPubLoadState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExcLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelExcLoadState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit for the next pass instead of being wiped out here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel viewModel = mViewModel;
        // read viewModel.isRefreshingCollection()
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsRefreshingCollection = null;
        // read safeUnbox(viewModel.isRefreshingCollection().getValue())
        boolean viewModelIsRefreshingCollectionGetValue = false;
        // read viewModel.myProfile
        androidx.lifecycle.MutableLiveData<Boolean> viewModelMyProfile = null;
        // read safeUnbox(viewModel.myProfile.getValue())
        boolean viewModelMyProfileGetValue = false;
        // read safeUnbox(viewModel.myProfile.getValue()) ? View.VISIBLE : View.GONE
        int viewModelMyProfileGetValueViewVISIBLEViewGONE = 0;
        // read viewModel.pubLoadState
        androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelPubLoadState = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelPubLoadStateGetValue = null;
        boolean viewModelPubLoadStateGetValueLoading = false;
        boolean viewModelPubLoadStateGetValueLoaded = false;
        // read viewModel.pubLoadState.getValue() == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
        int viewModelPubLoadStateGetValueLoadedViewVISIBLEViewGONE = 0;
        // read viewModel.excLoadState
        androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelExcLoadState = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelExcLoadStateGetValue = null;
        boolean viewModelExcLoadStateGetValueLoaded = false;
        // read viewModel.excLoadState.getValue() == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
        int viewModelExcLoadStateGetValueLoadedViewVISIBLEViewGONE = 0;
        // read viewModel.priLoadState
        androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelPriLoadState = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelPriLoadStateGetValue = null;
        boolean viewModelPriLoadStateGetValueLoaded = false;

        // 0xdf is the union 0x1 | 0x2 | 0x4 | 0x8 | 0x10 | 0x40 | 0x80, so when none of these is
        // set, this whole group of reads is skipped.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xc1 = 0x80 | 0x40 | 0x1: isRefreshingCollection is re-read only for its own change,
            // a new view model or a full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshingCollection()
                    viewModelIsRefreshingCollection = viewModel.isRefreshingCollection();
                }
                // Runs even with a null LiveData, so losing the view model also drops the old
                // observer in slot 0. safeUnbox below then turns a null LiveData or null value
                // into false, so refreshing defaults to off.
                updateLiveDataRegistration(0, viewModelIsRefreshingCollection);

                // read safeUnbox(viewModel.isRefreshingCollection().getValue())
                viewModelIsRefreshingCollectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingCollection != null ? viewModelIsRefreshingCollection.getValue() : null);
            }
            // 0xc6 also contains 0x2, so a change in the private load state re-reads myProfile,
            // which gates the private heading.
            if ((dirtyFlags & 0xc6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myProfile
                    viewModelMyProfile = viewModel.getMyProfile();
                }
                updateLiveDataRegistration(2, viewModelMyProfile);

                // read safeUnbox(viewModel.myProfile.getValue())
                viewModelMyProfileGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyProfile != null ? viewModelMyProfile.getValue() : null);
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelMyProfileGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x800000 records that myProfile is true; the block after this group uses it to read
            // priLoadState.
            if((dirtyFlags & 0xc6L) != 0) {
                if(viewModelMyProfileGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // 0xc4 leaves out 0x2, so the only-me list reacts only to myProfile, view-model or
                // full changes, and is VISIBLE exactly when myProfile is true.
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read safeUnbox(viewModel.myProfile.getValue()) ? View.VISIBLE : View.GONE
                    viewModelMyProfileGetValueViewVISIBLEViewGONE = ((viewModelMyProfileGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0xda = 0x80 | 0x40 | 0x10 | 0x8 | 0x2: any of the three load states can change the
            // combined result that drives mboundView1, so each such change re-reads pubLoadState.
            if ((dirtyFlags & 0xdaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pubLoadState
                    viewModelPubLoadState = viewModel.getPubLoadState();
                }
                updateLiveDataRegistration(3, viewModelPubLoadState);

                if (viewModelPubLoadState != null) {
                    // read viewModel.pubLoadState.getValue()
                    viewModelPubLoadStateGetValue = viewModelPubLoadState.getValue();
                }

                // read viewModel.pubLoadState.getValue() == POST_LOAD_STATE.LOADING
                viewModelPubLoadStateGetValueLoading = (viewModelPubLoadStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADING);
            // 0x100 marks public as not LOADING. Only then is the exclusive LOADING test further
            // down evaluated, as in a short-circuit OR.
            if((dirtyFlags & 0xdaL) != 0) {
                if(viewModelPubLoadStateGetValueLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // 0xc8 limits the public list and heading to public, view-model or full changes;
                // they are VISIBLE only for LOADED.
                if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.pubLoadState.getValue() == POST_LOAD_STATE.LOADED
                    viewModelPubLoadStateGetValueLoaded = (viewModelPubLoadStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADED);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPubLoadStateGetValueLoaded) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read viewModel.pubLoadState.getValue() == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
                    viewModelPubLoadStateGetValueLoadedViewVISIBLEViewGONE = ((viewModelPubLoadStateGetValueLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0xd0 limits the exclusive list and heading to exclusive, view-model or full changes.
            // For example, exc = LOADED makes both VISIBLE, and LOADING or null makes both GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.excLoadState
                    viewModelExcLoadState = viewModel.getExcLoadState();
                }
                updateLiveDataRegistration(4, viewModelExcLoadState);

                if (viewModelExcLoadState != null) {
                    // read viewModelExcLoadState.getValue()
                    viewModelExcLoadStateGetValue = viewModelExcLoadState.getValue();
                }

                // read viewModelExcLoadState.getValue() == POST_LOAD_STATE.LOADED
                viewModelExcLoadStateGetValueLoaded = (viewModelExcLoadStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADED);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelExcLoadStateGetValueLoaded) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read viewModelExcLoadState.getValue() == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
                viewModelExcLoadStateGetValueLoadedViewVISIBLEViewGONE = ((viewModelExcLoadStateGetValueLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the private load state is only read when viewing the own profile
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priLoadState
                    viewModelPriLoadState = viewModel.getPriLoadState();
                }
                // Private is fetched here only when myProfile is true. Otherwise it is fetched
                // later, and only if the OR chains reach it through bit 0x10000000 or 0x100000.
                updateLiveDataRegistration(1, viewModelPriLoadState);

                if (viewModelPriLoadState != null) {
                    // read viewModel.priLoadState.getValue()
                    viewModelPriLoadStateGetValue = viewModelPriLoadState.getValue();
                }

                // read viewModel.priLoadState.getValue() == POST_LOAD_STATE.LOADED
                viewModelPriLoadStateGetValueLoaded = (viewModelPriLoadStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADED);
        }
        // Remains false unless public is not LOADING (bit 0x100); when public is LOADING, the OR
        // below is already true and exclusive is not read here.
        boolean viewModelExcLoadStateGetValueLoading = false;
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.excLoadState
                    viewModelExcLoadState = viewModel.getExcLoadState();
                }
                // The 0xd0 group may not have run; a public-only change (0x8 & 0xd0 = 0) is one
                // such case, so exclusive is fetched and re-registered here as well.
                updateLiveDataRegistration(4, viewModelExcLoadState);

                if (viewModelExcLoadState != null) {
                    // read viewModelExcLoadState.getValue()
                    viewModelExcLoadStateGetValue = viewModelExcLoadState.getValue();
                }

                // read viewModelExcLoadState.getValue() == POST_LOAD_STATE.LOADING
                viewModelExcLoadStateGetValueLoading = (viewModelExcLoadStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADING);
        }
        // public or exclusive collection loading
        boolean viewModelPubOrExcLoading = false;
        // Computes pub LOADING || exc LOADING; a false result sets 0x10000000, so private LOADING
        // is tested next.
        if ((dirtyFlags & 0xdaL) != 0) {

                viewModelPubOrExcLoading = ((viewModelPubLoadStateGetValueLoading) ? (true) : (viewModelExcLoadStateGetValueLoading));
                if(viewModelPubOrExcLoading) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
        }
        // read safeUnbox(viewModel.myProfile.getValue()) ? viewModel.priLoadState.getValue() == POST_LOAD_STATE.LOADED : false
        int viewModelMyProfileGetValueViewModelPriLoadStateGetValueLoadedViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xc6L) != 0) {

                // The private heading is shown only when myProfile is true and priLoadState is
                // LOADED; with myProfile false, the result is false whatever priLoadState holds.
                boolean viewModelMyProfileGetValueViewModelPriLoadStateGetValueLoaded = ((viewModelMyProfileGetValue) ? (viewModelPriLoadStateGetValueLoaded) : (false));
            if((dirtyFlags & 0xc6L) != 0) {
                if(viewModelMyProfileGetValueViewModelPriLoadStateGetValueLoaded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                viewModelMyProfileGetValueViewModelPriLoadStateGetValueLoadedViewVISIBLEViewGONE = ((viewModelMyProfileGetValueViewModelPriLoadStateGetValueLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean viewModelPriLoadStateGetValueLoading = false;
        // Reached only when neither public nor exclusive is LOADING, which completes pub || exc ||
        // pri LOADING.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priLoadState
                    viewModelPriLoadState = viewModel.getPriLoadState();
                }
                updateLiveDataRegistration(1, viewModelPriLoadState);

                if (viewModelPriLoadState != null) {
                    // read viewModel.priLoadState.getValue()
                    viewModelPriLoadStateGetValue = viewModelPriLoadState.getValue();
                }

                // read viewModel.priLoadState.getValue() == POST_LOAD_STATE.LOADING
                viewModelPriLoadStateGetValueLoading = (viewModelPriLoadStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADING);
        }
        // any collection loading
        boolean viewModelAnyLoading = false;
        if ((dirtyFlags & 0xdaL) != 0) {

                viewModelAnyLoading = ((viewModelPubOrExcLoading) ? (true) : (viewModelPriLoadStateGetValueLoading));
                if(viewModelAnyLoading) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        // With nothing loading (bit 0x40000), public LOADED is needed for the next OR. It is
        // recomputed because the 0xc8 group may have been skipped, for example on an
        // exclusive-only change (0x10).
        if ((dirtyFlags & 0x40000L) != 0) {

                // read viewModel.pubLoadState.getValue() == POST_LOAD_STATE.LOADED
                viewModelPubLoadStateGetValueLoaded = (viewModelPubLoadStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADED);
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelPubLoadStateGetValueLoaded) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        boolean viewModelAnyLoadingOrPubLoaded = false;
        if ((dirtyFlags & 0xdaL) != 0) {

                viewModelAnyLoadingOrPubLoaded = ((viewModelAnyLoading) ? (true) : (viewModelPubLoadStateGetValueLoaded));
                if(viewModelAnyLoadingOrPubLoaded) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        // 0x400 means nothing is loading and public is not LOADED, so exclusive LOADED decides the
        // next OR.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.excLoadState
                    viewModelExcLoadState = viewModel.getExcLoadState();
                }
                updateLiveDataRegistration(4, viewModelExcLoadState);

                if (viewModelExcLoadState != null) {
                    // read viewModelExcLoadState.getValue()
                    viewModelExcLoadStateGetValue = viewModelExcLoadState.getValue();
                }

                // read viewModelExcLoadState.getValue() == POST_LOAD_STATE.LOADED
                viewModelExcLoadStateGetValueLoaded = (viewModelExcLoadStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADED);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelExcLoadStateGetValueLoaded) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        boolean viewModelAnyLoadingOrPubOrExcLoaded = false;
        if ((dirtyFlags & 0xdaL) != 0) {

                viewModelAnyLoadingOrPubOrExcLoaded = ((viewModelAnyLoadingOrPubLoaded) ? (true) : (viewModelExcLoadStateGetValueLoaded));
                if(viewModelAnyLoadingOrPubOrExcLoaded) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        // 0x100000 means nothing is loading and neither public nor exclusive is LOADED. Only then
        // is private LOADED read for the last OR, whether or not myProfile is set.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priLoadState
                    viewModelPriLoadState = viewModel.getPriLoadState();
                }
                updateLiveDataRegistration(1, viewModelPriLoadState);

                if (viewModelPriLoadState != null) {
                    // read viewModel.priLoadState.getValue()
                    viewModelPriLoadStateGetValue = viewModelPriLoadState.getValue();
                }

                // read viewModel.priLoadState.getValue() == POST_LOAD_STATE.LOADED
                viewModelPriLoadStateGetValueLoaded = (viewModelPriLoadStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADED);
        }
        // hidden as soon as any collection is loading or loaded
        int viewModelLoadStatesViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0xdaL) != 0) {

                // Example: with every state null, each stage yields false and mboundView1 is
                // VISIBLE. With pub = LOADED, the chain stops at the public LOADED step, skips the
                // exclusive and private LOADED reads, and gives GONE.
                boolean viewModelAnyLoadingOrLoaded = ((viewModelAnyLoadingOrPubOrExcLoaded) ? (true) : (viewModelPriLoadStateGetValueLoaded));
        if((dirtyFlags & 0xdaL) != 0) {
            if(viewModelAnyLoadingOrLoaded) {
                        dirtyFlags |= 0x20000L;
            }
            else {
                        dirtyFlags |= 0x10000L;
            }
        }

                viewModelLoadStatesViewGONEViewVISIBLE = ((viewModelAnyLoadingOrLoaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xdaL) != 0) {

            this.mboundView1.setVisibility(viewModelLoadStatesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rvExclusiveCollection.setVisibility(viewModelExcLoadStateGetValueLoadedViewVISIBLEViewGONE);
            this.txtExclusiveCollection.setVisibility(viewModelExcLoadStateGetValueLoadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.rvOnlyMeCollection.setVisibility(viewModelMyProfileGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.rvPublicCollection.setVisibility(viewModelPubLoadStateGetValueLoadedViewVISIBLEViewGONE);
            this.txtPublicCollection.setVisibility(viewModelPubLoadStateGetValueLoadedViewVISIBLEViewGONE);
        }
        // The refreshing state reaches the SwipeRefreshLayout through the project's
        // swipeRefreshing binding adapter, and only when the 0xc1 group ran.
        if ((dirtyFlags & 0xc1L) != 0) {

            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.swipeRefreshing(this.srlCollections, viewModelIsRefreshingCollectionGetValue);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // Uses 0xc6 rather than 0xc4, so a change to the private load state alone updates this
            // heading but not the only-me list.
            this.txtOnlyMeCollection.setVisibility(viewModelMyProfileGetValueViewModelPriLoadStateGetValueLoadedViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts as all ones but is set to 0x80 by invalidateAll in the constructor. After that, bits
     * 0x1 to 0x10 come from onFieldChange and 0x40 from setViewModel. Bits above 0x80 exist only
     * in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshingCollection()
        flag 1 (0x2L): viewModel.priLoadState
        flag 2 (0x4L): viewModel.myProfile
        flag 3 (0x8L): viewModel.pubLoadState
        flag 4 (0x10L): viewModel.excLoadState
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
