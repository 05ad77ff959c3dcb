/*
 * Concrete binding for fragment_image_story. It maps the inflated view tree into a seven-slot
 * array, hands the entries to FragmentImageStoryBinding, then requests a first binding pass. The
 * layout has no variables or observed fields, so the rebind cycle only sets and clears one dirty
 * flag, and every access to that flag is made under the instance lock.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class FragmentImageStoryBindingImpl extends FragmentImageStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the tagged
        // container, which is why mapBindings is asked for 7 slots to hold 6 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.imgClickPhoto, 2);
        sViewsWithIds.put(R.id.imgGallery, 3);
        sViewsWithIds.put(R.id.imgSwitchCamera, 4);
        sViewsWithIds.put(R.id.cbFlash, 5);
        sViewsWithIds.put(R.id.imgBackArrow, 6);
    }

    public FragmentImageStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentImageStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast reads the slot set in
        // sViewsWithIds; for example, bindings[5] is cbFlash because R.id.cbFlash maps to 5.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (CheckBox) bindings[4]
            , (PreviewView) bindings[1]
            );
        // Clears the container's plain tag, which mapBindings used to find slot 0. setRootTag then
        // records this binding on the root so bind can find it again.
        this.frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough when there are no variables; any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reported here can trigger a rebind.
        return false;
    }

    // The layout binds no variables, so only the dirty flags are reset.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
