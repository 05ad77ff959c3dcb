/*
 * Gives typed access to the fragment_profile_post layout: a frame layout, a post list, a profile
 * view model and a post load state. The getters return the stored fields, while the setters are
 * abstract, so a subclass decides how a new value marks the layout for rebinding. Static inflate
 * and bind methods create an instance for that layout or attach one to an inflated view.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public abstract class FragmentProfilePostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProfilePosts;

  @NonNull
  public final RecyclerView rvProfilePosts;

  /**
   * The subclass setter assigns this field before it asks for a rebind, which is why the field is
   * protected and not private.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  @Bindable
  protected POST_LOAD_STATE mPostLoadState;

  /**
   * _localFieldCount is the number of observable sources a subclass may register. The two views
   * are stored once here and are never replaced.
   */
  protected FragmentProfilePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProfilePosts, RecyclerView rvProfilePosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProfilePosts = flProfilePosts;
    this.rvProfilePosts = rvProfilePosts;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPostLoadState(@Nullable POST_LOAD_STATE postLoadState);

  @Nullable
  public POST_LOAD_STATE getPostLoadState() {
    return mPostLoadState;
  }

  @NonNull
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always binds fragment_profile_post.
    return ViewDataBinding.<FragmentProfilePostBinding>inflateInternal(inflater, R.layout.fragment_profile_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<FragmentProfilePostBinding>inflateInternal(inflater, R.layout.fragment_profile_post, null, false, component);
  }

  public static FragmentProfilePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_profile_post layout.
    return (FragmentProfilePostBinding)bind(component, view, R.layout.fragment_profile_post);
  }
}
