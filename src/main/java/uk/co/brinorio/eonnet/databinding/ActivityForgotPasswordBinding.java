/*
 * Gives typed access to the forgot-password layout. The username field, a Lottie animation view,
 * five TextViews and the included top bar's nested binding are final fields set once by the
 * constructor. A nullable Boolean consent value is a bindable property whose setter subclasses
 * define, and getConsentReceived reads the stored field. The static inflate and bind overloads
 * reach the data-binding library with R.layout.activity_forgot_password, which builds the concrete
 * binding; those without a component pass the library's default one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

/**
 * Binding for the forgot-password screen. It has a username field, an animation, the top bar's
 * nested binding, labels and one bindable Boolean.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LottieAnimationView imgChangePassword;

  /**
   * A nested binding, so the top bar's own views are reached through it.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final TextView txtVerify;

  /**
   * A boxed Boolean, so it has three states: true, false and null, which is its value until a
   * subclass stores one.
   */
  @Bindable
  protected Boolean mConsentReceived;

  /**
   * Views are passed in the same order as the fields are declared.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etUsername, LottieAnimationView imgChangePassword,
      TopBarWithoutBgBinding topBar, TextView txtChangePassword, TextView txtDesc,
      TextView txtDesc2, TextView txtUsername, TextView txtVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.imgChangePassword = imgChangePassword;
    this.topBar = topBar;
    this.txtChangePassword = txtChangePassword;
    this.txtDesc = txtDesc;
    this.txtDesc2 = txtDesc2;
    this.txtUsername = txtUsername;
    this.txtVerify = txtVerify;
  }

  /**
   * Subclasses decide whether storing the value also updates views.
   */
  public abstract void setConsentReceived(@Nullable Boolean consentReceived);

  @Nullable
  public Boolean getConsentReceived() {
    return mConsentReceived;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only when root is non-null.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller attaches it.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
