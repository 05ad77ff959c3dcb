/*
 * Exposes the toolbar view of the multi_select_toolbar layout as a data-binding object and offers
 * static ways to create one. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component. It then delegates to the matching overload that takes the
 * component as Object, which inflates the layout through ViewDataBinding.inflateInternal or wraps
 * an already inflated view. Because the class is abstract, those factories return a subclass that
 * supplies the toolbar through the constructor.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class MultiSelectToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbMultiSelect;

  protected MultiSelectToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tbMultiSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    // The toolbar field is final, so it stays the same view for the life of the binding.
    this.tbMultiSelect = tbMultiSelect;
  }

  @NonNull
  public static MultiSelectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MultiSelectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiSelectToolbarBinding>inflateInternal(inflater, R.layout.multi_select_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MultiSelectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MultiSelectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root comes back detached.
    return ViewDataBinding.<MultiSelectToolbarBinding>inflateInternal(inflater, R.layout.multi_select_toolbar, null, false, component);
  }

  public static MultiSelectToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MultiSelectToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes the view came
    // from multi_select_toolbar.
    return (MultiSelectToolbarBinding)bind(component, view, R.layout.multi_select_toolbar);
  }
}
