/*
 * Pushes two optional values, an image resource id and a selected flag, into the single
 * CircleImageView at the layout root. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits and, if any bit is set, calls
 * SubscriptionBindingAdaptersKt.setImageResource with both current values. Variable ids 56 and 52
 * route generic setVariable calls to these setters.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LicenceGiftMessageAnimationCardBindingImpl extends LicenceGiftMessageAnimationCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView0;

    public LicenceGiftMessageAnimationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LicenceGiftMessageAnimationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // A root of any other type throws ClassCastException at this cast.
        this.mboundView0 = (de.hdodenhof.circleimageview.CircleImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, which discards pending 0x1 and 0x2 bits. Every check in
                // executeBindings uses 0x7, so the adapter still runs with both values.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type for 56 or 52 throws
        // ClassCastException at the cast.
        if (56 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setImgResourceId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setImgResourceId(@Nullable java.lang.Integer ImgResourceId) {
        this.mImgResourceId = ImgResourceId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means setter calls made during this pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Integer imgResourceId = mImgResourceId;
        boolean isSelectedBooleanValueOf = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset selection is passed as
                // not selected.
                isSelectedBooleanValueOf = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both values are passed together on every dirty pass. imgResourceId may still be null
            // here and the adapter receives it unchanged.
            uk.co.brinorio.eonnet.subscriptionmodule.util.SubscriptionBindingAdaptersKt.setImageResource(this.mboundView0, imgResourceId, isSelectedBooleanValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): imgResourceId
        flag 2 (0x4L): null
    flag mapping end*/
}
