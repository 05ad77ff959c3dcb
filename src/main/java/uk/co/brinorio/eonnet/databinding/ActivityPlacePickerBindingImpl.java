/*
 * Creates the ActivityPlacePickerBinding over an inflated activity_place_picker tree. mapBindings
 * returns six slots: the root ConstraintLayout at 0 and five views with ids at the slots
 * sViewsWithIds assigns. The private constructor casts each one, including a custom bottom-sheet
 * view and a plain View, and passes them to the superclass. It then stores and tags the root and
 * marks the binding dirty. The shared mDirtyFlags word is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, always under the binding's own lock.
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
public class ActivityPlacePickerBindingImpl extends ActivityPlacePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the order of these puts; the constructor below reads them in a
        // different order.
        sViewsWithIds.put(R.id.backbutton, 1);
        sViewsWithIds.put(R.id.mapMarker, 2);
        sViewsWithIds.put(R.id.markerShadowImageView, 3);
        sViewsWithIds.put(R.id.markerImageView, 4);
        sViewsWithIds.put(R.id.bottomSheet, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlacePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root at index 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPlacePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are read as 1, 5, 2, 4, 3.
        // For example, the LinearLayout argument comes from slot 2, the entry put for
        // R.id.mapMarker.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (uk.co.brinorio.eonnet.chatmodule.views.SingleAddressBottomSheet) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the binding reachable from the root view through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; setting it schedules one rebind.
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
        // No variables are declared, so every setVariable call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; executing only consumes the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
