/*
 * Abstract binding for the chat_message_options layout: it holds final references to nine views
 * and two bindable variables, the message details and a MessageMoreOptionsClickListener. The
 * setters are abstract and left to the subclass, and the getters return the protected fields that
 * those setters write. Every inflate and bind overload ends in a ViewDataBinding helper called
 * with R.layout.chat_message_options. The default binding component is used unless a caller passes
 * one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageMoreOptionsClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class ChatMessageOptionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFilename;

  @NonNull
  public final ImageView imgFileThumb;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView txtCopyMessage;

  @NonNull
  public final TextView txtDeleteMessage;

  @NonNull
  public final TextView txtDeleteMessageForEveryone;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtFilename;

  @NonNull
  public final TextView txtForwardMessage;

  /**
   * Null until setMessageDetails runs. The subclass reads its type and message text during a bind.
   */
  @Bindable
  protected MessageDetails mMessageDetails;

  /**
   * The subclass's click handlers read this field each time a click happens, so a replacement
   * takes effect on the next click.
   */
  @Bindable
  protected MessageMoreOptionsClickListener mListener;

  /**
   * The views arrive already resolved from the inflated hierarchy. The local field count is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ChatMessageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFilename, ImageView imgFileThumb, Guideline startGuideline,
      TextView txtCopyMessage, TextView txtDeleteMessage, TextView txtDeleteMessageForEveryone,
      TextView txtDownload, TextView txtFilename, TextView txtForwardMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilename = flFilename;
    this.imgFileThumb = imgFileThumb;
    this.startGuideline = startGuideline;
    this.txtCopyMessage = txtCopyMessage;
    this.txtDeleteMessage = txtDeleteMessage;
    this.txtDeleteMessageForEveryone = txtDeleteMessageForEveryone;
    this.txtDownload = txtDownload;
    this.txtFilename = txtFilename;
    this.txtForwardMessage = txtForwardMessage;
  }

  /**
   * The subclass implements this, and its setter marks the details for rebinding.
   */
  public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

  @Nullable
  public MessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  public abstract void setListener(@Nullable MessageMoreOptionsClickListener listener);

  @Nullable
  public MessageMoreOptionsClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_message_options and returns its binding. When attachToRoot is true, the new
    // view is also added to root.
    return ViewDataBinding.<ChatMessageOptionsBinding>inflateInternal(inflater, R.layout.chat_message_options, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no container layout params until it is
    // attached.
    return ViewDataBinding.<ChatMessageOptionsBinding>inflateInternal(inflater, R.layout.chat_message_options, null, false, component);
  }

  public static ChatMessageOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from chat_message_options. The cast holds only for a view of
    // that layout.
    return (ChatMessageOptionsBinding)bind(component, view, R.layout.chat_message_options);
  }
}
