/*
 * Connects the cloud search screen's views to a CloudSearchViewModel, so that the state LiveData
 * of POST_LOAD_STATE decides which of three views is shown. Setting the view model, or a change in
 * the state LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and reads the current state once. It then sets the
 * visibility of the Lottie animation, a text view and the results list. The LiveData is observed
 * as local field 0, so its changes come back through onFieldChange.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public class ActivityCloudSearchBindingImpl extends ActivityCloudSearchBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings finds every view within
     * this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The search view is found by resource id and goes into slot 4 of the bindings array;
        // slots 0 to 3 hold the views located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svCloudSearch, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCloudSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: 0 is the root layout, 1 the results list, 2 the
        // animation, 3 the text view and 4 the search view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCloudSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, here the single state LiveData watched as
        // field 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            );
        // Clears the tags that located the tagged views during mapping; the id-mapped search view
        // in slot 4 is left as it is.
        this.imgNoFiles.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvCloudSearchFiles.setTag(null);
        setRootTag(root);
        // Schedules a first bind even before any view model is set; the state is then null, so the
        // animation shows and the list and text stay GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it replaces the initial all-ones value and lies
                // inside the 0xd mask that executeBindings checks.
                mDirtyFlags = 0x8L;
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
        // Id 59 routes to setLoadState and id 105 to setViewModel; any other id stores nothing and
        // returns false.
        if (59 == variableId) {
            setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE LoadState) {
        // Only stores the value and sets no dirty bit, and executeBindings reads the state from
        // the view model rather than from this field.
        this.mLoadState = LoadState;
    }

    @Override
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, so the next pass re-reads its state LiveData and
            // moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelState, int fieldId) {
        // Field id 0 is a change of the LiveData value; setting 0x1 and returning true tells the
        // base class that a rebind is needed.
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
        // Takes a snapshot and clears under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelState = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE loadState = null;
        int viewModelStateInt0ViewVISIBLEViewGONE = 0;
        int viewModelStateNODATAInt0ViewVISIBLEViewGONE1 = 0;
        boolean viewModelStateLOADED = false;
        boolean viewModelStateNODATA = false;
        int viewModelStateLOADEDInt0ViewVISIBLEViewGONE = 0;

        // 0xd covers 0x1 (state value changed), 0x4 (new view model) and 0x8 (full rebind); after
        // setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the state is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.state
                    viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Called even when the state is null, so the LiveData of a previous view model
                // stops being observed once the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelState);


                    // read viewModel.state.getValue()
                    loadState = null;
                // getValue is null until the LiveData has first been given a value, and a null
                // state makes both the NODATA and the LOADED test false.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    loadState = viewModelState.getValue();
                }


                    // read viewModel.state.getValue() == POST_LOAD_STATE.NODATA
                    viewModelStateNODATA = (loadState == (POST_LOAD_STATE.NODATA));
                    // read viewModel.state.getValue() == POST_LOAD_STATE.LOADED
                    viewModelStateLOADED = (loadState == (POST_LOAD_STATE.LOADED));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateNODATA) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateLOADED) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.state.getValue() == POST_LOAD_STATE.NODATA ? View.VISIBLE : View.GONE
                viewModelStateNODATAInt0ViewVISIBLEViewGONE1 = ((viewModelStateNODATA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.state.getValue() == POST_LOAD_STATE.LOADED ? View.GONE : View.VISIBLE
                viewModelStateInt0ViewVISIBLEViewGONE = ((viewModelStateLOADED) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.state.getValue() == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
                viewModelStateLOADEDInt0ViewVISIBLEViewGONE = ((viewModelStateLOADED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The animation helper receives the raw state, which may be null; for LOADED the
            // animation goes GONE and the list VISIBLE, and for NODATA the animation and the text
            // are both VISIBLE.
            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.playPauseLottieAnimation(this.imgNoFiles, loadState);
            this.imgNoFiles.setVisibility(viewModelStateInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelStateNODATAInt0ViewVISIBLEViewGONE1);
            this.rvCloudSearchFiles.setVisibility(viewModelStateLOADEDInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
