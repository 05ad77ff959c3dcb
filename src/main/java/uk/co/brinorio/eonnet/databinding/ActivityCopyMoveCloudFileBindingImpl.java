/*
 * Concrete binding that wires a CopyMoveViewModel to the copy/move screen. A view model change or
 * a LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the mask under a lock and recomputes only the outputs whose inputs changed. Those
 * outputs are the list/grid icon from layoutTypeGrid, the visibility of a LinearLayout from state,
 * and the storage heading text from cloudType and folders. Four LiveData slots (0 to 3) are
 * observed, and onFieldChange maps each slot's change back to its bit.
 */
package uk.co.brinorio.eonnet.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType;
import uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CopyMoveViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public class ActivityCopyMoveCloudFileBindingImpl extends ActivityCopyMoveCloudFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the 13-entry bindings array; slots 4 to 12 are id-only
    // views, while slots 0 to 3 are the root and the views that carry binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_cloud_folders, 4);
    sViewsWithIds.put(R.id.img_back_button, 5);
    sViewsWithIds.put(R.id.imglogo, 6);
    sViewsWithIds.put(R.id.txtCloudAction, 7);
    sViewsWithIds.put(R.id.startGuideline, 8);
    sViewsWithIds.put(R.id.endGuideline, 9);
    sViewsWithIds.put(R.id.flCloudFoldersHead, 10);
    sViewsWithIds.put(R.id.searchCloudFolders, 11);
    sViewsWithIds.put(R.id.rvFolderFiles, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

  public ActivityCopyMoveCloudFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 13-element array indexed by the slot numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCopyMoveCloudFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange;
    // each view is cast from its slot, e.g. imgViewIcon from slot 2 and txtStorageHeading from
    // slot 1.
    super(bindingComponent, root, 4
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (android.widget.SearchView) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tags that marked these views for lookup so they do not remain on the views.
    this.imgViewIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.txtStorageHeading.setTag(null);
    setRootTag(root);
    // Forces the first pass to evaluate every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is included in every mask tested in executeBindings (0x6f, 0x65, 0x62, 0x68), so a
        // full invalidate recomputes all three outputs.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no included child bindings here, so any set bit is the only sign of pending
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, so callers can tell the variable was not
    // accepted.
    if (BR.loadState == variableId) {
      setLoadState((POST_LOAD_STATE) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((CopyMoveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadState(@Nullable POST_LOAD_STATE LoadState) {
    // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
    // not read mLoadState.
    this.mLoadState = LoadState;
  }
  @Override
  public void setViewModel(@Nullable CopyMoveViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every mask, so a new view model makes the next pass read all four LiveData
      // again and move the observers onto them.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 cloudType, 1 state, 2
    // folders, 3 layoutTypeGrid; returning true asks the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCloudType((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudType>) object, fieldId);
      case 1 :
        return onChangeViewModelState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
      case 2 :
        return onChangeViewModelFolders((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelLayoutTypeGrid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCloudType(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudType> ViewModelCloudType, int fieldId) {
    // LiveData changes arrive with BR._all, which marks the cloudType input (0x1) dirty; any other
    // field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelState, int fieldId) {
    // Same rule for state, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFolders(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFolders, int fieldId) {
    // Same rule for folders, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLayoutTypeGrid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLayoutTypeGrid, int fieldId) {
    // Same rule for layoutTypeGrid, using bit 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock means a change that lands during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CopyMoveViewModel viewModel = mViewModel;
    CloudType viewModelCloudTypeGetValue = null;
    String viewModelFoldersGetValue = null;
    MutableLiveData<CloudType> viewModelCloudType = null;
    Drawable viewModelLayoutTypeGridBooleanImgViewIconAndroidDrawableIcLinearImgViewIconAndroidDrawableIcGrid = null;
    POST_LOAD_STATE viewModelStateGetValue = null;
    Boolean viewModelLayoutTypeGridGetValue = null;
    boolean stateEqualsNODATAStateEqualsLOADFAIL = false;
    int storageLayoutVisibleViewVISIBLEViewGONE = 0;
    MutableLiveData<Boolean> viewModelLayoutTypeGrid = null;
    MutableLiveData<POST_LOAD_STATE> viewModelState = null;
    MutableLiveData<String> viewModelFolders = null;
    boolean stateEqualsNODATA = false;
    boolean stateEqualsLOADFAIL = false;
    boolean viewModelLayoutTypeGridBoolean = false;

    // 0x6f covers every input bit (0x1, 0x2, 0x4, 0x8, 0x20, 0x40); if none is set, nothing is
    // read and no view is touched.
    if ((dirtyFlags & 0x6fL) != 0) {


        // 0x65 is cloudType, folders, viewModel and full invalidate, the inputs of the heading
        // text.
        if ((dirtyFlags & 0x65L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cloudType
                        viewModelCloudType = viewModel.getCloudType();
                        // read viewModel.folders
                        viewModelFolders = viewModel.getFolders();
                    }
                    // Registering null drops the observer for that slot, so a null view model
                    // stops updates from the old LiveData.
                    updateLiveDataRegistration(0, viewModelCloudType);
                    updateLiveDataRegistration(2, viewModelFolders);


                    // Either value can stay null, and null is passed on unchanged to
                    // setCloudFolderHeadText.
                    if (viewModelCloudType != null) {
                        // read viewModel.cloudType.getValue()
                        viewModelCloudTypeGetValue = viewModelCloudType.getValue();
                    }
                    if (viewModelFolders != null) {
                        // read viewModel.folders.getValue()
                        viewModelFoldersGetValue = viewModelFolders.getValue();
                    }
        }
        // 0x62 is state, viewModel and full invalidate, the inputs of the LinearLayout visibility.
        if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // read viewModel.state.getValue() == POST_LOAD_STATE.NODATA
                    stateEqualsNODATA = (viewModelStateGetValue) == (POST_LOAD_STATE.NODATA);
            // Records the NODATA outcome in local bits so LOAD_FAIL is compared only when state is
            // not NODATA (0x200).
            if((dirtyFlags & 0x62L) != 0) {
                if(stateEqualsNODATA) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x68 is layoutTypeGrid, viewModel and full invalidate, the inputs of the icon.
        if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutTypeGrid
                        viewModelLayoutTypeGrid = viewModel.getLayoutTypeGrid();
                    }
                    updateLiveDataRegistration(3, viewModelLayoutTypeGrid);


                    if (viewModelLayoutTypeGrid != null) {
                        // read viewModel.layoutTypeGrid.getValue()
                        viewModelLayoutTypeGridGetValue = viewModelLayoutTypeGrid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.layoutTypeGrid.getValue())
                    viewModelLayoutTypeGridBoolean = ViewDataBinding.safeUnbox(viewModelLayoutTypeGridGetValue);
            // safeUnbox turns a null value into false, so a missing layoutTypeGrid picks ic_grid
            // and true picks ic_linear.
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelLayoutTypeGridBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(viewModel.layoutTypeGrid.getValue()) ? @drawable/ic_linear : @drawable/ic_grid
                viewModelLayoutTypeGridBooleanImgViewIconAndroidDrawableIcLinearImgViewIconAndroidDrawableIcGrid = ((viewModelLayoutTypeGridBoolean) ? (AppCompatResources.getDrawable(imgViewIcon.getContext(), R.drawable.ic_linear)) : (AppCompatResources.getDrawable(imgViewIcon.getContext(), R.drawable.ic_grid)));
        }
    }
    // Example: state LOAD_FAIL sets 0x200 and this compares true; state NODATA sets 0x400 and
    // skips this, but the OR below is already true.
    if((dirtyFlags & 0x200L) != 0) {
        // read viewModel.state.getValue() == POST_LOAD_STATE.LOAD_FAIL
        stateEqualsLOADFAIL = (viewModelStateGetValue) == (POST_LOAD_STATE.LOAD_FAIL);
    }
    // Any state other than NODATA or LOAD_FAIL, including null, gives View.GONE; those two give
    // View.VISIBLE.
    if((dirtyFlags & 0x62L) != 0) {
        // read viewModel.state.getValue() == POST_LOAD_STATE.NODATA ? true : (viewModel.state.getValue() == POST_LOAD_STATE.LOAD_FAIL)
        stateEqualsNODATAStateEqualsLOADFAIL = ((stateEqualsNODATA)) ? (true) : (stateEqualsLOADFAIL);
        if((dirtyFlags & 0x62L) != 0) {
            if(stateEqualsNODATAStateEqualsLOADFAIL) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        // read (state == NODATA || state == LOAD_FAIL) ? View.VISIBLE : View.GONE
        storageLayoutVisibleViewVISIBLEViewGONE = (stateEqualsNODATAStateEqualsLOADFAIL) ? (View.VISIBLE) : (View.GONE);
    }
    // batch finished
    if ((dirtyFlags & 0x68L) != 0) {
        // Applied only when an icon input changed, so the drawable is not reset on unrelated
        // updates.
        ImageViewBindingAdapter.setImageDrawable(this.imgViewIcon, viewModelLayoutTypeGridBooleanImgViewIconAndroidDrawableIcLinearImgViewIconAndroidDrawableIcGrid);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // mboundView3 is the LinearLayout from slot 3, shown only for the no-data and load-failed
        // states.
        this.mboundView3.setVisibility(storageLayoutVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x65L) != 0) {
        // Receives cloudType and folders values, either of which may be null.
        CustomBindngUtilsKt.setCloudFolderHeadText(this.txtStorageHeading, viewModelCloudTypeGetValue, viewModelFoldersGetValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.cloudType
        flag 1 (0x2L): viewModel.state
        flag 2 (0x3L): viewModel.folders
        flag 3 (0x8L): viewModel.layoutTypeGrid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): layoutTypeGrid is false
        flag 8 (0x100L): layoutTypeGrid is true
        flag 9 (0x200L): state != POST_LOAD_STATE.NODATA
        flag 10 (0x400L): state == POST_LOAD_STATE.NODATA
        flag 11 (0x800L): state is neither NODATA nor LOAD_FAIL
        flag 12 (0x1000L): state == POST_LOAD_STATE.NODATA || state == POST_LOAD_STATE.LOAD_FAIL
    flag mapping end*/
}
