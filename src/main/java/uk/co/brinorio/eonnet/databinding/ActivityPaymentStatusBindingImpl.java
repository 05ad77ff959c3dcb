/*
 * Implements the payment status binding by finding the layout's views, tracking changed inputs in
 * a bit mask and, on each binding pass, showing at most one of three panels according to the view
 * model's live status value. The constructor maps the view tree into a ten-slot array, hands the
 * named views to the parent class and schedules a first pass. setViewModel and changes to the
 * observed status LiveData set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears the mask under the object lock and applies the resulting visibilities. In the
 * mask, 0x1 marks a status change, 0x4 a new view model and 0x8 a full invalidation.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ActivityPaymentStatusBindingImpl extends ActivityPaymentStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each named view id to its slot in the array that mapBindings fills; slots 0 to 3
        // hold the root and the three panels read in the constructor. For example, R.id.laFailed
        // lands in slot 8, which the private constructor passes on as laFailed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.laSuccess, 5);
        sViewsWithIds.put(R.id.paymentStatusSuccessViewLicenseBtn, 6);
        sViewsWithIds.put(R.id.laNotFound, 7);
        sViewsWithIds.put(R.id.laFailed, 8);
        sViewsWithIds.put(R.id.paymentStatusTryAgainBtn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityPaymentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the status LiveData occupies field 0. The
        // top bar slot is wrapped in its own binding, or left null when that slot is empty.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (bindings[4] != null) ? uk.co.brinorio.eonnet.databinding.TopBarWithoutBgBinding.bind((android.view.View) bindings[4]) : null
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view; invalidateAll then schedules the first pass, so
        // the panels start with visibilities drawn from the current state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 on its own falls inside the 0xd mask tested in
                // executeBindings, so the next pass recomputes every panel.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 90 goes to setStatus and 105 to setViewModel.
        // Any other id returns false, telling the caller this layout has no such variable, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (90 == variableId) {
            setStatus((uk.co.brinorio.eonnet.helpers.PaymentStatus) variable);
        }
        else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.PaymentStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable uk.co.brinorio.eonnet.helpers.PaymentStatus Status) {
        // Stores the value in mStatus; executeBindings takes the panel visibilities from the view
        // model's status LiveData, not from this field.
        this.mStatus = Status;
    }

    @Override
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.PaymentStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass call viewModel.getStatus() again and re-register the
            // observer on whatever LiveData it returns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the status LiveData registered in executeBindings; returning
                // true tells the base class that a rebind is needed.
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.PaymentStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.PaymentStatus> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records that the status value changed, so the next pass
                        // recomputes the panel visibilities.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a change that arrives while the
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSuccessVisibility = 0;
        int viewModelIsNotFoundVisibility = 0;
        int viewModelIsFailedVisibility = 0;
        uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.PaymentStatusViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.PaymentStatus> viewModelStatus = null;
        uk.co.brinorio.eonnet.helpers.PaymentStatus viewModelStatusValue = null;
        boolean viewModelIsSuccess = false;
        boolean viewModelIsNotFound = false;
        boolean viewModelIsFailed = false;

        // 0xd covers bits 0x1, 0x4 and 0x8, that is a status change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Registers whichever LiveData is current as local field 0, so later changes to it
                // reach onFieldChange; when the view model is null, null is passed here.
                updateLiveDataRegistration(0, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusValue = viewModelStatus.getValue();
                }

                // read viewModel.status.getValue() == PaymentStatus.Success
                viewModelIsSuccess = (viewModelStatusValue) == (uk.co.brinorio.eonnet.helpers.PaymentStatus.Success);

                // read viewModel.status.getValue() == PaymentStatus.NotFound
                viewModelIsNotFound = (viewModelStatusValue) == (uk.co.brinorio.eonnet.helpers.PaymentStatus.NotFound);

                // read viewModel.status.getValue() == PaymentStatus.Failed
                viewModelIsFailed = (viewModelStatusValue) == (uk.co.brinorio.eonnet.helpers.PaymentStatus.Failed);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSuccess) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsNotFound) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsFailed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: a status value of NotFound gives false, true, false, so only
                // mboundView2 is VISIBLE. A null view model or a null value leaves all three
                // panels GONE.
                viewModelIsSuccessVisibility = viewModelIsSuccess ? View.VISIBLE : View.GONE;
                viewModelIsNotFoundVisibility = viewModelIsNotFound ? View.VISIBLE : View.GONE;
                viewModelIsFailedVisibility = viewModelIsFailed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Panels 1, 2 and 3 take the success, not-found and failed visibilities in that order,
            // matching the three flags computed above.
            this.mboundView1.setVisibility(viewModelIsSuccessVisibility);
            this.mboundView2.setVisibility(viewModelIsNotFoundVisibility);
            this.mboundView3.setVisibility(viewModelIsFailedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
