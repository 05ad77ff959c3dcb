/*
 * Binds a user profile bio section to a UserProfileViewModel through a long bitmask of dirty
 * flags. Each input sets its own bit under the object lock and then asks for a rebind: the view
 * model variable and three LiveData values (profile details, expandBio, bioExpandable).
 * executeBindings takes a snapshot of the mask, clears it, and recomputes only the view updates
 * whose masks match. Those updates are the bio text, the toggle label and line limit, the collapse
 * view's visibility, and the click listeners. A nested listener class forwards clicks on the title
 * and the collapse view to the view model's expandBio method.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class UserProfileBioInfoBindingImpl extends UserProfileBioInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to fixed slots in the bindings array that
     * mapBindings fills; the private constructor reads slots 4 and 5 from here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewRowDivide, 4);
        sViewsWithIds.put(2131363378, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUserProfileViewModelExpandBioAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a six-slot array, indices 0 to 5, with the
     * views it finds, then passes it to the private constructor.
     */
    public UserProfileBioInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserProfileBioInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the LiveData registration slots 0,
        // 1 and 2 used in executeBindings; slot 0 of the bindings array is the root LinearLayout
        // held below.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The views were located through their layout tags in mapBindings; now that references are
        // held, their tags are cleared.
        this.imgCollapseView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBioTitle.setTag(null);
        this.txtUserBioDesc.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is contained in every mask executeBindings tests (0x19, 0x18, 0x1a,
                // 0x1c), so all four groups of updates run on the next pass; this assignment also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the all-ones value a new instance
            // holds before its constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for any id other than
     * 100, so the caller learns the variable does not belong to this layout; a non-null value of
     * another class throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the binding id of userProfileViewModel
        if (100 == variableId) {
            setUserProfileViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserProfileViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel UserProfileViewModel) {
        this.mUserProfileViewModel = UserProfileViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every executeBindings mask, so a new view model, or null, causes
            // all three LiveData values to be read again and the listener to be rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for profile details, 1
        // for expandBio, 2 for bioExpandable; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileViewModelUserProfileDetails((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails>) object, fieldId);
            case 1 :
                return onChangeUserProfileViewModelExpandBio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUserProfileViewModelBioExpandable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelUserProfileDetails(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails> UserProfileViewModelUserProfileDetails, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true reports that a rebind is needed; for
        // example, a newly posted UserProfileDetails sets 0x1, which matches mask 0x19 but not
        // 0x18, 0x1a or 0x1c, so only the bio text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelExpandBio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserProfileViewModelExpandBio, int fieldId) {
        // Bit 0x2 matches only mask 0x1a, so only the toggle label and the max line count are
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelBioExpandable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UserProfileViewModelBioExpandable, int fieldId) {
        // Bit 0x4 matches only mask 0x1c, which updates the collapse view's visibility.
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
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are being written sets fresh bits and is handled on a later pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfileDetailsAboutMeImpressum = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails> userProfileViewModelUserProfileDetails = null;
        boolean userProfileViewModelExpandBioBoolean0 = false;
        uk.co.brinorio.eonnet.userprofile.model.AboutMe userProfileDetailsAboutMe = null;
        boolean userProfileViewModelBioExpandableBoolean0 = false;
        int userProfileViewModelExpandBioBoolean0TxtBioDescAndroidStringSeeLessIntMandroidStringSeeLessTxtBioDescMaxLines = 0;
        uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userProfileViewModelExpandBio = null;
        java.lang.Boolean userProfileViewModelExpandBioGetValue = null;
        uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails userProfileViewModelUserProfileDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userProfileViewModelBioExpandable = null;
        java.lang.Boolean userProfileViewModelBioExpandableGetValue = null;
        java.lang.String userProfileViewModelExpandBioBooleanTrueSeeLessBooleanSeeMore = null;
        android.view.View.OnClickListener userProfileViewModelExpandBioAndroidViewViewOnClickListener = null;
        int androidxViewVisibility = 0;

        // Runs for a profile details change, a new view model or a full invalidation; any null
        // link in the chain view model, details LiveData, its value, aboutMe, impressum leaves the
        // impressum null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (userProfileViewModel != null) {
                    // read userProfileViewModel.userProfileDetails
                    userProfileViewModelUserProfileDetails = userProfileViewModel.getUserProfileDetails();
                }
                // Registers slot 0 on whichever LiveData was just read, even null, so observation
                // follows the current view model and later value changes reach onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, userProfileViewModelUserProfileDetails);


                if (userProfileViewModelUserProfileDetails != null) {
                    // read userProfileViewModel.userProfileDetails.getValue()
                    userProfileViewModelUserProfileDetailsGetValue = userProfileViewModelUserProfileDetails.getValue();
                }


                if (userProfileViewModelUserProfileDetailsGetValue != null) {
                    // read userProfileViewModel.userProfileDetails.getValue().aboutMe
                    userProfileDetailsAboutMe = userProfileViewModelUserProfileDetailsGetValue.getAboutMe();
                }


                if (userProfileDetailsAboutMe != null) {
                    // read userProfileViewModel.userProfileDetails.getValue().aboutMe.impressum
                    userProfileDetailsAboutMeImpressum = userProfileDetailsAboutMe.getImpressum();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // If the view model is null this block is skipped and the local listener stays
                // null, so both views below get a null click listener.
                if (userProfileViewModel != null) {
                    // reuse the cached click listener, creating it on first use
                    if (mUserProfileViewModelExpandBioAndroidViewViewOnClickListener == null) {
                        // One listener instance is created on first use and reused on every later
                        // pass; setValue only swaps the view model it calls.
                        mUserProfileViewModelExpandBioAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    userProfileViewModelExpandBioAndroidViewViewOnClickListener = mUserProfileViewModelExpandBioAndroidViewViewOnClickListener.setValue(userProfileViewModel);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {





                if (userProfileViewModel != null) {
                    // read userProfileViewModel.expandBio
                    userProfileViewModelExpandBio = userProfileViewModel.getExpandBio();
                }
                // Slot 1 follows the expandBio LiveData of the current view model; a null LiveData
                // or a null value unboxes to false just below.
                updateLiveDataRegistration(1, userProfileViewModelExpandBio);


                if (userProfileViewModelExpandBio != null) {
                    // read userProfileViewModel.expandBio.getValue()
                    userProfileViewModelExpandBioGetValue = userProfileViewModelExpandBio.getValue();
                }


                // read userProfileViewModel.expandBio.getValue()
                userProfileViewModelExpandBioBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(userProfileViewModelExpandBioGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(userProfileViewModelExpandBioBoolean0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read userProfileViewModel.expandBio.getValue() ? "See Less" : "See More"
                    userProfileViewModelExpandBioBooleanTrueSeeLessBooleanSeeMore = ((userProfileViewModelExpandBioBoolean0) ? ("See Less") : ("See More"));
                    // When expanded the label is "See Less" with up to 10 lines; when false or
                    // unset it is "See More" with 3 lines. For example, posting true to expandBio
                    // leads to setMaxLines(10) on the bio text.
                    userProfileViewModelExpandBioBoolean0TxtBioDescAndroidStringSeeLessIntMandroidStringSeeLessTxtBioDescMaxLines = ((userProfileViewModelExpandBioBoolean0) ? (10) : (3));
        }
        if ((dirtyFlags & 0x1cL) != 0) {





                if (userProfileViewModel != null) {
                    // read userProfileViewModel.bioExpandable
                    userProfileViewModelBioExpandable = userProfileViewModel.getBioExpandable();
                }
                // Slot 2 follows bioExpandable.
                updateLiveDataRegistration(2, userProfileViewModelBioExpandable);


                // A null LiveData or a null value unboxes to false, which makes the collapse view
                // GONE; true makes it VISIBLE.
                if (userProfileViewModelBioExpandable != null) {
                    // read userProfileViewModel.bioExpandable.getValue()
                    userProfileViewModelBioExpandableGetValue = userProfileViewModelBioExpandable.getValue();
                }
                // read userProfileViewModel.bioExpandable.getValue()
                userProfileViewModelBioExpandableBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(userProfileViewModelBioExpandableGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(userProfileViewModelBioExpandableBoolean0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read userProfileViewModel.bioExpandable.getValue() ? View.VISIBLE : View.GONE
                androidxViewVisibility = ((userProfileViewModelBioExpandableBoolean0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title and the collapse view share one listener, so tapping either one calls
            // expandBio.
            this.imgCollapseView.setOnClickListener(userProfileViewModelExpandBioAndroidViewViewOnClickListener);
            this.txtBioTitle.setOnClickListener(userProfileViewModelExpandBioAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgCollapseView, userProfileViewModelExpandBioBooleanTrueSeeLessBooleanSeeMore);
            this.txtUserBioDesc.setMaxLines(userProfileViewModelExpandBioBoolean0TxtBioDescAndroidStringSeeLessIntMandroidStringSeeLessTxtBioDescMaxLines);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.imgCollapseView.setVisibility(androidxViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The bio text goes through the project's setBioImpressum binding function rather than
            // plain setText, and that function receives null when any link in the chain was null.
            uk.co.brinorio.eonnet.userprofile.util.UserProfileCustomBindingsKt.setBioImpressum(this.txtUserBioDesc, userProfileDetailsAboutMeImpressum);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel value;
        /**
         * Returns null when given null, so with no view model the click listener is cleared rather
         * than installed with nothing to call.
         */
        public OnClickListenerImpl setValue(uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the view model last passed to setValue; the clicked view is handed on to
            // expandBio.
            this.value.expandBio(arg0); 
        }
    }

}
