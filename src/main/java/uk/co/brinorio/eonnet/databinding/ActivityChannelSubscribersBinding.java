/*
 * Declares the binding type for the channel-subscribers screen. It exposes the subscriber
 * RecyclerView and the included top-bar binding as final fields, and it holds two bindable
 * variables, a POST_LOAD_STATE and a ChannelSubscribersViewModel, whose setters a subclass must
 * supply. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_channel_subscribers, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import uk.co.brinorio.eonnet.userchannel.viewmodel.ChannelSubscribersViewModel;

public abstract class ActivityChannelSubscribersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubscribersLIst;

  @NonNull
  public final TopbarProfileLayoutBinding topBarSubscriberList;

  /**
   * Backing field for getLoadState; only the subclass setter writes it, so the getter returns null
   * until setLoadState runs.
   */
  @Bindable
  protected POST_LOAD_STATE mLoadState;

  @Bindable
  protected ChannelSubscribersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the two
   * view references are fixed here for the binding's lifetime.
   */
  protected ActivityChannelSubscribersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSubscribersLIst,
      TopbarProfileLayoutBinding topBarSubscriberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubscribersLIst = rvSubscribersLIst;
    this.topBarSubscriberList = topBarSubscriberList;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  public abstract void setViewModel(@Nullable ChannelSubscribersViewModel viewModel);

  @Nullable
  public ChannelSubscribersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChannelSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelSubscribersBinding>inflateInternal(inflater, R.layout.activity_channel_subscribers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelSubscribersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @NonNull
  @Deprecated
  public static ActivityChannelSubscribersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityChannelSubscribersBinding>inflateInternal(inflater, R.layout.activity_channel_subscribers, null, false, component);
  }

  public static ActivityChannelSubscribersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  public static ActivityChannelSubscribersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.activity_channel_subscribers, the
    // layout id passed to the base lookup.
    return (ActivityChannelSubscribersBinding)bind(component, view, R.layout.activity_channel_subscribers);
  }
}
