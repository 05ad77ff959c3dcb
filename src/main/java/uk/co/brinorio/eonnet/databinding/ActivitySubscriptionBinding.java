/*
 * Gives typed access to activity_subscription: a TabLayout, a ViewPager2 and an included top bar
 * held as its own binding. The static inflate methods create the tree from the layout, and the
 * bind methods attach to one already inflated. Each goes through the data binding library, which
 * builds the binding and passes the views it finds to the constructor. The fields are final, so
 * the binding stays tied to one tree.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.brinorio.eonnet.R;

/**
 * Binding for the subscription screen: the included top bar, the tabs and their pager.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * The pager. This binding sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 VpSubscription;

  /**
   * Binding of the included bar, and its views are reached through it.
   */
  @NonNull
  public final TopBarLayoutBinding appBarSubscription;

  @NonNull
  public final TabLayout tabLayoutSubscription;

  /**
   * Stores the located views. _localFieldCount sizes the base class's storage for watched
   * observables.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 VpSubscription, TopBarLayoutBinding appBarSubscription,
      TabLayout tabLayoutSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VpSubscription = VpSubscription;
    this.appBarSubscription = appBarSubscription;
    this.tabLayoutSubscription = tabLayoutSubscription;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form. The plain overloads pass DataBindingUtil's default, which may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller places the returned root.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  /**
   * For a view already inflated from activity_subscription, which must be that layout's root.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the library chooses the binding class from the layout ID given here.
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
