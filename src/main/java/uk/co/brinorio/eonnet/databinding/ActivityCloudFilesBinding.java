/*
 * Declares the binding type for the activity_cloud_files layout. The layout's views are exposed as
 * final fields set once in the constructor. Two bindable values, a load state and a
 * CloudFilesViewModel, are held for a concrete subclass whose setters decide how changes reach the
 * views. The static inflate methods inflate that layout through ViewDataBinding.inflateInternal,
 * and bind attaches to a view already inflated from it; the overloads without a component pass
 * DataBindingUtil's default component.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudFilesViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public abstract class ActivityCloudFilesBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayoutBinding appBarCloudItems;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FloatingActionButton fabAddFile;

  @NonNull
  public final FrameLayout flCloudFilesHead;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final SearchView searchCloudFiles;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtStorageHeading;

  @Bindable
  protected POST_LOAD_STATE mLoadState;

  @Bindable
  protected CloudFilesViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observed objects the
   * subclass can register. Each view argument is supplied by the subclass after it has mapped the
   * layout.
   */
  protected ActivityCloudFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding appBarCloudItems, Guideline endGuideline,
      FloatingActionButton fabAddFile, FrameLayout flCloudFilesHead, ImageView imgViewIcon,
      RecyclerView rvFiles, SearchView searchCloudFiles, Guideline startGuideline,
      TextView txtStorageHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCloudItems = appBarCloudItems;
    this.endGuideline = endGuideline;
    this.fabAddFile = fabAddFile;
    this.flCloudFilesHead = flCloudFilesHead;
    this.imgViewIcon = imgViewIcon;
    this.rvFiles = rvFiles;
    this.searchCloudFiles = searchCloudFiles;
    this.startGuideline = startGuideline;
    this.txtStorageHeading = txtStorageHeading;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  /**
   * Implemented by the subclass, which stores the model, marks its dirty bits and requests a
   * rebind; getViewModel returns the stored field, which is null until a model is set.
   */
  public abstract void setViewModel(@Nullable CloudFilesViewModel viewModel);

  @Nullable
  public CloudFilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudFilesBinding>inflateInternal(inflater, R.layout.activity_cloud_files, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any view
    // group.
    return ViewDataBinding.<ActivityCloudFilesBinding>inflateInternal(inflater, R.layout.activity_cloud_files, null, false, component);
  }

  public static ActivityCloudFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view hierarchy against R.layout.activity_cloud_files and casts the result
    // to this type.
    return (ActivityCloudFilesBinding)bind(component, view, R.layout.activity_cloud_files);
  }
}
