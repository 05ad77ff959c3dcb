/*
 * Connects the calls screen layout to a ChatCallsFragmentViewModel so that the swipe-refresh
 * spinner follows the view model's isRefreshing LiveData. Setting the view model, or a change in
 * that LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-subscribes to the current LiveData and pushes its
 * unboxed value to the swipeRefreshing adapter. The bits 0x1 (LiveData changed), 0x4 (view model
 * set) and 0x8 (invalidate everything) together make up the 0xd mask that gates the update.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class FragmentCallsBindingImpl extends FragmentCallsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids are mapped to fixed slots in the bindings array; slot 0 is the root,
        // which the private constructor casts to SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentCalls, 1);
        sViewsWithIds.put(R.id.callRecyclerView, 2);
    }

    public FragmentCallsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCallsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which holds the isRefreshing
        // LiveData at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's tag after mapBindings has located the views, before setRootTag stores
        // this binding on the root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the 0x8 bit and schedules the first bind,
        // so the spinner is set even before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd mask, so the next executeBindings reads the view model
                // and updates the spinner.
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
        // Any variable id other than 102 or 16 returns false, telling the caller this layout has
        // no such variable.
        if (102 == variableId) {
            setUsercall((uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel) variable);
        }
        else if (16 == variableId) {
            setCallsLogsViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatCallsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsercall(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel Usercall) {
        // Only stores the reference; no dirty bit is set, and executeBindings never reads this
        // field.
        this.mUsercall = Usercall;
    }

    public void setCallsLogsViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatCallsFragmentViewModel CallsLogsViewModel) {
        this.mCallsLogsViewModel = CallsLogsViewModel;
        synchronized(this) {
            // Example: starting from flags 0 this gives 0x4, and 0x4 & 0xd is nonzero, so the
            // pending rebind re-reads isRefreshing from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallsLogsViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallsLogsViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CallsLogsViewModelIsRefreshing, int fieldId) {
        // Field id 0 means the LiveData value itself changed; the 0x1 bit makes the rebind refresh
        // the spinner, and returning true tells the base class to request that rebind.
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
        // The snapshot and the reset happen together under the lock, so a change that arrives
        // mid-bind sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean callsLogsViewModelIsRefreshingGetValue = false;
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatCallsFragmentViewModel callsLogsViewModel = mCallsLogsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> callsLogsViewModelIsRefreshing = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (callsLogsViewModel != null) {
                    // read callsLogsViewModel.isRefreshing
                    callsLogsViewModelIsRefreshing = callsLogsViewModel.isRefreshing();
                }
                // Points observer slot 0 at the current LiveData, or releases it when the view
                // model is null, so only the latest view model's LiveData is observed.
                updateLiveDataRegistration(0, callsLogsViewModelIsRefreshing);


                // read callsLogsViewModel.isRefreshing.getValue()
                callsLogsViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(callsLogsViewModelIsRefreshing != null ? callsLogsViewModelIsRefreshing.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox has already turned a null view model or a null value into false, so in
            // those cases the spinner is told to stop.
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.swipeRefreshing(this.swipeRefresh, callsLogsViewModelIsRefreshingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
