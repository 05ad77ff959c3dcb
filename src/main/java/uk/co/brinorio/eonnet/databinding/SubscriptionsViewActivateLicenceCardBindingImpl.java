/*
 * Concrete binding for the activate-licence card: it fills three text views from the License held
 * in mLicence and tracks pending work in a bit mask. setLicence and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object lock and,
 * when bit 0x1 or 0x2 is set, copies the licence key, name and storage into the views. The
 * constructor marks the binding dirty so the first pass writes the views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.subscriptionmodule.model.License;

public class SubscriptionsViewActivateLicenceCardBindingImpl extends SubscriptionsViewActivateLicenceCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only licence_assign is located by id, into slot 4 of the five-slot array; the other
        // slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.licence_assign, 4);
    }

    /**
     * Bit 0x1 means the licence changed and bit 0x2 means a full refresh was requested; starting
     * at -1 marks every bit until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionsViewActivateLicenceCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private SubscriptionsViewActivateLicenceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout's tags: 0 is the card, 1 the subscription type, 2 the
        // key, 3 the storage and 4 the assign label found by id.
        super(bindingComponent, root, 0 , (CardView) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Clears the binding tags that mapBindings used to find these views; licenceAssign was
        // found by id and is left as is.
        this.cvActivatePremium.setTag(null);
        this.txtLicenceKey.setTag(null);
        this.txtLicenceStorage.setTag(null);
        this.txtSubscriptionType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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

    /**
     * Returns false for any other variable id so a caller can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the generated id of the licence variable
        if (57 == variableId) {
            setLicence((License) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLicence(@Nullable License Licence) {
        this.mLicence = Licence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change
     * triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setLicence arriving during this pass sets
        // its bit afresh and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtLicenceKeyLiceKey = null;
        java.lang.String txtLicenceStorageStorage = null;
        java.lang.String txtSubscriptionTypeLiceName = null;
        License licence = mLicence;

        if ((dirtyFlags & 0x3L) != 0) {
            // When licence is null the name and storage texts are set to null; a key such as
            // "AB12" is shown as "#AB12".
            if (licence != null) {
                // read licence.licnKey
                txtLicenceKeyLiceKey = licence.getLicnKey();
                // read licence.licnName
                txtSubscriptionTypeLiceName = licence.getLicnName();
                // read licence.storage
                txtLicenceStorageStorage = licence.getStorage();
            }


            // read ("#") + (licence.licnKey)
            txtLicenceKeyLiceKey = ("#") + (txtLicenceKeyLiceKey);
        }
        // Runs on the same condition as the block above, so the views are written only when the
        // licence changed or a full refresh was asked for.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicenceKey, txtLicenceKeyLiceKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicenceStorage, txtLicenceStorageStorage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubscriptionType, txtSubscriptionTypeLiceName);
        }
    }
}
