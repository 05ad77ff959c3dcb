/*
 * Declares typed fields for the views of file_upload_dialog and two bindable variables: an upload
 * status of type StoryUploadFlag and an upload type of type FileUploadType. Their setters are
 * abstract and left to a subclass that maps them onto the views, and the getters return what that
 * subclass last stored, or null before any set. Every inflate and bind overload routes to
 * ViewDataBinding with R.layout.file_upload_dialog, and the forms without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.FileUploadType;
import uk.co.brinorio.eonnet.helpers.StoryUploadFlag;

/**
 * Abstract, so instances come from the inflate and bind methods rather than from a constructor
 * call.
 */
public abstract class FileUploadDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancelUpload;

  @NonNull
  public final Button btRetryUpload;

  @NonNull
  public final Button btUploadInBackground;

  /**
   * ConstraintLayout Group views, so setting the visibility of a group applies it to each view the
   * group references.
   */
  @NonNull
  public final Group gpFileUploadFailOptions;

  @NonNull
  public final Group gpFileUploadViewGroup;

  @NonNull
  public final LottieAnimationView lavUploadSuccess;

  @NonNull
  public final ProgressBar pbFileUpload;

  @NonNull
  public final TextView txtFileUploadPercentage;

  @NonNull
  public final TextView txtUploadTitle;

  @Bindable
  protected StoryUploadFlag mFileUploadStatus;

  @Bindable
  protected FileUploadType mFileUploadType;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; each
   * view argument is kept in its matching field.
   */
  protected FileUploadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancelUpload, Button btRetryUpload, Button btUploadInBackground,
      Group gpFileUploadFailOptions, Group gpFileUploadViewGroup,
      LottieAnimationView lavUploadSuccess, ProgressBar pbFileUpload,
      TextView txtFileUploadPercentage, TextView txtUploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelUpload = btCancelUpload;
    this.btRetryUpload = btRetryUpload;
    this.btUploadInBackground = btUploadInBackground;
    this.gpFileUploadFailOptions = gpFileUploadFailOptions;
    this.gpFileUploadViewGroup = gpFileUploadViewGroup;
    this.lavUploadSuccess = lavUploadSuccess;
    this.pbFileUpload = pbFileUpload;
    this.txtFileUploadPercentage = txtFileUploadPercentage;
    this.txtUploadTitle = txtUploadTitle;
  }

  /**
   * Storing the value and scheduling the view update are left to the concrete binding.
   */
  public abstract void setFileUploadStatus(@Nullable StoryUploadFlag fileUploadStatus);

  @Nullable
  public StoryUploadFlag getFileUploadStatus() {
    return mFileUploadStatus;
  }

  /**
   * Like setFileUploadStatus, this is left to the concrete binding and accepts null.
   */
  public abstract void setFileUploadType(@Nullable FileUploadType fileUploadType);

  @Nullable
  public FileUploadType getFileUploadType() {
    return mFileUploadType;
  }

  @NonNull
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.file_upload_dialog into root, attaching it when
    // attachToRoot is true, and returns the binding as this type.
    return ViewDataBinding.<FileUploadDialogBinding>inflateInternal(inflater, R.layout.file_upload_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<FileUploadDialogBinding>inflateInternal(inflater, R.layout.file_upload_dialog, null, false, component);
  }

  public static FileUploadDialogBinding bind(@NonNull View view) {
    // Looks up the binding using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileUploadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the layout id, so the result is narrowed here
    // to FileUploadDialogBinding.
    return (FileUploadDialogBinding)bind(component, view, R.layout.file_upload_dialog);
  }
}
