/*
 * Binds the cloud share layout to a CloudShareViewModel whose loadState LiveData decides which of
 * three views is visible: a card while loading, the user list once loaded, and an empty-content
 * text when there is no data. setViewModel and changes to the registered LiveData set dirty bits
 * and request a rebind. executeBindings takes the bits under the lock, reads the state once and
 * applies all three visibilities. The LiveData is observed as local field 0, and its changes come
 * back through onFieldChange.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudShareViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public class ActivityCloudShareBindingImpl extends ActivityCloudShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Seven views found by resource id fill slots 4 to 10; slots 0 to 3 are the root, the list,
    // the card and the empty text, all located by tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgClose, 4);
    sViewsWithIds.put(R.id.txtShareTitle, 5);
    sViewsWithIds.put(R.id.imgAddUser, 6);
    sViewsWithIds.put(R.id.flDivider, 7);
    sViewsWithIds.put(R.id.flexboxLayout, 8);
    sViewsWithIds.put(R.id.etUsername, 9);
    sViewsWithIds.put(R.id.fabShare, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView2;

  public ActivityCloudShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, one for each view that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCloudShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single loadState LiveData.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[9]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
        , (android.widget.FrameLayout) bindings[7]
        , (com.google.android.flexbox.FlexboxLayout) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags that located these views during mapping; the id-mapped views in slots 4 to
    // 10 are left as they are.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.rvShareUsers.setTag(null);
    this.txtEmptyUserContent.setTag(null);
    setRootTag(root);
    // Schedules the first bind; with no view model yet all three views end up GONE, because a null
    // state matches none of LOADING, NODATA or LOADED.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full rebind and lies inside the 0xd mask used in executeBindings.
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
    // Id 59 goes to setLoadState and id 105 to setViewModel; an unmatched id stores nothing and
    // returns false.
    if (59 == variableId) {
      setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
    }
    else if (105 == variableId) {
      setViewModel((uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudShareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadState(@Nullable POST_LOAD_STATE LoadState) {
    // Only stores the value, with no dirty bit and no rebind; the views follow the view model's
    // loadState instead.
    this.mLoadState = LoadState;
  }

  @Override
  public void setViewModel(@Nullable CloudShareViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 makes the next pass re-read loadState from the new view model and move the
        // observer to it.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the loadState LiveData registered in executeBindings; any other id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadState((androidx.lifecycle.MutableLiveData<POST_LOAD_STATE>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadState(androidx.lifecycle.MutableLiveData<POST_LOAD_STATE> ViewModelLoadState,
      int fieldId) {
    // Field id 0 is a change of the LiveData value; setting 0x1 and returning true asks the base
    // class for a rebind.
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
    // Takes a snapshot and clears under the lock, so a change during binding sets a fresh bit and
    // causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudShareViewModel viewModel = mViewModel;
    int viewModelLoadStateVISIBLEVISIBLEGONE = 0;
    int viewModelLoadStateVISIBLEGONE = 0;
    boolean viewModelLoadStateLOADING = false;
    androidx.lifecycle.MutableLiveData<POST_LOAD_STATE> viewModelLoadState = null;
    boolean viewModelLoadStateLOADED = false;
    POST_LOAD_STATE loadState = null;
    boolean viewModelLoadStateNODATA = false;
    int viewModelLoadStateNODATAVISIBLEGONE = 0;
    int viewModelLoadStateLOADEDVISIBLEVISIBLEGONE = 0;

    // When only the LiveData value changed, the flags are 0x1, and 0x1 & 0xd is non-zero, so the
    // state is read again.
    if ((dirtyFlags & 0xdL) != 0) {



      // read viewModel.loadState
      viewModelLoadState = null;
      if (viewModel != null) {
        // read viewModel.loadState
        viewModelLoadState = viewModel.getLoadState();
      }
      // Passing null drops the observer on the previous LiveData when the view model is cleared or
      // replaced.
      updateLiveDataRegistration(0, viewModelLoadState);


      // read viewModel.loadState.getValue()
      loadState = null;
      if (viewModelLoadState != null) {
        // read viewModel.loadState.getValue()
        loadState = viewModelLoadState.getValue();
      }


      // read viewModel.loadState.getValue() == POST_LOAD_STATE.LOADING
      viewModelLoadStateLOADING = (loadState) == (POST_LOAD_STATE.LOADING);
      // read viewModel.loadState.getValue() == POST_LOAD_STATE.NODATA
      viewModelLoadStateNODATA = (loadState) == (POST_LOAD_STATE.NODATA);
      // read viewModel.loadState.getValue() == POST_LOAD_STATE.LOADED
      viewModelLoadStateLOADED = (loadState) == (POST_LOAD_STATE.LOADED);
      // A state equals at most one of the three constants, so at most one view becomes VISIBLE;
      // for NODATA the card and the list are GONE and the text is VISIBLE.
      if ((dirtyFlags & 0xdL) != 0) {
        if(viewModelLoadStateLOADING) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      if ((dirtyFlags & 0xdL) != 0) {
        if(viewModelLoadStateNODATA) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }

      if ((dirtyFlags & 0xdL) != 0) {
        if(viewModelLoadStateLOADED) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }

      // read viewModel.loadState.getValue() == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
      viewModelLoadStateVISIBLEGONE = ((viewModelLoadStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // read viewModel.loadState.getValue() == POST_LOAD_STATE.NODATA ? View.VISIBLE : View.GONE
      viewModelLoadStateNODATAVISIBLEGONE = ((viewModelLoadStateNODATA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // read viewModel.loadState.getValue() == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
      viewModelLoadStateLOADEDVISIBLEVISIBLEGONE = ((viewModelLoadStateLOADED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The card is shown only for LOADING, the list only for LOADED and the empty text only for
      // NODATA.
      this.mboundView2.setVisibility(viewModelLoadStateVISIBLEGONE);
      this.rvShareUsers.setVisibility(viewModelLoadStateLOADEDVISIBLEVISIBLEGONE);
      this.txtEmptyUserContent.setVisibility(viewModelLoadStateNODATAVISIBLEGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
