/*
 * Declares the typed handle for the subscription licence layout: the views it exposes, plus two
 * bindable slots, a load state and a view model. The setters for those slots are left abstract for
 * the concrete binding to implement. Every inflate and bind overload funnels into the library's
 * inflateInternal or bind with this layout's resource id, and the shorter overloads only fill in
 * the default component. Getters return whatever the last setter stored, or null before any setter
 * was called.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel;

public abstract class FragmentSubscriptionLicenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flLicenceFragment;

  @NonNull
  public final TextView heading;

  /**
   * Holds the load state last passed to setLoadState; it is protected so the implementing subclass
   * writes it directly.
   */
  @Bindable
  protected POST_LOAD_STATE mLoadState;

  /**
   * Holds the view model last passed to setViewModel; the implementing subclass reads it when
   * binding views.
   */
  @Bindable
  protected SubscriptionLicenceViewModel mViewModel;

  /**
   * This is the binding of an included layout rather than a plain view, so the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final ViewLoadingLayoutBinding ilLoadingScreen;

  @NonNull
  public final RecyclerView licencesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners for.
   */
  protected FragmentSubscriptionLicenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flLicenceFragment, TextView heading,
      ViewLoadingLayoutBinding ilLoadingScreen, RecyclerView licencesRecyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLicenceFragment = flLicenceFragment;
    this.heading = heading;
    this.ilLoadingScreen = ilLoadingScreen;
    this.licencesRecyclerView = licencesRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  public abstract void setViewModel(@Nullable SubscriptionLicenceViewModel viewModel);

  @Nullable
  public SubscriptionLicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the deprecated one behave the same when
    // no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionLicenceBinding>inflateInternal(inflater, R.layout.fragment_subscription_licence, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSubscriptionLicenceBinding>inflateInternal(inflater, R.layout.fragment_subscription_licence, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionLicenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (FragmentSubscriptionLicenceBinding)bind(component, view, R.layout.fragment_subscription_licence);
  }
}
