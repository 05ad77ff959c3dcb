/*
 * Declares the data-binding base for the message_date layout, with one bindable MessageDate
 * variable and the inflate and bind factories. setDatemodel is abstract, and the subclass stores
 * the value and schedules a rebind. getDatemodel returns the value last set, or null.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDate;

public abstract class MessageDateBinding extends ViewDataBinding {
  @Bindable
  protected MessageDate mDatemodel;

  protected MessageDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDatemodel(@Nullable MessageDate Datemodel);

  @Nullable
  public MessageDate getDatemodel() {
    return mDatemodel;
  }

  public static MessageDateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This goes through the overload that takes a component, using the default one. That overload
    // fixes the layout to R.layout.message_date.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MessageDateBinding>inflateInternal(inflater, R.layout.message_date, root, attachToRoot, component);
  }

  public static MessageDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDateBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the layout is inflated detached.
    return ViewDataBinding.<MessageDateBinding>inflateInternal(inflater, R.layout.message_date, null, false, component);
  }

  public static MessageDateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDateBinding bind(View view, Object component) {
    // This binds a view already inflated from message_date, and the generic result is cast to this
    // type.
    return (MessageDateBinding)bind(component, view, R.layout.message_date);
  }
}
