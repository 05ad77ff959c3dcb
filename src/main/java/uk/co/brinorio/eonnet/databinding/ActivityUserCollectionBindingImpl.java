/*
 * Binds the views of a collection-detail screen to a CollectionDetailViewModel. The constructor
 * maps the inflated tree into a 13-slot array, keeps the root, two containers and three included
 * layout bindings, and then marks everything dirty. Changes arrive through setViewModel or through
 * LiveData observers routed via onFieldChange, and each one sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits, re-reads only the LiveData whose bits are
 * set, turns the values into text and visibilities, writes them to the views, and then binds the
 * included layouts. The bits are 0x1 collection, 0x2 isMyProfile, 0x4 postLoadState, 0x8
 * isRefreshing, 0x20 view model and 0x40 everything.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.userprofile.model.Collection;
import uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel;

public class ActivityUserCollectionBindingImpl extends ActivityUserCollectionBinding  {

/**
 * Holds 13 slots to match the array mapBindings fills; the container in slot 5 embeds three
 * layouts, a data card and two shimmer placeholders, which land in slots 8, 9 and 10.
 */
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
                        new String[]{"collection_home_data_card", "shimmer_post_layout", "shimmer_post_layout"},
                        new int[]{8, 9, 10},
                        new int[]{uk.co.brinorio.eonnet.R.layout.collection_home_data_card,
                                uk.co.brinorio.eonnet.R.layout.shimmer_post_layout,
                                uk.co.brinorio.eonnet.R.layout.shimmer_post_layout});
        // Views that have ids but no bound expressions: the toolbar container goes to slot 11 and
        // the back button to slot 12, and both are passed straight to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.clToolbarCollection, 11);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.imgToolbarBackButton, 12);
    }

    private final RelativeLayout mboundView0;
    /**
     * Holds no public field; its visibility follows the NODATA load state.
     */
    private final LinearLayout mboundView3;
    /**
     * Parent of the three included layouts; it is only kept and has its tag cleared.
     */
    private final LinearLayout mboundView5;
    private final CollectionHomeDataCardBinding mboundView51;
    private final ShimmerPostLayoutBinding mboundView52;
    private final ShimmerPostLayoutBinding mboundView53;

public ActivityUserCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array by index, so every index used in the
        // private constructor must match the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        }
private ActivityUserCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots (0 to 3) that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag that mapBindings used to find this view.
        this.imgToolbarCollectionMoreOptions.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (uk.co.brinorio.eonnet.databinding.CollectionHomeDataCardBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView53);
        this.postShimmerLayout.setTag(null);
        this.rvCollectionPost.setTag(null);
        this.srlCollectionPosts.setTag(null);
        this.toolbarCollectionName.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets every dirty bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own dirty state, so they must be invalidated separately.
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or any of the three children has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 8 goes to setPostLoadState and 105 to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setPostLoadState((POST_LOAD_STATE) variable);
        }
        else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostLoadState(@Nullable POST_LOAD_STATE PostLoadState) {
        this.mPostLoadState = PostLoadState;
    }
    /**
     * Bit 0x20 is part of every LiveData mask, so the next pass re-reads all four LiveData from
     * the new model and moves the observers onto them.
     */
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding's id 105 property that the view model changed.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData only delivers changes while an owner is set, so the owner must reach the
        // included bindings too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 collection, 1
        // isMyProfile, 2 postLoadState, 3 isRefreshing. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollection((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Collection>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMyProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPostLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollection(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.Collection> ViewModelCollection, int fieldId) {
        // For these LiveData slots a fieldId of 0 means the whole value changed, so it is recorded
        // as bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyProfile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMyProfile, int fieldId) {
        // Same pattern as the collection handler, recorded as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelPostLoadState, int fieldId) {
        // Recorded as bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Recorded as bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionDetailViewModel viewModel = mViewModel;
        MutableLiveData<Collection> viewModelCollection = null;
        Collection viewModelCollectionValue = null;
        String viewModelCollectionCollectionName = null;
        boolean viewModelIsMyProfileBoolean = false;
        boolean viewModelIsRefreshingBoolean = false;
        int viewModelPostLoadStateLoadingVisibility = 0;
        int viewModelPostLoadStateLoadedVisibility = 0;
        int viewModelPostLoadStateNoDataVisibility = 0;
        int viewModelCollectionCollectionIdViewGONEViewVISIBLE = 0;
        int isMyProfileCollectionIdVisibility = 0;

        // 0x6f covers the four LiveData bits, the view-model bit and the everything bit.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is the collection bit, the view-model bit or the everything bit.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.collection
                    viewModelCollection = viewModel.getCollection();
                }
                // Passing null when there is no view model removes any observer left in slot 0
                // from an earlier model.
                updateLiveDataRegistration(0, viewModelCollection);


                if (viewModelCollection != null) {
                    // read viewModel.collection.getValue()
                    viewModelCollectionValue = viewModelCollection.getValue();
                }


                // With no view model, no LiveData or no current value, the name stays null and the
                // title is set to null text.
                if (viewModelCollectionValue != null) {
                    // read viewModel.collection.getValue().getCollectionName()
                    viewModelCollectionCollectionName = viewModelCollectionValue.getCollectionName();
                }
            }
            // The mask includes the collection bit 0x1 as well, because the more-options
            // visibility also depends on the collection id.
            if ((dirtyFlags & 0x63L) != 0) {
                MutableLiveData<Boolean> viewModelIsMyProfile = null;
                if (viewModel != null) {
                    // read viewModel.isMyProfile
                    viewModelIsMyProfile = viewModel.isMyProfile();
                }
                updateLiveDataRegistration(1, viewModelIsMyProfile);


                if (viewModelIsMyProfile != null) {
                    // read viewModel.isMyProfile.getValue()
                    viewModelIsMyProfileBoolean = ViewDataBinding.safeUnbox(viewModelIsMyProfile.getValue());
                }
                // Bit 0x100 marks the true branch and triggers the collection-id read below.
                if(viewModelIsMyProfileBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<POST_LOAD_STATE> viewModelPostLoadState = null;
                POST_LOAD_STATE viewModelPostLoadStateValue = null;
                if (viewModel != null) {
                    // read viewModel.postLoadState
                    viewModelPostLoadState = viewModel.getPostLoadState();
                }
                updateLiveDataRegistration(2, viewModelPostLoadState);


                if (viewModelPostLoadState != null) {
                    // read viewModel.postLoadState.getValue()
                    viewModelPostLoadStateValue = viewModelPostLoadState.getValue();
                }


                // A null state makes all three flags false, so the shimmer, the list and the
                // no-data container are all GONE. For LOADING, only the shimmer is VISIBLE.
                boolean viewModelPostLoadStateIsLoading = viewModelPostLoadStateValue == POST_LOAD_STATE.LOADING;
                boolean viewModelPostLoadStateIsLoaded = viewModelPostLoadStateValue == POST_LOAD_STATE.LOADED;
                boolean viewModelPostLoadStateIsNoData = viewModelPostLoadStateValue == POST_LOAD_STATE.NODATA;
                // These extra bits record which side of each condition was taken.
                if(viewModelPostLoadStateIsLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(viewModelPostLoadStateIsLoaded) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(viewModelPostLoadStateIsNoData) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // each view is shown only in its matching load state
                viewModelPostLoadStateLoadingVisibility = viewModelPostLoadStateIsLoading ? View.VISIBLE : View.GONE;
                viewModelPostLoadStateLoadedVisibility = viewModelPostLoadStateIsLoaded ? View.VISIBLE : View.GONE;
                viewModelPostLoadStateNoDataVisibility = viewModelPostLoadStateIsNoData ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<Boolean> viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(3, viewModelIsRefreshing);


                // safeUnbox turns a null Boolean into false.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingBoolean = ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
                }
            }
        }
        // Runs only when isMyProfile was true in this pass. The collection is read again because
        // the 0x61 block is skipped when only bit 0x2 is dirty.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.collection
                    viewModelCollection = viewModel.getCollection();
                }
                updateLiveDataRegistration(0, viewModelCollection);


                if (viewModelCollection != null) {
                    // read viewModel.collection.getValue()
                    viewModelCollectionValue = viewModelCollection.getValue();
                }


                // read viewModel.collection.getValue().getCollectionId()
                boolean viewModelCollectionCollectionIdIsZero = ((viewModelCollectionValue != null) ? viewModelCollectionValue.getCollectionId() : 0L) == 0L;
                if(viewModelCollectionCollectionIdIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read viewModel.collection.getValue().getCollectionId() == 0 ? View.GONE : View.VISIBLE
                viewModelCollectionCollectionIdViewGONEViewVISIBLE = viewModelCollectionCollectionIdIsZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x63L) != 0) {
                // read viewModel.isMyProfile ? collection id visibility : View.GONE
                isMyProfileCollectionIdVisibility = viewModelIsMyProfileBoolean ? viewModelCollectionCollectionIdViewGONEViewVISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x63L) != 0) {
            this.imgToolbarCollectionMoreOptions.setVisibility(isMyProfileCollectionIdVisibility);
        }
        // Exactly one of these three views can be VISIBLE at a time, or none if the state is null
        // or another value.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView3.setVisibility(viewModelPostLoadStateNoDataVisibility);
            this.postShimmerLayout.setVisibility(viewModelPostLoadStateLoadingVisibility);
            this.rvCollectionPost.setVisibility(viewModelPostLoadStateLoadedVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Uses the project's swipeRefreshing adapter; a missing LiveData passes false.
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.swipeRefreshing(this.srlCollectionPosts, viewModelIsRefreshingBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarCollectionName, viewModelCollectionCollectionName);
        }
        // The included layouts are bound after this binding's own views, in slot order.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
