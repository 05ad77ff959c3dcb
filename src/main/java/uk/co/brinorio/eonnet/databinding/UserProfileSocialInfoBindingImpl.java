/*
 * Binds a user profile header layout to a UserProfileViewModel. It reads the view model's
 * UserProfileDetails LiveData and turns the profile, summary counts, highlights, block state and
 * follow privacy into view texts and visibilities. It also sends clicks back to the view model's
 * navigation and action methods. State moves through the mDirtyFlags bit set:
 * setUserProfileViewModel, a LiveData change reported through onFieldChange, and invalidateAll
 * each set a low bit and request a rebind, and executeBindings snapshots and clears those bits,
 * derives the values and writes the view groups whose bits are set. Clicks take two routes:
 * eighteen numbered OnClickListener wrappers, attached on full rebinds, dispatch by id to
 * _internalCallbackOnClick, while the two more-options buttons use reusable listener objects that
 * are re-pointed whenever the view model changes.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.github.florent37.arclayout.ArcLayout;

import java.util.List;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.generated.callback.OnClickListener;
import uk.co.brinorio.eonnet.userprofile.model.Privacy;
import uk.co.brinorio.eonnet.userprofile.model.SummaryCounts;
import uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;
import uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so that each numbered wrapper built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class UserProfileSocialInfoBindingImpl extends UserProfileSocialInfoBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 32 to 41 of the bindings array, so views that have an id but no
     * binding expression can still be found and handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, clUserInfoSubContainer is stored at slot 32, and bindings[32] is the
        // ConstraintLayout argument passed to super.
        sViewsWithIds.put(R.id.clUserInfoSubContainer, 32);
        sViewsWithIds.put(R.id.txt_appName, 33);
        sViewsWithIds.put(R.id.rlMoreOptions, 34);
        sViewsWithIds.put(R.id.llHighlights, 35);
        sViewsWithIds.put(R.id.txtUserPostLabel, 36);
        sViewsWithIds.put(R.id.viewSectionDivide1, 37);
        sViewsWithIds.put(R.id.viewRowDivide, 38);
        sViewsWithIds.put(R.id.viewSectionDivide2, 39);
        sViewsWithIds.put(R.id.rlLabel, 40);
        sViewsWithIds.put(R.id.imgUserChat, 41);
    }
    // views
    @NonNull
    private final View.OnClickListener mCallback95;
    /**
     * The FrameLayouts at slots 16 and 17 have no public field; they only receive the followers
     * (id 6) and following (id 7) click wrappers.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final View.OnClickListener mCallback93;
    @NonNull
    private final View.OnClickListener mCallback98;
    @NonNull
    private final View.OnClickListener mCallback96;
    @NonNull
    private final View.OnClickListener mCallback84;
    @NonNull
    private final View.OnClickListener mCallback90;
    /**
     * The three highlight text slots at bindings 7, 8 and 9 show highlight entries 0, 1 and 2.
     * Each one is hidden when the list is too short to have that entry.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Pending-change bits: 0x1 means the details LiveData changed, 0x2 means the view model was
     * replaced, and 0x4 means a full rebind is needed. The starting value -1 is overwritten with
     * 0x4 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback85;
    @NonNull
    private final View.OnClickListener mCallback82;
    @NonNull
    private final View.OnClickListener mCallback89;
    @NonNull
    private final View.OnClickListener mCallback97;
    @NonNull
    private final View.OnClickListener mCallback83;
    // OnClickListeners for the handlers
    private OnClickListenerImpl mUserProfileViewModelProfileMoreOptionsAndroidViewViewOnClickListener;
    @NonNull
    private final View.OnClickListener mCallback91;
    @NonNull
    private final View.OnClickListener mCallback87;
    @NonNull
    private final View.OnClickListener mCallback88;
    @NonNull
    private final View.OnClickListener mCallback86;
    @NonNull
    private final View.OnClickListener mCallback81;
    @NonNull
    private final View.OnClickListener mCallback92;
    /**
     * Same reuse scheme as the listener above, but it forwards clicks to myProfileMoreOptions.
     */
    private OnClickListenerImpl1 mUserProfileViewModelMyProfileMoreOptionsAndroidViewViewOnClickListener;
    @NonNull
    private final View.OnClickListener mCallback94;
    /**
     * The root view at slot 0. It has no binding expression; its tag is cleared along with the
     * others.
     */
    @NonNull
    private final ArcLayout mboundView0;
    /**
     * Slots 23 and 24 are shown only on the user's own profile, and they carry the subscribers (id
     * 12) and subscribed-channels (id 13) click wrappers.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    @NonNull
    private final android.widget.FrameLayout mboundView24;


    /**
     * Public entry point. mapBindings walks the inflated view tree once and fills a 42-slot array
     * with the tagged views and with the id-mapped views listed in sViewsWithIds.
     */
    public UserProfileSocialInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the slot array: indices 0 to 31 hold tagged views and 32 to 41 hold
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled slot array, passes the publicly exposed views to the superclass in the
     * fixed order it expects, and keeps the remaining bound views in private fields.
     */
    private UserProfileSocialInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to reserve one observed local field. That is slot 0, which
        // updateLiveDataRegistration later uses for the userProfileDetails LiveData.
        super(bindingComponent, root, 1
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[27]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // linger on the view objects.
        this.cImgUserProfilePic.setTag(null);
        this.imgCloudIcon.setTag(null);
        this.imgHomeIconInDetailInfo.setTag(null);
        this.imgLottieIcon.setTag(null);
        this.imgThreeDotMenu.setTag(null);
        this.imgUserMore.setTag(null);
        // Slot 0 is the root of the layout, cast to its ArcLayout type.
        this.mboundView0 = (ArcLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtContact.setTag(null);
        this.txtFollow.setTag(null);
        this.txtFollowersCount.setTag(null);
        this.txtSubscribersCount.setTag(null);
        this.txtUnBlock.setTag(null);
        this.txtUserClubCount.setTag(null);
        this.txtUserClubLabel.setTag(null);
        this.txtUserFollowersLabel.setTag(null);
        this.txtUserFollowingCountLabel.setTag(null);
        this.txtUserFollowingLabel.setTag(null);
        this.txtUserFullName.setTag(null);
        this.txtUserPostCount.setTag(null);
        this.txtUserSubscribedCountLabel.setTag(null);
        this.txtUserSubscribedLabel.setTag(null);
        this.txtUserSubscribersLabel.setTag(null);
        this.txtUserUserName.setTag(null);
        this.viewRowDivide2.setTag(null);
        this.viewSectionDivide3.setTag(null);
        // Links the root view to this binding object so that the binding can be retrieved from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback94 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 14);
        mCallback82 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback83 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        mCallback95 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 15);
        mCallback89 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 9);
        mCallback92 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 12);
        mCallback81 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        mCallback93 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 13);
        mCallback87 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 7);
        mCallback86 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 6);
        mCallback90 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 10);
        mCallback88 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 8);
        mCallback91 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 11);
        mCallback96 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 16);
        mCallback84 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        mCallback98 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 18);
        mCallback85 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 5);
        mCallback97 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 17);
        // Sets the full-rebind bit so the first executeBindings pass fills every view and attaches
        // every click wrapper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the -1 set at construction. Bit 0x4 by itself
            // is enough to trigger every update block, because each block tests a mask that
            // includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with executeBindings, which reads and clears mDirtyFlags under the same
        // monitor, so this check never sees a half-finished update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 100: id of the userProfileViewModel variable
        if (100 == variableId) {
            setUserProfileViewModel((UserProfileViewModel) variable);
        } else {
            // Any id other than 100 is refused by returning false, so a caller can tell that this
            // binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserProfileViewModel(@Nullable UserProfileViewModel UserProfileViewModel) {
        // The field is written before the dirty bit is set, so any rebind triggered by this bit
        // already sees the new view model.
        this.mUserProfileViewModel = UserProfileViewModel;
        synchronized (this) {
            // Bit 0x2 covers both the value reads (mask 0x7) and the more-options listeners (mask
            // 0x6). It does not re-attach the numbered click wrappers, which read
            // mUserProfileViewModel at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 100 changed, and then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserProfileViewModelUserProfileDetails((MutableLiveData<UserProfileDetails>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserProfileViewModelUserProfileDetails(MutableLiveData<UserProfileDetails> UserProfileViewModelUserProfileDetails, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which asks for a rebind. Other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the shared flags under the lock, so a change that arrives while this
        // method runs sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileViewModel userProfileViewModel = mUserProfileViewModel;
        int contactFollowVisibility = 0;
        MutableLiveData<UserProfileDetails> userProfileDetails = null;
        UserProfileDetails userProfileDetailsValue = null;
        SummaryCounts summaryCounts = null;
        int followStatus = 0;
        boolean isMyProfile = false;
        boolean isMyProfileForMenu = false;
        int contactStatus = 0;
        boolean hasSecondHighlight = false;
        boolean hasThirdHighlight = false;
        boolean hasFirstHighlight = false;
        OnClickListenerImpl profileMoreOptionsListener = null;
        OnClickListenerImpl1 myProfileMoreOptionsListener = null;
        int clubCountVisibility = 0;
        String subscribersCount = null;
        String username = null;
        List<String> highlight = null;
        String avatar = null;
        String fullName = null;
        String subscribedChannelCount = null;
        String postsCount = null;
        String followersCount = null;
        String followingsCount = null;
        int lottieVisibility = 0;
        String clubLabel = null;
        int myProfileVisibility = 0;
        int otherProfileVisibility = 0;
        int secondHighlightVisibility = 0;
        int thirdHighlightVisibility = 0;
        int firstHighlightVisibility = 0;

        // Any of the three low bits (0x1 LiveData, 0x2 view model, 0x4 full) means every value
        // derived from the model must be computed again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (userProfileViewModel != null) {
                // read userProfileViewModel.userProfileDetails
                userProfileDetails = userProfileViewModel.getUserProfileDetails();
            }
            // Registers slot 0 on the current LiveData. When the view model is null, this
            // registers null, so no LiveData stays observed for a view model that is no longer
            // bound.
            updateLiveDataRegistration(0, userProfileDetails);

            if (userProfileDetails != null) {
                // read userProfileViewModel.userProfileDetails.getValue()
                userProfileDetailsValue = userProfileDetails.getValue();
            }
            // If the LiveData has no value yet, every field keeps its default: isMyProfile is
            // false, all counts are 0, the highlight list is null, and the strings are null. The
            // views therefore show the other-profile layout with zero counts.
            if (userProfileDetailsValue != null) {
                summaryCounts = userProfileDetailsValue.getSummaryCounts();
                followStatus = userProfileDetailsValue.getFollowStatus();
                username = userProfileDetailsValue.getUsername();
                highlight = userProfileDetailsValue.getHighlight();
                isMyProfile = userProfileDetailsValue.isMyProfile();
                avatar = userProfileDetailsValue.getAvatar();
                isMyProfileForMenu = userProfileDetailsValue.isMyProfile();
                contactStatus = userProfileDetailsValue.getContactStatus();
                fullName = userProfileDetailsValue.getFullName();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // Records the branch for isMyProfile. Bit 0x10 later lets the club count be read,
                // and the paired bits mark which side of the clubCount, lottie and label choices
                // was taken.
                if(isMyProfile) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000000L;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // Records the branch for the menu check. Bits 0x80 and 0x2000 are set only when
                // the profile is someone else's, and they gate the block-state read further down.
                if(isMyProfileForMenu) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                }
            }

            // Counts default to 0 when summaryCounts is null, so the text views show "0" rather
            // than being cleared.
            int subscribers = 0;
            int subscribedChannel = 0;
            int posts = 0;
            int followers = 0;
            int followings = 0;
            if (summaryCounts != null) {
                subscribers = summaryCounts.getSubscribers();
                subscribedChannel = summaryCounts.getSubscribedChannel();
                posts = summaryCounts.getPosts();
                followers = summaryCounts.getFollowers();
                followings = summaryCounts.getFollowings();
            }
            int highlightSize = 0;
            // A null highlight list gives a size of 0, which hides all three highlight views.
            if (highlight != null) {
                highlightSize = highlight.size();
            }

            // own profile: lottie icon shown, club count hidden (INVISIBLE)
            lottieVisibility = isMyProfile ? 0 : 4;
            // The value 4 keeps the space of the hidden club count in the layout. On another
            // person's profile, 0 shows the count slot, which is filled with the subscriber count
            // further down.
            clubCountVisibility = isMyProfile ? 4 : 0;
            // Chooses the label that matches whichever count the slot ends up showing: clubs on
            // the own profile, subscribers otherwise.
            clubLabel = isMyProfile ? "Clubs" : "Subscribers";
            // On the own profile, the three-dot menu, the subscriber and subscribed-channel rows
            // and their dividers are shown (0) and the other-user menu is removed (8). On another
            // person's profile the reverse applies.
            myProfileVisibility = isMyProfileForMenu ? 0 : 8;
            otherProfileVisibility = isMyProfileForMenu ? 8 : 0;

            // String.valueOf turns a count of 12 into "12", and the default 0 into "0".
            subscribersCount = String.valueOf(subscribers);
            subscribedChannelCount = String.valueOf(subscribedChannel);
            postsCount = String.valueOf(posts);
            followersCount = String.valueOf(followers);
            followingsCount = String.valueOf(followings);

            // Each threshold checks whether the list has that index. For example, a list of size 2
            // gives first=true, second=true and third=false, so entries 0 and 1 are shown and slot
            // 9 is hidden.
            hasSecondHighlight = highlightSize > 1;
            hasThirdHighlight = highlightSize > 2;
            hasFirstHighlight = highlightSize > 0;

            if ((dirtyFlags & 0x7L) != 0) {
                // 0x400000000 is set only when index 1 exists, and it gates the later
                // highlight.get(1) call.
                if(hasSecondHighlight) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200000000L;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // 0x1000000 is set only when the list has more than two entries, and it gates
                // highlight.get(2).
                if(hasThirdHighlight) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // 0x40000 is set only when the list is not empty, and it gates highlight.get(0).
                if(hasFirstHighlight) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000L;
                }
            }

            // 0 means VISIBLE and 8 means GONE, so missing highlights take up no space.
            secondHighlightVisibility = hasSecondHighlight ? 0 : 8;
            thirdHighlightVisibility = hasThirdHighlight ? 0 : 8;
            firstHighlightVisibility = hasFirstHighlight ? 0 : 8;

            // Uses mask 0x6 because a LiveData change (0x1) does not change which view model the
            // listeners must point to. When the view model is null, both listeners stay null.
            if ((dirtyFlags & 0x6L) != 0 && userProfileViewModel != null) {
                // read userProfileViewModel::profileMoreOptions
                OnClickListenerImpl profileListener = mUserProfileViewModelProfileMoreOptionsAndroidViewViewOnClickListener;
                if (profileListener == null) {
                    profileListener = new OnClickListenerImpl();
                    mUserProfileViewModelProfileMoreOptionsAndroidViewViewOnClickListener = profileListener;
                }
                // setValue returns null when it is given a null view model, so the view ends up
                // with no listener rather than one that calls into null.
                profileMoreOptionsListener = profileListener.setValue(userProfileViewModel);
                // read userProfileViewModel::myProfileMoreOptions
                OnClickListenerImpl1 myProfileListener = mUserProfileViewModelMyProfileMoreOptionsAndroidViewViewOnClickListener;
                if (myProfileListener == null) {
                    myProfileListener = new OnClickListenerImpl1();
                    mUserProfileViewModelMyProfileMoreOptionsAndroidViewViewOnClickListener = myProfileListener;
                }
                myProfileMoreOptionsListener = myProfileListener.setValue(userProfileViewModel);
            }
        }

        boolean isBlockedByMe = false;
        int unBlockVisibility = 0;
        // 0x2080 is set only on another person's profile, so block state is read only when the
        // unblock button might be shown.
        if ((dirtyFlags & 0x2080L) != 0) {
            if (userProfileViewModel != null) {
                userProfileDetails = userProfileViewModel.getUserProfileDetails();
            }
            // Registers slot 0 again with the same LiveData that was read above.
            updateLiveDataRegistration(0, userProfileDetails);
            if (userProfileDetails != null) {
                userProfileDetailsValue = userProfileDetails.getValue();
            }
            if (userProfileDetailsValue != null) {
                // read userProfileViewModel.userProfileDetails.getValue().isBlockedByMe()
                isBlockedByMe = userProfileDetailsValue.isBlockedByMe();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (isBlockedByMe) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // When the other user is not blocked, the unblock button is removed (8). When they are
            // blocked, it keeps the default 0 and is shown.
            if ((dirtyFlags & 0x80L) != 0 && !isBlockedByMe) {
                unBlockVisibility = 8;
            }
        }

        String thirdHighlight = null;
        // highlight.get(2) runs only when bit 0x1000000 was set, which requires a size above 2, so
        // the index is always in range.
        if ((dirtyFlags & 0x1000000L) != 0 && highlight != null) {
            thirdHighlight = highlight.get(2);
        }
        String firstHighlight = null;
        if ((dirtyFlags & 0x40000L) != 0 && highlight != null) {
            firstHighlight = highlight.get(0);
        }
        String clubCount = null;
        // Bit 0x10 is set only on the own profile, so the clubs count is read only there. A null
        // summaryCounts gives "0".
        if ((dirtyFlags & 0x10L) != 0) {
            // read String.valueOf(summaryCounts.clubs)
            clubCount = String.valueOf(summaryCounts != null ? summaryCounts.getClubs() : 0);
        }
        String secondHighlight = null;
        if ((dirtyFlags & 0x400000000L) != 0 && highlight != null) {
            secondHighlight = highlight.get(1);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // On another person's profile, the club count slot shows the subscriber count instead.
            // This is why clubLabel reads "Subscribers" there.
            if (!isMyProfile) {
                clubCount = subscribersCount;
            }
            // on the own profile unblock is hidden and follow/contact are treated as blocked
            if (isMyProfileForMenu) {
                unBlockVisibility = 8;
                isBlockedByMe = true;
            }
            // Missing highlights get an empty string instead of null, so their (hidden) text views
            // are cleared rather than keeping old text.
            if (!hasFirstHighlight) {
                firstHighlight = "";
            }
            if (!hasThirdHighlight) {
                thirdHighlight = "";
            }
            if (!hasSecondHighlight) {
                secondHighlight = "";
            }
            // Blocked users, and the own profile (forced to blocked above), take the branch that
            // skips reading follow privacy altogether.
            if (isBlockedByMe) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
        } else {
            // With no low dirty bit set, these values are not needed. They are reset so the later
            // steps use neutral defaults.
            secondHighlight = null;
            thirdHighlight = null;
            firstHighlight = null;
            isBlockedByMe = false;
            clubCount = null;
            unBlockVisibility = 0;
        }

        int follow = 0;
        boolean isFollowOpen = false;
        // Privacy is read only when the contact and follow buttons might be shown, which means the
        // profile is someone else's and the user is not blocked.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (userProfileViewModel != null) {
                userProfileDetails = userProfileViewModel.getUserProfileDetails();
            }
            updateLiveDataRegistration(0, userProfileDetails);
            if (userProfileDetails != null) {
                userProfileDetailsValue = userProfileDetails.getValue();
            }
            Privacy privacy = null;
            if (userProfileDetailsValue != null) {
                privacy = userProfileDetailsValue.getPrivacy();
            }
            if (privacy != null) {
                // read userProfileViewModel.userProfileDetails.getValue().privacy.follow
                follow = privacy.getFollow();
            }
            // Follow privacy 0 counts as open. Any other value sets bit 0x2000000000, which then
            // requires the value to equal exactly 1.
            isFollowOpen = follow == 0;
            if (isFollowOpen) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        }

        // Reads follow == 1 only when the non-open branch was recorded. For example, follow=1
        // gives true, and follow=2 gives false, which hides both buttons.
        boolean canFollowOrContact = (dirtyFlags & 0x2000000000L) != 0 && follow == 1;
        int followPrivacyVisibility = 0;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // privacy.follow of 0 or 1 allows follow and contact
            if (isFollowOpen) {
                canFollowOrContact = true;
            }
            if (canFollowOrContact) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            // Maps the privacy result to 0 (VISIBLE) or 8 (GONE).
            followPrivacyVisibility = canFollowOrContact ? 0 : 8;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Blocking outranks privacy. Example: another person's profile, not blocked, follow=0
            // gives 0, so Contact and Follow are shown; the own profile is forced to blocked, so
            // it gets 8.
            contactFollowVisibility = !isBlockedByMe ? followPrivacyVisibility : 8;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the avatar string, which may be null when there is no value, to the project's
            // image-loading adapter for the circular profile picture.
            CustomBindingAdapterKt.loadImage(this.cImgUserProfilePic, avatar);
            this.imgLottieIcon.setVisibility(lottieVisibility);
            this.imgThreeDotMenu.setVisibility(myProfileVisibility);
            this.imgUserMore.setVisibility(otherProfileVisibility);
            this.mboundView23.setVisibility(myProfileVisibility);
            this.mboundView24.setVisibility(myProfileVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, firstHighlight);
            this.mboundView7.setVisibility(firstHighlightVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, secondHighlight);
            this.mboundView8.setVisibility(secondHighlightVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, thirdHighlight);
            this.mboundView9.setVisibility(thirdHighlightVisibility);
            // Contact and Follow share one visibility. Their displayed state comes from the
            // integer status values given to the project's adapters.
            CustomBindingAdapterKt.setContactState(this.txtContact, contactStatus);
            this.txtContact.setVisibility(contactFollowVisibility);
            CustomBindingAdapterKt.setFollowState(this.txtFollow, followStatus);
            this.txtFollow.setVisibility(contactFollowVisibility);
            // Counts are always written as strings such as "0" or "42". Unlike the full name and
            // username, they are never null here.
            TextViewBindingAdapter.setText(this.txtFollowersCount, followersCount);
            TextViewBindingAdapter.setText(this.txtSubscribersCount, subscribersCount);
            this.txtSubscribersCount.setVisibility(myProfileVisibility);
            this.txtUnBlock.setVisibility(unBlockVisibility);
            TextViewBindingAdapter.setText(this.txtUserClubCount, clubCount);
            this.txtUserClubCount.setVisibility(clubCountVisibility);
            TextViewBindingAdapter.setText(this.txtUserClubLabel, clubLabel);
            TextViewBindingAdapter.setText(this.txtUserFollowingCountLabel, followingsCount);
            TextViewBindingAdapter.setText(this.txtUserFullName, fullName);
            TextViewBindingAdapter.setText(this.txtUserPostCount, postsCount);
            TextViewBindingAdapter.setText(this.txtUserSubscribedCountLabel, subscribedChannelCount);
            this.txtUserSubscribedCountLabel.setVisibility(myProfileVisibility);
            this.txtUserSubscribedLabel.setVisibility(myProfileVisibility);
            this.txtUserSubscribersLabel.setVisibility(myProfileVisibility);
            TextViewBindingAdapter.setText(this.txtUserUserName, username);
            this.viewRowDivide2.setVisibility(myProfileVisibility);
            this.viewSectionDivide3.setVisibility(myProfileVisibility);
        }
        // Bit 0x4 is set only by invalidateAll, so the numbered wrappers are attached on full
        // rebinds. They read mUserProfileViewModel at click time, so they stay valid when the view
        // model is swapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgCloudIcon.setOnClickListener(mCallback82);
            this.imgHomeIconInDetailInfo.setOnClickListener(mCallback81);
            this.mboundView16.setOnClickListener(mCallback86);
            this.mboundView17.setOnClickListener(mCallback87);
            this.mboundView23.setOnClickListener(mCallback92);
            this.mboundView24.setOnClickListener(mCallback93);
            this.txtContact.setOnClickListener(mCallback98);
            this.txtFollow.setOnClickListener(mCallback97);
            this.txtFollowersCount.setOnClickListener(mCallback84);
            this.txtSubscribersCount.setOnClickListener(mCallback90);
            this.txtUnBlock.setOnClickListener(mCallback96);
            this.txtUserFollowersLabel.setOnClickListener(mCallback85);
            this.txtUserFollowingCountLabel.setOnClickListener(mCallback88);
            this.txtUserFollowingLabel.setOnClickListener(mCallback89);
            this.txtUserFullName.setOnClickListener(mCallback83);
            this.txtUserSubscribedCountLabel.setOnClickListener(mCallback94);
            this.txtUserSubscribedLabel.setOnClickListener(mCallback95);
            this.txtUserSubscribersLabel.setOnClickListener(mCallback91);
        }
        // The more-options listeners are re-attached whenever the view model changes. A null view
        // model leaves both buttons with a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgThreeDotMenu.setOnClickListener(myProfileMoreOptionsListener);
            this.imgUserMore.setOnClickListener(profileMoreOptionsListener);
        }
    }

    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mUserProfileViewModel into a local and checks it before the call, so a
        // click that arrives while no view model is set is silently dropped.
        switch(sourceId) {
            // Id 1 is attached to imgHomeIconInDetailInfo.
            case 1: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToHomeActivity(callbackArg_0);
                }
                break;
            }
            // Id 14 comes from txtUserSubscribedCountLabel. Ids 13, 14 and 15 all open the
            // subscribed channels.
            case 14: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToSubcribedChannels(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToSubcribedChannels(callbackArg_0);
                }
                break;
            }
            // Id 16 comes from txtUnBlock, which is shown only when the other user is blocked.
            case 16: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.unBlockUser(callbackArg_0);
                }
                break;
            }
            // Id 17 comes from txtFollow, and its visibility follows the block and privacy rules
            // in executeBindings.
            case 17: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.followUser(callbackArg_0);
                }
                break;
            }
            // Id 18 comes from txtContact, which shares its visibility with the follow button.
            case 18: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.contactUser(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToSubcribedChannels(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from the slot-23 container. Ids 10, 11 and 12 all open the subscribers
            // list.
            case 12: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToSubscribers(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToSubscribers(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToSubscribers(callbackArg_0);
                }
                break;
            }
            // Id 2 is attached to imgCloudIcon.
            case 2: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToCloudActivity(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from txtUserFollowingLabel. Ids 7, 8 and 9 all open the following list.
            case 9: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToFollowing(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToFollowing(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToFollowing(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from the slot-16 container. Ids 4, 5 and 6 all open the followers list.
            case 6: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToFollowers(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToFollowers(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToFollowers(callbackArg_0);
                }
                break;
            }
            // Id 3 is attached to txtUserFullName.
            case 3: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                UserProfileViewModel userProfileViewModel = mUserProfileViewModel;


                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {




                    userProfileViewModel.navigateToNewProfileActivity(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * A listener that can be re-pointed and forwards clicks on the other-user menu to
     * profileMoreOptions. One instance is cached per binding and reused across view model changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl setValue(UserProfileViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener at all. The
            // stored field is still overwritten with null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having returned this instance, which happens only when a non-null
            // view model was stored.
            this.value.profileMoreOptions(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, for the own-profile three-dot menu.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl1 setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to myProfileMoreOptions on whichever view model was last
            // stored by setValue.
            this.value.myProfileMoreOptions(arg0);
        }
    }
}
