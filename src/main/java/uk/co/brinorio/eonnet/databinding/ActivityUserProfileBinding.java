/*
 * Declares the binding for the user-profile layout. Each view with an id is exposed as a public
 * final field, the bio and social sections as nested bindings, and a @Bindable
 * UserProfileViewModel field is left for a subclass to set through the abstract setViewModel. The
 * static inflate methods inflate activity_user_profile and return its binding, and bind wraps a
 * view that is already inflated. The constructor only stores the views and nested bindings it is
 * given.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clChannelPostTypes;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout cordLayUserProfile;

  @NonNull
  public final FloatingActionButton fabProfileFilter;

  @NonNull
  public final FloatingActionButton fabUserProfileChannel;

  @NonNull
  public final ImageView imgAddAudioPost;

  @NonNull
  public final ImageView imgAddImagePost;

  @NonNull
  public final ImageView imgAddTextPost;

  @NonNull
  public final ImageView imgAddVideoPost;

  @NonNull
  public final ViewPager2 profileViewPager;

  @NonNull
  public final RelativeLayout rlUserProfileDetailsContainer;

  /**
   * This is a nested binding, not a View, so the bio views are reached through its own fields.
   */
  @NonNull
  public final UserProfileBioInfoBinding userBioInfoContainer;

  @NonNull
  public final TabLayout userProfileTabs;

  @NonNull
  public final UserProfileSocialInfoBinding userSocialInfoContainer;

  @NonNull
  public final View viewPostFilter;

  /**
   * Protected so the subclass's setViewModel can store the model; getViewModel reads it back.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clChannelPostTypes, ConstraintLayout clMainContainer,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout cordLayUserProfile,
      FloatingActionButton fabProfileFilter, FloatingActionButton fabUserProfileChannel,
      ImageView imgAddAudioPost, ImageView imgAddImagePost, ImageView imgAddTextPost,
      ImageView imgAddVideoPost, ViewPager2 profileViewPager,
      RelativeLayout rlUserProfileDetailsContainer, UserProfileBioInfoBinding userBioInfoContainer,
      TabLayout userProfileTabs, UserProfileSocialInfoBinding userSocialInfoContainer,
      View viewPostFilter) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clChannelPostTypes = clChannelPostTypes;
    this.clMainContainer = clMainContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.cordLayUserProfile = cordLayUserProfile;
    this.fabProfileFilter = fabProfileFilter;
    this.fabUserProfileChannel = fabUserProfileChannel;
    this.imgAddAudioPost = imgAddAudioPost;
    this.imgAddImagePost = imgAddImagePost;
    this.imgAddTextPost = imgAddTextPost;
    this.imgAddVideoPost = imgAddVideoPost;
    this.profileViewPager = profileViewPager;
    this.rlUserProfileDetailsContainer = rlUserProfileDetailsContainer;
    this.userBioInfoContainer = userBioInfoContainer;
    this.userProfileTabs = userProfileTabs;
    this.userSocialInfoContainer = userSocialInfoContainer;
    this.viewPostFilter = viewPostFilter;
  }

  /**
   * Subclasses decide how storing the model marks views dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_profile and creates the binding for it.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ params until the view
    // is added to a parent.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  public static ActivityUserProfileBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can check the view against activity_user_profile
    // before the cast.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
