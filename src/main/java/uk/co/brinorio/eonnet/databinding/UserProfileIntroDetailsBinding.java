/*
 * Abstract data binding base for the user_profile_intro_details layout. It holds final references
 * to the profile header's views: the swipe-up animation, the follow, contact, blocked and locked
 * buttons, the follower, following and post counts, and the name and tags. It also keeps the
 * bindable view model field, while a concrete subclass supplies setUserProfileViewModel. The
 * static inflate overloads build the view tree from the layout resource, and the bind overloads
 * attach to a view that is already inflated. Each non-deprecated overload forwards to its
 * deprecated twin, passing DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public abstract class UserProfileIntroDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animSwipeUp;

  @NonNull
  public final FloatingActionButton btnContact;

  @NonNull
  public final FloatingActionButton btnFollow;

  @NonNull
  public final FloatingActionButton btnProfileBlocked;

  @NonNull
  public final FloatingActionButton btnProfileLocked;

  @NonNull
  public final LinearLayout llCountContainer;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final ConstraintLayout rlFollowView;

  @NonNull
  public final RelativeLayout rlUserProfileInfoContainer;

  @NonNull
  public final TextView txtFollowersCount;

  @NonNull
  public final TextView txtFollowersLabel;

  @NonNull
  public final TextView txtFollowingCount;

  @NonNull
  public final TextView txtFollowingLabel;

  @NonNull
  public final TextView txtPostCount;

  @NonNull
  public final TextView txtPostLabel;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserTags;

  @Bindable
  protected UserProfileViewModel mUserProfileViewModel;

  /**
   * Views are assigned by position in parameter order, so a caller must pass them in exactly this
   * order, because two swapped TextView arguments still compile; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass registers.
   */
  protected UserProfileIntroDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animSwipeUp, FloatingActionButton btnContact,
      FloatingActionButton btnFollow, FloatingActionButton btnProfileBlocked,
      FloatingActionButton btnProfileLocked, LinearLayout llCountContainer,
      LinearLayout llFollowers, ConstraintLayout rlFollowView,
      RelativeLayout rlUserProfileInfoContainer, TextView txtFollowersCount,
      TextView txtFollowersLabel, TextView txtFollowingCount, TextView txtFollowingLabel,
      TextView txtPostCount, TextView txtPostLabel, TextView txtUserName, TextView txtUserTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animSwipeUp = animSwipeUp;
    this.btnContact = btnContact;
    this.btnFollow = btnFollow;
    this.btnProfileBlocked = btnProfileBlocked;
    this.btnProfileLocked = btnProfileLocked;
    this.llCountContainer = llCountContainer;
    this.llFollowers = llFollowers;
    this.rlFollowView = rlFollowView;
    this.rlUserProfileInfoContainer = rlUserProfileInfoContainer;
    this.txtFollowersCount = txtFollowersCount;
    this.txtFollowersLabel = txtFollowersLabel;
    this.txtFollowingCount = txtFollowingCount;
    this.txtFollowingLabel = txtFollowingLabel;
    this.txtPostCount = txtPostCount;
    this.txtPostLabel = txtPostLabel;
    this.txtUserName = txtUserName;
    this.txtUserTags = txtUserTags;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null.
   */
  public abstract void setUserProfileViewModel(@Nullable UserProfileViewModel userProfileViewModel);

  @Nullable
  public UserProfileViewModel getUserProfileViewModel() {
    return mUserProfileViewModel;
  }

  @NonNull
  public static UserProfileIntroDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated tree is added to root before it is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileIntroDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_profile_intro_details and creates its binding; the
    // cast relies on that layout mapping to this binding type.
    return (UserProfileIntroDetailsBinding)ViewDataBinding.<UserProfileIntroDetailsBinding>inflateInternal(inflater, R.layout.user_profile_intro_details, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileIntroDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileIntroDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is not
    // attached anywhere.
    return (UserProfileIntroDetailsBinding)ViewDataBinding.<UserProfileIntroDetailsBinding>inflateInternal(inflater, R.layout.user_profile_intro_details, null, false, component);
  }

  @NonNull
  public static UserProfileIntroDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileIntroDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view that must come from user_profile_intro_details; the layout id is
    // passed so the library can look up the matching binding.
    return (UserProfileIntroDetailsBinding)bind(component, view, R.layout.user_profile_intro_details);
  }
}
