/*
 * Abstract data binding for the subscribed-channels screen that holds the channel RecyclerView,
 * the included top bar binding and two bindable values: a view model and a load state. Subclasses
 * implement both setters, while the getters only return the stored fields. Every factory method
 * resolves to inflateInternal or bind with R.layout.activity_subscribed_channels; the overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.userprofile.viewmodel.ChannelSubscribedViewModel;

public abstract class ActivitySubscribedChannelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubscribedChannelLIst;

  /**
   * The included top bar is exposed as its own binding type rather than as a plain view.
   */
  @NonNull
  public final TopbarProfileLayoutBinding topBarFollowList;

  @Bindable
  protected ChannelSubscribedViewModel mViewModel;

  @Bindable
  protected POST_LOAD_STATE mLoadState;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register.
   */
  protected ActivitySubscribedChannelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSubscribedChannelLIst,
      TopbarProfileLayoutBinding topBarFollowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubscribedChannelLIst = rvSubscribedChannelLIst;
    this.topBarFollowList = topBarFollowList;
  }

  /**
   * Each implementation decides whether a new value marks the binding dirty; getViewModel returns
   * whatever was last stored, which is null until set.
   */
  public abstract void setViewModel(@Nullable ChannelSubscribedViewModel viewModel);

  @Nullable
  public ChannelSubscribedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  @NonNull
  public static ActivitySubscribedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the result is cast to this type,
    // so the layout must be bound to this class.
    return ViewDataBinding.<ActivitySubscribedChannelsBinding>inflateInternal(inflater, R.layout.activity_subscribed_channels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribedChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribedChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivitySubscribedChannelsBinding>inflateInternal(inflater, R.layout.activity_subscribed_channels, null, false, component);
  }

  @NonNull
  public static ActivitySubscribedChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribedChannelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view as activity_subscribed_channels; the cast relies on that
    // layout id.
    return (ActivitySubscribedChannelsBinding)bind(component, view, R.layout.activity_subscribed_channels);
  }
}
