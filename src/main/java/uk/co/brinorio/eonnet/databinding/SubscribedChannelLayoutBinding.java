/*
 * Exposes the subscribed_channel_layout views (profile image, unsubscribe icon and channel name
 * text) and the SubscribedChannel they display. Subclasses implement setSubscribedChannel. The
 * inflate and bind overloads all pass the subscribed_channel_layout resource to ViewDataBinding,
 * and use DataBindingUtil's default component when none is given.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.model.SubscribedChannel;

public abstract class SubscribedChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Found by its id rather than through any binding expression, so nothing in the binding writes
   * to it; click handling has to be set on this field by the caller.
   */
  @NonNull
  public final ImageView imgUnsubscribe;

  @NonNull
  public final TextView txtUserName;

  /**
   * getSubscribedChannel reads this back; the subclass setter assigns it.
   */
  @Bindable
  protected SubscribedChannel mSubscribedChannel;

  protected SubscribedChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgProfile, ImageView imgUnsubscribe, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.imgUnsubscribe = imgUnsubscribe;
    this.txtUserName = txtUserName;
  }

  public abstract void setSubscribedChannel(@Nullable SubscribedChannel subscribedChannel);

  @Nullable
  public SubscribedChannel getSubscribedChannel() {
    return mSubscribedChannel;
  }

  @NonNull
  public static SubscribedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this matches the four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes the binding type returned. root gives layout params and, when
    // attachToRoot is true, the parent that receives the view.
    return ViewDataBinding.<SubscribedChannelLayoutBinding>inflateInternal(inflater, R.layout.subscribed_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached.
    return ViewDataBinding.<SubscribedChannelLayoutBinding>inflateInternal(inflater, R.layout.subscribed_channel_layout, null, false, component);
  }

  public static SubscribedChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribedChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from subscribed_channel_layout; the cast holds because the
    // layout id selects this binding type.
    return (SubscribedChannelLayoutBinding)bind(component, view, R.layout.subscribed_channel_layout);
  }
}
