/*
 * Abstract binding for a received audio message row, holding eight view fields and three bindable
 * variables: the message, the chat view model and a click listener. Subclasses implement the three
 * setters, and the getters return the stored references. Every static inflate and bind factory
 * reaches ViewDataBinding with R.layout.receive_audio_message. They use DataBindingUtil's default
 * component unless one is passed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel;

public abstract class ReceiveAudioMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMessageContainer;

  @NonNull
  public final ImageView imgAudioPlayButton;

  @NonNull
  public final LottieAnimationView lavAudioLoader;

  @NonNull
  public final SeekBar seekBarAudioMessage;

  @NonNull
  public final TextView txtAudioFileName;

  @NonNull
  public final TextView txtAudioLength;

  @NonNull
  public final TextView txtMessageTime;

  @NonNull
  public final TextView txtMsgUserName;

  @Bindable
  protected MessageDetails mMessageDetails;

  @Bindable
  protected ChatViewModel mChatViewModel;

  @Bindable
  protected MessageClickListener mMessageClickListener;

  /**
   * The parameter order must match the subclass's super call, which passes each view from its
   * mapped bindings array.
   */
  protected ReceiveAudioMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMessageContainer, ImageView imgAudioPlayButton,
      LottieAnimationView lavAudioLoader, SeekBar seekBarAudioMessage, TextView txtAudioFileName,
      TextView txtAudioLength, TextView txtMessageTime, TextView txtMsgUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessageContainer = cvMessageContainer;
    this.imgAudioPlayButton = imgAudioPlayButton;
    this.lavAudioLoader = lavAudioLoader;
    this.seekBarAudioMessage = seekBarAudioMessage;
    this.txtAudioFileName = txtAudioFileName;
    this.txtAudioLength = txtAudioLength;
    this.txtMessageTime = txtMessageTime;
    this.txtMsgUserName = txtMsgUserName;
  }

  /**
   * Abstract, so the concrete binding decides which dirty bits a new message sets.
   */
  public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

  @Nullable
  public MessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  public abstract void setMessageClickListener(@Nullable MessageClickListener messageClickListener);

  @Nullable
  public MessageClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  @NonNull
  public static ReceiveAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a default set through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates receive_audio_message under root and attaches it only if
    // attachToRoot is true.
    return ViewDataBinding.<ReceiveAudioMessageBinding>inflateInternal(inflater, R.layout.receive_audio_message, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the row unattached, for the caller to add.
    return ViewDataBinding.<ReceiveAudioMessageBinding>inflateInternal(inflater, R.layout.receive_audio_message, null, false, component);
  }

  public static ReceiveAudioMessageBinding bind(@NonNull View view) {
    // For a view already inflated from receive_audio_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveAudioMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from receive_audio_message.
    return (ReceiveAudioMessageBinding)bind(component, view, R.layout.receive_audio_message);
  }
}
