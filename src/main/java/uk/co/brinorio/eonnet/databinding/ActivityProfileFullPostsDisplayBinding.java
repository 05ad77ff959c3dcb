/*
 * Holds typed references to the views of the profile full-posts layout and one bindable view-model
 * slot, and supplies the static ways to obtain such a binding. The included top bar is exposed as
 * its own binding object, next to the video recycler list and the swipe-to-refresh container. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which name the activity_profile_full_posts_display layout and hand
 * off to ViewDataBinding. The concrete subclass implements setUserProfileViewModel, and that
 * setter has to write mUserProfileViewModel for getUserProfileViewModel to return the model.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileFullPostsViewModel;

public abstract class ActivityProfileFullPostsDisplayBinding extends ViewDataBinding {
  @NonNull
  public final TopbarProfileLayoutBinding profileFullPostsTopBar;

  @NonNull
  public final VideoPlayerRecyclerView rvProfileFullPostScreen;

  @NonNull
  public final SwipeRefreshLayout srlProfileFullPosts;

  /**
   * Null until setUserProfileViewModel runs; the getter reads this field directly and has no other
   * source.
   */
  @Bindable
  protected UserProfileFullPostsViewModel mUserProfileViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the subclass
   * passes 1, for the single isRefreshing LiveData it observes.
   */
  protected ActivityProfileFullPostsDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopbarProfileLayoutBinding profileFullPostsTopBar,
      VideoPlayerRecyclerView rvProfileFullPostScreen, SwipeRefreshLayout srlProfileFullPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileFullPostsTopBar = profileFullPostsTopBar;
    this.rvProfileFullPostScreen = rvProfileFullPostScreen;
    this.srlProfileFullPosts = srlProfileFullPosts;
  }

  public abstract void setUserProfileViewModel(
      @Nullable UserProfileFullPostsViewModel userProfileViewModel);

  @Nullable
  public UserProfileFullPostsViewModel getUserProfileViewModel() {
    return mUserProfileViewModel;
  }

  @NonNull
  public static ActivityProfileFullPostsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: the caller does not choose a binding component, so the default one is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileFullPostsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null there is no
    // parent from which to take layout params.
    return ViewDataBinding.<ActivityProfileFullPostsDisplayBinding>inflateInternal(inflater, R.layout.activity_profile_full_posts_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileFullPostsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileFullPostsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the caller to add binding.getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityProfileFullPostsDisplayBinding>inflateInternal(inflater, R.layout.activity_profile_full_posts_display, null, false, component);
  }

  @NonNull
  public static ActivityProfileFullPostsDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileFullPostsDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind call returning the binding class registered for this layout
    // id.
    return (ActivityProfileFullPostsDisplayBinding)bind(component, view, R.layout.activity_profile_full_posts_display);
  }
}
