/*
 * Abstract data binding for the activity_copy_move_cloud_file layout. It holds final references to
 * the screen's app bar, guidelines, header frame, icons, folder list, search view and two text
 * views, plus two bindable variables: a CopyMoveViewModel and a POST_LOAD_STATE. Callers get
 * instances only through the static inflate and bind factories, which pass this layout's id to
 * ViewDataBinding so the concrete subclass registered for it is built and fills the fields.
 * Setting a variable is left to that subclass, while the getters return the protected fields it
 * writes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CopyMoveViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public abstract class ActivityCopyMoveCloudFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarCloudFolders;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FrameLayout flCloudFoldersHead;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final RecyclerView rvFolderFiles;

  @NonNull
  public final SearchView searchCloudFolders;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtCloudAction;

  @NonNull
  public final TextView txtStorageHeading;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; stays null until a view
   * model is set.
   */
  @Bindable
  protected CopyMoveViewModel mViewModel;

  /**
   * Written by the subclass's setLoadState; null until set.
   */
  @Bindable
  protected POST_LOAD_STATE mLoadState;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount is how many
   * observable slots the base class tracks for change callbacks.
   */
  protected ActivityCopyMoveCloudFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBarCloudFolders, Guideline endGuideline,
      FrameLayout flCloudFoldersHead, ImageView imgBackButton, ImageView imgViewIcon,
      ImageView imglogo, RecyclerView rvFolderFiles, SearchView searchCloudFolders,
      Guideline startGuideline, TextView txtCloudAction, TextView txtStorageHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCloudFolders = appBarCloudFolders;
    this.endGuideline = endGuideline;
    this.flCloudFoldersHead = flCloudFoldersHead;
    this.imgBackButton = imgBackButton;
    this.imgViewIcon = imgViewIcon;
    this.imglogo = imglogo;
    this.rvFolderFiles = rvFolderFiles;
    this.searchCloudFolders = searchCloudFolders;
    this.startGuideline = startGuideline;
    this.txtCloudAction = txtCloudAction;
    this.txtStorageHeading = txtStorageHeading;
  }

  public abstract void setViewModel(@Nullable CopyMoveViewModel viewModel);

  @Nullable
  public CopyMoveViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  @NonNull
  public static ActivityCopyMoveCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyMoveCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and builds the matching binding; when
    // attachToRoot is false the view is created but not added to root.
    return ViewDataBinding.<ActivityCopyMoveCloudFileBinding>inflateInternal(inflater, R.layout.activity_copy_move_cloud_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopyMoveCloudFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyMoveCloudFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the layout root gets no layout params from a parent, so
    // the caller must add it to a container.
    return ViewDataBinding.<ActivityCopyMoveCloudFileBinding>inflateInternal(inflater, R.layout.activity_copy_move_cloud_file, null, false, component);
  }

  @NonNull
  public static ActivityCopyMoveCloudFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyMoveCloudFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result of the base bind is cast to this type.
    return (ActivityCopyMoveCloudFileBinding)bind(component, view, R.layout.activity_copy_move_cloud_file);
  }
}
