/*
 * Typed handle for the change-access-code layout, exposing its top-bar include and the forgot text
 * view. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those inflate or bind
 * R.layout.activity_change_access_code and cast the result to this type.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Binding for the change-access-code screen: the top bar and the forgot link.
 */
public abstract class ActivityChangeAccessCodeBinding extends ViewDataBinding {
  /**
   * Holds the include's own binding, not a bare view.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView txtforgot;

  /**
   * The constructor only stores the two references; the local field count goes on to
   * ViewDataBinding.
   */
  protected ActivityChangeAccessCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBarWithoutBgBinding topBar, TextView txtforgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.txtforgot = txtforgot;
  }

  @NonNull
  public static ActivityChangeAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through inflateInternal with this screen's layout id.
    return ViewDataBinding.<ActivityChangeAccessCodeBinding>inflateInternal(inflater, R.layout.activity_change_access_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<ActivityChangeAccessCodeBinding>inflateInternal(inflater, R.layout.activity_change_access_code, null, false, component);
  }

  @NonNull
  public static ActivityChangeAccessCodeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccessCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityChangeAccessCodeBinding)bind(component, view, R.layout.activity_change_access_code);
  }
}
