/*
 * Declares the binding for the deleted-message card layout. It holds two view references and the
 * bindable MessageDetails, and a subclass supplies setMessageDetails. Static factories inflate
 * R.layout.send_delete_message_card or bind an existing view. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to the overload that takes one.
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

public abstract class SendDeleteMessageCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView dateTextView;

  /**
   * Holds the last value given to setMessageDetails. getMessageDetails returns it as is, which may
   * be null.
   */
  @Bindable
  protected MessageDetails mMessageDetails;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views arrive
   * already located in the bound layout.
   */
  protected SendDeleteMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContainer, TextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.dateTextView = dateTextView;
  }

  public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

  @Nullable
  public MessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  @NonNull
  public static SendDeleteMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendDeleteMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the card is not added
    // to it.
    return ViewDataBinding.<SendDeleteMessageCardBinding>inflateInternal(inflater, R.layout.send_delete_message_card, root, attachToRoot, component);
  }

  @NonNull
  public static SendDeleteMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendDeleteMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card's root gets no layout parameters from a container.
    return ViewDataBinding.<SendDeleteMessageCardBinding>inflateInternal(inflater, R.layout.send_delete_message_card, null, false, component);
  }

  @NonNull
  public static SendDeleteMessageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendDeleteMessageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout, then casts it
    // to this type.
    return (SendDeleteMessageCardBinding)bind(component, view, R.layout.send_delete_message_card);
  }
}
