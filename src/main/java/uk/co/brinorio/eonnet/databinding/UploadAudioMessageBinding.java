/*
 * Abstract data-binding holder for the upload_audio_message layout. It exposes the message card,
 * the delivery status animation, the cancel and re-upload icons, the progress bar, the seek bar
 * and three text views, plus a bindable UploadMessageDetails. A subclass turns that model into
 * view content through the abstract setter. The inflate and bind overloads all route to
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * passed. The getter only returns the last model handed to the setter.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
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

public abstract class UploadAudioMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMessageContainer;

  @NonNull
  public final ImageView imgCancelUpload;

  @NonNull
  public final LottieAnimationView imgMessageStatus;

  @NonNull
  public final ImageView imgReUpload;

  @NonNull
  public final ProgressBar pbChatFileUpload;

  @NonNull
  public final SeekBar seekBarAudioMessage;

  @NonNull
  public final TextView txtAudioFileName;

  @NonNull
  public final TextView txtAudioLength;

  @NonNull
  public final TextView txtMessagetime;

  /**
   * Last value given to setMessageDetails; null until set and may be set back to null. Subclasses
   * read it during each rebind.
   */
  @Bindable
  protected UploadMessageDetails mMessageDetails;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The view
   * arguments are stored as given, so a subclass must pass them in exactly this order.
   */
  protected UploadAudioMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMessageContainer, ImageView imgCancelUpload,
      LottieAnimationView imgMessageStatus, ImageView imgReUpload,
      ProgressBar pbChatFileUpload, SeekBar seekBarAudioMessage, TextView txtAudioFileName,
      TextView txtAudioLength, TextView txtMessagetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessageContainer = cvMessageContainer;
    this.imgCancelUpload = imgCancelUpload;
    this.imgMessageStatus = imgMessageStatus;
    this.imgReUpload = imgReUpload;
    this.pbChatFileUpload = pbChatFileUpload;
    this.seekBarAudioMessage = seekBarAudioMessage;
    this.txtAudioFileName = txtAudioFileName;
    this.txtAudioLength = txtAudioLength;
    this.txtMessagetime = txtMessagetime;
  }

  /**
   * Implemented in UploadAudioMessageBindingImpl, which stores the value, marks it dirty and
   * schedules a rebind rather than updating views immediately.
   */
  public abstract void setMessageDetails(@Nullable UploadMessageDetails messageDetails);

  @Nullable
  public UploadMessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  @NonNull
  public static UploadAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this three-argument form behaves like the four-argument
    // one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates upload_audio_message under root and returns the binding for it.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<UploadAudioMessageBinding>inflateInternal(inflater, R.layout.upload_audio_message, root, attachToRoot, component);
  }

  @NonNull
  public static UploadAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<UploadAudioMessageBinding>inflateInternal(inflater, R.layout.upload_audio_message, null, false, component);
  }

  public static UploadAudioMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadAudioMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from upload_audio_message; bind(component,
    // view, layoutId) resolves the binding for that layout id.
    return (UploadAudioMessageBinding)bind(component, view, R.layout.upload_audio_message);
  }
}
