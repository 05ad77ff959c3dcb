/*
 * Concrete binding for the upgrade-plan layout, with no variables or expressions of its own. A
 * static include table and an id table drive mapBindings into an eleven-slot array. Slot 0 is the
 * ScrollView root, slot 1 the ConstraintLayout holding the top bar include, slot 2 the top bar
 * binding, and slots 3 to 10 the id-tagged views. Beyond that, it keeps the mDirtyFlags bitmask
 * and forwards invalidation, the lifecycle owner and execution to the top bar binding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;

public class ActivityUpgradePlanBindingImpl extends ActivityUpgradePlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"top_bar_layout"},
            new int[] {2},
            new int[] {R.layout.top_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvCurrentPlan, 3);
        sViewsWithIds.put(R.id.llCloudPlans, 4);
        sViewsWithIds.put(R.id.txtNextPlan, 5);
        sViewsWithIds.put(R.id.txtNextPlanPrice, 6);
        sViewsWithIds.put(R.id.txtNextPlanData, 7);
        sViewsWithIds.put(R.id.txtNextPlan2, 8);
        sViewsWithIds.put(R.id.txtNextPlanPrice2, 9);
        sViewsWithIds.put(R.id.txtNextPlanData2, 10);
    }

    public ActivityUpgradePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUpgradePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, not the parameter order. txtNextPlanPrice was put at
        // slot 6, so bindings[6] lands in the eighth view parameter, txtNextPlanPrice, while
        // bindings[8] fills txtNextPlan2. Reordering either side without the other swaps views.
        super(bindingComponent, root, 1
            , (uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the top bar as a child binding so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(appBarUpgradePlan);
        mboundView0 = (android.widget.ScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches appBarUpgradePlan and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBarUpgradePlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if either this binding's own flags or the top bar's bindings
            // are dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarUpgradePlan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        appBarUpgradePlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarUpgradePlan((uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarUpgradePlan(uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding AppBarUpgradePlan, int fieldId) {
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
            // Flags are cleared under the lock before the child executes. A top bar change that
            // arrives during that run sets flag 0 again, so it is not lost.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(appBarUpgradePlan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarUpgradePlan
        flag 1 (0x2L): null
    flag mapping end*/
}
