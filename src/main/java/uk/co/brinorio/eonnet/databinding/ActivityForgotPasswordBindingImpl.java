/*
 * Connects the forgot-password layout's views to a data-binding object that has no binding
 * expressions to evaluate. The static table maps eight view ids to slots 1 to 8 of the array that
 * mapBindings fills, and slot 0 holds the root RelativeLayout. The constructor hands those views
 * to the superclass. setVariable accepts only the consent variable, which is stored but never
 * triggers a rebind, and executeBindings only clears the dirty flags, so a scheduled rebind
 * changes nothing on screen.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; for example
        // etUsername lands in slot 7 and is passed on as the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.imgChangePassword, 2);
        sViewsWithIds.put(R.id.txtChangePassword, 3);
        sViewsWithIds.put(R.id.txtDesc, 4);
        sViewsWithIds.put(R.id.txtDesc2, 5);
        sViewsWithIds.put(R.id.txtUsername, 6);
        sViewsWithIds.put(R.id.etUsername, 7);
        sViewsWithIds.put(R.id.txtVerify, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested because the highest mapped index is 8 and slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is tracked; slot 1 is an
        // included top bar, wrapped in its own binding class, and becomes null when that view is
        // absent.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , bindings[1] != null ? uk.co.brinorio.eonnet.databinding.TopBarWithoutBgBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // This value is replaced straight away by invalidateAll below, which sets the single flag
        // 0x2.
        mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (35 == variableId) {
            setConsentReceived((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsentReceived(@Nullable java.lang.Boolean ConsentReceived) {
        // Only stored; no dirty flag is set and no rebind is requested, since executeBindings does
        // not read it.
        this.mConsentReceived = ConsentReceived;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, and it makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
