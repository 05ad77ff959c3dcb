/*
 * Declares the typed view holder for the layout R.layout.activity_cloud: a tab layout, a view
 * pager, an app bar, and two included layouts exposed as their own bindings, TopBarLayoutBinding
 * and ActivityPinCodeBinding. mAccessGranted is the Boolean variable the layout's expressions
 * read. setAccessGranted is abstract, so a concrete subclass stores the value and schedules the
 * rebind. Instances come from the inflate overloads or from bind on an already inflated view; the
 * short overloads forward to the deprecated ones using DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import uk.co.brinorio.eonnet.R;

public abstract class ActivityCloudBinding extends ViewDataBinding {
  /**
   * appBarCloud and appbarCloud differ only in case: this one is the included top bar's binding,
   * and the next is the AppBarLayout view itself.
   */
  @NonNull
  public final TopBarLayoutBinding appBarCloud;

  @NonNull
  public final AppBarLayout appbarCloud;

  /**
   * The PIN-code layout is included as a whole binding, so its own views are reached through this
   * object.
   */
  @NonNull
  public final ActivityPinCodeBinding ilCloudPinAccess;

  @NonNull
  public final TabLayout tabLayoutCloud;

  @NonNull
  public final ViewPager viewPagerCloud;

  /**
   * Boxed, so it can be null as well as true or false; getAccessGranted returns it unchanged.
   */
  @Bindable
  protected Boolean mAccessGranted;

  protected ActivityCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding appBarCloud, AppBarLayout appbarCloud,
      ActivityPinCodeBinding ilCloudPinAccess, TabLayout tabLayoutCloud,
      ViewPager viewPagerCloud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCloud = appBarCloud;
    this.appbarCloud = appbarCloud;
    this.ilCloudPinAccess = ilCloudPinAccess;
    this.tabLayoutCloud = tabLayoutCloud;
    this.viewPagerCloud = viewPagerCloud;
  }

  public abstract void setAccessGranted(@Nullable Boolean accessGranted);

  @Nullable
  public Boolean getAccessGranted() {
    return mAccessGranted;
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with root null, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityCloudBinding>inflateInternal(inflater, R.layout.activity_cloud, null, false, component);
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudBinding>inflateInternal(inflater, R.layout.activity_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper builds the binding registered for activity_cloud over view, and the cast
    // narrows its general type to this class.
    return (ActivityCloudBinding)bind(component, view, R.layout.activity_cloud);
  }
}
