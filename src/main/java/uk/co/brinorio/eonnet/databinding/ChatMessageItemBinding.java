/*
 * Abstract binding for the chat_message_item layout: it holds final references to seven of the
 * layout's views and four bindable variables (view model, message details, date model and delivery
 * status), and offers static inflate and bind entry points. The setters are abstract and
 * implemented in a subclass, and the getters here return the protected fields that those setters
 * write. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.chat_message_item. The returned binding is therefore always tied to that layout, and
 * the default binding component is used unless a caller passes one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel;

public abstract class ChatMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imgMessageStatus;

  @NonNull
  public final LinearLayout linearUserHeading;

  @NonNull
  public final LinearLayout linerParent;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView userName;

  /**
   * The bindable variables are written only by the subclass setters and read back by the getters
   * below. Each one is null until its setter runs.
   */
  @Bindable
  protected ChatViewModel mChatViewModel;

  @Bindable
  protected MessageDetails mMessageDetails;

  @Bindable
  protected MessageDate mDatemodel;

  @Bindable
  protected MessageDeliveredData mMesageStatus;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount tells the
   * ViewDataBinding base how many observable fields it must track for this layout.
   */
  protected ChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContainer, TextView dateTextView, ImageView imgMessageStatus,
      LinearLayout linearUserHeading, LinearLayout linerParent, TextView textMessage,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.dateTextView = dateTextView;
    this.imgMessageStatus = imgMessageStatus;
    this.linearUserHeading = linearUserHeading;
    this.linerParent = linerParent;
    this.textMessage = textMessage;
    this.userName = userName;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new value also marks the views
   * for a rebind.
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

  public abstract void setDatemodel(@Nullable MessageDate datemodel);

  @Nullable
  public MessageDate getDatemodel() {
    return mDatemodel;
  }

  public abstract void setMesageStatus(@Nullable MessageDeliveredData mesageStatus);

  @Nullable
  public MessageDeliveredData getMesageStatus() {
    return mMesageStatus;
  }

  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_message_item and returns its binding. When attachToRoot is true, the new view
    // is also added to root.
    return ViewDataBinding.<ChatMessageItemBinding>inflateInternal(inflater, R.layout.chat_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ChatMessageItemBinding>inflateInternal(inflater, R.layout.chat_message_item, null, false, component);
  }

  public static ChatMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from chat_message_item. The cast holds only for a
    // view of that layout.
    return (ChatMessageItemBinding)bind(component, view, R.layout.chat_message_item);
  }
}
