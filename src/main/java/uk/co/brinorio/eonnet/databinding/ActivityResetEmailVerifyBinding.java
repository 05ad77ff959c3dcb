/*
 * Exposes the activity_reset_email_verify views that have ids to code: the included top bar as its
 * own nested binding and the submit TextView. The inflate overloads run the layout resource
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate. Both fields are final and set once by the protected constructor, which the generated
 * subclass calls after it has found the views by id.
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
 * Binding for the reset-email verification screen: the top bar and the submit button.
 */
public abstract class ActivityResetEmailVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView txtSubmit;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected ActivityResetEmailVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBarWithoutBgBinding topBar, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.txtSubmit = txtSubmit;
  }

  /**
   * With attachToRoot true the new views are added to root; with false root only supplies layout
   * parameters and the caller adds the returned root.
   */
  @NonNull
  public static ActivityResetEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetEmailVerifyBinding>inflateInternal(inflater, R.layout.activity_reset_email_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityResetEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetEmailVerifyBinding>inflateInternal(inflater, R.layout.activity_reset_email_verify, null, false, component);
  }

  /**
   * The view must be the root of an activity_reset_email_verify inflation; the layout id tells
   * data binding which binding to create.
   */
  @NonNull
  public static ActivityResetEmailVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetEmailVerifyBinding)bind(component, view, R.layout.activity_reset_email_verify);
  }
}
