/*
 * Wraps the view tree inflated from R.layout.send_message_item as a typed binding. A container
 * layout, a date text, a status image and a message text are exposed as final fields. Four
 * bindable fields hold a ChatViewModel plus the message, date and delivery-status models.
 * Instances come only from the static inflate or bind factories, which all give this layout id to
 * ViewDataBinding. The setters are abstract, and the getters return the last stored values.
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

public abstract class SendMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imgMessageStatus;

  @NonNull
  public final TextView sentMessage;

  /**
   * Unlike the image and location layouts, this layout also carries the chat view model, so item
   * views can reach it.
   */
  @Bindable
  protected ChatViewModel mChatViewModel;

  /**
   * Stored by the subclass's setMessageDetails and returned by getMessageDetails.
   */
  @Bindable
  protected MessageDetails mMessageDetails;

  @Bindable
  protected MessageDate mDatemodel;

  @Bindable
  protected MessageDeliveredData mMesageStatus;

  /**
   * Takes four views rather than five; the subclass finds them in the layout and passes them here,
   * and none is reassigned afterwards.
   */
  protected SendMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContainer, TextView dateTextView, ImageView imgMessageStatus,
      TextView sentMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.dateTextView = dateTextView;
    this.imgMessageStatus = imgMessageStatus;
    this.sentMessage = sentMessage;
  }

  /**
   * Whether setting the view model refreshes any views is left to the implementing subclass.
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
  public static SendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the tree comes back
    // unattached.
    return ViewDataBinding.<SendMessageItemBinding>inflateInternal(inflater, R.layout.send_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static SendMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree has no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<SendMessageItemBinding>inflateInternal(inflater, R.layout.send_message_item, null, false, component);
  }

  public static SendMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SendMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a tree that is already inflated; the cast expects a view built from
    // send_message_item.
    return (SendMessageItemBinding)bind(component, view, R.layout.send_message_item);
  }
}
