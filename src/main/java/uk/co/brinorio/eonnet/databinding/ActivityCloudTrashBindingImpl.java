/*
 * Binds the cloud trash screen's views to a CloudTrashFilesViewModel and to an included top bar
 * binding. Setting the view model, or a change in one of its four observed LiveData values, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits
 * and reads only the LiveData whose bits are set. It then updates the icon drawable, the
 * visibility of three containers and the heading text. The load state decides which of
 * mboundView4, the loading card and the file list are shown, and the top bar is kept in step by
 * passing invalidation, the lifecycle owner and execution on to it.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ActivityCloudTrashBindingImpl extends ActivityCloudTrashBinding {

    /**
     * Describes one included layout, top_bar_layout, placed under the view in binding slot 0,
     * whose own binding object is stored in slot 6 of the 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression get slots 7 to 10, so they can still be handed
     * to the superclass constructor as plain references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout"},
            new int[] {6},
            new int[] {uk.co.brinorio.eonnet.R.layout.top_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.startGuideline, 7);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.endGuideline, 8);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.flCloudFoldersHead, 9);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.svTrash, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;

    /**
     * Every bit starts set; the constructor's invalidateAll then replaces this with the single
     * 0x80 bit before any binding pass runs.
     */
    private long mDirtyFlags = -1;
    public ActivityCloudTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 11 slots with the
        // bound views, the id-only views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCloudTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding may watch: slots 0 to 3 for the
        // view model's LiveData fields and slot 4 for the included top bar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the top bar binding as a child, so that its own changes reach onFieldChange as
        // slot 4.
        setContainedBinding(this.appBarCloudFolders);
        // Each bound view has its tag reset to null once its reference is captured; the root
        // instead gets this binding as its tag through setRootTag.
        this.imgViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvFolderFiles.setTag(null);
        this.txtStorageHeading.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view gets a value even though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone is enough to refresh everything, because every mask tested in
                // executeBindings (0xcf, 0xc5, 0xc2, 0xc8) includes that bit.
                mDirtyFlags = 0x80L;
        }
        // The top bar is invalidated too, since its pass is driven by the executeBindingsOn call
        // at the end of this binding's executeBindings.
        appBarCloudFolders.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit, or if the included top bar
        // still has pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarCloudFolders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 59 routes to setLoadState and 105 to setViewModel; any other id leaves the
        // binding untouched and returns false, so a caller can tell the variable does not belong
        // to this layout.
        if (59 == variableId) {
            setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudTrashFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE LoadState) {
        // Only stores the value; unlike setViewModel, it sets no dirty bit and requests no rebind.
        this.mLoadState = LoadState;
    }
    @Override
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudTrashFilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask checked by executeBindings, so a new view model causes all
            // four LiveData fields to be read again and registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the top bar's LiveData expressions observe with the same
        // lifecycle; data binding only observes LiveData once a lifecycle owner is set.
        appBarCloudFolders.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // cloudType, 1 state, 2 folders, 3 layoutTypeGrid), or 4 for the contained top bar; the
        // boolean result says whether a rebind is needed.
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
        // fieldId 0 means the whole observed object changed; any other field id is ignored and
        // returns false, so no bit is set and no rebind follows. The handlers below follow the
        // same pattern with their own bit.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudTrashFilesViewModel viewModel = mViewModel;
        uk.co.brinorio.eonnet.cloudmodule.model.CloudType viewModelCloudTypeGetValue = null;
        int viewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelLayoutTypeGridBooleanImgViewIconAndroidRDrawableIcLinearImgViewIconAndroidRDrawableIcGrid = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelState = null;
        int viewVISIBLEViewGONE2 = 0;
        int loadStateLOADINGRvFolderFilesAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFoldersGetValue = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudType> viewModelCloudType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLayoutTypeGrid = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelStateGetValue = null;
        java.lang.Boolean viewModelLayoutTypeGridValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFolders = null;
        boolean viewLoadStateNODATA = false;
        boolean viewLoadStateLOADING = false;
        boolean viewLoadStateLOADED = false;
        boolean viewLoadStateLOADFAIL = false;
        boolean viewLoadStateLOADEDViewLoadStateLOADING = false;
        boolean viewLoadStateNODATAViewLoadStateLOADFAIL = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutTypeGridValue = false;

        // 0xcf covers bits 0 to 3, the view model bit 0x40 and the full-refresh bit 0x80; no value
        // is read from the view model unless one of them is set.
        if ((dirtyFlags & 0xcfL) != 0) {


            // 0xc5 means cloudType, folders, the view model or a full refresh; both values feed
            // the single heading call, so a change to either one re-reads both.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cloudType
                        viewModelCloudType = viewModel.getCloudType();
                        // read viewModel.folders
                        viewModelFolders = viewModel.getFolders();
                    }
                    // Registering the current LiveData in slots 0 and 2 makes later value changes
                    // arrive through onFieldChange; these calls run with null when there is no
                    // view model.
                    updateLiveDataRegistration(0, viewModelCloudType);
                    updateLiveDataRegistration(2, viewModelFolders);


                    if (viewModelCloudType != null) {
                        // read viewModel.cloudType.getValue()
                        viewModelCloudTypeGetValue = viewModelCloudType.getValue();
                    }
                    if (viewModelFolders != null) {
                        // read viewModel.folders.getValue()
                        viewModelFoldersGetValue = viewModelFolders.getValue();
                    }
            }
            // 0xc2 means state, the view model or a full refresh; the three visibilities all come
            // from this one state value.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Slot 1 must match the case in onFieldChange that sets bit 0x2, or a state
                    // change would not trigger a rebind.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // read (viewModelState.getValue()) == (POST_LOAD_STATE.LOADING)
                    viewLoadStateLOADING = (viewModelStateGetValue) == (uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADING);
                    // read (viewModelState.getValue()) == (POST_LOAD_STATE.LOADED)
                    viewLoadStateLOADED = (viewModelStateGetValue) == (uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADED);
                    // read (viewModelState.getValue()) == (POST_LOAD_STATE.NODATA)
                    viewLoadStateNODATA = (viewModelStateGetValue) == (uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.NODATA);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewLoadStateLOADING) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewLoadStateLOADED) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                }
                // Bit 0x400, set here in the local copy when the state is not NODATA, later
                // decides whether the LOAD_FAIL comparison runs at all.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewLoadStateNODATA) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }


                    // read ((viewModelState.getValue()) == (POST_LOAD_STATE.LOADING)) ? (View.VISIBLE) : (View.GONE)
                    loadStateLOADINGRvFolderFilesAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE = ((viewLoadStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8 means layoutTypeGrid, the view model or a full refresh; only this path touches
            // the icon.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutTypeGrid
                        viewModelLayoutTypeGrid = viewModel.getLayoutTypeGrid();
                    }
                    updateLiveDataRegistration(3, viewModelLayoutTypeGrid);


                    // safeUnbox turns a null Boolean, as when the view model or its value is null,
                    // into false, so the icon falls back to ic_grid; true gives ic_linear.
                    if (viewModelLayoutTypeGrid != null) {
                        // read viewModel.layoutTypeGrid.getValue()
                        viewModelLayoutTypeGridValue = viewModelLayoutTypeGrid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutTypeGridValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutTypeGridValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutTypeGridValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutTypeGridValue) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutTypeGridValue)) ? (R.drawable.ic_linear) : (R.drawable.ic_grid)
                    viewModelLayoutTypeGridBooleanImgViewIconAndroidRDrawableIcLinearImgViewIconAndroidRDrawableIcGrid = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutTypeGridValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgViewIcon.getContext(), R.drawable.ic_linear)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgViewIcon.getContext(), R.drawable.ic_grid)));
            }
        }

        // Runs only when the state is not NODATA, which mirrors NODATA ? true : LOAD_FAIL; when
        // the state is NODATA, viewLoadStateLOADFAIL stays false but the OR below is already true.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read (viewModelState.getValue()) == (POST_LOAD_STATE.LOAD_FAIL)
                    viewLoadStateLOADFAIL = (viewModelStateGetValue) == (uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOAD_FAIL);
        }

        // The list is visible when the state is LOADED or LOADING; LOADED short-circuits to true
        // without looking at LOADING.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read ((viewModelState.getValue()) == (POST_LOAD_STATE.LOADED)) ? (true) : ((viewModelState.getValue()) == (POST_LOAD_STATE.LOADING))
                viewLoadStateLOADEDViewLoadStateLOADING = ((viewLoadStateLOADED) ? (true) : (viewLoadStateLOADING));
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewLoadStateLOADEDViewLoadStateLOADING) {
                            dirtyFlags |= 0x20000L;
                        }
                         else {
                            dirtyFlags |= 0x10000L;
                        }
                }


                // read (((viewModelState.getValue()) == (POST_LOAD_STATE.LOADED)) ? (true) : ((viewModelState.getValue()) == (POST_LOAD_STATE.LOADING))) ? (View.VISIBLE) : (View.GONE)
                viewVISIBLEViewGONE2 = ((viewLoadStateLOADEDViewLoadStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mboundView4 is visible for NODATA or LOAD_FAIL, so an empty result and a failure share
        // the same panel.
        if ((dirtyFlags & 0xc2L) != 0) {

                // read ((viewModelState.getValue()) == (POST_LOAD_STATE.NODATA)) ? (true) : ((viewModelState.getValue()) == (POST_LOAD_STATE.LOAD_FAIL))
                viewLoadStateNODATAViewLoadStateLOADFAIL = ((viewLoadStateNODATA) ? (true) : (viewLoadStateLOADFAIL));
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewLoadStateNODATAViewLoadStateLOADFAIL) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                }


                // read (((viewModelState.getValue()) == (POST_LOAD_STATE.NODATA)) ? (true) : ((viewModelState.getValue()) == (POST_LOAD_STATE.LOAD_FAIL))) ? (View.VISIBLE) : (View.GONE)
                viewVISIBLEViewGONE = ((viewLoadStateNODATAViewLoadStateLOADFAIL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The drawable is set only on the 0xc8 path, so a state change on its own never reloads
        // the icon.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgViewIcon, viewModelLayoutTypeGridBooleanImgViewIconAndroidRDrawableIcLinearImgViewIconAndroidRDrawableIcGrid);
        }
        // Worked cases: LOADING shows the card mboundView5 and the list and hides mboundView4;
        // LOADED shows only the list; NODATA or LOAD_FAIL shows only mboundView4; a null state, as
        // with no view model, hides all three.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView4.setVisibility(viewVISIBLEViewGONE);
            this.mboundView5.setVisibility(loadStateLOADINGRvFolderFilesAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE);
            this.rvFolderFiles.setVisibility(viewVISIBLEViewGONE2);
        }
        // setCloudFolderHeadText receives the raw values, and either one may be null when the view
        // model or its LiveData is missing.
        if ((dirtyFlags & 0xc5L) != 0) {

            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.setCloudFolderHeadText(this.txtStorageHeading, viewModelCloudTypeGetValue, viewModelFoldersGetValue);
        }
        // The contained top bar's binding pass is driven from here, after this binding's own views
        // have been updated.
        executeBindingsOn(appBarCloudFolders);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.cloudType
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.folders
        flag 3 (0x8L): viewModel.layoutTypeGrid
        flag 4 (0x10L): appBarCloudFolders
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutTypeGridValue) ? R.drawable.ic_linear : R.drawable.ic_grid
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutTypeGridValue) ? R.drawable.ic_linear : R.drawable.ic_grid
        flag 10 (0x400L): viewModel.state.getValue() == POST_LOAD_STATE.NODATA ? true : viewModel.state.getValue() == POST_LOAD_STATE.LOAD_FAIL
        flag 11 (0x800L): viewModel.state.getValue() == POST_LOAD_STATE.NODATA ? true : viewModel.state.getValue() == POST_LOAD_STATE.LOAD_FAIL
        flag 12 (0x1000L): viewModel.state.getValue() == POST_LOAD_STATE.LOADED ? true : viewModel.state.getValue() == POST_LOAD_STATE.LOADING
        flag 13 (0x2000L): viewModel.state.getValue() == POST_LOAD_STATE.LOADED ? true : viewModel.state.getValue() == POST_LOAD_STATE.LOADING
        flag 14 (0x4000L): (NODATA or LOAD_FAIL) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (NODATA or LOAD_FAIL) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (LOADED or LOADING) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): (LOADED or LOADING) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.state.getValue() == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.state.getValue() == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
