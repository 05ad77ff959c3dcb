/*
 * Declares the typed view fields and the two bindable variables for the cloud_upload_file_layout
 * row, and sends every inflate and bind overload through ViewDataBinding so the caller gets a
 * ready instance. The view references are fixed once in the constructor. The variables change only
 * through the abstract setters, whose implementation also schedules the views' refresh, while the
 * getters return the last value set. Callers inflate or bind first, then call setCloudUploadFile
 * and setListener.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile;
import uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadFileListener;

public abstract class CloudUploadFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fileUploadProgressBar;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgPauseResume;

  @NonNull
  public final ImageView imgStorageType;

  @NonNull
  public final TextView tvFileUploadStatus;

  @NonNull
  public final TextView tvFilename;

  /**
   * Holds the last value passed to setCloudUploadFile, possibly null; the subclass reads it both
   * when refreshing views and when a click arrives.
   */
  @Bindable
  protected CloudUploadFile mCloudUploadFile;

  @Bindable
  protected CloudUploadFileListener mListener;

  /**
   * Receives views already located by the subclass, in this fixed parameter order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected CloudUploadFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fileUploadProgressBar, ImageView imgCancel, ImageView imgFile,
      ImageView imgPauseResume, ImageView imgStorageType, TextView tvFileUploadStatus,
      TextView tvFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileUploadProgressBar = fileUploadProgressBar;
    this.imgCancel = imgCancel;
    this.imgFile = imgFile;
    this.imgPauseResume = imgPauseResume;
    this.imgStorageType = imgStorageType;
    this.tvFileUploadStatus = tvFileUploadStatus;
    this.tvFilename = tvFilename;
  }

  public abstract void setCloudUploadFile(@Nullable CloudUploadFile cloudUploadFile);

  @Nullable
  public CloudUploadFile getCloudUploadFile() {
    return mCloudUploadFile;
  }

  public abstract void setListener(@Nullable CloudUploadFileListener listener);

  @Nullable
  public CloudUploadFileListener getListener() {
    return mListener;
  }

  @NonNull
  public static CloudUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the app-wide default binding component
    // from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudUploadFileLayoutBinding>inflateInternal(inflater, R.layout.cloud_upload_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CloudUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudUploadFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CloudUploadFileLayoutBinding>inflateInternal(inflater, R.layout.cloud_upload_file_layout, null, false, component);
  }

  public static CloudUploadFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudUploadFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is then cast to
    // this type.
    return (CloudUploadFileLayoutBinding)bind(component, view, R.layout.cloud_upload_file_layout);
  }
}
