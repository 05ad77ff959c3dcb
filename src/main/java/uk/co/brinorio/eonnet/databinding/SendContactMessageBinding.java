/*
 * Declares the views and variables for the sent-contact message layout: a card with a round
 * thumbnail, name and number text, an add-to-contact text button, a separator, a time label and a
 * status icon. A concrete subclass implements the four setters, and each getter returns the value
 * last stored. The static inflate overloads inflate R.layout.send_contact_message through
 * ViewDataBinding, and bind wraps a view that was already built from that layout.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class SendContactMessageBinding extends ViewDataBinding {

  /**
   * The view fields are final: the constructor assigns each one once, and none can be replaced
   * afterwards.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cvContainer;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgContactMessageThumb;

  @NonNull
  public final android.widget.ImageView imgMessageStatus;

  @NonNull
  public final android.widget.TextView txtAddToContactButton;

  @NonNull
  public final android.widget.TextView txtContactNo;

  @NonNull
  public final android.widget.TextView txtContactUserName;

  @NonNull
  public final android.widget.TextView txtMessagetime;

  @NonNull
  public final android.view.View viewSeparator;

  @Bindable
  protected MessageDetails mMessageDetails;
  @Bindable
  protected MessageDate mDatemodel;
  @Bindable
  protected MessageDeliveredData mMesageStatus;
  @Bindable
  protected MessageClickListener mMessageClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored exactly as they are passed in.
   */
  protected SendContactMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvContainer,
      de.hdodenhof.circleimageview.CircleImageView imgContactMessageThumb,
      android.widget.ImageView imgMessageStatus,
      android.widget.TextView txtAddToContactButton,
      android.widget.TextView txtContactNo,
      android.widget.TextView txtContactUserName,
      android.widget.TextView txtMessagetime,
      android.view.View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.imgContactMessageThumb = imgContactMessageThumb;
    this.imgMessageStatus = imgMessageStatus;
    this.txtAddToContactButton = txtAddToContactButton;
    this.txtContactNo = txtContactNo;
    this.txtContactUserName = txtContactUserName;
    this.txtMessagetime = txtMessagetime;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The subclass decides whether storing a new value also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

  @Nullable
  public MessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  public abstract void setDatemodel(@Nullable MessageDate Datemodel);

  @Nullable
  public MessageDate getDatemodel() {
    return mDatemodel;
  }

  public abstract void setMesageStatus(@Nullable MessageDeliveredData MesageStatus);

  @Nullable
  public MessageDeliveredData getMesageStatus() {
    return mMesageStatus;
  }

  /**
   * The getter below returns the last listener stored, which may be null.
   */
  public abstract void setMessageClickListener(@Nullable MessageClickListener MessageClickListener);

  @Nullable
  public MessageClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  @NonNull
  public static SendContactMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. When attachToRoot is true, the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendContactMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for it, cast
    // to this type.
    return ViewDataBinding.<SendContactMessageBinding>inflateInternal(inflater, R.layout.send_contact_message, root, attachToRoot, component);
  }

  @NonNull
  public static SendContactMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendContactMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container until the caller adds the view.
    return ViewDataBinding.<SendContactMessageBinding>inflateInternal(inflater, R.layout.send_contact_message, null, false, component);
  }

  /**
   * The view must have been inflated from send_contact_message, because the lookup is keyed on
   * that layout id.
   */
  public static SendContactMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendContactMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id and casts the result to this type.
    return (SendContactMessageBinding)bind(component, view, R.layout.send_contact_message);
  }
}
