/*
 * Turns two LiveData values from the profile view model, the user profile details and the post
 * load state, into visibility for a post list, a no-posts panel and a follow panel. Setters and
 * LiveData callbacks only OR bits into a shared dirty mask under the object lock and then request
 * a rebind. executeBindings takes and clears that mask in one step, reads the LiveData values and
 * sets visibility only on views whose inputs changed. During a pass, high bits record which side
 * of each condition was taken, so later steps read only the data they need.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.userprofile.model.Privacy;
import uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public class FragmentProfilePostBindingImpl extends FragmentProfilePostBinding {

  /**
   * Both are null, so mapBindings gets no included layouts and no id-to-index table.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  /**
   * Every bit starts set, so the instance counts as dirty until the constructor's invalidateAll
   * narrows the mask to the full-refresh bit.
   */
  private long mDirtyFlags = -1L;
  public FragmentProfilePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four views from the root. The private constructor takes index 0 as the
    // frame, 1 as the list, and 2 and 3 as the two linear layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentProfilePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of LiveData slots this binding observes: slot 0 holds the profile
    // details and slot 1 the post load state.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Tags are cleared once the views are mapped, and setRootTag links the root back to this
    // binding so it can be found from that view.
    this.flProfilePosts.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.rvProfilePosts.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so every view gets a visibility even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. Every group mask in executeBindings (0x19, 0x1a, 0x1b)
        // contains it, so all three views are recomputed.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed. The lock keeps this read consistent with writers
        // on other threads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 goes to setPostLoadState and id 105 to setViewModel. Any other id returns false, so the
    // caller can tell that the variable does not belong to this layout.
    if (8 == variableId) {
      setPostLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
    }
    else if (105 == variableId) {
      setViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public  void setPostLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE PostLoadState) {
    // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings reads
    // the load state from the view model's LiveData, not from this field.
    this.mPostLoadState = PostLoadState;
  }
  @Override
  public  void setViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks the view model as replaced. It is in masks 0x19, 0x1a and 0x1b, so both LiveData
      // sources are re-read and re-registered on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the details and 1 for
    // the load state. An unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserProfileDetails((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails>) object, fieldId);
      case 1 :
        return onChangeViewModelPostLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserProfileDetails(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails> ViewModelUserProfileDetails, int fieldId) {
    // LiveData reports its changes with field id 0. Returning true lets the base class schedule a
    // rebind, and 0x1 limits that pass to views that depend on the details.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPostLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelPostLoadState, int fieldId) {
    // 0x2 limits the pass to the list and the no-posts panel, the views that depend on the load
    // state.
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
    // The mask is taken and cleared under the lock, so changes that arrive during this pass set
    // fresh bits and cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserProfileViewModel viewModel = mViewModel;
    MutableLiveData<UserProfileDetails> viewModelUserProfileDetails = null;
    UserProfileDetails userProfileDetailsValue = null;
    Privacy privacy = null;
    LiveData<POST_LOAD_STATE> viewModelPostLoadState = null;
    POST_LOAD_STATE postLoadStateValue = null;
    boolean isMyProfile = false;
    boolean postsLoaded = false;
    boolean noPosts = false;
    int followPrivacy = 0;
    boolean followPrivacyIsZero = false;
    int followStatus = 0;
    boolean followStatusIsTwo = false;
    boolean myProfileOrFollowStatusTwo = false;
    boolean followStatusIsFive = false;
    boolean hideFollowLayout = false;
    boolean privacyZeroOrFollowStatusTwo = false;
    boolean followPrivacyIsOne = false;
    boolean showNoPostsContent = false;
    int rvProfilePostsVisibility = 0;
    int followLayoutVisibility = 0;
    int noPostsContentVisibility = 0;
    int noPostsVisibility = 0;

    // 0x1b covers the details, the load state, the view model and full refresh. A pass with none
    // of these bits skips this block.
    if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userProfileDetails
                        viewModelUserProfileDetails = viewModel.getUserProfileDetails();
                    }
                // Registering slot 0 again each time the details or the view model change moves
                // the observer onto the current LiveData object.
                updateLiveDataRegistration(0, viewModelUserProfileDetails);

                if (viewModelUserProfileDetails != null) {
                    // read viewModel.userProfileDetails.getValue()
                    userProfileDetailsValue = viewModelUserProfileDetails.getValue();
                }

                if (userProfileDetailsValue != null) {
                    // read viewModel.userProfileDetails.getValue().isMyProfile()
                    isMyProfile = userProfileDetailsValue.isMyProfile();
                }
            // Branch bits: 0x100000 when the profile is the user's own, 0x80000 otherwise. Only
            // 0x80000 later leads to reading the follow status.
            if((dirtyFlags & 0x19L) != 0) {
                if(isMyProfile) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            }
                // The load state is read whenever any bit in 0x1b is set, because the no-posts
                // panel needs it even when only the details changed.
                if (viewModel != null) {
                    // read viewModel.postLoadState
                    viewModelPostLoadState = viewModel.getPostLoadState();
                }
            updateLiveDataRegistration(1, viewModelPostLoadState);

                if (viewModelPostLoadState != null) {
                    // read viewModel.postLoadState.getValue()
                    postLoadStateValue = viewModelPostLoadState.getValue();
                }

            if ((dirtyFlags & 0x1aL) != 0) {
                    // Any state other than LOADED, including null, hides the list with GONE.
                    postsLoaded = postLoadStateValue == POST_LOAD_STATE.LOADED;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(postsLoaded) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    rvProfilePostsVisibility = postsLoaded ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // Only NODATA counts as no posts. 0x4000 marks that case and 0x2000 the rest, and
                // only 0x4000 leads to reading follow privacy.
                noPosts = postLoadStateValue == POST_LOAD_STATE.NODATA;
            if((dirtyFlags & 0x1bL) != 0) {
                if(noPosts) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
    }

    // follow data is only needed when there are no posts or the profile is someone else's
    if ((dirtyFlags & 0x84000L) != 0) {
            if (viewModel != null) {
                // read viewModel.userProfileDetails
                viewModelUserProfileDetails = viewModel.getUserProfileDetails();
            }
        // The details are fetched again because the first block may have skipped them. Example: a
        // pass with only 0x2 and NODATA skips the 0x19 reads but sets 0x4000, so the details are
        // read here.
        updateLiveDataRegistration(0, viewModelUserProfileDetails);

            if (viewModelUserProfileDetails != null) {
                // read viewModel.userProfileDetails.getValue()
                userProfileDetailsValue = viewModelUserProfileDetails.getValue();
            }

        if ((dirtyFlags & 0x4000L) != 0) {
                if (userProfileDetailsValue != null) {
                    // read viewModel.userProfileDetails.getValue().getPrivacy()
                    privacy = userProfileDetailsValue.getPrivacy();
                }
                if (privacy != null) {
                    // read viewModel.userProfileDetails.getValue().getPrivacy().getFollow()
                    followPrivacy = privacy.getFollow();
                }
                // A null details value or null privacy leaves followPrivacy at 0, which counts as
                // zero. 0x400000 marks zero and 0x200000 any other value.
                followPrivacyIsZero = followPrivacy == 0;
            if((dirtyFlags & 0x4000L) != 0) {
                if(followPrivacyIsZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                if (userProfileDetailsValue != null) {
                    // read viewModel.userProfileDetails.getValue().getFollowStatus()
                    followStatus = userProfileDetailsValue.getFollowStatus();
                }
                // The status is read here only for someone else's profile. On the user's own
                // profile followStatusIsTwo stays false at this point.
                followStatusIsTwo = followStatus == 2;
        }
    }

    if ((dirtyFlags & 0x19L) != 0) {
            // 0x100 marks the user's own profile or status 2, and 0x80 the rest. Only under 0x80
            // can status 5 hide the follow panel.
            myProfileOrFollowStatusTwo = isMyProfile || followStatusIsTwo;
        if((dirtyFlags & 0x19L) != 0) {
            if(myProfileOrFollowStatusTwo) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }

    // Runs for a non-zero follow privacy (0x200000) or under 0x80, the two cases that need the
    // follow status; both share one read.
    if ((dirtyFlags & 0x200080L) != 0) {
            if (userProfileDetailsValue != null) {
                // read viewModel.userProfileDetails.getValue().getFollowStatus()
                followStatus = userProfileDetailsValue.getFollowStatus();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                followStatusIsTwo = followStatus == 2;
            }
            // Status 5 counts here only under 0x80, so the user's own profile never reaches this
            // test.
            followStatusIsFive = (dirtyFlags & 0x80L) != 0 && followStatus == 5;
    }

    if ((dirtyFlags & 0x19L) != 0) {
            // The follow panel is hidden for the user's own profile, status 2 or status 5. 0x40
            // marks hidden and 0x20 shown.
            hideFollowLayout = myProfileOrFollowStatusTwo || followStatusIsFive;
        if((dirtyFlags & 0x19L) != 0) {
            if(hideFollowLayout) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    if ((dirtyFlags & 0x4000L) != 0) {
            // For a NODATA profile, 0x400 marks follow privacy 0 or status 2, and 0x200 the rest.
            // Only 0x200 needs the status-5 test below.
            privacyZeroOrFollowStatusTwo = followPrivacyIsZero || followStatusIsTwo;
        if((dirtyFlags & 0x4000L) != 0) {
            if(privacyZeroOrFollowStatusTwo) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }

    if ((dirtyFlags & 0x20L) != 0) {
            if (userProfileDetailsValue != null) {
                // read viewModel.userProfileDetails.getValue().getPrivacy()
                privacy = userProfileDetailsValue.getPrivacy();
            }
            // When privacy is null, the earlier followPrivacy is used. That value is 0 unless the
            // noPosts branch already read it.
            followPrivacyIsOne = (privacy != null ? privacy.getFollow() : followPrivacy) == 1;
        if((dirtyFlags & 0x20L) != 0) {
            if(followPrivacyIsOne) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
            // The panel is shown only when follow privacy equals 1. Any other value gives GONE,
            // even when the panel was not hidden.
            followLayoutVisibility = followPrivacyIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    if ((dirtyFlags & 0x200L) != 0) {
            // Recomputed straight from the details, so status 5 is tested in the 0x200 case even
            // when 0x80 was not set.
            followStatusIsFive = (userProfileDetailsValue != null ? userProfileDetailsValue.getFollowStatus() : followStatus) == 5;
    }

    if ((dirtyFlags & 0x19L) != 0) {
            // Hidden overrides the privacy result. The value reaches the view only when a 0x19
            // input changed.
            if (hideFollowLayout) {
                followLayoutVisibility = android.view.View.GONE;
            }
    }
    else {
            followLayoutVisibility = 0;
    }

    if ((dirtyFlags & 0x4000L) != 0) {
            // Privacy 0, status 2 or status 5 shows the content. Worked case: someone else's
            // profile with NODATA, privacy 1 and status 0 gives false, so the no-posts panel is
            // GONE while the follow panel is VISIBLE.
            showNoPostsContent = privacyZeroOrFollowStatusTwo || followStatusIsFive;
        if((dirtyFlags & 0x4000L) != 0) {
            if(showNoPostsContent) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
            noPostsContentVisibility = showNoPostsContent ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    if ((dirtyFlags & 0x1bL) != 0) {
            // Worked case: the user's own profile with NODATA and follow privacy 0 sets 0x100,
            // 0x40 and 0x400, so the no-posts panel is VISIBLE and the follow panel GONE. Any
            // state other than NODATA gives GONE.
            noPostsVisibility = noPosts ? noPostsContentVisibility : android.view.View.GONE;
    }

    if ((dirtyFlags & 0x1bL) != 0) {
        // Each view is written only if one of its inputs is in the mask taken for this pass, so a
        // change to one LiveData leaves views that don't depend on it untouched.
        this.mboundView2.setVisibility(noPostsVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.mboundView3.setVisibility(followLayoutVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.rvProfilePosts.setVisibility(rvProfilePostsVisibility);
    }
  }
}
