/*
 * Typed handle for the channel full-posts layout. It exposes the top-bar include, the
 * video-playing post list and a bindable view model. The view model is stored in a protected
 * field, written only through the abstract setter and read back with getViewModel. The inflate and
 * bind overloads fill in DataBindingUtil's default component where none is given. They then
 * inflate or bind R.layout.activity_channel_full_posts and cast the result to this type.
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
import uk.co.brinorio.eonnet.userchannel.viewmodel.ChannelFullPostsViewModel;

/**
 * Binding for a channel's full post list: the titled top bar, the playing list and the view model.
 */
public abstract class ActivityChannelFullPostsBinding extends ViewDataBinding {
  /**
   * This is the include's own binding, so its views are reached through it.
   */
  @NonNull
  public final TopbarProfileLayoutBinding channelFullPostsTopBar;

  /**
   * The post list uses a VideoPlayerRecyclerView rather than a plain RecyclerView.
   */
  @NonNull
  public final VideoPlayerRecyclerView rvProfileFullPostScreen;

  /**
   * This field stays null until setViewModel stores a value; subclasses write it.
   */
  @Bindable
  protected ChannelFullPostsViewModel mViewModel;

  /**
   * The constructor stores the view references only; the view model is set later.
   */
  protected ActivityChannelFullPostsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopbarProfileLayoutBinding channelFullPostsTopBar,
      VideoPlayerRecyclerView rvProfileFullPostScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelFullPostsTopBar = channelFullPostsTopBar;
    this.rvProfileFullPostScreen = rvProfileFullPostScreen;
  }

  /**
   * A subclass decides what setting the view model does beyond storing it.
   */
  public abstract void setViewModel(@Nullable ChannelFullPostsViewModel viewModel);

  @Nullable
  public ChannelFullPostsViewModel getViewModel() {
    // Returns null if no view model was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityChannelFullPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in and the call goes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelFullPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under the given parent.
    return ViewDataBinding.<ActivityChannelFullPostsBinding>inflateInternal(inflater, R.layout.activity_channel_full_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelFullPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelFullPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached.
    return ViewDataBinding.<ActivityChannelFullPostsBinding>inflateInternal(inflater, R.layout.activity_channel_full_posts, null, false, component);
  }

  @NonNull
  public static ActivityChannelFullPostsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelFullPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityChannelFullPostsBinding)bind(component, view, R.layout.activity_channel_full_posts);
  }
}
