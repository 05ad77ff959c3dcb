/*
 * Maps the followers layout's views into its binding and routes the one layout variable, the view
 * model, to setViewModel. The public constructor scans the root for two id'd views. The private
 * one casts the list, wraps the included top bar and calls invalidateAll. That call sets bit 0 and
 * schedules a rebind, whose executeBindings clears the bit again; hasPendingBindings reports
 * whether it is set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * No view reads viewModel, so its setter only stores it and a rebind only clears the flags.
 */
public class ActivityFollowersBindingImpl extends ActivityFollowersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; with the top bar in slot 1 and the list in slot 2, the array has 3
        // entries.
        sViewsWithIds.put(R.id.topBarFollowList, 1);
        sViewsWithIds.put(R.id.rvFollowersLIst, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFollowersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFollowersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing top-bar view gives a null nested binding rather than a call to bind.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? uk.co.brinorio.eonnet.databinding.TopbarProfileLayoutBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // 105 is the id routed to the view model; the cast passes null but throws
        // ClassCastException for another type, and any other id returns false.
        if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.FollowersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.FollowersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Locked on this, as invalidateAll is, so a clear and a set of the flags cannot
            // interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
