/*
 * Binds the cloud screen layout. It locates the root, the views appbarCloud and viewPagerCloud, a
 * tab layout and three included layouts, and shows the two views only while accessGranted is true.
 * Setting accessGranted or invalidating sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, applies visibility, then runs
 * each included binding's pending work. Changes reported by the pin-code and top-bar includes
 * arrive through onFieldChange and set only their own bits, so they cause a pass without touching
 * this layout's own views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ActivityCloudBindingImpl extends ActivityCloudBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots, one per tracked view; this must equal the count passed to
        // mapBindings in the public constructor. The three includes inside the root (slot 0) fill
        // slots 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout", "multi_select_toolbar", "activity_pin_code"},
            new int[] {3, 4, 5},
            new int[] {R.layout.top_bar_layout,
                R.layout.multi_select_toolbar,
                R.layout.activity_pin_code});
        sViewsWithIds = new SparseIntArray();
        // The tab layout is found by its view id and stored in slot 6.
        sViewsWithIds.put(R.id.tabLayout_cloud, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.MultiSelectToolbarBinding mboundView4;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8. Bits: 0x1
     * pin-code include changed, 0x2 top-bar include changed, 0x4 accessGranted set, 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 7 slots as an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (uk.co.brinorio.eonnet.databinding.ActivityPinCodeBinding) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        setContainedBinding(this.appBarCloud);
        // Clearing the tag after mapping frees the view's tag; the same is done for each tagged
        // view below.
        this.appbarCloud.setTag(null);
        setContainedBinding(this.ilCloudPinAccess);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (uk.co.brinorio.eonnet.databinding.MultiSelectToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.viewPagerCloud.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the initial visibility gets applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 lies in the 0xc mask of executeBindings, so the
                // next pass recomputes visibility whatever else was pending.
                mDirtyFlags = 0x8L;
        }
        appBarCloud.invalidateAll();
        mboundView4.invalidateAll();
        ilCloudPinAccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use; the includes are asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarCloud.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (ilCloudPinAccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 belongs to this layout; any other id returns false with nothing
        // stored.
        if (10 == variableId) {
            setAccessGranted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessGranted(@Nullable java.lang.Boolean AccessGranted) {
        this.mAccessGranted = AccessGranted;
        synchronized(this) {
            // Marks the accessGranted bit so the next pass reapplies visibility;
            // notifyPropertyChanged uses the same id 10 that setVariable accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarCloud.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        ilCloudPinAccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the observed object: 0 the pin-code include, 1 the top-bar
        // include. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIlCloudPinAccess((uk.co.brinorio.eonnet.databinding.ActivityPinCodeBinding) object, fieldId);
            case 1 :
                return onChangeAppBarCloud((uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlCloudPinAccess(uk.co.brinorio.eonnet.databinding.ActivityPinCodeBinding ilCloudPinAccess, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the include dirty; any other field id returns false and
            // requests nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppBarCloud(uk.co.brinorio.eonnet.databinding.TopBarLayoutBinding appBarCloud, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean accessGranted = mAccessGranted;
        int accessGrantedViewVISIBLEViewGONE = 0;
        int viewPagerCloudAndroidViewVISIBLEViewGONE = 0;

        // 0xc is 0x4 | 0x8, so visibility is recomputed only after setAccessGranted or a full
        // invalidate. safeUnbox turns null into false: accessGranted null or false gives GONE for
        // both views, true gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read safeUnbox(accessGranted)
                    accessGrantedViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(accessGranted))?android.view.View.VISIBLE:android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(accessGranted)
                    viewPagerCloudAndroidViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(accessGranted))?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.appbarCloud.setVisibility(accessGrantedViewVISIBLEViewGONE);
            this.viewPagerCloud.setVisibility(viewPagerCloudAndroidViewVISIBLEViewGONE);
        }
        // Included bindings run their own pending work on every pass, whether or not any bit here
        // was set.
        executeBindingsOn(appBarCloud);
        executeBindingsOn(mboundView4);
        executeBindingsOn(ilCloudPinAccess);
    }
}
