/*
 * Connects the views of activity_search_chat to the binding fields and runs an empty rebind cycle.
 * A static table maps each view ID to a slot in an array. mapBindings fills that array by walking
 * the tree, and the private constructor reads the slots back and hands them to the superclass. No
 * variable or expression is bound, so the dirty flag only records whether a rebind is pending:
 * construction sets it and executeBindings clears it, with no change on screen.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * The layout binds no expressions, so a rebind only clears the dirty flags.
 */
public class ActivitySearchChatBindingImpl extends ActivitySearchChatBinding {

    /**
     * Null because no included layout needs a separate binding built by this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root in slot 0. The array length of 10
        // passed below is the nine IDs plus that root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svSearch, 1);
        sViewsWithIds.put(R.id.constraintNoData, 2);
        sViewsWithIds.put(R.id.imgNoRecords, 3);
        sViewsWithIds.put(R.id.textNoRecordFound, 4);
        sViewsWithIds.put(R.id.linearDisplayData, 5);
        sViewsWithIds.put(R.id.txtSearchUserTitle, 6);
        sViewsWithIds.put(R.id.rvUsersSearchItemList, 7);
        sViewsWithIds.put(R.id.cvSearchMessages, 8);
        sViewsWithIds.put(R.id.rvMessagesSearchItemList, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run first, because the superclass constructor needs its array. For
        // example, R.id.cvSearchMessages maps to slot 8, so bindings[8] becomes cvSearchMessages.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order, which is why the
        // indices are mixed. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can later return it from
        // the view.
        setRootTag(root);
        // Sets the only flag, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the reads in hasPendingBindings and executeBindings,
        // which may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, right after invalidateAll the flags are 0x1 and this returns true. After
        // executeBindings they are 0 and it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout knows no variable id, so every call reports the id as unhandled and drops
        // the argument.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind. With a local field count
        // of 0, no field is observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running the bindings comes down to clearing the
        // pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
