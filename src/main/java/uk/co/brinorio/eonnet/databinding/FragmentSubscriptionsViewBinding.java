/*
 * Declares the typed handle for the subscriptions view layout: the views it exposes and one
 * bindable Boolean, isRefreshing, whose setter is left abstract for the concrete binding. All
 * inflate and bind overloads route to the library's inflateInternal or bind with this layout's
 * resource id, with the shorter overloads filling in the default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.brinorio.eonnet.R;

public abstract class FragmentSubscriptionsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView recyclerViewSubscriptionList;

  /**
   * A nullable Boolean that stays null until setIsRefreshing is called; the implementing subclass
   * treats null as not refreshing.
   */
  @Bindable
  protected Boolean mIsRefreshing;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textCloudStorage;

  @NonNull
  public final LinearLayout totalCloudStorageContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 0.
   */
  protected FragmentSubscriptionsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView heading, RecyclerView recyclerViewSubscriptionList,
      SwipeRefreshLayout swipeRefresh, TextView textCloudStorage,
      LinearLayout totalCloudStorageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.recyclerViewSubscriptionList = recyclerViewSubscriptionList;
    this.swipeRefresh = swipeRefresh;
    this.textCloudStorage = textCloudStorage;
    this.totalCloudStorageContainer = totalCloudStorageContainer;
  }

  public abstract void setIsRefreshing(@Nullable Boolean isRefreshing);

  @Nullable
  public Boolean getIsRefreshing() {
    // Returns the stored object as is, so null means either no value was ever set or null was set
    // explicitly.
    return mIsRefreshing;
  }

  @NonNull
  public static FragmentSubscriptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsViewBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root to a container itself.
    return ViewDataBinding.<FragmentSubscriptionsViewBinding>inflateInternal(inflater, R.layout.fragment_subscriptions_view, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (FragmentSubscriptionsViewBinding)bind(component, view, R.layout.fragment_subscriptions_view);
  }
}
