/*
 * Holds typed references to the views of the cloud_file_grid_layout item and three bindable
 * variables: the file model, a listener and a selection flag. Callers inflate or bind the item,
 * then set the variables through the abstract setters, which a concrete subclass implements to
 * refresh the views. Each getter just returns the last value stored. The view fields are final and
 * set once in the constructor.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.CloudListener;
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles;

public abstract class CloudFileGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCloudItem;

  @NonNull
  public final ImageView cvCloudFileIcon;

  @NonNull
  public final CardView cvCloudItem;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgMoreOptions;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtCloudFileName;

  @NonNull
  public final TextView txtCloudItemSize;

  /**
   * File model for this item, null until setCloudFile is called.
   */
  @Bindable
  protected CloudRecentFiles mCloudFile;

  /**
   * Listener supplied by the caller. It is stored as given and returned by getCloudListener.
   */
  @Bindable
  protected CloudListener mCloudListener;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is also its value before
   * setIsSelected runs.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Stores each view the subclass passes in. Parameter order decides which field each view fills,
   * and four of them are ImageViews, so swapping two of those would still type-check but bind the
   * wrong view.
   */
  protected CloudFileGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCloudItem, ImageView cvCloudFileIcon, CardView cvCloudItem,
      ImageView imgLock, ImageView imgMoreOptions, ImageView imgSelected, TextView txtCloudFileName,
      TextView txtCloudItemSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCloudItem = clCloudItem;
    this.cvCloudFileIcon = cvCloudFileIcon;
    this.cvCloudItem = cvCloudItem;
    this.imgLock = imgLock;
    this.imgMoreOptions = imgMoreOptions;
    this.imgSelected = imgSelected;
    this.txtCloudFileName = txtCloudFileName;
    this.txtCloudItemSize = txtCloudItemSize;
  }

  public abstract void setCloudFile(@Nullable CloudRecentFiles cloudFile);

  @Nullable
  public CloudRecentFiles getCloudFile() {
    return mCloudFile;
  }

  public abstract void setCloudListener(@Nullable CloudListener cloudListener);

  @Nullable
  public CloudListener getCloudListener() {
    return mCloudListener;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Supplies the default binding component. With attachToRoot true the item is added to root; with
   * false, root only supplies the item's layout parameters.
   */
  @NonNull
  public static CloudFileGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudFileGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudFileGridLayoutBinding>inflateInternal(inflater, R.layout.cloud_file_grid_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item has no layout parameters until a container adds it.
   */
  @NonNull
  public static CloudFileGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudFileGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudFileGridLayoutBinding>inflateInternal(inflater, R.layout.cloud_file_grid_layout, null, false, component);
  }

  /**
   * Binds an item view already inflated from cloud_file_grid_layout and casts the result to this
   * type.
   */
  @NonNull
  public static CloudFileGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudFileGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudFileGridLayoutBinding)bind(component, view, R.layout.cloud_file_grid_layout);
  }
}
