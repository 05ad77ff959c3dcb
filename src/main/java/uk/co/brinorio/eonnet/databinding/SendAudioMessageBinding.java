/*
 * Declares the views and variables for the sent-audio message layout; a concrete subclass
 * implements the variable setters. A caller gets an instance from inflate, which inflates
 * R.layout.send_audio_message, or from bind on a view already built from that layout. The caller
 * then supplies the message details, status, date and click listener through the setters, and the
 * getters return whatever was last stored.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class SendAudioMessageBinding extends ViewDataBinding {

  /**
   * The view fields are final: the constructor assigns each one once, and none can be replaced
   * afterwards.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvContainer;

  @NonNull
  public final androidx.cardview.widget.CardView cvMessageContainer;

  @NonNull
  public final android.widget.ImageView imgAudioPlayButton;

  @NonNull
  public final android.widget.ImageView imgMessageStatus;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavAudioLoader;

  @NonNull
  public final android.widget.SeekBar seekBarAudioMessage;

  @NonNull
  public final android.widget.TextView txtAudioFileName;

  @NonNull
  public final android.widget.TextView txtAudioLength;

  @NonNull
  public final android.widget.TextView txtMessagetime;

  @Bindable
  protected MessageDetails mMessageDetails;
  @Bindable
  protected MessageDate mDatemodel;
  @Bindable
  protected MessageDeliveredData mMesageStatus;
  @Bindable
  protected MessageClickListener mMessageClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored exactly as they are passed in.
   */
  protected SendAudioMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvContainer,
      androidx.cardview.widget.CardView cvMessageContainer,
      android.widget.ImageView imgAudioPlayButton, android.widget.ImageView imgMessageStatus,
      com.airbnb.lottie.LottieAnimationView lavAudioLoader,
      android.widget.SeekBar seekBarAudioMessage, android.widget.TextView txtAudioFileName,
      android.widget.TextView txtAudioLength, android.widget.TextView txtMessagetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.cvMessageContainer = cvMessageContainer;
    this.imgAudioPlayButton = imgAudioPlayButton;
    this.imgMessageStatus = imgMessageStatus;
    this.lavAudioLoader = lavAudioLoader;
    this.seekBarAudioMessage = seekBarAudioMessage;
    this.txtAudioFileName = txtAudioFileName;
    this.txtAudioLength = txtAudioLength;
    this.txtMessagetime = txtMessagetime;
  }

  /**
   * The subclass decides whether storing a new value also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

  @Nullable
  public MessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  public abstract void setDatemodel(@Nullable MessageDate Datemodel);

  @Nullable
  public MessageDate getDatemodel() {
    return mDatemodel;
  }

  public abstract void setMesageStatus(@Nullable MessageDeliveredData MesageStatus);

  @Nullable
  public MessageDeliveredData getMesageStatus() {
    return mMesageStatus;
  }

  /**
   * The getter below returns the last listener stored, which may be null.
   */
  public abstract void setMessageClickListener(@Nullable MessageClickListener MessageClickListener);

  @Nullable
  public MessageClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  /**
   * Passes DataBindingUtil's default component. When attachToRoot is true, the new view is added
   * to root.
   */
  @NonNull
  public static SendAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for it, cast
    // to this type.
    return ViewDataBinding.<SendAudioMessageBinding>inflateInternal(inflater, R.layout.send_audio_message, root, attachToRoot, component);
  }

  @NonNull
  public static SendAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container until the caller adds the view.
    return ViewDataBinding.<SendAudioMessageBinding>inflateInternal(inflater, R.layout.send_audio_message, null, false, component);
  }

  /**
   * The view must have been inflated from send_audio_message, because the lookup is keyed on that
   * layout id.
   */
  public static SendAudioMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendAudioMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id and casts the result to this type.
    return (SendAudioMessageBinding)bind(component, view, R.layout.send_audio_message);
  }
}
