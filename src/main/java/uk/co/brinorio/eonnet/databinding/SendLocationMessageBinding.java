/*
 * Wraps the view tree inflated from R.layout.send_location_message as a typed binding. Two cards,
 * two images and a time text are exposed as final fields, beside bindable message, date and
 * delivery-status models. Callers obtain an instance only through the static inflate or bind
 * factories, which all hand this layout id to ViewDataBinding. The model setters are left to a
 * subclass, and the getters return the last stored value.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class SendLocationMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final CardView cvMessageContainer;

  @NonNull
  public final ImageView imgMapLoad;

  @NonNull
  public final ImageView imgMessageStatus;

  @NonNull
  public final TextView txtMessagetime;

  /**
   * The subclass writes this in setMessageDetails and reads it back when it updates the map image,
   * status icon and time.
   */
  @Bindable
  protected MessageDetails mMessageDetails;

  @Bindable
  protected MessageDate mDatemodel;

  @Bindable
  protected MessageDeliveredData mMesageStatus;

  /**
   * Each view is passed in by the subclass after it maps the layout, so the final fields stay
   * fixed for the binding's lifetime.
   */
  protected SendLocationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, CardView cvMessageContainer, ImageView imgMapLoad,
      ImageView imgMessageStatus, TextView txtMessagetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.cvMessageContainer = cvMessageContainer;
    this.imgMapLoad = imgMapLoad;
    this.imgMessageStatus = imgMessageStatus;
    this.txtMessagetime = txtMessagetime;
  }

  /**
   * The implementation decides whether storing the model also triggers a refresh of the views.
   */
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
  public static SendLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so the two overloads differ only in that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SendLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<SendLocationMessageBinding>inflateInternal(inflater, R.layout.send_location_message, root, attachToRoot, component);
  }

  @NonNull
  public static SendLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SendLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied.
    return ViewDataBinding.<SendLocationMessageBinding>inflateInternal(inflater, R.layout.send_location_message, null, false, component);
  }

  public static SendLocationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SendLocationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects that view to come from
    // send_location_message.
    return (SendLocationMessageBinding)bind(component, view, R.layout.send_location_message);
  }
}
