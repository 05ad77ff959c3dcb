/*
 * Gives typed access to the forgot-access-code layout through a single final field, the included
 * top bar's nested binding, set once by the constructor. The static inflate and bind overloads
 * route to the data-binding library with R.layout.activity_forgot_access_code, which builds the
 * concrete binding. The overloads without a component pass the library's default one.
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
 * Binding for the forgot-access-code screen. Only the top bar is reached from code.
 */
public abstract class ActivityForgotAccessCodeBinding extends ViewDataBinding {
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  /**
   * Subclasses pass the nested top-bar binding, or null when the layout lacks that view.
   */
  protected ActivityForgotAccessCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBarWithoutBgBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityForgotAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only with a non-null root.
    return ViewDataBinding.<ActivityForgotAccessCodeBinding>inflateInternal(inflater, R.layout.activity_forgot_access_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, for the caller to place.
    return ViewDataBinding.<ActivityForgotAccessCodeBinding>inflateInternal(inflater, R.layout.activity_forgot_access_code, null, false, component);
  }

  @NonNull
  public static ActivityForgotAccessCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotAccessCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_forgot_access_code.
    return (ActivityForgotAccessCodeBinding)bind(component, view, R.layout.activity_forgot_access_code);
  }
}
