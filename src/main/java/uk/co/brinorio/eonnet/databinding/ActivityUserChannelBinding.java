/*
 * Abstract base binding for the user channel layout. It holds twenty-nine final view fields,
 * including an AppBarLayout with a collapsing toolbar, image buttons, three RecyclerViews, a swipe
 * refresh layout, an expandable text view and several plain View references. It also declares two
 * bindable variables, a UserChannelViewModel and a POST_LOAD_STATE; their setters are abstract and
 * their getters read the protected fields. The static inflate and bind overloads resolve
 * R.layout.activity_user_channel through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.userchannel.viewmodel.UserChannelViewModel;

public abstract class ActivityUserChannelBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout channelAppBar;

  @NonNull
  public final ProgressBar channelCoverProgressBar;

  @NonNull
  public final ConstraintLayout clChannelPostTypes;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout cordLayUserProfile;

  @NonNull
  public final FloatingActionButton fbChannelPostTypeFilter;

  @NonNull
  public final ImageView imgAddAudioPost;

  @NonNull
  public final ImageView imgAddCategory;

  @NonNull
  public final ImageView imgAddImagePost;

  @NonNull
  public final ImageView imgAddTextPost;

  @NonNull
  public final ImageView imgAddVideoPost;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView imgCloudIcon;

  @NonNull
  public final ImageView imgEditChannelCover;

  @NonNull
  public final ImageView imgEditChannelIcon;

  @NonNull
  public final ImageView imgHomeIcon;

  @NonNull
  public final ImageView imgReloadData;

  @NonNull
  public final NestedScrollView nsvChannel;

  @NonNull
  public final RecyclerView rvChannelPosts;

  @NonNull
  public final RecyclerView rvPrimaryChannel;

  @NonNull
  public final RecyclerView rvSubChannel;

  @NonNull
  public final SwipeRefreshLayout srlChannelPosts;

  /**
   * This field is a library ReadMoreTextView, not a platform TextView, so callers reach its own
   * API through this field.
   */
  @NonNull
  public final ReadMoreTextView txtChannelDesc;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtChannelSubs;

  /**
   * Declared as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewBottomBar;

  @NonNull
  public final View viewChannelCategories;

  @NonNull
  public final View viewPostFilter;

  @NonNull
  public final View viewTopBar;

  @Bindable
  protected UserChannelViewModel mViewModel;

  /**
   * A second bindable variable that follows the same pattern as mViewModel.
   */
  @Bindable
  protected POST_LOAD_STATE mPostLoadState;

  /**
   * Twenty-nine views arrive in alphabetical order by name. Eleven are ImageViews, three are
   * RecyclerViews and four are plain Views, so a swapped argument compiles but silently assigns a
   * field the wrong view.
   */
  protected ActivityUserChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout channelAppBar, ProgressBar channelCoverProgressBar,
      ConstraintLayout clChannelPostTypes, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cordLayUserProfile, FloatingActionButton fbChannelPostTypeFilter,
      ImageView imgAddAudioPost, ImageView imgAddCategory, ImageView imgAddImagePost,
      ImageView imgAddTextPost, ImageView imgAddVideoPost, ImageView imgChannel,
      ImageView imgCloudIcon, ImageView imgEditChannelCover, ImageView imgEditChannelIcon,
      ImageView imgHomeIcon, ImageView imgReloadData, NestedScrollView nsvChannel,
      RecyclerView rvChannelPosts, RecyclerView rvPrimaryChannel, RecyclerView rvSubChannel,
      SwipeRefreshLayout srlChannelPosts, ReadMoreTextView txtChannelDesc, TextView txtChannelName,
      TextView txtChannelSubs, View viewBottomBar, View viewChannelCategories, View viewPostFilter,
      View viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelAppBar = channelAppBar;
    this.channelCoverProgressBar = channelCoverProgressBar;
    this.clChannelPostTypes = clChannelPostTypes;
    this.collapsingToolbar = collapsingToolbar;
    this.cordLayUserProfile = cordLayUserProfile;
    this.fbChannelPostTypeFilter = fbChannelPostTypeFilter;
    this.imgAddAudioPost = imgAddAudioPost;
    this.imgAddCategory = imgAddCategory;
    this.imgAddImagePost = imgAddImagePost;
    this.imgAddTextPost = imgAddTextPost;
    this.imgAddVideoPost = imgAddVideoPost;
    this.imgChannel = imgChannel;
    this.imgCloudIcon = imgCloudIcon;
    this.imgEditChannelCover = imgEditChannelCover;
    this.imgEditChannelIcon = imgEditChannelIcon;
    this.imgHomeIcon = imgHomeIcon;
    this.imgReloadData = imgReloadData;
    this.nsvChannel = nsvChannel;
    this.rvChannelPosts = rvChannelPosts;
    this.rvPrimaryChannel = rvPrimaryChannel;
    this.rvSubChannel = rvSubChannel;
    this.srlChannelPosts = srlChannelPosts;
    this.txtChannelDesc = txtChannelDesc;
    this.txtChannelName = txtChannelName;
    this.txtChannelSubs = txtChannelSubs;
    this.viewBottomBar = viewBottomBar;
    this.viewChannelCategories = viewChannelCategories;
    this.viewPostFilter = viewPostFilter;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Abstract: storing the value and scheduling any rebind are left to a subclass. getViewModel
   * below just reads mViewModel with no side effect.
   */
  public abstract void setViewModel(@Nullable UserChannelViewModel viewModel);

  @Nullable
  public UserChannelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same split as the view model: an abstract setter, and a getter that returns mPostLoadState
   * directly and may return null.
   */
  public abstract void setPostLoadState(@Nullable POST_LOAD_STATE postLoadState);

  @Nullable
  public POST_LOAD_STATE getPostLoadState() {
    return mPostLoadState;
  }

  @NonNull
  public static ActivityUserChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component in place of an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a root ends here, calling inflateInternal with the channel
    // layout id.
    return ViewDataBinding.<ActivityUserChannelBinding>inflateInternal(inflater, R.layout.activity_user_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false, so the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityUserChannelBinding>inflateInternal(inflater, R.layout.activity_user_channel, null, false, component);
  }

  public static ActivityUserChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast expects a view inflated from activity_user_channel.
    return (ActivityUserChannelBinding)bind(component, view, R.layout.activity_user_channel);
  }
}
