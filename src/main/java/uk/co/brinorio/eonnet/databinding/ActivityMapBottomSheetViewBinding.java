/*
 * Declares the data binding type for the activity_map_bottom_sheet_view layout, which exposes no
 * view fields and no variables. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_map_bottom_sheet_view, and bind goes through the library's bind with the same
 * layout id, so the library supplies the implementing class. Callers use the binding mainly to get
 * the inflated root.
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
 * Binding for activity_map_bottom_sheet_view, which has no views reached from code.
 */
public abstract class ActivityMapBottomSheetViewBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed.
   */
  protected ActivityMapBottomSheetViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMapBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMapBottomSheetViewBinding>inflateInternal(inflater, R.layout.activity_map_bottom_sheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller attaches the returned root later.
    return ViewDataBinding.<ActivityMapBottomSheetViewBinding>inflateInternal(inflater, R.layout.activity_map_bottom_sheet_view, null, false, component);
  }

  @NonNull
  public static ActivityMapBottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBottomSheetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (ActivityMapBottomSheetViewBinding)bind(component, view, R.layout.activity_map_bottom_sheet_view);
  }
}
