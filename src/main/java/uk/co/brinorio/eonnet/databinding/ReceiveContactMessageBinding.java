/*
 * Abstract binding for a received contact message row, holding seven view fields including the
 * separator view. It carries three bindable variables: the message, the chat view model and a
 * click listener. Subclasses implement the setters, and the getters return the stored references.
 * Every static inflate and bind factory reaches ViewDataBinding with
 * R.layout.receive_contact_message. They use DataBindingUtil's default component unless one is
 * passed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel;

public abstract class ReceiveContactMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final CircleImageView imgContactMessageThumb;

  @NonNull
  public final TextView txtAddToContactButton;

  @NonNull
  public final TextView txtContactNo;

  @NonNull
  public final TextView txtContactUserName;

  @NonNull
  public final TextView txtMsgUserName;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected MessageDetails mMessageDetails;

  @Bindable
  protected ChatViewModel mChatViewModel;

  @Bindable
  protected MessageClickListener mMessageClickListener;

  /**
   * The parameter order must match the subclass's super call, which supplies each view from the
   * mapped bindings array.
   */
  protected ReceiveContactMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, CircleImageView imgContactMessageThumb,
      TextView txtAddToContactButton, TextView txtContactNo, TextView txtContactUserName,
      TextView txtMsgUserName, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.imgContactMessageThumb = imgContactMessageThumb;
    this.txtAddToContactButton = txtAddToContactButton;
    this.txtContactNo = txtContactNo;
    this.txtContactUserName = txtContactUserName;
    this.txtMsgUserName = txtMsgUserName;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract, so the concrete binding decides how a new message schedules view updates.
   */
  public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

  @Nullable
  public MessageDetails getMessageDetails() {
    // Returns the last value given to setMessageDetails, or null if it was never called.
    return mMessageDetails;
  }

  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    // Returns the last value given to setChatViewModel, or null if it was never called.
    return mChatViewModel;
  }

  public abstract void setMessageClickListener(@Nullable MessageClickListener messageClickListener);

  @Nullable
  public MessageClickListener getMessageClickListener() {
    // Returns the last value given to setMessageClickListener, or null if it was never called.
    return mMessageClickListener;
  }

  @NonNull
  public static ReceiveContactMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveContactMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates receive_contact_message under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ReceiveContactMessageBinding>inflateInternal(inflater, R.layout.receive_contact_message, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveContactMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveContactMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the returned row unattached.
    return ViewDataBinding.<ReceiveContactMessageBinding>inflateInternal(inflater, R.layout.receive_contact_message, null, false, component);
  }

  public static ReceiveContactMessageBinding bind(@NonNull View view) {
    // For a view already inflated from receive_contact_message, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveContactMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from receive_contact_message, because bind matches
    // on that layout id.
    return (ReceiveContactMessageBinding)bind(component, view, R.layout.receive_contact_message);
  }
}
