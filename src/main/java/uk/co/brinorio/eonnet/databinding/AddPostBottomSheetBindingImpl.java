/*
 * Concrete binding for the add-post bottom sheet. It maps the inflated hierarchy into a seven-slot
 * array and passes the views to the base class fields. It has no variables and observes no fields,
 * so its dirty-flag cycle only records that a rebind is pending and clears that record when
 * bindings execute.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class AddPostBottomSheetBindingImpl extends AddPostBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 6 of the bindings array. Slot 0, the addPostBottomSheet
     * container, is not listed here and is handled separately in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlColorPicker, 1);
        sViewsWithIds.put(R.id.rvPostBackgroundColor, 2);
        sViewsWithIds.put(R.id.cvColorPicker, 3);
        sViewsWithIds.put(R.id.imgColorPickerArrow, 4);
        sViewsWithIds.put(R.id.selectedView, 5);
        sViewsWithIds.put(R.id.tlAddPostOptions, 6);
    }

    /**
     * Starting at -1, with all bits set, makes the binding count as dirty until the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public AddPostBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array: the container plus the six ids in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddPostBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the argument order; for example, slot 3 is the colour
        // picker card and slot 1 is rlColorPicker.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
        );
        this.addPostBottomSheet.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can retrieve
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are changed under the instance lock so hasPendingBindings and executeBindings see
        // consistent values.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero no observable is registered, so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed to the views. Clearing the flags is what makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
