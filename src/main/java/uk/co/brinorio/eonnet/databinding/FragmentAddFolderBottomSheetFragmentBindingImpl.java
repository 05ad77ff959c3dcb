/*
 * Concrete binding for the add-folder bottom sheet: it finds the nine views that have ids, hands
 * them to the parent constructor and keeps the root FrameLayout itself. The layout has no
 * variables or expressions. The dirty-flag cycle therefore only tracks that a first pass is
 * pending, and executeBindings writes nothing to the views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class FragmentAddFolderBottomSheetFragmentBindingImpl extends FragmentAddFolderBottomSheetFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and slots 1 to 9 hold the views with ids, so mapBindings is asked
        // for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addFolderRelative, 1);
        sViewsWithIds.put(R.id.addFolderText, 2);
        sViewsWithIds.put(R.id.imgCrossAddFolderBottomSheet, 3);
        sViewsWithIds.put(R.id.folderNameLayout, 4);
        sViewsWithIds.put(R.id.folderName, 5);
        sViewsWithIds.put(R.id.password_checkbox, 6);
        sViewsWithIds.put(R.id.folderPasswordlayout, 7);
        sViewsWithIds.put(R.id.folderPassword, 8);
        sViewsWithIds.put(R.id.createFolderButton, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Begins with all bits set; invalidateAll in the constructor replaces this with the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentAddFolderBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddFolderBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag once the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; it stays set until the next
                // executeBindings pass.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
