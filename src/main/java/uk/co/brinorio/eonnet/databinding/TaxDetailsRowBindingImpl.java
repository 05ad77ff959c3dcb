/*
 * Binds one DataDetails value to a row of two TextViews under a FrameLayout root. setTax and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then copies the value's display text and calculated
 * value into the two views. Callers supply the value either through setTax or through setVariable
 * with id 96.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TaxDetailsRowBindingImpl extends TaxDetailsRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings fills a three-slot array: slot 0 is the root and slots 1 and 2 are the two text
     * views that the private constructor takes.
     */
    public TaxDetailsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaxDetailsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting flag 0x2 makes the first binding pass write both views even before setTax is
        // called, so they get null text while mTax is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 96 is handled; any other id returns false and leaves mTax unchanged. A non-null
        // value that is not a DataDetails throws ClassCastException at the cast.
        if (96 == variableId) {
            setTax((uk.co.brinorio.eonnet.subscriptionmodule.model.DataDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTax(@Nullable uk.co.brinorio.eonnet.subscriptionmodule.model.DataDetails Tax) {
        // The value is stored before bit 0 is set, so a pass that sees the bit also sees the new
        // value.
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setTax arriving during this pass sets a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        uk.co.brinorio.eonnet.subscriptionmodule.model.DataDetails tax = mTax;
        java.lang.String tax1CalculatedValue = null;
        java.lang.String tax1DisplayText = null;

        // Mask 0x3 covers both bits. For example, after setTax alone the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so both views are rewritten; a null tax writes null to both.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tax != null) {
                    // read tax.calculatedValue
                    tax1CalculatedValue = tax.getCalculatedValue();
                    // read tax.displayText
                    tax1DisplayText = tax.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, tax1DisplayText);
            TextViewBindingAdapter.setText(this.mboundView2, tax1CalculatedValue);
        }
    }
    // dirty flags: bit 0 (0x1L) tax changed, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
