/*
 * Binds one License object to a card of nine views and picks the texts, the visibility and the
 * card colour from the licence status. Setters and invalidateAll set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits, derives further
 * bits from the status, and then writes every view in one pass. Status 0 gives a green card with
 * the issue and date rows hidden. Status 1 gives a blue card showing the assigned-on date, and any
 * other status gives a dark grey card showing the activated-on date. Status 2 also hides
 * licenceAssign.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class LicenceCardBindingImpl extends LicenceCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LicenceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the nine views of the layout, indexed 0 to 8, and the array goes to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LicenceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The views are passed in
        // the parent's parameter order, which is not their index order in the array.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each located view has its tag cleared. Then the root is tagged with this binding and a
        // first full bind is scheduled.
        this.cvLicence.setTag(null);
        this.licenceActivateText.setTag(null);
        this.licenceActivatedDate.setTag(null);
        this.licenceAssign.setTag(null);
        this.licenceIssuedText.setTag(null);
        this.licenceIssuedTo.setTag(null);
        this.txtLicenceName.setTag(null);
        this.txtLicencePackage.setTag(null);
        this.txtLicenceStatus.setTag(null);
        setRootTag(root);
        // The dirty bits become 0x2, which replaces the all-ones start value, so the first pass
        // runs every 0x3 branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Every later test
                // checks 0x1 and 0x2 together as 0x3, so the full pass still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57 belongs to this layout, and it is the same id setLicence reports
        // through notifyPropertyChanged. Other ids return false so the caller knows the variable
        // was not taken. A value that is not a License throws ClassCastException at the cast.
        if (57 == variableId) {
            setLicence((uk.co.brinorio.eonnet.subscriptionmodule.model.License) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicence(@Nullable uk.co.brinorio.eonnet.subscriptionmodule.model.License Licence) {
        // The reference is stored outside the lock and only the dirty bit is set under it. The
        // view work waits for the scheduled executeBindings pass.
        this.mLicence = Licence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A setLicence call that arrives during
            // this pass therefore sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String txtLicnStatus = null;
        boolean isActivated = false;
        boolean isLicensePending = false;
        java.lang.String licnKeyString = null;
        boolean isAssigned = false;
        java.lang.String issuedTo = null;
        int statusLicLicenceStatus = 0;
        int cardBackgroundColor = 0;
        java.lang.String invalidateLicenceDate = null;
        java.lang.String licnNameString = null;
        java.lang.String activatedOnDate = null;
        java.lang.String assignedOnDate = null;
        // The licence is read once, so the whole pass works on one object even if setLicence runs
        // meanwhile.
        uk.co.brinorio.eonnet.subscriptionmodule.model.License licLicence = mLicence;
        int invalidateLicenceAndroidViewViewVISIBLE = 0;
        java.lang.String viewRootContextStringLicenceActivated = null;
        int viewAndroidViewViewVISIBLEViewAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null licence every text stays null and the status stays 0, so the card is
                // treated as pending: green, with the details hidden. The key text then becomes
                // "#null" through string concatenation.
                if (licLicence != null) {
                    // read licence.status
                    statusLicLicenceStatus = licLicence.getStatus();
                    // read licence.statusMessage
                    txtLicnStatus = licLicence.getStatusMessage();
                    // read licence.licnName
                    licnNameString = licLicence.getLicnName();
                    // read licence.licnKey
                    licnKeyString = licLicence.getLicnKey();
                    // read licence.fullName
                    issuedTo = licLicence.getFullName();
                }

                // read status == 2
                isActivated = (statusLicLicenceStatus) == (2);
                // read status == 0
                isLicensePending = (statusLicLicenceStatus) == (0);
                // read status == 1
                isAssigned = (statusLicLicenceStatus) == (1);
                // read "#" + licence.licnKey
                licnKeyString = "#" + licnKeyString;
            if((dirtyFlags & 0x40L) != 0) {
                if(isActivated) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isActivated) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Branch bits are derived from the status. Pending sets 0x8 and 0x8000, otherwise 0x4
            // and 0x4000 are set. Status 1 sets 0x20 and 0x800, otherwise 0x10 and 0x400 are set.
            // The blocks below read these bits to decide which colour and which date to compute.
            if((dirtyFlags & 0x3L) != 0) {
                if(isLicensePending) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isAssigned) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            // For a non-pending licence, status 1 sets 0x80 and any other status sets 0x40. Bit
            // 0x40 selects the dark grey colour further down.
            if((dirtyFlags & 0x4000L) != 0) {
                if(isAssigned) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read status == 2 ? View.GONE : View.VISIBLE
                invalidateLicenceAndroidViewViewVISIBLE = (isActivated ? android.view.View.GONE : android.view.View.VISIBLE);
                // read status == 0 ? View.GONE : View.VISIBLE
                viewAndroidViewViewVISIBLEViewAndroidViewViewVISIBLE = (isLicensePending ? android.view.View.GONE : android.view.View.VISIBLE);
                // read context.getString(status == 1 ? R.string.assigned_on : R.string.activated_on)
                viewRootContextStringLicenceActivated = licenceActivateText.getResources().getString((isAssigned ? R.string.assigned_on : R.string.activated_on));
        }
        // The mask 0xc40 joins 0x40 (the dark grey case), 0x400 (activated-on date) and 0x800
        // (assigned-on date). Only the date that will actually be shown gets formatted.
        if ((dirtyFlags & 0xc40L) != 0) {
            if((dirtyFlags & 0x40L) != 0) {
                // The status is read again here, and a null licence leaves it at 0.
                if (licLicence != null) {
                    // read licence.status
                    statusLicLicenceStatus = licLicence.getStatus();
                }

                // read status == 2
                isActivated = (statusLicLicenceStatus) == (2);
                if(isActivated) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isActivated) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                cardBackgroundColor = getColorFromResource(cvLicence, R.color.colorDarkGrey);
            }
            if((dirtyFlags & 0x400L) != 0) {
                // A null licence passes 0 on to dateMonthYearFormat, and the text for that value
                // is whatever that method returns.
                long activatedOnLicLicenceActivatedOn = 0;
                if(licLicence != null) {
                    // read licence.activatedOn
                    activatedOnLicLicenceActivatedOn = licLicence.getActivatedOn();
                }
                activatedOnDate = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.dateMonthYearFormat(activatedOnLicLicenceActivatedOn);
            }
            if((dirtyFlags & 0x800L) != 0) {
                long assignedOnLicLicenceAssignedOn = 0;
                if(licLicence != null) {
                    // read licence.assignedOn
                    assignedOnLicLicenceAssignedOn = licLicence.getAssignedOn();
                }
                assignedOnDate = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.dateMonthYearFormat(assignedOnLicLicenceAssignedOn);
            }
        }
        // Colour is settled in order. Dark grey was set above for the 0x40 case, and status 1
        // replaces it with blue. A pending licence is reset to 0 here and turned green below.
        // Example: status 1 sets 0x4000 and isAssigned, so the card gets colorBlue.
        if ((dirtyFlags & 0x4000L) != 0) {
                if(isAssigned) {
                        cardBackgroundColor = getColorFromResource(cvLicence, R.color.colorBlue);
                }
        }
        else {
                cardBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read isAssigned ? assignedOnDate : activatedOnDate
                invalidateLicenceDate = (isAssigned ? assignedOnDate : activatedOnDate);
                // Green replaces the 0 written above for status 0, which includes a null licence.
                if(isLicensePending) {
                        cardBackgroundColor = getColorFromResource(cvLicence, R.color.colorGreen);
                }
        }
        // Any licence change or full invalidate rewrites every view. There is no per-view check.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvLicence.setCardBackgroundColor(cardBackgroundColor);
            // One shared visibility value hides the activation label, the date, the issued label
            // and the issued-to name together for status 0. licenceAssign uses its own value and
            // is hidden only for status 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceActivateText, viewRootContextStringLicenceActivated);
            this.licenceActivateText.setVisibility(viewAndroidViewViewVISIBLEViewAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceActivatedDate, invalidateLicenceDate);
            this.licenceActivatedDate.setVisibility(viewAndroidViewViewVISIBLEViewAndroidViewViewVISIBLE);
            this.licenceAssign.setVisibility(invalidateLicenceAndroidViewViewVISIBLE);
            this.licenceIssuedText.setVisibility(viewAndroidViewViewVISIBLEViewAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenceIssuedTo, issuedTo);
            this.licenceIssuedTo.setVisibility(viewAndroidViewViewVISIBLEViewAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicenceName, licnNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicencePackage, licnKeyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicenceStatus, txtLicnStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
