/*
 * Fills the ActivityPinCodeBinding fields from an inflated tree. sViewsWithIds gives each of the
 * seven views with ids a slot from 1 to 7, and mapBindings returns them with the root
 * ConstraintLayout at slot 0. The private constructor casts each slot to its widget type and hands
 * them to the superclass. It then stores and tags the root and calls invalidateAll, which sets the
 * single dirty flag and requests a rebind. executeBindings only resets that flag, and
 * hasPendingBindings reports it.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Binds the access-code pad, also when it is included in activity_cloud. The layout binds no
 * expressions, so a rebind only clears the dirty flags.
 */
public class ActivityPinCodeBindingImpl extends ActivityPinCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in the order the ids are put here; the constructor then reads them in
        // a different order.
        sViewsWithIds.put(R.id.clPinLockView, 1);
        sViewsWithIds.put(R.id.imgPinLock, 2);
        sViewsWithIds.put(R.id.txtEnterCode, 3);
        sViewsWithIds.put(R.id.pinIndicatorDots, 4);
        sViewsWithIds.put(R.id.pinLockView, 5);
        sViewsWithIds.put(R.id.imgFingerPrint, 6);
        sViewsWithIds.put(R.id.pbAccessVerifyLoader, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order, so the indices run 1, 6, 2, 7, 4, 5, 3. Each cast must match the view type the
        // layout declares for that id, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.andrognito.pinlockview.IndicatorDots) bindings[4]
            , (com.andrognito.pinlockview.PinLockView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one defined flag as pending before asking for a rebind.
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
        // The layout declares no variables, so every variableId is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so there is never a change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so running the bindings only clears the pending
            // flag under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
