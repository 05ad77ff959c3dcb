/*
 * Concrete binding for the subscribed-channels screen that shows a progress bar and a notice panel
 * according to the view model's load state. Setting the view model sets bit 0x4 and requests a
 * rebind. executeBindings then reads viewModel.getLoadState(), registers that LiveData as observed
 * local field 0, and turns its current value into two visibilities. When the LiveData later emits,
 * onFieldChange sets bit 0x1 so the next pass reads the new value.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public class ActivitySubscribedChannelsBindingImpl extends ActivitySubscribedChannelsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are declared; the top bar is found by id and bound by hand in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar maps to slot 3 and the RecyclerView to slot 4; slots 0 to 2 hold the root,
        // the notice panel and the progress bar.
        sViewsWithIds.put(R.id.topBarFollowList, 3);
        sViewsWithIds.put(R.id.rvSubscribedChannelLIst, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivitySubscribedChannelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribedChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing top bar view gives a null binding instead of an exception; the 1 matches the
        // single LiveData slot watched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[3] != null) ? uk.co.brinorio.eonnet.databinding.TopbarProfileLayoutBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8, which lies inside the 0xd mask, so the
        // first pass computes both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no includes here, so pending work depends only on this binding's flags.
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
        // Id 59 goes to setLoadState and id 105 to setViewModel; any other id returns false and
        // changes nothing.
        if (59 == variableId) {
            setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.ChannelSubscribedViewModel) variable);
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
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.ChannelSubscribedViewModel ViewModel) {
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
                return onChangeViewModelLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelLoadState, int fieldId) {
        // fieldId 0 means the value changed; bit 0x1 lies inside 0xd, so the next pass calls
        // getValue() again.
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.userprofile.viewmodel.ChannelSubscribedViewModel viewModel = mViewModel;
        boolean viewModelLoadStateNODATAViewModelLoadStateLOADFAIL = false;
        boolean viewModelLoadStateLOADFAIL = false;
        int mboundView2VISIBLEViewGONEView = 0;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelLoadStateGetValue = null;
        boolean viewModelLoadStateLOADING = false;
        boolean viewModelLoadStateNODATA = false;
        int mboundView1VISIBLEViewGONEView = 0;
        androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelLoadState = null;

        // 0xd joins a LiveData change (0x1), a new view model (0x4) and a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                    // A null view model leaves the LiveData null, and the registration below is
                    // then made with null.
                    if (viewModel != null) {
                        // read viewModel.loadState
                        viewModelLoadState = viewModel.getLoadState();
                    }
                    // Registering under id 0 routes later emissions from this LiveData to
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelLoadState);


                    // A null LiveData or an unset value leaves the state null, which matches no
                    // constant, so both views end up GONE.
                    if (viewModelLoadState != null) {
                        // read viewModel.loadState.getValue()
                        viewModelLoadStateGetValue = viewModelLoadState.getValue();
                    }


                    // read viewModel.loadState.getValue() == POST_LOAD_STATE.NODATA
                    viewModelLoadStateNODATA = viewModelLoadStateGetValue == POST_LOAD_STATE.NODATA;
                // NODATA adds 0x200 to the local copy and any other state adds 0x100; the 0x100
                // bit is what lets the LOAD_FAIL test below run.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadStateNODATA) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.loadState.getValue() == POST_LOAD_STATE.LOADING
                    viewModelLoadStateLOADING = viewModelLoadStateGetValue == POST_LOAD_STATE.LOADING;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadStateLOADING) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.loadState.getValue() == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
                    mboundView2VISIBLEViewGONEView = ((viewModelLoadStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This runs only when the state is not NODATA; for NODATA the panel is shown without the
        // LOAD_FAIL test.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModelLoadStateGetValue != null) {
                    // read viewModel.loadState.getValue() == POST_LOAD_STATE.LOAD_FAIL
                    viewModelLoadStateLOADFAIL = viewModelLoadStateGetValue == POST_LOAD_STATE.LOAD_FAIL;
                }
        }

        // For example, LOAD_FAIL gives NODATA false, so 0x100 was set and LOAD_FAIL is true, which
        // makes the panel VISIBLE and the progress bar GONE; LOADING gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.loadState.getValue() == POST_LOAD_STATE.NODATA ? true : viewModel.loadState.getValue() == POST_LOAD_STATE.LOAD_FAIL
                viewModelLoadStateNODATAViewModelLoadStateLOADFAIL = ((viewModelLoadStateNODATA) ? (true) : (viewModelLoadStateLOADFAIL));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadStateNODATAViewModelLoadStateLOADFAIL) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (NODATA or LOAD_FAIL) ? View.VISIBLE : View.GONE
                mboundView1VISIBLEViewGONEView = ((viewModelLoadStateNODATAViewModelLoadStateLOADFAIL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Both visibilities are applied together, and because one state cannot be both NODATA or
        // LOAD_FAIL and LOADING, the panel and the progress bar are never shown at once.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(mboundView1VISIBLEViewGONEView);
            this.mboundView2.setVisibility(mboundView2VISIBLEViewGONEView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loadState.getValue() == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.loadState.getValue() == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
        flag 6 (0x40L): NODATA or LOAD_FAIL ? View.VISIBLE : View.GONE
        flag 7 (0x80L): NODATA or LOAD_FAIL ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.loadState.getValue() == POST_LOAD_STATE.NODATA
        flag 9 (0x200L): viewModel.loadState.getValue() == POST_LOAD_STATE.NODATA
    flag mapping end*/
}
