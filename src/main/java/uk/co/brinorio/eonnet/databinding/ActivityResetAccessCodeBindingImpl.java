/*
 * Concrete binding for the reset-access-code screen; none of its views depends on a bindable
 * value. It therefore tracks zero observable fields, onFieldChange always returns false and
 * executeBindings does nothing but clear the dirty flags. setConsentReceived only stores the
 * value: it sets no flag and requests no rebind, so no view changes when it is called.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ActivityResetAccessCodeBindingImpl extends ActivityResetAccessCodeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 hold the views found by id; slot 0 is the root, read directly from the
        // bindings array.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.imgChangePassword, 2);
        sViewsWithIds.put(R.id.txtChangeAccessCode, 3);
        sViewsWithIds.put(R.id.txtDesc, 4);
        sViewsWithIds.put(R.id.txtDesc2, 5);
        sViewsWithIds.put(R.id.txtUsername, 6);
        sViewsWithIds.put(R.id.etUsername, 7);
        sViewsWithIds.put(R.id.txtVerify, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityResetAccessCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetAccessCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed; the top bar is null if
        // slot 1 is empty.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so hasPendingBindings stays true until
                // the next executeBindings.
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
        // 35 is the only variable id this layout accepts; any other id returns false.
        if (35 == variableId) {
            setConsentReceived((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsentReceived(@Nullable java.lang.Boolean ConsentReceived) {
        // Neither a dirty bit nor a property-change event follows, so observers of consentReceived
        // are not told.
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
