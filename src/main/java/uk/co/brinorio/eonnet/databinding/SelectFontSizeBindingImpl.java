/*
 * Binds the font-size selection layout: a LinearLayout root holding a RadioGroup, three
 * RadioButtons and one more LinearLayout, each found through the id table in the static block. The
 * public constructor maps the view tree into a six-slot array and hands the pieces to the base
 * class. It then calls invalidateAll, which marks the layout dirty and schedules a binding pass.
 * The only variable is the click target, and it feeds no expression, so a binding pass writes
 * nothing to the views and only clears the dirty bits.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class SelectFontSizeBindingImpl extends SelectFontSizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these ids take slots 1 to 5, and that is why mapBindings is asked for six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.font_RG, 1);
        sViewsWithIds.put(R.id.cl_gender, 2);
        sViewsWithIds.put(R.id.font_small, 3);
        sViewsWithIds.put(R.id.font_medium, 4);
        sViewsWithIds.put(R.id.font_large, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectFontSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the id table: for example, font_large lands in slot 5
        // and is passed to the base as the large RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectFontSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, so the view's tag slot holds nothing after
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // catch-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first binding pass has reset the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: the "click" binding variable
        if (3 == variableId) {
            setClick((uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity Click) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so assigning
        // it changes no view.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so a pass just resets the flags; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
