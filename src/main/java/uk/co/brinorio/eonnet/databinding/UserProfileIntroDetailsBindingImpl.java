/*
 * Keeps a profile header in step with the profile details LiveData of a UserProfileViewModel, and
 * routes six clickable views back to that view model. Setting the view model, invalidating or a
 * LiveData change sets dirty bits. executeBindings then reads the LiveData and registers it as
 * local field 0 so that later values reach onFieldChange. It then writes the name, highlights,
 * counts, icons and button visibilities. The click listeners are created once in the constructor,
 * attached only on the invalidate pass, and resolved in _internalCallbackOnClick against whichever
 * view model is set at click time. mDirtyFlags is the shared state, always read or changed under
 * the object lock.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;

/**
 * Binds the profile intro page to UserProfileViewModel.userProfileDetails: name, highlights,
 * post and follow counts, and the follow, contact, locked and blocked buttons of another
 * user profile. The buttons and counts call the view model handlers with the tapped view.
 */
public class UserProfileIntroDetailsBindingImpl extends UserProfileIntroDetailsBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 17 hold views that have ids but no bound expression; slots 1 to 11 are the
        // bound views and slot 0 is the root, hence the 18 slots below.
        sViewsWithIds.put(R.id.rlUserProfileInfoContainer, 12);
        sViewsWithIds.put(R.id.animSwipeUp, 13);
        sViewsWithIds.put(R.id.llCountContainer, 14);
        sViewsWithIds.put(R.id.txtPostLabel, 15);
        sViewsWithIds.put(R.id.txtFollowersLabel, 16);
        sViewsWithIds.put(R.id.txtFollowingLabel, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback321;
    @Nullable
    private final android.view.View.OnClickListener mCallback322;
    @Nullable
    private final android.view.View.OnClickListener mCallback323;
    @Nullable
    private final android.view.View.OnClickListener mCallback324;
    @Nullable
    private final android.view.View.OnClickListener mCallback325;
    @Nullable
    private final android.view.View.OnClickListener mCallback326;

    public UserProfileIntroDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserProfileIntroDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings fills with the
        // profile details LiveData.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has placed it in the array.
        this.btnContact.setTag(null);
        this.btnFollow.setTag(null);
        this.btnProfileBlocked.setTag(null);
        this.btnProfileLocked.setTag(null);
        this.llFollowers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFollowView.setTag(null);
        this.txtFollowersCount.setTag(null);
        this.txtFollowingCount.setTag(null);
        this.txtPostCount.setTag(null);
        this.txtUserName.setTag(null);
        this.txtUserTags.setTag(null);
        setRootTag(root);
        // listeners
        mCallback321 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        mCallback322 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback323 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        mCallback324 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        mCallback325 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 5);
        mCallback326 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 6);
        // Runs after the listeners are built, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the data mask 0x7 and the listener mask 0x4 of
                // executeBindings, so a full invalidate rebinds the texts, icons and visibilities
                // and also attaches the listeners.
                mDirtyFlags = 0x4L;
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
        // 100 is the id of the view model variable; any other id, for example 7, stores nothing
        // and returns false.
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
            // Flag 0x2 lies inside the 0x7 mask, so the next pass rereads the details from the new
            // view model. The listeners are not reattached, because they look the view model up on
            // each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other local field is
        // registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileViewModelUserProfileDetails((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelUserProfileDetails(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails> userProfileViewModelUserProfileDetails, int fieldId) {
        // A LiveData value change arrives with fieldId BR._all, so this branch sets flag 0x1.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made while
            // this pass runs sets new bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;
        uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails userProfileDetailsValue = null;
        java.lang.String fullName = null;
        java.util.List<java.lang.String> highlight = null;
        java.lang.String postCount = null;
        java.lang.String followersCount = null;
        java.lang.String followingCount = null;
        java.lang.Integer followStatus = null;
        java.lang.Integer contactStatus = null;
        // These defaults leave every text null and every button GONE when the view model, its
        // LiveData or the LiveData's value is null.
        int otherProfileVisibility = android.view.View.GONE;
        int followVisibility = android.view.View.GONE;
        int contactVisibility = android.view.View.GONE;
        int lockedVisibility = android.view.View.GONE;
        int blockedVisibility = android.view.View.GONE;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails> userProfileDetails = null;
                if (userProfileViewModel != null) {
                    // read userProfileViewModel.userProfileDetails
                    userProfileDetails = userProfileViewModel.getUserProfileDetails();
                }
                // This moves the observer in slot 0 to the current LiveData. When the view model
                // is null or has no LiveData, the call is made with null and nothing stays
                // observed.
                updateLiveDataRegistration(0, userProfileDetails);
                if (userProfileDetails != null) {
                    // read userProfileViewModel.userProfileDetails.getValue()
                    userProfileDetailsValue = userProfileDetails.getValue();
                }
                if (userProfileDetailsValue != null) {
                    fullName = userProfileDetailsValue.getFullName();
                    highlight = userProfileDetailsValue.getHighlight();
                    followStatus = userProfileDetailsValue.getFollowStatus();
                    contactStatus = userProfileDetailsValue.getContactStatus();
                    uk.co.brinorio.eonnet.userprofile.model.SummaryCounts counts = userProfileDetailsValue.getSummaryCounts();
                    // Without summary counts, the three count texts stay null while the name,
                    // highlights and buttons still bind.
                    if (counts != null) {
                        postCount = java.lang.String.valueOf(counts.getPosts());
                        followersCount = java.lang.String.valueOf(counts.getFollowers());
                        followingCount = java.lang.String.valueOf(counts.getFollowings());
                    }
                    boolean other = !userProfileDetailsValue.isMyProfile();
                    boolean blockedByMe = userProfileDetailsValue.isBlockedByMe();
                    boolean locked = userProfileDetailsValue.isLock();
                    // Another user's profile offers follow and contact; a locked one shows the lock
                    // instead of follow, and one blocked by the viewer offers only unblocking.
                    otherProfileVisibility = other ? android.view.View.VISIBLE : android.view.View.GONE;
                    // Worked case: for another user's locked profile that the viewer has not
                    // blocked, other is true, blockedByMe is false and locked is true. The follow
                    // view, the lock and contact then show, while follow and blocked stay GONE.
                    // With blockedByMe true, only the follow view and the blocked button show. On
                    // the viewer's own profile, all five are GONE.
                    blockedVisibility = (other && blockedByMe) ? android.view.View.VISIBLE : android.view.View.GONE;
                    lockedVisibility = (other && !blockedByMe && locked) ? android.view.View.VISIBLE : android.view.View.GONE;
                    followVisibility = (other && !blockedByMe && !locked) ? android.view.View.VISIBLE : android.view.View.GONE;
                    contactVisibility = (other && !blockedByMe) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The texts and visibilities are written on every data pass, so the views return to
            // null text and GONE buttons when the details go away.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, fullName);
            uk.co.brinorio.eonnet.userprofile.util.UserProfileCustomBindingsKt.setHighlights(this.txtUserTags, highlight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPostCount, postCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollowersCount, followersCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFollowingCount, followingCount);
            this.rlFollowView.setVisibility(otherProfileVisibility);
            this.btnFollow.setVisibility(followVisibility);
            // setFollowIcon and setRelationIcon receive the raw status values, which are null
            // whenever no details are loaded.
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setFollowIcon(this.btnFollow, followStatus);
            this.btnContact.setVisibility(contactVisibility);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setRelationIcon(this.btnContact, contactStatus);
            this.btnProfileLocked.setVisibility(lockedVisibility);
            this.btnProfileBlocked.setVisibility(blockedVisibility);
        }
        // Listeners are attached only on passes that include 0x4, which follow invalidateAll; they
        // never need reattaching because the listener objects are final.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnFollow.setOnClickListener(mCallback321);
            this.btnContact.setOnClickListener(mCallback322);
            this.btnProfileLocked.setOnClickListener(mCallback323);
            this.btnProfileBlocked.setOnClickListener(mCallback324);
            this.llFollowers.setOnClickListener(mCallback325);
            this.txtFollowingCount.setOnClickListener(mCallback326);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, so a click before
        // setUserProfileViewModel, or after it is set to null, does nothing.
        uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;
        if (userProfileViewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Each handler is given the tapped view as its argument.
                userProfileViewModel.followUser(callbackArg_0);
                break;
            }
            case 2: {
                userProfileViewModel.contactUser(callbackArg_0);
                break;
            }
            case 3: {
                userProfileViewModel.profileLocked(callbackArg_0);
                break;
            }
            case 4: {
                // The blocked button, shown only for a profile that the viewer blocked, leads to
                // unBlockUser.
                userProfileViewModel.unBlockUser(callbackArg_0);
                break;
            }
            case 5: {
                // Followers are opened from the llFollowers container, while following is opened
                // from the txtFollowingCount text itself (source 6).
                userProfileViewModel.navigateToFollowers(callbackArg_0);
                break;
            }
            case 6: {
                userProfileViewModel.navigateToFollowing(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfileViewModelUserProfileDetails
        flag 1 (0x2L): userProfileViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
