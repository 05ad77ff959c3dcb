/*
 * Concrete binding for the subscribers screen: it maps the root ConstraintLayout, a LinearLayout
 * and a ProgressBar by slot, observes the view model's state LiveData, and on each rebind sets the
 * visibility of those two views from the current POST_LOAD_STATE. Bits in mDirtyFlags record what
 * changed: 0x1 for the state LiveData, 0x4 for the view model and 0x8 for a full invalidation.
 * executeBindings snapshots and clears them under the lock and recomputes only when a bit in 0xd
 * is set. setLoadState only stores its value; it sets no dirty bit and requests no rebind.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.userchannel.viewmodel.ChannelSubscribersViewModel;

public class ActivityChannelSubscribersBindingImpl extends ActivityChannelSubscribersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the two id-bearing views to slots 3 and 4 of the array that mapBindings fills; slots 0
    // to 2 hold the views bound in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBarSubscriberList, 3);
    sViewsWithIds.put(R.id.rvSubscribersLIst, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.ProgressBar mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityChannelSubscribersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-slot array: slots 0 to 2 hold the tagged views and slots 3 and 4
    // the id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityChannelSubscribersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is tracked, the state LiveData at id 0. The top-bar binding is built only
    // when slot 3 was found; otherwise null is passed.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (bindings[3] != null) ? uk.co.brinorio.eonnet.databinding.TopbarProfileLayoutBinding.bind((View) bindings[3]) : null
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings computes both visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: any pending bits are replaced by 0x8, which lies inside
        // 0xd and so forces a full recompute.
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
    // Ids that match neither branch return false, telling the caller that this binding has no such
    // variable.
    if (59 == variableId) {
      setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
    }
    else if (105 == variableId) {
      setViewModel((uk.co.brinorio.eonnet.userchannel.viewmodel.ChannelSubscribersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadState(@Nullable POST_LOAD_STATE LoadState) {
    this.mLoadState = LoadState;
  }

  @Override
  public void setViewModel(@Nullable ChannelSubscribersViewModel ViewModel) {
    // Sets bit 0x4, notifies property 105 (the same id setVariable routes here) and schedules a
    // rebind, so a new view model re-registers its state LiveData.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelState, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      // Only a whole-object change (field id 0) sets bit 0x1; returning true asks the base class
      // to rebind.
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
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelState = null;
    uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE state = null;
    java.lang.Boolean viewModelStateHideLoading = false;
    java.lang.Boolean viewModelStateHideError = false;
    uk.co.brinorio.eonnet.userchannel.viewmodel.ChannelSubscribersViewModel viewModel = mViewModel;
    int viewModelStateHideLoadingViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelStateHideLoadingViewGONEViewVISIBLE = null;
    int viewModelStateHideErrorViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelStateEqualsNODATA = false;

    // 0xd is 0x1 | 0x4 | 0x8: the state changed, the view model changed, or everything was
    // invalidated.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Points field 0 at the current view model's state LiveData, so later changes to
                // it set bit 0x1.
                updateLiveDataRegistration(0, viewModelState);


                // With no view model or no LiveData, state stays null and both comparisons below
                // come out false.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    state = viewModelState.getValue();
                }

                // read viewModel.state.getValue() == NODATA
                viewModelStateEqualsNODATA = (state) == (uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.NODATA);
                // read viewModel.state.getValue() == LOADING
                viewModelStateHideLoading = (state) == (uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADING);
        // Records the NODATA outcome: 0x20 when NODATA, 0x10 otherwise. Only 0x10 enables the
        // LOAD_FAIL check further down.
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelStateEqualsNODATA) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            // Records the LOADING outcome: 0x200 when LOADING, 0x100 otherwise.
            if(viewModelStateHideLoading) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // The double negation yields VISIBLE for the ProgressBar when the state is LOADING and
            // GONE otherwise; for example, LOADING gives true, then false, then VISIBLE.
            if (viewModelStateHideLoading != null) {
                // read !viewModel.state.getValue() == LOADING
                viewModelStateHideLoadingViewGONEViewVISIBLE = !viewModelStateHideLoading;
            }

                // read !viewModel.state.getValue() == LOADING ? View.GONE : View.VISIBLE
                viewModelStateHideLoadingViewVISIBLEViewGONE = ((viewModelStateHideLoadingViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // LOAD_FAIL is tested only when the state was not NODATA, because NODATA already makes the
    // LinearLayout visible.
    if ((dirtyFlags & 0x10L) != 0) {

                // Without a state LiveData this stays false, so the LinearLayout ends up GONE.
                if (viewModelState != null) {
                    // read viewModel.state.getValue() == LOAD_FAIL
                    viewModelStateHideError = (state) == (uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOAD_FAIL);
                }
        if((dirtyFlags & 0x10L) != 0) {
            if(viewModelStateHideError != null) {
                if(viewModelStateHideError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
    }

    if ((dirtyFlags & 0xdL) != 0) {
            // The LinearLayout is VISIBLE for NODATA or LOAD_FAIL and GONE otherwise; for example,
            // LOADING gives false and false, so GONE, while the ProgressBar is VISIBLE.
            if (viewModelStateHideError != null) {
                // read viewModel.state.getValue() == NODATA ? true : viewModel.state.getValue() == LOAD_FAIL
                viewModelStateHideError = ((viewModelStateEqualsNODATA) ? (true) : (viewModelStateHideError));

                // read viewModel.state.getValue() == NODATA ? true : viewModel.state.getValue() == LOAD_FAIL ? View.VISIBLE : View.GONE
                viewModelStateHideErrorViewVISIBLEViewGONE = ((viewModelStateHideError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        // Both views are set together only when a relevant bit was set; on other passes they keep
        // their previous visibility.
        this.mboundView1.setVisibility(viewModelStateHideErrorViewVISIBLEViewGONE);
        this.mboundView2.setVisibility(viewModelStateHideLoadingViewVISIBLEViewGONE);
    }
  }
}
