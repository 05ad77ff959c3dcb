/*
 * Declares the binding for the full-screen profile post display, exposing its video-capable
 * recycler view and one bindable input, the user profile view model. The setter is abstract so an
 * implementing class can flag the change and rebind, while the getter just returns the stored
 * field. Static factories inflate profile_post_full_display or wrap an already inflated tree. They
 * pass the default binding component from DataBindingUtil unless one is supplied.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public abstract class ProfilePostFullDisplayBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayerRecyclerView rvProfileFullScreen;

  /**
   * Holds whatever view model was last set, or null before any call; reading it never triggers a
   * rebind.
   */
  @Bindable
  protected UserProfileViewModel mUserProfileViewModel;

  protected ProfilePostFullDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoPlayerRecyclerView rvProfileFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProfileFullScreen = rvProfileFullScreen;
  }

  public abstract void setUserProfileViewModel(
      @Nullable UserProfileViewModel userProfileViewModel);

  @Nullable
  public UserProfileViewModel getUserProfileViewModel() {
    return mUserProfileViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true, and returns the binding either way.
   */
  @NonNull
  public static ProfilePostFullDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePostFullDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfilePostFullDisplayBinding>inflateInternal(inflater, R.layout.profile_post_full_display, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePostFullDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePostFullDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfilePostFullDisplayBinding>inflateInternal(inflater, R.layout.profile_post_full_display, null, false, component);
  }

  /**
   * Wraps an existing view that must come from profile_post_full_display.
   */
  public static ProfilePostFullDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePostFullDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfilePostFullDisplayBinding)bind(component, view, R.layout.profile_post_full_display);
  }
}
