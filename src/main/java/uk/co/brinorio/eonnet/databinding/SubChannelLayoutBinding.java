/*
 * Exposes the sub_channel_layout views (the row's ConstraintLayout and its category text) and
 * holds three bound inputs: the SubChannel to show, the id of the selected sub-channel, and a
 * ChannelInterface to notify. Subclasses implement the three setters, which turn these inputs into
 * text, colour and click handling. The static inflate and bind overloads all reach ViewDataBinding
 * with the sub_channel_layout resource, and fall back to DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userchannel.model.SubChannel;
import uk.co.brinorio.eonnet.userchannel.util.ChannelInterface;

public abstract class SubChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final TextView txtCategory;

  @Bindable
  protected SubChannel mSubChannel;

  /**
   * Kept as a boxed Long so it can be null; SubChannelLayoutBindingImpl unboxes it to 0 in that
   * case before comparing.
   */
  @Bindable
  protected Long mSelectedId;

  /**
   * Target of row clicks; SubChannelLayoutBindingImpl skips the call when this is null.
   */
  @Bindable
  protected ChannelInterface mListener;

  protected SubChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategory, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.txtCategory = txtCategory;
  }

  public abstract void setSubChannel(@Nullable SubChannel subChannel);

  @Nullable
  public SubChannel getSubChannel() {
    return mSubChannel;
  }

  public abstract void setSelectedId(@Nullable Long selectedId);

  @Nullable
  public Long getSelectedId() {
    return mSelectedId;
  }

  public abstract void setListener(@Nullable ChannelInterface listener);

  @Nullable
  public ChannelInterface getListener() {
    return mListener;
  }

  @NonNull
  public static SubChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this behaves the same as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes the binding type returned. root gives layout params and, when
    // attachToRoot is true, the parent that receives the view.
    return ViewDataBinding.<SubChannelLayoutBinding>inflateInternal(inflater, R.layout.sub_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view stays detached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<SubChannelLayoutBinding>inflateInternal(inflater, R.layout.sub_channel_layout, null, false, component);
  }

  public static SubChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from sub_channel_layout; the cast holds because that layout id
    // selects this binding type.
    return (SubChannelLayoutBinding)bind(component, view, R.layout.sub_channel_layout);
  }
}
