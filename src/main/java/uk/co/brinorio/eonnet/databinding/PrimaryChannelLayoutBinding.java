/*
 * Declares the binding for a single channel chip: a constraint layout container, its caption text
 * view and three bindable inputs. Those inputs are the selected id, the channel shown and the
 * listener to notify. Setters are left abstract so the implementing class can mark its dirty flags
 * and schedule a rebind when one changes; getters only return the stored field. Static factories
 * inflate primary_channel_layout or wrap an existing tree, using the default binding component
 * unless one is given.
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
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel;
import uk.co.brinorio.eonnet.userchannel.util.ChannelInterface;

public abstract class PrimaryChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final TextView txtCategory;

  /**
   * Compared with the channel's id to decide whether this chip is drawn as selected; null counts
   * as 0 in that comparison.
   */
  @Bindable
  protected Long mSelectedId;

  @Bindable
  protected PrimaryChannel mPrimaryChannel;

  /**
   * Receives the click on the container; a null listener means clicks are ignored.
   */
  @Bindable
  protected ChannelInterface mListener;

  protected PrimaryChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategory, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.txtCategory = txtCategory;
  }

  /**
   * Implementations must request a rebind, because assigning the field alone does not update the
   * views.
   */
  public abstract void setSelectedId(@Nullable Long selectedId);

  @Nullable
  public Long getSelectedId() {
    return mSelectedId;
  }

  public abstract void setPrimaryChannel(@Nullable PrimaryChannel primaryChannel);

  @Nullable
  public PrimaryChannel getPrimaryChannel() {
    return mPrimaryChannel;
  }

  public abstract void setListener(@Nullable ChannelInterface listener);

  @Nullable
  public ChannelInterface getListener() {
    return mListener;
  }

  @NonNull
  public static PrimaryChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory resolves to this layout id, so a view inflated from another layout cannot back
    // this binding.
    return ViewDataBinding.<PrimaryChannelLayoutBinding>inflateInternal(inflater, R.layout.primary_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrimaryChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrimaryChannelLayoutBinding>inflateInternal(inflater, R.layout.primary_channel_layout, null, false, component);
  }

  public static PrimaryChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimaryChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrimaryChannelLayoutBinding)bind(component, view, R.layout.primary_channel_layout);
  }
}
