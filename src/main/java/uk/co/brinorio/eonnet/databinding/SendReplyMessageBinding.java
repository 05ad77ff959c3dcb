/*
 * Declares the binding type for the send_reply_message layout: nine view references fixed by the
 * constructor, and four @Bindable model fields whose setters are abstract, so the concrete
 * subclass decides how each assignment reaches the views. The static inflate and bind methods only
 * pass the layout id and a binding component to ViewDataBinding, which maps the layout to its
 * concrete binding class. The getters return whatever the setters last stored.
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

import com.github.florent37.shapeofview.shapes.RoundRectView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredData;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class SendReplyMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final RoundRectView imgContactMessageThumb;

  @NonNull
  public final ImageView imgMessageStatus;

  @NonNull
  public final ImageView imgReplyMessageIcon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessagetime;

  @NonNull
  public final TextView txtRepliedMessage;

  @NonNull
  public final TextView txtRepliedUserName;

  @NonNull
  public final View viewSeparator;

  /**
   * Protected so the subclass setters can write them directly; each getter returns the field as
   * stored, which is null until its setter is called.
   */
  @Bindable
  protected MessageClickListener mMessageClickListener;

  @Bindable
  protected MessageDetails mMessageDetails;

  @Bindable
  protected MessageDate mDatemodel;

  @Bindable
  protected MessageDeliveredData mMesageStatus;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may track; the views are final, so they stay fixed for the binding's lifetime.
   */
  protected SendReplyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, RoundRectView imgContactMessageThumb, ImageView imgMessageStatus,
      ImageView imgReplyMessageIcon, TextView txtMessage, TextView txtMessagetime,
      TextView txtRepliedMessage, TextView txtRepliedUserName, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.imgContactMessageThumb = imgContactMessageThumb;
    this.imgMessageStatus = imgMessageStatus;
    this.imgReplyMessageIcon = imgReplyMessageIcon;
    this.txtMessage = txtMessage;
    this.txtMessagetime = txtMessagetime;
    this.txtRepliedMessage = txtRepliedMessage;
    this.txtRepliedUserName = txtRepliedUserName;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract, so the subclass can tie dirty bits and rebind requests to the assignment.
   */
  public abstract void setMessageClickListener(@Nullable MessageClickListener messageClickListener);

  @Nullable
  public MessageClickListener getMessageClickListener() {
    return mMessageClickListener;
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
  public static SendReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<SendReplyMessageBinding>inflateInternal(inflater, R.layout.send_reply_message, root, attachToRoot, component);
  }

  @NonNull
  public static SendReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is not added to any view group.
    return ViewDataBinding.<SendReplyMessageBinding>inflateInternal(inflater, R.layout.send_reply_message, null, false, component);
  }

  public static SendReplyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendReplyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated send_reply_message layout, or the mapping and the cast
    // do not hold.
    return (SendReplyMessageBinding)bind(component, view, R.layout.send_reply_message);
  }
}
