/*
 * Declares typed handles to the views of the activity_cloud_folders layout and two bindable
 * variables, a load state and a CloudFolderFilesViewModel. It also offers static factories that
 * inflate or bind that layout and return the concrete binding. The view fields are fixed once by
 * the constructor. The variables are set later through abstract setters that a subclass
 * implements, and the getters return the last stored value. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil's default component and passes it to the overload
 * that takes one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFolderFilesViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public abstract class ActivityCloudFoldersBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included top bar layout, so the top bar's views are reached through
   * that nested object.
   */
  @NonNull
  public final TopBarLayoutBinding appBarCloudFolders;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final SpeedDialView fabCloudAdd;

  @NonNull
  public final SpeedDialOverlayLayout fabHotOverlay;

  @NonNull
  public final FrameLayout flCloudFoldersHead;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final RecyclerView rvFolderFiles;

  @NonNull
  public final SearchView searchCloudFolders;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtStorageHeading;

  /**
   * Holds the last value given to setLoadState, or null until it is set.
   */
  @Bindable
  protected POST_LOAD_STATE mLoadState;

  /**
   * Holds the last value given to setViewModel, or null until it is set.
   */
  @Bindable
  protected CloudFolderFilesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may watch. The
   * view arguments arrive already resolved from the inflated hierarchy.
   */
  protected ActivityCloudFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding appBarCloudFolders, Guideline endGuideline,
      SpeedDialView fabCloudAdd, SpeedDialOverlayLayout fabHotOverlay,
      FrameLayout flCloudFoldersHead, ImageView imgViewIcon, RecyclerView rvFolderFiles,
      SearchView searchCloudFolders, Guideline startGuideline, TextView txtStorageHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCloudFolders = appBarCloudFolders;
    this.endGuideline = endGuideline;
    this.fabCloudAdd = fabCloudAdd;
    this.fabHotOverlay = fabHotOverlay;
    this.flCloudFoldersHead = flCloudFoldersHead;
    this.imgViewIcon = imgViewIcon;
    this.rvFolderFiles = rvFolderFiles;
    this.searchCloudFolders = searchCloudFolders;
    this.startGuideline = startGuideline;
    this.txtStorageHeading = txtStorageHeading;
  }

  /**
   * The subclass decides whether setting the state also marks views dirty or schedules a rebind.
   */
  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  public abstract void setViewModel(@Nullable CloudFolderFilesViewModel viewModel);

  @Nullable
  public CloudFolderFilesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. With attachToRoot true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCloudFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_cloud_folders through the base class and casts the result to this binding
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityCloudFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudFoldersBinding>inflateInternal(inflater, R.layout.activity_cloud_folders, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the new root view is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCloudFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudFoldersBinding>inflateInternal(inflater, R.layout.activity_cloud_folders, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_cloud_folders, using the default component.
   */
  public static ActivityCloudFoldersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through the base class by this layout's id and narrows the result to this
   * type.
   */
  @Deprecated
  public static ActivityCloudFoldersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCloudFoldersBinding)bind(component, view, R.layout.activity_cloud_folders);
  }
}
