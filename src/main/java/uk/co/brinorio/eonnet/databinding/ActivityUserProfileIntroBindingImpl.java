/*
 * Keeps the user profile intro views in step with a UserProfileViewModel. Setting the view model,
 * or a change in its userProfileDetails or dataLoaded LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks they hit. The view model is also pushed into the two included bindings, which are
 * invalidated, given the lifecycle owner and flushed together with this one. Clicks on the home
 * and cloud icons come back through _internalCallbackOnClick and reach the view model only when
 * one is set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.generated.callback.OnClickListener;

public class ActivityUserProfileIntroBindingImpl extends ActivityUserProfileIntroBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the root view (index 0) holds two included layouts, whose
        // bindings go into slots 4 and 5 of the 8-slot array.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"activity_user_profile", "user_profile_intro_details"},
            new int[] {4, 5},
            new int[] {R.layout.activity_user_profile, R.layout.user_profile_intro_details});
        // Views that have a plain id and no binding expressions map straight to slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_profileIntroLayout, 6);
        sViewsWithIds.put(R.id.txt_appName, 7);
    }
    // views
    @NonNull
    private final UserProfileIntroDetailsBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    public ActivityUserProfileIntroBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array with the views and included bindings it
        // finds by tag, include and id; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids that onFieldChange handles: 0 is userProfileDetails, 1 is
        // the included layout and 2 is dataLoaded. Slots 1 to 3 hold the tagged image views
        // imgUserProfile, imgHomeIcon and imgCloudIcon.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (uk.co.brinorio.eonnet.databinding.ActivityUserProfileBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.clParentMainContainer.setTag(null);
        this.imgCloudIcon.setTag(null);
        this.imgHomeIcon.setTag(null);
        this.imgUserProfile.setTag(null);
        // Marks both included bindings as contained in this binding.
        setContainedBinding(this.incUserProfileDetailedLayout);
        this.mboundView0 = (UserProfileIntroDetailsBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on: 1 is mCallback65
        // (home icon) and 2 is mCallback66 (cloud icon).
        mCallback66 = new OnClickListener(this, 2);
        // Replaces the all-ones start value with the invalidate-all bit, so the first pass wires
        // the click listeners as well as all the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the invalidate-all bit. The masks 0x1d, 0x19, 0x10, 0x18 and
                // 0x1c in executeBindings all include it, so a full invalidate rebinds everything.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too; otherwise their views would keep stale data after a
        // full invalidate.
        incUserProfileDetailedLayout.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incUserProfileDetailedLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the variable id this binding answers to for the view model, the same id that
        // notifyPropertyChanged sends. Any other id is left alone and reported as not set by
        // returning false.
        if (100 == variableId) {
            setUserProfileViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfileViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel UserProfileViewModel) {
        this.mUserProfileViewModel = UserProfileViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as changed. It falls inside masks 0x19, 0x1c and
            // 0x18, so the avatar, both LiveData registrations, the details visibility and the
            // children's view model are all refreshed.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that property 100 changed, then asks for a rebind
        // instead of binding at once.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        incUserProfileDetailedLayout.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered source changes. The local id picks the source, and a true result
        // means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileViewModelUserProfileDetails((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails>) object, fieldId);
            case 1 :
                return onChangeIncUserProfileDetailedLayout((uk.co.brinorio.eonnet.databinding.ActivityUserProfileBinding) object, fieldId);
            case 2 :
                return onChangeUserProfileViewModelDataLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelUserProfileDetails(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails> UserProfileViewModelUserProfileDetails, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncUserProfileDetailedLayout(uk.co.brinorio.eonnet.databinding.ActivityUserProfileBinding IncUserProfileDetailedLayout, int fieldId) {
        // Sets bit 0x2 for a whole-value change of the included layout binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelDataLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserProfileViewModelDataLoaded, int fieldId) {
        // Sets bit 0x4 when the dataLoaded LiveData's value changes as a whole.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String userProfileDetailsAvatar = null;
        uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;
        java.lang.Boolean dataLoadedGetValue = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails> userProfileViewModelUserProfileDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userProfileViewModelDataLoaded = null;
        boolean safeUnboxDataLoadedGetValue = false;
        int dataLoadedGetValueViewGONEViewVISIBLE = 0;
        uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails userProfileDetailsGetValue = null;

        // 0x1d covers invalidate-all, the view model, userProfileDetails and dataLoaded. When only
        // the included layout changed (0x2), 0x2 & 0x1d is 0 and all LiveData reads are skipped.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (userProfileViewModel != null) {
                        // read userProfileViewModel.userProfileDetails
                        userProfileViewModelUserProfileDetails = userProfileViewModel.getUserProfileDetails();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left on local id 0 from an earlier view model.
                    updateLiveDataRegistration(0, userProfileViewModelUserProfileDetails);


                if (userProfileViewModelUserProfileDetails != null) {
                    // read userProfileViewModel.userProfileDetails.getValue()
                    userProfileDetailsGetValue = userProfileViewModelUserProfileDetails.getValue();
                }


                // A null view model, LiveData or value leaves the avatar null, and that null is
                // still passed to loadProfileBGImage.
                if (userProfileDetailsGetValue != null) {
                    // read userProfileViewModel.userProfileDetails.getValue().avatar
                    userProfileDetailsAvatar = userProfileDetailsGetValue.getAvatar();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (userProfileViewModel != null) {
                        // read userProfileViewModel.dataLoaded
                        userProfileViewModelDataLoaded = userProfileViewModel.getDataLoaded();
                    }
                    // Same registration rule for dataLoaded, under local id 2.
                    updateLiveDataRegistration(2, userProfileViewModelDataLoaded);


                if (userProfileViewModelDataLoaded != null) {
                    // read userProfileViewModel.dataLoaded.getValue()
                    dataLoadedGetValue = userProfileViewModelDataLoaded.getValue();
                }


                // read safeUnbox(userProfileViewModel.dataLoaded.getValue())
                safeUnboxDataLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataLoadedGetValue);
                // safeUnbox turns a null Boolean into false. So a null or false dataLoaded gives
                // View.GONE and true gives View.VISIBLE; the chosen branch is also recorded as
                // 0x20 or 0x40 in the local copy of the flags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxDataLoadedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(userProfileViewModel.dataLoaded.getValue()) ? View.VISIBLE : View.GONE
                    dataLoadedGetValueViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(dataLoadedGetValue) ? View.VISIBLE : View.GONE;
            }
        }
        // Click listeners are attached only on the invalidate-all pass. They read the view model
        // at click time, so replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgCloudIcon.setOnClickListener(mCallback66);
            this.imgHomeIcon.setOnClickListener(mCallback65);
        }
        // Example: when only dataLoaded changes, dirtyFlags is 0x4. Then 0x4 & 0x19 is 0, so the
        // avatar is not reloaded, while 0x4 & 0x1c is 0x4, so the visibility below is applied.
        if ((dirtyFlags & 0x19L) != 0) {

            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.loadProfileBGImage(this.imgUserProfile, userProfileDetailsAvatar);
        }
        // Both included bindings receive the view model when it is replaced or everything is
        // invalidated, but not on LiveData changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.incUserProfileDetailedLayout.setViewModel(userProfileViewModel);
            this.mboundView0.setUserProfileViewModel(userProfileViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The visibility is applied to the root of the user_profile_intro_details include held
            // in slot 5.
            this.mboundView0.getRoot().setVisibility(dataLoadedGetValueViewGONEViewVISIBLE);
        }
        // The children run their pending bindings after this one, so they already see the view
        // model just passed to them.
        executeBindingsOn(incUserProfileDetailedLayout);
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 is the home
        // icon and 2 is the cloud icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;



                // With no view model set, the click does nothing.
                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {


                    userProfileViewModel.navigateToHomeActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;



                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {


                    // The cloud icon follows the same rule: a null view model means the click is
                    // ignored.
                    userProfileViewModel.navigateToCloudActivity(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfileViewModel.userProfileDetails
        flag 1 (0x2L): incUserProfileDetailedLayout
        flag 2 (0x4L): userProfileViewModel.dataLoaded
        flag 3 (0x8L): userProfileViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): View.GONE
        flag 6 (0x40L): View.VISIBLE
    flag mapping end*/
}
