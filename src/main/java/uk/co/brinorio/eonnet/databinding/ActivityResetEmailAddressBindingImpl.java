/*
 * Concrete binding for the reset-email-address screen; none of its views depends on a bindable
 * value. It tracks zero observable fields, onFieldChange always returns false and executeBindings
 * only clears the dirty flags. setConsentReceived stores the value without setting a flag or
 * requesting a rebind, so calling it changes no view.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ActivityResetEmailAddressBindingImpl extends ActivityResetEmailAddressBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 hold the views found by id; slot 0 is the root, read directly from the
        // bindings array.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.imgForgotPassword, 2);
        sViewsWithIds.put(R.id.txtResetEmailAddress, 3);
        sViewsWithIds.put(R.id.txtDesc, 4);
        sViewsWithIds.put(R.id.txtDesc2, 5);
        sViewsWithIds.put(R.id.txtNewEmailAddress, 6);
        sViewsWithIds.put(R.id.etNewEmailAddress, 7);
        sViewsWithIds.put(R.id.txtConfEmailAddress, 8);
        sViewsWithIds.put(R.id.etConfEmailAddress, 9);
        sViewsWithIds.put(R.id.txtSubmit, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityResetEmailAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetEmailAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor's argument order differs from the slot order, so slot 9 (confirm email)
        // comes first and slot 7 (new email) second; swapping them would mix up the two fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , bindings[1] != null ? uk.co.brinorio.eonnet.databinding.TopBarWithoutBgBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag takes away the binding marker once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // 35 is the only variable id this layout accepts; any other id returns false and the value
        // is dropped.
        if (35 == variableId) {
            setConsentReceived((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsentReceived(@Nullable java.lang.Boolean ConsentReceived) {
        // No dirty bit, notifyPropertyChanged or rebind follows, so the new value reaches no view
        // or listener.
        this.mConsentReceived = ConsentReceived;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there is nothing to push to a view, and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
