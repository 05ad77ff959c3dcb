/*
 * Declares the binding type for the send_video_message layout: six view references fixed by the
 * constructor, and four @Bindable model fields whose setters are abstract, so the concrete
 * subclass chooses how an assignment reaches the views. The inflate and bind methods only forward
 * the layout id and a binding component to ViewDataBinding. The getters return whatever the
 * setters last stored.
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

public abstract class SendVideoMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final CardView cvMessageContainer;

  @NonNull
  public final ImageView imgMessageStatus;

  @NonNull
  public final ImageView imgVideoPlayButton;

  @NonNull
  public final ImageView imgVideoPreview;

  @NonNull
  public final TextView txtMessagetime;

  /**
   * Protected so the subclass setters can assign them directly; each stays null until its setter
   * runs.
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
   * The views arrive already cast by the subclass and are final, so a binding always points at the
   * same views.
   */
  protected SendVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, CardView cvMessageContainer, ImageView imgMessageStatus,
      ImageView imgVideoPlayButton, ImageView imgVideoPreview, TextView txtMessagetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.cvMessageContainer = cvMessageContainer;
    this.imgMessageStatus = imgMessageStatus;
    this.imgVideoPlayButton = imgVideoPlayButton;
    this.imgVideoPreview = imgVideoPreview;
    this.txtMessagetime = txtMessagetime;
  }

  /**
   * Abstract; the subclass pairs the assignment with whatever dirty bits and rebind request it
   * needs.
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
  public static SendVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root also supplies its layout
    // params.
    return ViewDataBinding.<SendVideoMessageBinding>inflateInternal(inflater, R.layout.send_video_message, root, attachToRoot, component);
  }

  @NonNull
  public static SendVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a view group itself.
    return ViewDataBinding.<SendVideoMessageBinding>inflateInternal(inflater, R.layout.send_video_message, null, false, component);
  }

  /**
   * view must be the root of an inflated send_video_message layout for the mapping and the cast to
   * hold.
   */
  public static SendVideoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendVideoMessageBinding)bind(component, view, R.layout.send_video_message);
  }
}
