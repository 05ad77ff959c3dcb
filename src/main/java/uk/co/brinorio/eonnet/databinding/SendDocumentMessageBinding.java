/*
 * Declares the binding for a sent document message row. It exposes six located views: the card,
 * the file thumbnail, the status image, the file-name text, the time text and a separator. It also
 * holds four bindable values, a MessageDate, a MessageDeliveredData, a MessageClickListener and a
 * MessageDetails, each with an abstract setter a subclass implements and a getter that returns the
 * stored field. Static factories inflate R.layout.send_document_message or bind an existing view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one.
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
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class SendDocumentMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView imgFileMessageThumb;

  @NonNull
  public final ImageView imgMessageStatus;

  @NonNull
  public final TextView txtDocFileName;

  @NonNull
  public final TextView txtMessagetime;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected MessageDate mDatemodel;

  @Bindable
  protected MessageDeliveredData mMesageStatus;

  @Bindable
  protected MessageClickListener mMessageClickListener;

  @Bindable
  protected MessageDetails mMessageDetails;

  /**
   * The subclass passes the views in a fixed order taken from its bindings array, so changing the
   * order of these parameters would assign views to the wrong fields.
   */
  protected SendDocumentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, ImageView imgFileMessageThumb, ImageView imgMessageStatus,
      TextView txtDocFileName, TextView txtMessagetime, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.imgFileMessageThumb = imgFileMessageThumb;
    this.imgMessageStatus = imgMessageStatus;
    this.txtDocFileName = txtDocFileName;
    this.txtMessagetime = txtMessagetime;
    this.viewSeparator = viewSeparator;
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

  public abstract void setMessageClickListener(@Nullable MessageClickListener MessageClickListener);

  @Nullable
  public MessageClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  public abstract void setMessageDetails(@Nullable MessageDetails MessageDetails);

  @Nullable
  public MessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  @NonNull
  public static SendDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<SendDocumentMessageBinding>inflateInternal(inflater, R.layout.send_document_message, root, attachToRoot, component);
  }

  @NonNull
  public static SendDocumentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<SendDocumentMessageBinding>inflateInternal(inflater, R.layout.send_document_message, null, false, component);
  }

  @NonNull
  public static SendDocumentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendDocumentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout, then casts it
    // to this type.
    return (SendDocumentMessageBinding)bind(component, view, R.layout.send_document_message);
  }
}
