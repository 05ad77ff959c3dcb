/*
 * Declares typed handles and bindable variables for the activity_cloud_search layout. The views
 * are a Lottie animation view, a result list and an AppCompat search view; the variables are a
 * load state and a CloudSearchViewModel. The abstract setters are left to a subclass, while the
 * getters return whatever was last stored. Each inflate or bind overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudSearchViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public abstract class ActivityCloudSearchBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imgNoFiles;

  @NonNull
  public final RecyclerView rvCloudSearchFiles;

  /**
   * This is the androidx.appcompat SearchView, not the android.widget one, so code that uses the
   * field must import the AppCompat class.
   */
  @NonNull
  public final SearchView svCloudSearch;

  /**
   * Holds the last value given to setLoadState, or null until it is set.
   */
  @Bindable
  protected POST_LOAD_STATE mLoadState;

  @Bindable
  protected CloudSearchViewModel mViewModel;

  /**
   * Assigns the three view handles once; they are final and never replaced afterwards.
   */
  protected ActivityCloudSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView imgNoFiles, RecyclerView rvCloudSearchFiles, SearchView svCloudSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoFiles = imgNoFiles;
    this.rvCloudSearchFiles = rvCloudSearchFiles;
    this.svCloudSearch = svCloudSearch;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  public abstract void setViewModel(@Nullable CloudSearchViewModel viewModel);

  @Nullable
  public CloudSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCloudSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_cloud_search through the base class and casts the result to this binding
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudSearchBinding>inflateInternal(inflater, R.layout.activity_cloud_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the new view is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudSearchBinding>inflateInternal(inflater, R.layout.activity_cloud_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cloud_search, using the default component.
   */
  public static ActivityCloudSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through the base class by this layout's id and narrows the result to this
   * type.
   */
  @Deprecated
  public static ActivityCloudSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCloudSearchBinding)bind(component, view, R.layout.activity_cloud_search);
  }
}
