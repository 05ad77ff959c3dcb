/*
 * Gives typed access to the icon and the name text of one channel list item, plus a bindable
 * PrimaryChannel that a subclass turns into view content. setChannelInfo is abstract, and
 * getChannelInfo returns the last value the subclass stored. The inflate and bind overloads reach
 * the channel_item_layout layout through ViewDataBinding, and the forms without a component use
 * the default component.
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

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel;

public abstract class ChannelItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbChannel;

  @NonNull
  public final TextView txtChannelName;

  /**
   * Null until a subclass stores a channel through setChannelInfo.
   */
  @Bindable
  protected PrimaryChannel mChannelInfo;

  /**
   * Stores the two resolved views; a subclass supplies them in the parameter order shown.
   */
  protected ChannelItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbChannel, TextView txtChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChannel = cbChannel;
    this.txtChannelName = txtChannelName;
  }

  /**
   * An implementation is responsible for storing the channel and for any rebinding of the icon and
   * the name text.
   */
  public abstract void setChannelInfo(@Nullable PrimaryChannel channelInfo);

  @Nullable
  public PrimaryChannel getChannelInfo() {
    return mChannelInfo;
  }

  @NonNull
  public static ChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelItemLayoutBinding>inflateInternal(inflater, R.layout.channel_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so a parent's layout params are not applied to
    // the item root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelItemLayoutBinding>inflateInternal(inflater, R.layout.channel_item_layout, null, false, component);
  }

  public static ChannelItemLayoutBinding bind(@NonNull View view) {
    // The view must come from channel_item_layout; the cast in the two-argument form fails for any
    // other binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChannelItemLayoutBinding)bind(component, view, R.layout.channel_item_layout);
  }
}
