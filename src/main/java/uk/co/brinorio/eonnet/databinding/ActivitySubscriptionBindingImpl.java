/*
 * Concrete binding for a screen made of a top bar include, a tab layout and a pager, holding no
 * variables of its own. The constructor maps the view tree into a four-slot array using the static
 * include and id tables, hands the slots to the superclass, registers the included top bar as a
 * child and schedules a first rebind. Dirtiness lives in the mDirtyFlags bitmask: invalidateAll
 * and top bar changes set it, and executeBindings clears it and only forwards to the top bar
 * binding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Four slots: slot 0 is the root LinearLayout, slot 1 is the included top bar binding, and
        // slots 2 and 3 are the ids listed below. setIncludes records that the include sits inside
        // slot 0 and fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutSubscription, 2);
        sViewsWithIds.put(R.id.VpSubscription, 3);
    }

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the top bar binding, which onFieldChange sees as id 0. Slots
        // 3, 1 and 2 go to the pager, top bar and tab layout parameters in that order.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        setContainedBinding(appBarSubscription);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which maps to no expression, so a full invalidation leaves a
                // pending rebind without marking the top bar flag. The top bar is invalidated
                // directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        appBarSubscription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarSubscription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value without storing them and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSubscription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSubscription((uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSubscription(uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding AppBarSubscription, int fieldId) {
        // Only a whole-object change of the top bar (BR._all) marks flag 0. Any other field id is
        // ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(appBarSubscription);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSubscription
        flag 1 (0x2L): null
    flag mapping end*/
}
