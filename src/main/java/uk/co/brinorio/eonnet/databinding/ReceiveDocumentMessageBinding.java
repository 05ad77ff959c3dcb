/*
 * Declares the typed binding for the receive_document_message layout. It keeps final handles on
 * the date, file thumbnail, file name, sender name and separator views. It also holds bindable
 * message details, view model and click listener fields, whose setters a subclass supplies. The
 * static inflate overloads create that layout through the base class, and bind wraps an existing
 * view of it. The forms without a component argument use DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel;

public abstract class ReceiveDocumentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imgFileMessageThumb;

  @NonNull
  public final TextView txtDocFileName;

  @NonNull
  public final TextView txtMsgUserName;

  @NonNull
  public final View viewSeparator;

  /**
   * Bindable fields are read back by the getters and assigned only through the subclass setters.
   */
  @Bindable
  protected MessageDetails mMessageDetails;

  @Bindable
  protected ChatViewModel mChatViewModel;

  @Bindable
  protected MessageClickListener mMessageClickListener;

  /**
   * Views arrive already resolved and cast; each is kept in a final field, so a binding instance
   * always refers to the same views.
   */
  protected ReceiveDocumentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, ImageView imgFileMessageThumb, TextView txtDocFileName,
      TextView txtMsgUserName, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.imgFileMessageThumb = imgFileMessageThumb;
    this.txtDocFileName = txtDocFileName;
    this.txtMsgUserName = txtMsgUserName;
    this.viewSeparator = viewSeparator;
  }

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
  public static ReceiveDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveDocumentMessageBinding>inflateInternal(inflater, R.layout.receive_document_message, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveDocumentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root view to the caller.
    return ViewDataBinding.<ReceiveDocumentMessageBinding>inflateInternal(inflater, R.layout.receive_document_message, null, false, component);
  }

  public static ReceiveDocumentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveDocumentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view; the cast assumes the view was inflated from
    // receive_document_message.
    return (ReceiveDocumentMessageBinding)bind(component, view, R.layout.receive_document_message);
  }
}
