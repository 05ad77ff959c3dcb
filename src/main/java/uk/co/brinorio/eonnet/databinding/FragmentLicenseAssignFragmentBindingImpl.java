/*
 * Binds a SubscriptionLicenceViewModel to the licence-assign screen. It shows the key and name of
 * the License held in the view model's assignLicenceValue LiveData, and it switches visibility
 * between licenseUserDetailsRl and the LinearLayout mboundView3 from the userSearched LiveData.
 * setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then refreshes only
 * the views whose bits were set. The constructor first locates every view through mapBindings,
 * then calls invalidateAll so that the first pass refreshes all bound views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class FragmentLicenseAssignFragmentBindingImpl extends FragmentLicenseAssignFragmentBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id, slots 6 to 23. Slots
        // 0 to 5 are absent here; they hold the six views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLicenceInstructions, 6);
        sViewsWithIds.put(R.id.license_assign_backArrow, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.txtLicenceInstruction, 9);
        sViewsWithIds.put(R.id.license_pointOne, 10);
        sViewsWithIds.put(R.id.license_pointTwo, 11);
        sViewsWithIds.put(R.id.license_pointThree, 12);
        sViewsWithIds.put(R.id.txtLicenceKey, 13);
        sViewsWithIds.put(R.id.txtPackage, 14);
        sViewsWithIds.put(R.id.cvLicenceSearch, 15);
        sViewsWithIds.put(R.id.svSearch, 16);
        sViewsWithIds.put(R.id.license_searchUser_icon, 17);
        sViewsWithIds.put(R.id.relativeLayout2, 18);
        sViewsWithIds.put(R.id.cvLicenseUserDetails, 19);
        sViewsWithIds.put(R.id.txtUserName, 20);
        sViewsWithIds.put(R.id.txtResidence, 21);
        sViewsWithIds.put(R.id.license_issue_checkbox, 22);
        sViewsWithIds.put(R.id.btSendLicence, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentLicenseAssignFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one more than the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseAssignFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two LiveData registrations, ids 0 and
        // 1, that onFieldChange dispatches on. Each cast must match the view type in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.SearchView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // The tags on the views in slots 0 to 5 served only to locate them during mapBindings, so
        // they are cleared once the views are held.
        this.imgLicenceUser.setTag(null);
        this.licenseUserDetailsRl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtLicenceNumber.setTag(null);
        this.txtPackageName.setTag(null);
        // Stores this binding on the root view, so that later lookups of the root's binding return
        // this object.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-pass bit, so the first
        // executeBindings updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in all three masks that executeBindings tests: 0x8 & 0xd, 0x8 & 0xe
                // and 0x8 & 0x8 are all nonzero. A full pass therefore rereads both LiveData
                // values and also sets the user image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means that some dirty bit is still set; executeBindings zeroes the bits at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105: id of the "viewModel" binding variable
        if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel) variable);
        }
        else {
            // False tells the caller that this layout does not declare the given variable id, so
            // nothing was stored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // view model. Bit 0x4 falls in both masks 0xd and 0xe, so both LiveData objects are
        // fetched again and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for assignLicenceValue and
        // 1 for userSearched. Returning true asks for a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssignLicenceValue((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.subscriptionmodule.model.License>) object, fieldId);
            case 1 :
                return onChangeViewModelUserSearched((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssignLicenceValue(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.subscriptionmodule.model.License> ViewModelAssignLicenceValue, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the field dirty; any other id is
        // ignored and no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSearched(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUserSearched, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving during this pass sets
        // fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel viewModel = mViewModel;
        java.lang.String viewModelAssignLicenceValueLicnKey = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.subscriptionmodule.model.License> viewModelAssignLicenceValue = null;
        java.lang.String viewModelAssignLicenceValueLicnName = null;
        uk.co.brinorio.eonnet.subscriptionmodule.model.License viewModelAssignLicenceValueGetValue = null;
        java.lang.Boolean viewModelUserSearchedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUserSearched = null;
        boolean viewModelUserSearchedGetValueBoolean = false;
        int viewModelUserSearchedIsUserSearched = 0;
        int viewModelUserSearchedIsUserSearchedViewGONEViewVISIBLE = 0;

        // 0xf covers all four input bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the licence LiveData changed, the view model was replaced,
            // or a full pass is running.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.assignLicenceValue
                    viewModelAssignLicenceValue = viewModel.getAssignLicenceValue();
                }
                // Registration runs even when the view model or the LiveData is null, so observer
                // slot 0 follows whichever LiveData object is current.
                updateLiveDataRegistration(0, viewModelAssignLicenceValue);
                if (viewModelAssignLicenceValue != null) {
                    // read viewModel.assignLicenceValue.getValue()
                    viewModelAssignLicenceValueGetValue = viewModelAssignLicenceValue.getValue();
                }


                // With no License value, both strings stay null and are passed to the two text
                // views unchanged.
                if (viewModelAssignLicenceValueGetValue != null) {
                    // read viewModel.assignLicenceValue.getValue().licnKey
                    viewModelAssignLicenceValueLicnKey = viewModelAssignLicenceValueGetValue.getLicnKey();
                    // read viewModel.assignLicenceValue.getValue().licnName
                    viewModelAssignLicenceValueLicnName = viewModelAssignLicenceValueGetValue.getLicnName();
                }
            }


                // 0xe is 0x2 | 0x4 | 0x8: userSearched changed, the view model was replaced, or a
                // full pass is running.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.userSearched
                            viewModelUserSearched = viewModel.getUserSearched();
                        }
                        updateLiveDataRegistration(1, viewModelUserSearched);
                        if (viewModelUserSearched != null) {
                            // read viewModel.userSearched.getValue()
                            viewModelUserSearchedGetValue = viewModelUserSearched.getValue();
                        }

                        // safeUnbox turns a null Boolean into false, so a missing view model,
                        // LiveData or value counts as not searched.
                        viewModelUserSearchedGetValueBoolean = safeUnbox(viewModelUserSearchedGetValue);
                        if (viewModelUserSearchedGetValueBoolean) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }

                        // read ViewModel.userSearched.getValue() ? 0 : 8
                        viewModelUserSearchedIsUserSearched = ((viewModelUserSearchedGetValueBoolean) ? (0) : (8));
                        // read ViewModel.userSearched.getValue() ? 8 : 0
                        viewModelUserSearchedIsUserSearchedViewGONEViewVISIBLE = ((viewModelUserSearchedGetValueBoolean) ? (8) : (0));
                }
        }
        // Only a full pass sets 0x8, so the image is set after invalidateAll and not after later
        // changes to the view model or the LiveData.
        if ((dirtyFlags & 0x8L) != 0) {

            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setLoggedInUserImage(this.imgLicenceUser, "");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Exactly one of the two views shows. When userSearched is true, licenseUserDetailsRl
            // gets 0 (VISIBLE) and mboundView3 gets 8 (GONE); when it is false, the two values
            // swap.
            this.licenseUserDetailsRl.setVisibility(viewModelUserSearchedIsUserSearched);
            this.mboundView3.setVisibility(viewModelUserSearchedIsUserSearchedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both strings were computed under the same 0xd mask, so they always belong to the
            // same License read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicenceNumber, viewModelAssignLicenceValueLicnKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPackageName, viewModelAssignLicenceValueLicnName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.assignLicenceValue
        flag 1 (0x2L): viewModel.userSearched
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
