/*
 * Concrete binding for the testing layout with no variables or expressions. A static table maps
 * each child view's R.id to a slot from 1 to 38, and the constructor has mapBindings fill a
 * 39-slot array. Those slots are passed to TestingBinding's constructor as typed views, and slot 0
 * is kept as the root ScrollView. The dirty-flag methods follow the usual ViewDataBinding
 * protocol, but executeBindings only clears the flag because there is nothing to write.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class TestingBindingImpl extends TestingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes. The constructor reads slots by these same
        // numbers, so changing an entry here needs the matching bindings[...] index below changed
        // too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvActivatePremium, 1);
        sViewsWithIds.put(R.id.txtSubscriptionType, 2);
        sViewsWithIds.put(R.id.txtLicenceKey, 3);
        sViewsWithIds.put(R.id.txtStatus, 4);
        sViewsWithIds.put(R.id.cvActivateStandard, 5);
        sViewsWithIds.put(R.id.txtSubscriptionType2, 6);
        sViewsWithIds.put(R.id.txtLicenceKey2, 7);
        sViewsWithIds.put(R.id.txtStatus2, 8);
        sViewsWithIds.put(R.id.cvUpgradedFree, 9);
        sViewsWithIds.put(R.id.txtSubscriptionType3, 10);
        sViewsWithIds.put(R.id.txtSubscriptionAmount, 11);
        sViewsWithIds.put(R.id.txtOffer, 12);
        sViewsWithIds.put(R.id.txtActivate, 13);
        sViewsWithIds.put(R.id.txtActivationDate, 14);
        sViewsWithIds.put(R.id.txtValid, 15);
        sViewsWithIds.put(R.id.txtValidityDate, 16);
        sViewsWithIds.put(R.id.subsOne_status, 17);
        sViewsWithIds.put(R.id.txtStatus3, 18);
        sViewsWithIds.put(R.id.cvUpgradedStandard, 19);
        sViewsWithIds.put(R.id.txtSubscriptionType4, 20);
        sViewsWithIds.put(R.id.txtSubscriptionAmount4, 21);
        sViewsWithIds.put(R.id.txtOffer4, 22);
        sViewsWithIds.put(R.id.txtActivate4, 23);
        sViewsWithIds.put(R.id.txtActivationDate4, 24);
        sViewsWithIds.put(R.id.txtValid4, 25);
        sViewsWithIds.put(R.id.txtValidityDate4, 26);
        sViewsWithIds.put(R.id.subsOne_status4, 27);
        sViewsWithIds.put(R.id.txtStatus4, 28);
        sViewsWithIds.put(R.id.cvUpgradedPremium, 29);
        sViewsWithIds.put(R.id.txtSubscriptionType5, 30);
        sViewsWithIds.put(R.id.txtSubscriptionAmount5, 31);
        sViewsWithIds.put(R.id.txtOffer5, 32);
        sViewsWithIds.put(R.id.txtActivate5, 33);
        sViewsWithIds.put(R.id.txtActivationDate5, 34);
        sViewsWithIds.put(R.id.txtValid5, 35);
        sViewsWithIds.put(R.id.txtValidityDate5, 36);
        sViewsWithIds.put(R.id.subsOne_status5, 37);
        sViewsWithIds.put(R.id.txtStatus5, 38);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public TestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one more than the highest index in the table, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private TestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TestingBinding's parameter order, not slot order. For example,
        // R.id.txtStatus3 maps to slot 18, and bindings[18] is the third txtStatus argument, which
        // lands on the txtStatus3 parameter. A wrong index either throws ClassCastException when a
        // CardView and a TextView are swapped, or silently wires the wrong TextView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            );
        // The root ScrollView is held only here, because TestingBinding has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x1 schedules a first binding pass, and that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing is stored, and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and a field change never requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings return false once the pass has run; no
        // views are touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: bit 0 (0x1L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
