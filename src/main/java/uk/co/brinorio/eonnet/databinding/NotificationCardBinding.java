/*
 * Declares a data-binding object for the notification_card layout, with three views and one
 * bindable NotificationDisplayList value. Subclasses implement setNotification to store the value
 * and schedule a rebind. getNotification returns whatever was last stored, or null before any set.
 * Static inflate and bind methods build instances: overloads without a component fill in
 * DataBindingUtil's default component and delegate to the Object-typed variants, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList;

public abstract class NotificationCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNotTime;

  @NonNull
  public final CircleImageView txtNotificationAvatar;

  @NonNull
  public final TextView txtNotificationDescription;

  @Bindable
  protected NotificationDisplayList mNotification;

  protected NotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtNotTime, CircleImageView txtNotificationAvatar,
      TextView txtNotificationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNotTime = txtNotTime;
    this.txtNotificationAvatar = txtNotificationAvatar;
    this.txtNotificationDescription = txtNotificationDescription;
  }

  /**
   * Implementations store the value in mNotification, which is where getNotification reads it.
   */
  public abstract void setNotification(@Nullable NotificationDisplayList notification);

  @Nullable
  public NotificationDisplayList getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<NotificationCardBinding>inflateInternal(inflater, R.layout.notification_card, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<NotificationCardBinding>inflateInternal(inflater, R.layout.notification_card, null, false, component);
  }

  public static NotificationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static NotificationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from notification_card.
    return (NotificationCardBinding)bind(component, view, R.layout.notification_card);
  }
}
