/*
 * Gives access to the cloud_empty_screen layout through static inflate and bind factories. It
 * exposes no views and no variables, so callers mainly need the inflated root returned by getRoot.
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

public abstract class CloudEmptyScreenBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no view fields to store.
   */
  protected CloudEmptyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies the default binding component. With attachToRoot true the screen is added to root;
   * with false, root is used only for layout parameters.
   */
  @NonNull
  public static CloudEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloudEmptyScreenBinding>inflateInternal(inflater, R.layout.cloud_empty_screen, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the returned root has no layout parameters from a
   * container.
   */
  @NonNull
  public static CloudEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloudEmptyScreenBinding>inflateInternal(inflater, R.layout.cloud_empty_screen, null, false, component);
  }

  /**
   * Binds a view already inflated from cloud_empty_screen and casts the result to this type.
   */
  @NonNull
  public static CloudEmptyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloudEmptyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (CloudEmptyScreenBinding)bind(component, view, R.layout.cloud_empty_screen);
  }
}
