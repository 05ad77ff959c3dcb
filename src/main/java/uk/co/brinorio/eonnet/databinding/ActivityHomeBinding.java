/*
 * Declares the data binding type for the activity_home layout: fourteen final view fields, a
 * bindable HomeActivityViewModel slot and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_home, and bind goes through the library's
 * bind with the same layout id. The data binding library maps that id to the implementing class,
 * so callers never construct it directly. The view references are fixed when the binding is built.
 * Only the view model can change, through the abstract setter.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.github.florent37.arclayout.ArcLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.HomeActivityViewModel;

/**
 * Binding for the home screen: the toolbar with its action icons, the navigation host, the
 * bottom navigation and the category filter panel.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ArcLayout arclCategory;

  @NonNull
  public final Button btApplyFilter;

  @NonNull
  public final Button btClearFilter;

  @NonNull
  public final FrameLayout categoryTransparentView;

  @NonNull
  public final FragmentContainerView flHomeNavFragment;

  @NonNull
  public final Toolbar homeScreenToolbar;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgDeleteUser;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgRecommendations;

  @NonNull
  public final MeowBottomNavigation meowBottomNav;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtNotificationCount;

  @Bindable
  protected HomeActivityViewModel mHomeActivityViewModel;

  /**
   * The subclass passes in the views it looked up from the mapped bindings array. _localFieldCount
   * tells the base class how many observable slots to reserve for watched fields.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcLayout arclCategory, Button btApplyFilter, Button btClearFilter,
      FrameLayout categoryTransparentView, FragmentContainerView flHomeNavFragment,
      Toolbar homeScreenToolbar, ImageView imgCloud, ImageView imgDeleteUser,
      ImageView imgNotification, ImageView imgRecommendations, MeowBottomNavigation meowBottomNav,
      RecyclerView rvCategory, TextView txtAppName, TextView txtNotificationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arclCategory = arclCategory;
    this.btApplyFilter = btApplyFilter;
    this.btClearFilter = btClearFilter;
    this.categoryTransparentView = categoryTransparentView;
    this.flHomeNavFragment = flHomeNavFragment;
    this.homeScreenToolbar = homeScreenToolbar;
    this.imgCloud = imgCloud;
    this.imgDeleteUser = imgDeleteUser;
    this.imgNotification = imgNotification;
    this.imgRecommendations = imgRecommendations;
    this.meowBottomNav = meowBottomNav;
    this.rvCategory = rvCategory;
    this.txtAppName = txtAppName;
    this.txtNotificationCount = txtNotificationCount;
  }

  /**
   * The implementation decides whether setting the model marks dirty flags or schedules a rebind.
   */
  public abstract void setHomeActivityViewModel(@Nullable HomeActivityViewModel homeActivityViewModel);

  @Nullable
  public HomeActivityViewModel getHomeActivityViewModel() {
    return mHomeActivityViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The returned binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. Layout attributes on the layout's root element are therefore not
    // resolved against a parent until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for R.layout.activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
