/*
 * Keeps the pull-to-refresh spinner of the subscriptions view in step with the isRefreshing
 * variable. setIsRefreshing stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits and, if either is set, pushes
 * the unboxed flag to the swipe layout. No observable fields are registered, so no observed object
 * triggers a rebind.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSubscriptionsViewBindingImpl extends FragmentSubscriptionsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the four views with ids but no expressions take slots 2
        // to 5, after the root at 0 and the swipe layout at 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.heading, 2);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.recyclerViewSubscriptionList, 3);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.totalCloudStorageContainer, 4);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.textCloudStorage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSubscriptionsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root LinearLayout has its own slot but no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set rather than ORed in; 0x2 falls in the 0x3 mask, so the next pass re-applies
                // the refresh state.
                mDirtyFlags = 0x2L;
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
        // Only id 55 is handled; any other id returns false and changes nothing.
        if (55 == variableId) {
            setIsRefreshing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRefreshing(@Nullable java.lang.Boolean IsRefreshing) {
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRefreshing = mIsRefreshing;
        boolean isRefreshingSafeUnbox = false;

        // 0x3 covers both a new isRefreshing value and a full invalidation. safeUnbox maps null to
        // false, so before any setIsRefreshing call the spinner is set off.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(isRefreshing)
                    isRefreshingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isRefreshing);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.swipeRefreshing(this.swipeRefresh, isRefreshingSafeUnbox);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with zero local fields, no observables are registered that could
        // report changes.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRefreshing
        flag 1 (0x2L): null
    flag mapping end*/
}
