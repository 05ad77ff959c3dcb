/*
 * Implements the home binding for a layout with no bound expressions. The layout's views are
 * collected once by id and handed to the parent constructor, and a rebind only clears the single
 * dirty flag. The constructor maps the root into a fifteen-slot array: slot 0 is the root
 * FrameLayout and slots 1 to 14 are the views listed in sViewsWithIds. It then marks the binding
 * dirty so that one first pass runs. Setting the view model only stores it.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * No view reads homeActivityViewModel, so its setter only stores it and a rebind only clears
 * the flags.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, mapBindings places the
        // view with R.id.rvCategory at index 12, and the constructor passes bindings[12] as
        // rvCategory.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeScreenToolbar, 1);
        sViewsWithIds.put(R.id.txtAppName, 2);
        sViewsWithIds.put(R.id.imgRecommendations, 3);
        sViewsWithIds.put(R.id.imgCloud, 4);
        sViewsWithIds.put(R.id.imgNotification, 5);
        sViewsWithIds.put(R.id.txtNotificationCount, 6);
        sViewsWithIds.put(R.id.imgDeleteUser, 7);
        sViewsWithIds.put(R.id.fl_home_nav_fragment, 8);
        sViewsWithIds.put(R.id.meowBottomNav, 9);
        sViewsWithIds.put(R.id.category_transparent_view, 10);
        sViewsWithIds.put(R.id.arclCategory, 11);
        sViewsWithIds.put(R.id.rvCategory, 12);
        sViewsWithIds.put(R.id.btClearFilter, 13);
        sViewsWithIds.put(R.id.btApplyFilter, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root at index 0 plus the fourteen id'd views at indices 1 to 14.
        // The count must exceed the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is registered, so onFieldChange is
        // never given a slot to handle.
        super(bindingComponent, root, 0
            , (com.github.florent37.arclayout.ArcLayout) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.etebarian.meowbottomnavigation.MeowBottomNavigation) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind. executeBindings then clears the flag, so
        // hasPendingBindings turns false after the first pass.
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
        // Only id 50, homeActivityViewModel, is accepted. Any other id returns false, which tells
        // the caller the variable is not part of this layout.
        if (50 == variableId) {
            setHomeActivityViewModel((uk.co.brinorio.eonnet.socialmodule.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeActivityViewModel(@Nullable uk.co.brinorio.eonnet.socialmodule.HomeActivityViewModel HomeActivityViewModel) {
        // Only stores the reference. No dirty flag is set, no property change is announced and no
        // rebind is requested, since no view reads the model.
        this.mHomeActivityViewModel = HomeActivityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
