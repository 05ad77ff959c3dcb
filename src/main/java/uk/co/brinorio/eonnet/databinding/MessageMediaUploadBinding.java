/*
 * Declares the data-binding base for the message_media_upload layout, with seven views exposed as
 * public final fields and one bindable UploadMessageDetails variable. A subclass passes the views
 * to the constructor and implements setMessageDetails. The static inflate and bind methods build
 * that binding from R.layout.message_media_upload and cast the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.UploadMessageDetails;

public abstract class MessageMediaUploadBinding extends ViewDataBinding {
  /**
   * This stays null until setMessageDetails is called, and getMessageDetails returns it as stored.
   */
  @Bindable
  protected UploadMessageDetails mMessageDetails;

  @NonNull
  public final CardView cvMessageContainer;

  @NonNull
  public final ImageView imgCancelUpload;

  /**
   * This is a LottieAnimationView rather than a plain ImageView, so it can play an animation.
   */
  @NonNull
  public final LottieAnimationView imgMessageStatus;

  @NonNull
  public final ImageView imgReUpload;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ProgressBar pbChatFileUpload;

  @NonNull
  public final TextView txtMessagetime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already found in the inflated layout.
   */
  protected MessageMediaUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMessageContainer, ImageView imgCancelUpload,
      LottieAnimationView imgMessageStatus, ImageView imgReUpload, ImageView imgThumb,
      ProgressBar pbChatFileUpload, TextView txtMessagetime) {
    // The parent is built first with the root and component. The view fields are assigned after
    // that and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessageContainer = cvMessageContainer;
    this.imgCancelUpload = imgCancelUpload;
    this.imgMessageStatus = imgMessageStatus;
    this.imgReUpload = imgReUpload;
    this.imgThumb = imgThumb;
    this.pbChatFileUpload = pbChatFileUpload;
    this.txtMessagetime = txtMessagetime;
  }

  public abstract void setMessageDetails(@Nullable UploadMessageDetails MessageDetails);

  @Nullable
  public UploadMessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  public static MessageMediaUploadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageMediaUploadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether inflateInternal adds the layout to root. When it is false, root
    // is used only for layout parameters.
    return ViewDataBinding.<MessageMediaUploadBinding>inflateInternal(inflater, R.layout.message_media_upload, root, attachToRoot, component);
  }

  public static MessageMediaUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageMediaUploadBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the layout is inflated detached.
    return ViewDataBinding.<MessageMediaUploadBinding>inflateInternal(inflater, R.layout.message_media_upload, null, false, component);
  }

  public static MessageMediaUploadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageMediaUploadBinding bind(View view, Object component) {
    // This binds a view already inflated from message_media_upload.
    return (MessageMediaUploadBinding)bind(component, view, R.layout.message_media_upload);
  }
}
