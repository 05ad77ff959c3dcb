/*
 * Keeps the cloud folders screen in step with a CloudFolderFilesViewModel. Setting the view model,
 * or a change in one of its LiveData values, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits and re-reads only the LiveData the bits
 * select. It re-registers observers on them and writes the icon, two panel visibilities and the
 * heading text. The included top bar binding is carried along in invalidation, pending checks,
 * lifecycle owner and execution. Bits: 0x1 cloudType, 0x2 state, 0x4 folders, 0x8 layoutTypeGrid,
 * 0x10 top bar, 0x40 view model, 0x80 full invalidation.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import uk.co.brinorio.eonnet.cloudmodule.model.CloudType;
import uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFolderFilesViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public class ActivityCloudFoldersBindingImpl extends ActivityCloudFoldersBinding {

    /**
     * Marks slot 5, under the root in slot 0, as the included top_bar_layout, so mapBindings
     * builds a nested binding there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout"},
            new int[] {5},
            new int[] {uk.co.brinorio.eonnet.R.layout.top_bar_layout});
        // Maps view ids to slots 6 to 12. Slots 1 to 4 have no entry here and are located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.startGuideline, 6);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.endGuideline, 7);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.flCloudFoldersHead, 8);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.searchCloudFolders, 9);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.rvFolderFiles, 10);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.fabHotOverlay, 11);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.fabCloudAdd, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when the state is NODATA or LOAD_FAIL, and hidden otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shown only while the state is LOADING, and hidden otherwise.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;

    /**
     * Maps the inflated tree into a 13-slot array and hands it to the private constructor.
     */
    public ActivityCloudFoldersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCloudFoldersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, ids 0 to 4, which match the cases in
        // onFieldChange. Each slot is cast to the view type the base constructor expects.
        super(bindingComponent, root, 5
            , (uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[12]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.SearchView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included binding as a child, so it takes part in this binding's rebinding.
        setContainedBinding(this.appBarCloudFolders);
        // Views in slots 1 to 4 were found by their binding tags, and those tags are cleared once
        // mapping is done.
        this.imgViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtStorageHeading.setTag(null);
        // Tags the root view with this binding, so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value with the full-invalidation bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x80 is in every mask executeBindings tests, so all
                // views refresh and older bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included binding's views are refreshed only by its own pass, so it must be
        // invalidated separately.
        appBarCloudFolders.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, before the included binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarCloudFolders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 59 or 105, so the caller can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setLoadState((POST_LOAD_STATE) variable);
        }
        else if (105 == variableId) {
            setViewModel((CloudFolderFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field. It sets no dirty bit and requests no rebind, and executeBindings
     * reads the state from the view model rather than from mLoadState.
     */
    public void setLoadState(@Nullable POST_LOAD_STATE LoadState) {
        this.mLoadState = LoadState;
    }
    public void setViewModel(@Nullable CloudFolderFilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of masks 0xc5, 0xc2 and 0xc8, so a new view model makes every LiveData
            // be fetched and re-registered from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same lifecycle owner, so both bindings observe LiveData
        // under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarCloudFolders.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. 0 is cloudType, 1 state,
        // 2 folders, 3 layoutTypeGrid and 4 the top bar; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloudType((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudType>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
            case 2 :
                return onChangeViewModelFolders((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutTypeGrid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAppBarCloudFolders((uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloudType(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudType> ViewModelCloudType, int fieldId) {
        // Only a whole-value change, field id 0, sets the bit. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
    private boolean onChangeViewModelFolders(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFolders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutTypeGrid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLayoutTypeGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarCloudFolders(uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding AppBarCloudFolders, int fieldId) {
        // Bit 0x10 is recorded, but no mask in executeBindings tests it; it only makes
        // hasPendingBindings return true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change arriving while views are written sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudType viewModelCloudType = null;
        boolean loadStateLOADING = false;
        int viewModelStateNODATAViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFolders = null;
        android.graphics.drawable.Drawable viewModelLayoutTypeGridBooleanTrueImgViewIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableImgViewIconGetContextIcLinearImgViewIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableImgViewIconGetContextIcGrid = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelState = null;
        int viewModelStateLOADINGViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelState1 = null;
        boolean loadStateNODATA = false;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudType> viewModelCloudType1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFolders1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLayoutTypeGrid = null;
        boolean loadStateLOAD_FAIL = false;
        boolean loadStateNODATALoadStateLOAD_FAIL = false;
        boolean viewModelLayoutTypeGridValue = false;
        // Read once into a local, so every block below works from the same view model even if
        // setViewModel runs meanwhile.
        uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFolderFilesViewModel viewModel = mViewModel;

        // 0xc5 selects cloudType, folders, view model and full invalidation. For example, a
        // folders change alone gives 0x4 & 0xc5 = 0x4, so the heading is recomputed, while 0x4 &
        // 0xc2 = 0 leaves the visibilities untouched.
        if ((dirtyFlags & 0xc5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cloudType
                    viewModelCloudType1 = viewModel.getCloudType();
                    // read viewModel.folders
                    viewModelFolders1 = viewModel.getFolders();
                }
                // Registration runs even with null, which drops any observer left on a previous
                // view model's LiveData and keeps the slot numbers in line with onFieldChange.
                updateLiveDataRegistration(0, viewModelCloudType1);
                updateLiveDataRegistration(2, viewModelFolders1);


                if (viewModelCloudType1 != null) {
                    // read viewModel.cloudType.getValue()
                    viewModelCloudType = viewModelCloudType1.getValue();
                }
                if (viewModelFolders1 != null) {
                    // read viewModel.folders.getValue()
                    viewModelFolders = viewModelFolders1.getValue();
                }
        }
        // 0xc2 selects the state LiveData, view model and full invalidation.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                }
                updateLiveDataRegistration(1, viewModelState1);


                if (viewModelState1 != null) {
                    // read viewModel.state.getValue()
                    viewModelState = viewModelState1.getValue();
                }


                // read (LOADING == viewModel.state.getValue())
                loadStateLOADING = (POST_LOAD_STATE.LOADING == viewModelState);
                // read (NODATA == viewModel.state.getValue())
                loadStateNODATA = (POST_LOAD_STATE.NODATA == viewModelState);
                // Bits from 0x100 upward record which branch each test took, for this pass only.
                // For example, 0x400 means the state was not NODATA.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(loadStateLOADING) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(loadStateNODATA) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (LOADING == viewModel.state.getValue()) ? View.VISIBLE : View.GONE
                    viewModelStateLOADINGViewVISIBLEViewGONE = ((loadStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // 0xc8 selects layoutTypeGrid, view model and full invalidation.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.layoutTypeGrid
                    viewModelLayoutTypeGrid = viewModel.getLayoutTypeGrid();
                }
                updateLiveDataRegistration(3, viewModelLayoutTypeGrid);


                // safeUnbox turns a null Boolean into false, so a missing value shows ic_grid and
                // only true shows ic_linear.
                if (viewModelLayoutTypeGrid != null) {
                    // read viewModel.layoutTypeGrid.getValue()
                    viewModelLayoutTypeGridValue = ViewDataBinding.safeUnbox(viewModelLayoutTypeGrid.getValue());
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelLayoutTypeGridValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.layoutTypeGrid.getValue() ? @drawable/ic_linear : @drawable/ic_grid
                viewModelLayoutTypeGridBooleanTrueImgViewIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableImgViewIconGetContextIcLinearImgViewIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableImgViewIconGetContextIcGrid = ((viewModelLayoutTypeGridValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgViewIcon.getContext(), uk.co.brinorio.eonnet.R.drawable.ic_linear)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgViewIcon.getContext(), uk.co.brinorio.eonnet.R.drawable.ic_grid)));
            }
        // LOAD_FAIL is tested only when the state is not NODATA, because NODATA alone already
        // decides the combined result below.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (LOAD_FAIL == viewModel.state.getValue())
                loadStateLOAD_FAIL = (POST_LOAD_STATE.LOAD_FAIL == viewModelState);
        }
        // Example: a LOAD_FAIL state gives NODATA false, bit 0x400 and LOAD_FAIL true, so
        // mboundView3 becomes VISIBLE and mboundView4 GONE. A null state hides both.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read (NODATA == viewModel.state.getValue()) ? true : (LOAD_FAIL == viewModel.state.getValue())
                loadStateNODATALoadStateLOAD_FAIL = ((loadStateNODATA) ? (true) : (loadStateLOAD_FAIL));
                if((dirtyFlags & 0xc2L) != 0) {
                    if(loadStateNODATALoadStateLOAD_FAIL) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ((NODATA == viewModel.state.getValue()) ? true : (LOAD_FAIL == viewModel.state.getValue())) ? View.VISIBLE : View.GONE
                    viewModelStateNODATAViewVISIBLEViewGONE = ((loadStateNODATALoadStateLOAD_FAIL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only under the mask whose value was recomputed above, so views
        // whose inputs did not change keep what they show.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgViewIcon, viewModelLayoutTypeGridBooleanTrueImgViewIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableImgViewIconGetContextIcLinearImgViewIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableImgViewIconGetContextIcGrid);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(viewModelStateNODATAViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelStateLOADINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // Either argument may be null when the view model, its LiveData or the current value
            // is absent.
            CustomBindngUtilsKt.setCloudFolderHeadText(this.txtStorageHeading, viewModelCloudType, viewModelFolders);
        }
        // Runs the included top bar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(appBarCloudFolders);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
