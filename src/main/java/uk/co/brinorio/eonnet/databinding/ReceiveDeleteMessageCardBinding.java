/*
 * Declares the typed binding for the receive_delete_message_card layout. It keeps final handles on
 * the container, date, message and sender-name views, plus bindable view model and message details
 * fields whose setters a subclass supplies. The static inflate and bind methods create an instance
 * for that layout through the base class, using DataBindingUtil's default component unless a
 * component is passed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel;

public abstract class ReceiveDeleteMessageCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView textMessageReceived;

  @NonNull
  public final TextView txtMsgUserName;

  /**
   * Bindable fields are read back through the getters. They are assigned only by the subclass
   * setters, which also mark the views for rebinding.
   */
  @Bindable
  protected ChatViewModel mChatViewModel;

  @Bindable
  protected MessageDetails mMessageDetails;

  /**
   * Receives views already resolved and cast from the layout. _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected ReceiveDeleteMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContainer, TextView dateTextView, TextView textMessageReceived,
      TextView txtMsgUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.dateTextView = dateTextView;
    this.textMessageReceived = textMessageReceived;
    this.txtMsgUserName = txtMsgUserName;
  }

  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

  @Nullable
  public MessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  @NonNull
  public static ReceiveDeleteMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveDeleteMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveDeleteMessageCardBinding>inflateInternal(inflater, R.layout.receive_delete_message_card, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveDeleteMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveDeleteMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<ReceiveDeleteMessageCardBinding>inflateInternal(inflater, R.layout.receive_delete_message_card, null, false, component);
  }

  public static ReceiveDeleteMessageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveDeleteMessageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from
    // receive_delete_message_card.
    return (ReceiveDeleteMessageCardBinding)bind(component, view, R.layout.receive_delete_message_card);
  }
}
