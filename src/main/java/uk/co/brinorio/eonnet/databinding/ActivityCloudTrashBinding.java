/*
 * Declares the view references and two bindable variables for the cloud trash layout, including
 * the binding of an included top bar, plus static factories that inflate or bind
 * R.layout.activity_cloud_trash. The factories delegate to ViewDataBinding, which produces the
 * concrete binding for that layout. That class passes the views into the protected constructor and
 * implements setLoadState and setViewModel.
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

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudTrashFilesViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public abstract class ActivityCloudTrashBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, so the top bar's own views are reached through this
   * field and not directly on this class.
   */
  @NonNull
  public final TopBarLayoutBinding appBarCloudFolders;

  /**
   * Guideline fields only position other views inside the ConstraintLayout and draw nothing.
   */
  @NonNull
  public final Guideline endGuideline;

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
   * The getters below return these fields directly; writing them is left to the subclass setters.
   */
  @Bindable
  protected POST_LOAD_STATE mLoadState;

  @Bindable
  protected CloudTrashFilesViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots, and each view field is assigned once
   * here and never reassigned.
   */
  protected ActivityCloudTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding appBarCloudFolders, Guideline endGuideline,
      FrameLayout flCloudFoldersHead, ImageView imgViewIcon, RecyclerView rvFolderFiles,
      SearchView searchCloudFolders, Guideline startGuideline, TextView txtStorageHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCloudFolders = appBarCloudFolders;
    this.endGuideline = endGuideline;
    this.flCloudFoldersHead = flCloudFoldersHead;
    this.imgViewIcon = imgViewIcon;
    this.rvFolderFiles = rvFolderFiles;
    this.searchCloudFolders = searchCloudFolders;
    this.startGuideline = startGuideline;
    this.txtStorageHeading = txtStorageHeading;
  }

  /**
   * Implementations decide whether storing the state also schedules a rebind.
   */
  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  public abstract void setViewModel(@Nullable CloudTrashFilesViewModel viewModel);

  @Nullable
  public CloudTrashFilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root.
    return ViewDataBinding.<ActivityCloudTrashBinding>inflateInternal(inflater, R.layout.activity_cloud_trash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCloudTrashBinding>inflateInternal(inflater, R.layout.activity_cloud_trash, null, false, component);
  }

  @NonNull
  public static ActivityCloudTrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudTrashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_cloud_trash; the cast depends on the library returning the
    // binding for that layout.
    return (ActivityCloudTrashBinding)bind(component, view, R.layout.activity_cloud_trash);
  }
}
