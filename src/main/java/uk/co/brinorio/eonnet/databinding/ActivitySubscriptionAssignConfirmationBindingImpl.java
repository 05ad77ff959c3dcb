/*
 * Keeps the licence-assignment confirmation screen in step with a SubscriptionLicenceViewModel.
 * Five of its LiveData values drive the send button's tint, section visibility, a rotating icon
 * and three text fields, and two view listeners send user actions back to the view model. Changes
 * travel as a bit set: setViewModel, invalidateAll and the LiveData observers each add their bit
 * and request a rebind, and executeBindings takes and clears the whole set under the instance
 * lock. A LiveData is re-read, and its observer slot (0 to 4) re-registered, when its own bit, the
 * view-model bit 0x40 or the full-refresh bit 0x80 is set, and only the views tied to set bits are
 * written.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.generated.callback.OnCheckedChangeListener;
import uk.co.brinorio.eonnet.generated.callback.OnClickListener;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;
import uk.co.brinorio.eonnet.subscriptionmodule.model.License;
import uk.co.brinorio.eonnet.subscriptionmodule.model.UserInfo;
import uk.co.brinorio.eonnet.subscriptionmodule.util.SubscriptionBindingAdaptersKt;
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel;

public class ActivitySubscriptionAssignConfirmationBindingImpl extends ActivitySubscriptionAssignConfirmationBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 24 are found by view id; slots 0 to 11 are absent here and are located
        // through layout tags, and those are the views that expressions or listeners touch.
        sViewsWithIds.put(R.id.imgBackPressed, 12);
        sViewsWithIds.put(R.id.imgLogo, 13);
        sViewsWithIds.put(R.id.txtGuideHead, 14);
        sViewsWithIds.put(R.id.cvLicenceDetails, 15);
        sViewsWithIds.put(R.id.txtLicenseTitle, 16);
        sViewsWithIds.put(R.id.cvPackageDetails, 17);
        sViewsWithIds.put(R.id.txtPackageTitle, 18);
        sViewsWithIds.put(R.id.cvLicenceSearch, 19);
        sViewsWithIds.put(R.id.svSearch, 20);
        sViewsWithIds.put(R.id.license_searchUser_icon, 21);
        sViewsWithIds.put(R.id.txtResidence, 22);
        sViewsWithIds.put(R.id.txtUserLicenseType, 23);
        sViewsWithIds.put(R.id.pbAccessVerifyLoader, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Tagged views without a public field: mboundView2 is rotated by rotateIcon, mboundView3
     * follows showGuidelines, and mboundView6 follows userSearched.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback72;
    /**
     * Both listeners are built once in the constructor, attached in the 0x80 pass, and call back
     * into this object.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback73;

    public ActivitySubscriptionAssignConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 covers slots 0 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionAssignConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the five LiveData slots used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[11]
            , (CardView) bindings[1]
            , (CardView) bindings[15]
            , (CardView) bindings[19]
            , (CardView) bindings[17]
            , (ImageView) bindings[12]
            , (CircleImageView) bindings[8]
            , (ImageView) bindings[13]
            , (CheckBox) bindings[10]
            , (ImageView) bindings[21]
            , (ScrollView) bindings[7]
            , (CardView) bindings[24]
            , (SearchView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            );
        this.btSendLicence.setTag(null);
        this.cvGuidelines.setTag(null);
        this.imgLicenceUser.setTag(null);
        this.licenseIssueCheckbox.setTag(null);
        this.licenseUserDetailsRl.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.txtLicenseKey.setTag(null);
        this.txtPackageName.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        // Ids 1 and 2 arrive as sourceId; each callback method serves a single listener, so the id
        // is not inspected.
        mCallback73 = new OnCheckedChangeListener(this, 2);
        // Replaces the all-ones starting value with 0x80. Because every mask in executeBindings
        // includes 0x80, the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x80 alone satisfies every test in
                // executeBindings.
                mDirtyFlags = 0x80L;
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
        // 105 matches the id that setViewModel passes to notifyPropertyChanged. Any id other than
        // 39 or 105 returns false, so the caller knows the variable does not belong to this
        // layout.
        if (39 == variableId) {
            setDisableButton((Boolean) variable);
        }
        else if (105 == variableId) {
            setViewModel((SubscriptionLicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisableButton(@Nullable Boolean DisableButton) {
        this.mDisableButton = DisableButton;
    }
    public void setViewModel(@Nullable SubscriptionLicenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
            // model re-reads all five LiveData values and moves their observers to the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n;
        // for example, slot 3 (userSearched) sets 0x8. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAssignLicenceValue((MutableLiveData<License>) object, fieldId);
            case 2 :
                return onChangeViewModelShowGuidelines((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUserSearched((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchedUserInfo((MutableLiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Any other id returns false
        // and causes no rebind, and the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssignLicenceValue(MutableLiveData<License> ViewModelAssignLicenceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGuidelines(MutableLiveData<Boolean> ViewModelShowGuidelines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSearched(MutableLiveData<Boolean> ViewModelUserSearched, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchedUserInfo(MutableLiveData<UserInfo> ViewModelSearchedUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Working from a local copy that was cleared under the lock means a LiveData change
            // arriving mid-pass sets a fresh bit and leads to another pass rather than being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchedUserInfoFullName = null;
        int viewModelCheckedViewModelTxtISubscribedToOthersIsGonandroi = 0;
        MutableLiveData<java.lang.Boolean> viewModelUserSearched = null;
        boolean viewModelUserSearchedGetValue = false;
        MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        boolean viewModelCheckedGetValue = false;
        int viewModelShowGuidelinesViewVisibleViewGone = 0;
        int viewModelIsGivenLicenseLicenseUserDetailsRlAndroi = 0;
        int viewModelUserSearchedViewModelLicenseUserDetailsRlAndroi = 0;
        MutableLiveData<License> viewModelAssignLicenceValue = null;
        License viewModelAssignLicenceValueGetValue = null;
        java.lang.String viewModelAssignLicenceValueLicnKey = null;
        MutableLiveData<UserInfo> viewModelSearchedUserInfo = null;
        UserInfo viewModelSearchedUserInfoGetValue = null;
        java.lang.String viewModelAssignLicenceValueLicnName = null;
        // Reading the view model once gives every block in this pass the same instance, even if
        // setViewModel runs at the same time.
        SubscriptionLicenceViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Boolean> viewModelShowGuidelines = null;
        boolean viewModelShowGuidelinesGetValue = false;

        // 0xdf is the union of the five masks below, so when none of their bits is set, all
        // LiveData reads are skipped.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                // Moves slot 0's observer onto this LiveData; with no view model the argument is
                // null and slot 0 observes nothing.
                updateLiveDataRegistration(0, viewModelChecked);

                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelCheckedGetValue = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);

                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelCheckedGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: checked true gives colorBlue; false, null or no view model gives
                // colorLightGrey2, resolved through btSendLicence's context.
                if(viewModelCheckedGetValue) {
                    viewModelCheckedViewModelTxtISubscribedToOthersIsGonandroi = getColorFromResource(btSendLicence, R.color.colorBlue);
                }
                else {
                    viewModelCheckedViewModelTxtISubscribedToOthersIsGonandroi = getColorFromResource(btSendLicence, R.color.colorLightGrey2);
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignLicenceValue
                        viewModelAssignLicenceValue = viewModel.getAssignLicenceValue();
                    }
                updateLiveDataRegistration(1, viewModelAssignLicenceValue);

                // If the LiveData or its value is null, the key and name stay null and both text
                // views are set to null text.
                if (viewModelAssignLicenceValue != null) {
                    viewModelAssignLicenceValueGetValue = viewModelAssignLicenceValue.getValue();
                }

                if (viewModelAssignLicenceValueGetValue != null) {
                    // read viewModel.assignLicenceValue.getLicnName()
                    viewModelAssignLicenceValueLicnName = viewModelAssignLicenceValueGetValue.getLicnName();
                    // read viewModel.assignLicenceValue.getLicnKey()
                    viewModelAssignLicenceValueLicnKey = viewModelAssignLicenceValueGetValue.getLicnKey();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGuidelines
                        viewModelShowGuidelines = viewModel.getShowGuidelines();
                    }
                updateLiveDataRegistration(2, viewModelShowGuidelines);

                // Example: showGuidelines true makes mboundView3 VISIBLE and passes true to
                // rotateIcon; false or null gives GONE and false.
                viewModelShowGuidelinesGetValue = ViewDataBinding.safeUnbox(viewModelShowGuidelines != null ? viewModelShowGuidelines.getValue() : null);

                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowGuidelinesGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if(viewModelShowGuidelinesGetValue) {
                    viewModelShowGuidelinesViewVisibleViewGone = View.VISIBLE;
                }
                else {
                    viewModelShowGuidelinesViewVisibleViewGone = View.GONE;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSearched
                        viewModelUserSearched = viewModel.getUserSearched();
                    }
                updateLiveDataRegistration(3, viewModelUserSearched);

                viewModelUserSearchedGetValue = ViewDataBinding.safeUnbox(viewModelUserSearched != null ? viewModelUserSearched.getValue() : null);

                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelUserSearchedGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // true shows licenseUserDetailsRl and hides mboundView6, and false does the
                // reverse, so after this block exactly one of the two is visible.
                if(viewModelUserSearchedGetValue) {
                    viewModelUserSearchedViewModelLicenseUserDetailsRlAndroi = View.GONE;
                }
                else {
                    viewModelUserSearchedViewModelLicenseUserDetailsRlAndroi = View.VISIBLE;
                }
                if(viewModelUserSearchedGetValue) {
                    viewModelIsGivenLicenseLicenseUserDetailsRlAndroi = View.VISIBLE;
                }
                else {
                    viewModelIsGivenLicenseLicenseUserDetailsRlAndroi = View.GONE;
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchedUserInfo
                        viewModelSearchedUserInfo = viewModel.getSearchedUserInfo();
                    }
                updateLiveDataRegistration(4, viewModelSearchedUserInfo);

                if (viewModelSearchedUserInfo != null) {
                    viewModelSearchedUserInfoGetValue = viewModelSearchedUserInfo.getValue();
                }

                // When no user info is present, fullName stays null and txtUserName is cleared.
                if (viewModelSearchedUserInfoGetValue != null) {
                    // read viewModel.searchedUserInfo.fullName
                    viewModelSearchedUserInfoFullName = viewModelSearchedUserInfoGetValue.getFullName();
                }
            }
        }
        // Example: flags of 0x1 alone pass only the 0xc1 tests, so a change to checked re-tints
        // the button and touches no other view.
        if ((dirtyFlags & 0xc1L) != 0) {
            // The tint is applied only on API 21 and above; older devices keep the layout's
            // background.
            if(getBuildSdkInt() >= 21) btSendLicence.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelCheckedViewModelTxtISubscribedToOthersIsGonandroi));
        }
        // Only invalidateAll sets 0x80, so the listeners and the avatar image are applied on the
        // first pass and on later full invalidations, not on ordinary LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cvGuidelines.setOnClickListener(mCallback72);
            BindingUtilsKt.setLoggedInUserImage(this.imgLicenceUser, "");
            // A null inverse listener means checkbox changes reach the view model only through
            // mCallback73; this method never writes the checkbox's checked state from
            // viewModel.checked.
            CompoundButtonBindingAdapter.setListeners(this.licenseIssueCheckbox, mCallback73, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.licenseUserDetailsRl.setVisibility(viewModelIsGivenLicenseLicenseUserDetailsRlAndroi);
            this.mboundView6.setVisibility(viewModelUserSearchedViewModelLicenseUserDetailsRlAndroi);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            SubscriptionBindingAdaptersKt.rotateIcon(this.mboundView2, viewModelShowGuidelinesGetValue);
            this.mboundView3.setVisibility(viewModelShowGuidelinesViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.txtLicenseKey, viewModelAssignLicenceValueLicnKey);
            TextViewBindingAdapter.setText(this.txtPackageName, viewModelAssignLicenceValueLicnName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.txtUserName, viewModelSearchedUserInfoFullName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SubscriptionLicenceViewModel viewModel = mViewModel;
        // A click on cvGuidelines is passed to viewModel.showGuidelines with the clicked view; if
        // no view model is set, the click is ignored.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showGuidelines(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        SubscriptionLicenceViewModel viewModel = mViewModel;
        // Checkbox changes are passed on with the button and its new state; they are dropped while
        // no view model is set.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCheckedChange(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
