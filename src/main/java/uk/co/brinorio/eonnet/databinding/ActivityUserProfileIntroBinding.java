/*
 * Declares the typed view handles and the view model slot for the user profile intro screen, plus
 * the static factories that create them. Each inflate overload inflates the
 * activity_user_profile_intro layout through ViewDataBinding. Each bind overload wraps a root of
 * that layout that has already been inflated. The shorter overloads forward to the deprecated
 * ones, passing DataBindingUtil's default component. A concrete subclass must supply
 * setUserProfileViewModel, which stores the view model in mUserProfileViewModel and schedules the
 * rebind.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public abstract class ActivityUserProfileIntroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentMainContainer;

  @NonNull
  public final ConstraintLayout clProfileIntroLayout;

  @NonNull
  public final ImageView imgCloudIcon;

  @NonNull
  public final ImageView imgHomeIcon;

  @NonNull
  public final ImageView imgUserProfile;

  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final ActivityUserProfileBinding incUserProfileDetailedLayout;

  @NonNull
  public final ImageView txtAppName;

  /**
   * Holds the last view model given to setUserProfileViewModel and is null until one is set; the
   * subclass reads it while binding and while handling clicks.
   */
  @Bindable
  protected UserProfileViewModel mUserProfileViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks by local
   * id.
   */
  protected ActivityUserProfileIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParentMainContainer,
      ConstraintLayout clProfileIntroLayout, ImageView imgCloudIcon, ImageView imgHomeIcon,
      ImageView imgUserProfile, ActivityUserProfileBinding incUserProfileDetailedLayout,
      ImageView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentMainContainer = clParentMainContainer;
    this.clProfileIntroLayout = clProfileIntroLayout;
    this.imgCloudIcon = imgCloudIcon;
    this.imgHomeIcon = imgHomeIcon;
    this.imgUserProfile = imgUserProfile;
    this.incUserProfileDetailedLayout = incUserProfileDetailedLayout;
    this.txtAppName = txtAppName;
  }

  public abstract void setUserProfileViewModel(
      @Nullable UserProfileViewModel userProfileViewModel);

  @Nullable
  public UserProfileViewModel getUserProfileViewModel() {
    // Returns null while no view model has been set.
    return mUserProfileViewModel;
  }

  @NonNull
  public static ActivityUserProfileIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityUserProfileIntroBinding>inflateInternal(inflater, R.layout.activity_user_profile_intro, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserProfileIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<ActivityUserProfileIntroBinding>inflateInternal(inflater, R.layout.activity_user_profile_intro, null, false, bindingComponent);
  }

  public static ActivityUserProfileIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileIntroBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_user_profile_intro layout, because the layout id
    // selects the binding type that this cast expects.
    return (ActivityUserProfileIntroBinding)bind(bindingComponent, view, R.layout.activity_user_profile_intro);
  }
}
