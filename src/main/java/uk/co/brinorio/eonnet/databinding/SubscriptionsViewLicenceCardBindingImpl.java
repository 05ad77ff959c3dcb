/*
 * Concrete binding for the licence card: from the License in mLicence it sets the name,
 * "#"-prefixed key, storage and status message, and uses licence.status to choose which date rows
 * appear. setLicence and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads the licence, then sets further
 * bits in its local copy so that only the dates the chosen branches need are formatted through
 * DateTimeUtils. Status 2 shows the expiry row, status 0 hides the activation row, and status 1
 * labels the activation row as assigned rather than activated.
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

public class SubscriptionsViewLicenceCardBindingImpl extends SubscriptionsViewLicenceCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only licence_assign is resolved by id, into slot 9 of the ten-slot array; the other
        // slots come from the views' binding tags.
        sViewsWithIds.put(R.id.licence_assign, 9);
    }

    /**
     * Bit 0x1 marks a new licence and 0x2 a full refresh; the initial -1 is replaced by 0x2
     * through invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionsViewLicenceCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private SubscriptionsViewLicenceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the layout's tags: 0 card, 1 name, 2 package, 3 storage, 4
        // status, 5 and 6 the activation label and date, 7 and 8 the expiry label and date, 9 the
        // assign label.
        super(bindingComponent, root, 0 , (CardView) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the binding tags used to locate views; licenceAssign, found by id, is left
        // untouched.
        this.cvLicence.setTag(null);
        this.licenceActivateText.setTag(null);
        this.licenceActivatedDate.setTag(null);
        this.licenceExpiresText.setTag(null);
        this.licenseExpiresOn.setTag(null);
        this.txtLicenceName.setTag(null);
        this.txtLicencePackage.setTag(null);
        this.txtLicenceStatus.setTag(null);
        this.txtLicenceStorage.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setLicence during this pass re-marks
        // its bit for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String licenceActivateTextGetResourcesGetStringLicenceActivateText = null;
        long expiryDateLong = 0;
        boolean isPending = false;
        java.lang.String licenceActivatedDateUtilsImplDateMonthYearFormatLicence = null;
        java.lang.String licenceAssignedDateUtilsImplDateMonthYearFormatLicence = null;
        boolean isAssigned = false;
        java.lang.String txtLicenceNameLiceName = null;
        int licenceExpiresTextAndroidVisibilityVISIBLELicenceExpiresTextAndroidVisibilityGONE = 0;
        java.lang.String txtLicencePackageJavaLangStringLiceKey = null;
        int licenceActivateTextAndroidVisibilityGONELicenceActivateTextAndroidVisibilityVISIBLE = 0;
        long licenceDateLong = 0;
        java.lang.String txtLicenceStatusLiceStatus = null;
        java.lang.String txtLicenceStorageStorage = null;
        android.content.res.Resources licenceActivateText1 = null;
        boolean isExpired = false;
        java.lang.String licenseExpiresOnDateUtilsImplDateMonthYearFormatLicence = null;
        int licenseStatus = 0;
        License licence = mLicence;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null licence, status stays 0, so the card is drawn as pending with both
            // activation views hidden and the name, status and storage texts set to null.
            if (licence != null) {
                // read licence.status
                licenseStatus = licence.getStatus();
                // read licence.statusMessage
                txtLicenceStatusLiceStatus = licence.getStatusMessage();
                // read licence.licnName
                txtLicenceNameLiceName = licence.getLicnName();
                // read licence.licnKey
                txtLicencePackageJavaLangStringLiceKey = licence.getLicnKey();
                // read licence.storage
                txtLicenceStorageStorage = licence.getStorage();
            }


            // read (licence.status) == (2)
            isExpired = (licenseStatus) == (2);
            // read (licence.status) == (0)
            isPending = (licenseStatus) == (0);
            // read (licence.status) == (1)
            isAssigned = (licenseStatus) == (1);
            // read ("#") + (licence.licnKey)
            txtLicencePackageJavaLangStringLiceKey = ("#") + (txtLicencePackageJavaLangStringLiceKey);
        }
        // 0x800 is set only when the licence is expired, and it gates formatting the expiry date
        // further down.
        if ((dirtyFlags & 0x3L) != 0) {
            if(isExpired) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(isPending) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // When assigned, 0x200 selects formatting assignedOn; otherwise 0x100 selects activatedOn.
        // Only one of the two is set in a pass, so the shared licenceDateLong holds the date of
        // the branch taken.
        if ((dirtyFlags & 0x3L) != 0) {
            if(isAssigned) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        // Example: status 1 gives isExpired and isPending false, so the expiry views are GONE, the
        // activation views VISIBLE and the label reads the assigned_on string; status 0 hides the
        // activation views instead.
        if ((dirtyFlags & 0x3L) != 0) {

            // read isExpired ? View.VISIBLE : View.GONE
            licenceExpiresTextAndroidVisibilityVISIBLELicenceExpiresTextAndroidVisibilityGONE = ((isExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isPending ? View.GONE : View.VISIBLE
            licenceActivateTextAndroidVisibilityGONELicenceActivateTextAndroidVisibilityVISIBLE = ((isPending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read licenceActivateText.getResources()
            licenceActivateText1 = licenceActivateText.getResources();
            // read licenceActivateText.getResources().getString(isAssigned ? R.string.assigned_on : R.string.activated_on)
            licenceActivateTextGetResourcesGetStringLicenceActivateText = licenceActivateText1.getString(((isAssigned) ? (R.string.assigned_on) : (R.string.activated_on)));
        }
        // Runs only for expired licences; with a null licence expiryDateLong stays 0, and 0 is
        // what gets formatted.
        if ((dirtyFlags & 0x800L) != 0) {

                if (licence != null) {
                    // read licence.expiresOn
                    expiryDateLong = licence.getExpiresOn();
                }


                // read DateTimeUtils.INSTANCE.dateMonthYearFormat(licence.expiresOn)
                licenseExpiresOnDateUtilsImplDateMonthYearFormatLicence = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.dateMonthYearFormat(expiryDateLong);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (licence != null) {
                    // read licence.activatedOn
                    licenceDateLong = licence.getActivatedOn();
                }


                // read DateTimeUtils.INSTANCE.dateMonthYearFormat(licence.activatedOn)
                licenceActivatedDateUtilsImplDateMonthYearFormatLicence = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.dateMonthYearFormat(licenceDateLong);
        }
        // Runs after the activatedOn block and reuses licenceDateLong; in a given pass only one of
        // the two blocks runs.
        if ((dirtyFlags & 0x200L) != 0) {

                if (licence != null) {
                    // read licence.assignedOn
                    licenceDateLong = licence.getAssignedOn();
                }


                // read DateTimeUtils.INSTANCE.dateMonthYearFormat(licence.assignedOn)
                licenceAssignedDateUtilsImplDateMonthYearFormatLicence = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.dateMonthYearFormat(licenceDateLong);
        }
        // A licence that is not expired gets an empty expiry string, so no earlier date remains in
        // the view even though it is also hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // read isExpired ? (licence.expiresOn formatted) : ("")
            licenseExpiresOnDateUtilsImplDateMonthYearFormatLicence = ((isExpired) ? (licenseExpiresOnDateUtilsImplDateMonthYearFormatLicence) : (""));
            // read isAssigned ? (licence.assignedOn formatted) : (licence.activatedOn formatted)
            licenceActivatedDateUtilsImplDateMonthYearFormatLicence = ((isAssigned) ? (licenceAssignedDateUtilsImplDateMonthYearFormatLicence) : (licenceActivatedDateUtilsImplDateMonthYearFormatLicence));

            // Writes every text view on the card except licenceAssign, which this binding never
            // changes; for the expiry label only visibility is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceActivateText, licenceActivateTextGetResourcesGetStringLicenceActivateText);
            this.licenceActivateText.setVisibility(licenceActivateTextAndroidVisibilityGONELicenceActivateTextAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceActivatedDate, licenceActivatedDateUtilsImplDateMonthYearFormatLicence);
            // The activation date shares the label's visibility value, so for a pending licence
            // both are hidden together.
            this.licenceActivatedDate.setVisibility(licenceActivateTextAndroidVisibilityGONELicenceActivateTextAndroidVisibilityVISIBLE);
            this.licenceExpiresText.setVisibility(licenceExpiresTextAndroidVisibilityVISIBLELicenceExpiresTextAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseExpiresOn, licenseExpiresOnDateUtilsImplDateMonthYearFormatLicence);
            // The expiry label and date share one visibility value: VISIBLE for status 2, GONE
            // otherwise.
            this.licenseExpiresOn.setVisibility(licenceExpiresTextAndroidVisibilityVISIBLELicenceExpiresTextAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicenceName, txtLicenceNameLiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicencePackage, txtLicencePackageJavaLangStringLiceKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicenceStatus, txtLicenceStatusLiceStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicenceStorage, txtLicenceStorageStorage);
        }
    }
}
