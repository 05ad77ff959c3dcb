/*
 * Declares the binding for the chat_message_box layout. It exposes the layout's ten views as final
 * fields and holds one bindable UserChatViewModel under the name sendClick. The subclass both
 * reads that model to fill messageEditText and writes the user's edits back to it. The static
 * inflate and bind overloads create or attach a binding for R.layout.chat_message_box, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public abstract class ChatMessageBoxBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageViewAudio;

  @NonNull
  public final CardView layoutAttachment;

  @NonNull
  public final LinearLayout layoutAttachmentOptions;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final CardView layoutMessage;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final LottieAnimationView msgtypingcard;

  @NonNull
  public final LinearLayout recording;

  /**
   * The outermost FrameLayout, the same view that sits in bindings slot 0 in the subclass.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView textSend;

  /**
   * Null until setSendClick runs; getSendClick returns it as is.
   */
  @Bindable
  protected uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel mSendClick;

  /**
   * The order of these parameters must match the order in which the subclass constructor passes
   * its cast bindings slots.
   */
  protected ChatMessageBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageViewAudio, CardView layoutAttachment, LinearLayout layoutAttachmentOptions,
      LinearLayout layoutContainer, CardView layoutMessage, EditText messageEditText,
      LottieAnimationView msgtypingcard, LinearLayout recording, FrameLayout root,
      ImageView textSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAudio = imageViewAudio;
    this.layoutAttachment = layoutAttachment;
    this.layoutAttachmentOptions = layoutAttachmentOptions;
    this.layoutContainer = layoutContainer;
    this.layoutMessage = layoutMessage;
    this.messageEditText = messageEditText;
    this.msgtypingcard = msgtypingcard;
    this.recording = recording;
    this.root = root;
    this.textSend = textSend;
  }

  /**
   * The subclass implementation also registers the model for change observation, so the model's
   * property changes trigger rebinding.
   */
  public abstract void setSendClick(
      @Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel SendClick);

  @Nullable
  public uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel getSendClick() {
    return mSendClick;
  }

  @NonNull
  public static ChatMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with chat_message_box. attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ChatMessageBoxBinding>inflateInternal(inflater, R.layout.chat_message_box, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a parent, and the
    // caller must attach it.
    return ViewDataBinding.<ChatMessageBoxBinding>inflateInternal(inflater, R.layout.chat_message_box, null, false, component);
  }

  @NonNull
  public static ChatMessageBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an inflated chat_message_box layout.
    return (ChatMessageBoxBinding)bind(component, view, R.layout.chat_message_box);
  }
}
