/*
 * Declares the typed views and two bindable variables for the incoming chat message row: a
 * ChatViewModel and a MessageDetails. The setters are left abstract for a concrete subclass that
 * pushes the values into the views. All static inflate and bind overloads end in the
 * ViewDataBinding helpers with R.layout.incomming_message_item. The non-deprecated ones pass
 * DataBindingUtil's default component so callers need not supply one.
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

public abstract class IncommingMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView textMessageReceived;

  @NonNull
  public final TextView txtMsgUserName;

  /**
   * Written by the concrete setter and returned as-is by getChatViewModel. It is protected so the
   * subclass can read it while computing its bindings.
   */
  @Bindable
  protected ChatViewModel mChatViewModel;

  @Bindable
  protected MessageDetails mMessageDetails;

  protected IncommingMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContainer, TextView dateTextView, TextView textMessageReceived,
      TextView txtMsgUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.dateTextView = dateTextView;
    this.textMessageReceived = textMessageReceived;
    this.txtMsgUserName = txtMsgUserName;
  }

  /**
   * Null is accepted, and the subclass decides how a null view model affects the row.
   */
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
  public static IncommingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths build the
    // same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncommingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncommingMessageItemBinding>inflateInternal(inflater, R.layout.incomming_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncommingMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncommingMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is detached and has no parent layout params.
    return ViewDataBinding.<IncommingMessageItemBinding>inflateInternal(inflater, R.layout.incomming_message_item, null, false, component);
  }

  @NonNull
  public static IncommingMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncommingMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the incoming message layout, because the base
    // bind picks the binding class from that layout ID.
    return (IncommingMessageItemBinding)bind(component, view, R.layout.incomming_message_item);
  }
}
