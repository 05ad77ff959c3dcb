/*
 * Drives the cloud files screen from a CloudFilesViewModel. The four LiveData values cloudType,
 * cloudFileType, state and layoutTypeGrid are observed, and each change sets its own bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes the bits under the lock and re-reads
 * only the LiveData whose masks are hit. It moves each observer registration to the current
 * LiveData object, then sets the heading through setCloudFileType, the grid or list icon, and the
 * visibility of the error layout and content card. setViewModel and invalidateAll set bits that
 * lie in every mask, so after either call all four values are read again; the included top bar
 * runs at the end of each pass.
 */
package uk.co.brinorio.eonnet.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public class ActivityCloudFilesBindingImpl extends ActivityCloudFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching mapBindings below. The included top bar fills slot 5, the six
        // views found by id fill slots 6 to 11, and slots 0 to 4 hold the root, heading, icon,
        // error layout and content card.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout"},
            new int[] {5},
            new int[] {R.layout.top_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 6);
        sViewsWithIds.put(R.id.endGuideline, 7);
        sViewsWithIds.put(R.id.flCloudFilesHead, 8);
        sViewsWithIds.put(R.id.searchCloudFiles, 9);
        sViewsWithIds.put(R.id.rvFiles, 10);
        sViewsWithIds.put(R.id.fabAddFile, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout errorLayout;
    @NonNull
    private final androidx.cardview.widget.CardView contentCard;
    /**
     * Bit meanings: 0x1 cloudType, 0x2 cloudFileType, 0x4 state, 0x8 layoutTypeGrid, 0x10 top-bar
     * include, 0x40 view model replaced, 0x80 full rebind. Bits from 0x100 up are set only on the
     * local copy inside executeBindings. The constructor replaces the -1 start with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityCloudFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCloudFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observed local fields match onFieldChange cases 0 to 4: four LiveData slots
        // registered in executeBindings and the top-bar include.
        super(bindingComponent, root, 5
            , (uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.SearchView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.appBarCloudItems);
        this.imgViewIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorLayout = (android.widget.LinearLayout) bindings[3];
        this.errorLayout.setTag(null);
        this.contentCard = (androidx.cardview.widget.CardView) bindings[4];
        this.contentCard.setTag(null);
        this.txtStorageHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested in executeBindings, so the next pass recomputes
                // every view this class sets.
                mDirtyFlags = 0x80L;
        }
        appBarCloudItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarCloudItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59 and 105 are the only variables this layout accepts; anything else returns false
        // and is ignored.
        if (59 == variableId) {
            setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE LoadState) {
        this.mLoadState = LoadState;
    }
    @Override
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every LiveData mask, so a new model makes the next pass read all four
            // values from it and move the registrations off the old model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarCloudItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot maps to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10. In
                // each handler only fieldId 0 sets the bit and returns true.
                return onChangeViewModelCloudType((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudType>) object, fieldId);
            case 1 :
                return onChangeViewModelCloudFileType((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutTypeGrid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAppBarCloudItems((uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloudType(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudType> ViewModelCloudType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCloudFileType(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType> ViewModelCloudFileType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLayoutTypeGrid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLayoutTypeGrid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 is outside the 0xcf mask, so a top-bar change causes a pass that only reaches
     * executeBindingsOn for the include.
     */
    private boolean onChangeAppBarCloudItems(uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding appBarCloudItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock keeps a change that arrives mid-pass: its bit is
            // set afresh and a new pass follows.
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFilesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudType> viewModelCloudType = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType> viewModelCloudFileType = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLayoutTypeGrid = null;
        uk.co.brinorio.eonnet.cloudmodule.model.CloudType viewModelCloudTypeGetValue = null;
        uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType viewModelCloudFileTypeGetValue = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelStateGetValue = null;
        java.lang.Boolean viewModelLayoutTypeGridValue = null;
        boolean viewModelStateLOADING = false;
        boolean viewModelStateNODATA = false;
        boolean viewModelLayoutTypeGridGetValue = false;
        int viewModelStateLOADINGViewVISIBLEViewGONE = 0;
        Drawable viewModelLayoutTypeGridIcLinearIcGrid = null;

        // 0xcf is the union of the three masks below (0xc3, 0xc4, 0xc8); each one holds 0x40 and
        // 0x80 plus the bit of the LiveData it reads.
        if ((dirtyFlags & 0xcfL) != 0) {

            if ((dirtyFlags & 0xc3L) != 0) {

                    // With no view model the LiveData locals stay null, and registering null in
                    // slots 0 and 1 drops any earlier observer, so the old LiveData no longer
                    // cause rebinds.
                    if (viewModel != null) {
                        // read viewModel.cloudType
                        viewModelCloudType = viewModel.getCloudType();
                        // read viewModel.cloudFileType
                        viewModelCloudFileType = viewModel.getCloudFileType();
                    }
                    // Cloud type and file type are read together because setCloudFileType takes
                    // both; a change to either one re-reads both.
                    updateLiveDataRegistration(0, viewModelCloudType);
                    updateLiveDataRegistration(1, viewModelCloudFileType);

                    if (viewModelCloudType != null) {
                        // read viewModel.cloudType.getValue()
                        viewModelCloudTypeGetValue = viewModelCloudType.getValue();
                    }
                    if (viewModelCloudFileType != null) {
                        // read viewModel.cloudFileType.getValue()
                        viewModelCloudFileTypeGetValue = viewModelCloudFileType.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(2, viewModelState);

                    // state is compared by == with enum constants, so a null model or null value
                    // matches none of LOADING, NODATA or LOAD_FAIL, and both the error layout and
                    // the content card end up GONE.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                        // read viewModel.state.getValue() == POST_LOAD_STATE.LOADING
                        viewModelStateLOADING = (viewModelStateGetValue) == (POST_LOAD_STATE.LOADING);
                        // read viewModel.state.getValue() == POST_LOAD_STATE.NODATA
                        viewModelStateNODATA = (viewModelStateGetValue) == (POST_LOAD_STATE.NODATA);
                        // These local bits record the outcome of each comparison for later steps
                        // of this pass; they never reach mDirtyFlags.
                        if((dirtyFlags & 0xc4L) != 0) {
                            if(viewModelStateLOADING) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // 0x400 marks that LOAD_FAIL still has to be checked
                        if((dirtyFlags & 0xc4L) != 0) {
                            if(viewModelStateNODATA) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // read viewModel.state.getValue() == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
                        viewModelStateLOADINGViewVISIBLEViewGONE = (viewModelStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutTypeGrid
                        viewModelLayoutTypeGrid = viewModel.getLayoutTypeGrid();
                    }
                    updateLiveDataRegistration(3, viewModelLayoutTypeGrid);

                    // safeUnbox below turns a missing value into false, so with no model or no
                    // value the icon is ic_grid, and true gives ic_linear. The drawable is
                    // resolved from imgViewIcon's context.
                    if (viewModelLayoutTypeGrid != null) {
                        // read viewModel.layoutTypeGrid.getValue()
                        viewModelLayoutTypeGridValue = viewModelLayoutTypeGrid.getValue();
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.layoutTypeGrid.getValue())
                        viewModelLayoutTypeGridGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutTypeGridValue);
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(viewModelLayoutTypeGridGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        // read viewModel.layoutTypeGrid.getValue() ? @drawable/ic_linear : @drawable/ic_grid
                        viewModelLayoutTypeGridIcLinearIcGrid = AppCompatResources.getDrawable(imgViewIcon.getContext(), (viewModelLayoutTypeGridGetValue) ? (R.drawable.ic_linear) : (R.drawable.ic_grid));
                }
        }

            // read viewModel.state.getValue() == POST_LOAD_STATE.LOAD_FAIL
            boolean viewModelStateLOADFAIL = false;

        // 0x400 is set only when NODATA was false, so LOAD_FAIL is compared only when it matters;
        // with NODATA true this flag stays false and the ternary below yields true anyway.
        if ((dirtyFlags & 0x400L) != 0) {
                viewModelStateLOADFAIL = (viewModelStateGetValue) == (POST_LOAD_STATE.LOAD_FAIL);
        }

        boolean viewModelStateNODATAViewModelStateLOADFAIL = false;
        int viewModelStateNODATAViewModelStateLOADFAILViewVISIBLEViewGONE = 0;

        // The error layout shows for NODATA or LOAD_FAIL. Example: state LOAD_FAIL sets 0x4 and
        // gives LOADING false and NODATA false, so 0x400 is set and LOAD_FAIL is true; the error
        // layout becomes VISIBLE and the content card GONE.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.state.getValue() == POST_LOAD_STATE.NODATA ? true : viewModel.state.getValue() == POST_LOAD_STATE.LOAD_FAIL
                viewModelStateNODATAViewModelStateLOADFAIL = (viewModelStateNODATA) ? (true) : (viewModelStateLOADFAIL);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStateNODATAViewModelStateLOADFAIL) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (NODATA or LOAD_FAIL) ? View.VISIBLE : View.GONE
                viewModelStateNODATAViewModelStateLOADFAILViewVISIBLEViewGONE = (viewModelStateNODATAViewModelStateLOADFAIL) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Sets the drawable chosen above; a pass caused only by state or type changes leaves
            // the icon untouched.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgViewIcon, viewModelLayoutTypeGridIcLinearIcGrid);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.errorLayout.setVisibility(viewModelStateNODATAViewModelStateLOADFAILViewVISIBLEViewGONE);
            // The content card is VISIBLE only while state equals LOADING; for any other value,
            // including null, it is GONE.
            this.contentCard.setVisibility(viewModelStateLOADINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // The helper gets the heading view and both current values, either of which may be
            // null when the model or its LiveData is missing.
            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.setCloudFileType(this.txtStorageHeading, viewModelCloudTypeGetValue, viewModelCloudFileTypeGetValue);
        }
        // The top-bar include's pending work runs on every pass, including passes caused only by
        // bit 0x10.
        executeBindingsOn(appBarCloudItems);
    }
}
