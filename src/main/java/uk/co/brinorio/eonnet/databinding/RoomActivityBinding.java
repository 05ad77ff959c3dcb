/*
 * Wraps the room_activity layout, whose only exposed view is the DrawerLayout held in
 * navigationDrawer. The inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.room_activity. Where no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import uk.co.brinorio.eonnet.R;

public abstract class RoomActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout navigationDrawer;

  /**
   * Stores the DrawerLayout that the subclass takes from the root of the layout.
   */
  protected RoomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout navigationDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomActivityBinding>inflateInternal(inflater, R.layout.room_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is neither attached nor given parent layout params.
    return ViewDataBinding.<RoomActivityBinding>inflateInternal(inflater, R.layout.room_activity, null, false, component);
  }

  public static RoomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from room_activity; the lookup result is cast to this
    // type.
    return (RoomActivityBinding)bind(component, view, R.layout.room_activity);
  }
}
