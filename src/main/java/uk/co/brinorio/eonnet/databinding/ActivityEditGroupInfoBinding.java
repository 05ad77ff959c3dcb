/*
 * Typed handle for the edit-group-info layout. It exposes the included form's binding and the
 * top-bar include's binding. The overloads without a component add DataBindingUtil's default
 * component before calling the deprecated overloads. Those inflate or bind
 * R.layout.activity_edit_group_info and cast the result to this type.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Binding for the edit-group-info screen: the top bar and the group name, description and
 * image form.
 */
public abstract class ActivityEditGroupInfoBinding extends ViewDataBinding {
  /**
   * The form's fields are reached through this nested binding, not through this class.
   */
  @NonNull
  public final FragmentEditGroupInfoBinding ilEditGroupInfo;

  /**
   * This is also a nested binding, for the included top bar.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  /**
   * The constructor stores both include bindings as given; the local field count goes to the
   * superclass.
   */
  protected ActivityEditGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentEditGroupInfoBinding ilEditGroupInfo, TopBarWithoutBgBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilEditGroupInfo = ilEditGroupInfo;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given parent and attach flag are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this screen's layout and returns its binding.
    return ViewDataBinding.<ActivityEditGroupInfoBinding>inflateInternal(inflater, R.layout.activity_edit_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the caller must add the view to a parent itself.
    return ViewDataBinding.<ActivityEditGroupInfoBinding>inflateInternal(inflater, R.layout.activity_edit_group_info, null, false, component);
  }

  @NonNull
  public static ActivityEditGroupInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityEditGroupInfoBinding)bind(component, view, R.layout.activity_edit_group_info);
  }
}
