/*
 * Abstract data-binding holder for the upload_document_message layout. It exposes the cancel and
 * re-upload icons, a file thumbnail, the delivery status animation, the upload progress bar, the
 * file name and time texts, and a separator view. It also carries a bindable UploadMessageDetails
 * that a concrete subclass turns into view content through setMessageDetails. Every inflate and
 * bind overload ends in ViewDataBinding with upload_document_message, supplying DataBindingUtil's
 * default component when none is given.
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

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails;

public abstract class UploadDocumentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancelUpload;

  @NonNull
  public final ImageView imgFileMessageThumb;

  @NonNull
  public final LottieAnimationView imgMessageStatus;

  @NonNull
  public final ImageView imgReUpload;

  @NonNull
  public final ProgressBar pbChatFileUpload;

  @NonNull
  public final TextView txtDocFileName;

  @NonNull
  public final TextView txtMessagetime;

  @NonNull
  public final View viewSeparator;

  /**
   * Holds the last model passed to setMessageDetails; null before the first call and allowed to be
   * null afterwards.
   */
  @Bindable
  protected UploadMessageDetails mMessageDetails;

  /**
   * The view arguments are stored in the order received, so a subclass must pass them in this
   * order. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected UploadDocumentMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCancelUpload, ImageView imgFileMessageThumb,
      LottieAnimationView imgMessageStatus, ImageView imgReUpload,
      ProgressBar pbChatFileUpload, TextView txtDocFileName, TextView txtMessagetime,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancelUpload = imgCancelUpload;
    this.imgFileMessageThumb = imgFileMessageThumb;
    this.imgMessageStatus = imgMessageStatus;
    this.imgReUpload = imgReUpload;
    this.pbChatFileUpload = pbChatFileUpload;
    this.txtDocFileName = txtDocFileName;
    this.txtMessagetime = txtMessagetime;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The subclass decides how a new value reaches the views. This class only stores the field it
   * reads back in getMessageDetails.
   */
  public abstract void setMessageDetails(@Nullable UploadMessageDetails messageDetails);

  @Nullable
  public UploadMessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  @NonNull
  public static UploadDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom one can use the shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. attachToRoot
    // controls whether the view is added to root.
    return ViewDataBinding.<UploadDocumentMessageBinding>inflateInternal(inflater, R.layout.upload_document_message, root, attachToRoot, component);
  }

  @NonNull
  public static UploadDocumentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<UploadDocumentMessageBinding>inflateInternal(inflater, R.layout.upload_document_message, null, false, component);
  }

  public static UploadDocumentMessageBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadDocumentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from upload_document_message; bind(component, view,
    // layoutId) resolves the binding for that layout.
    return (UploadDocumentMessageBinding)bind(component, view, R.layout.upload_document_message);
  }
}
