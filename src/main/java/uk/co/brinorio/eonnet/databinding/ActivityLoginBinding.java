/*
 * Declares the data binding type for the activity_login layout: eight final view fields, a
 * bindable LoginViewModel slot and static factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and bind uses the library's bind
 * with the same layout id, so the library picks the implementing class. View references never
 * change after construction. The view model is the only mutable input.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.authmodule.view.viewmodel.LoginViewModel;

/**
 * Binding for the login screen: the username and password fields, the password eye, the login
 * button with its loading animation and the help link.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CardView cardLayContainer;

  @NonNull
  public final ConstraintLayout clLoginContainer;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final ImageView imgPasswordEye;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final TextView needHelpBtn;

  /**
   * Set by the implementing setter and returned by getLoginViewModel. It is null until a model is
   * supplied, and code reading it must handle that case.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Views arrive already looked up by the subclass. _localFieldCount reserves the slots the
   * subclass will use for observed LiveData.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CardView cardLayContainer, ConstraintLayout clLoginContainer,
      EditText etLoginPassword, EditText etLoginUsername, ImageView imgPasswordEye,
      LottieAnimationView lavLoading, TextView needHelpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cardLayContainer = cardLayContainer;
    this.clLoginContainer = clLoginContainer;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.imgPasswordEye = imgPasswordEye;
    this.lavLoading = lavLoading;
    this.needHelpBtn = needHelpBtn;
  }

  /**
   * Implementations store the model and decide which bindings to refresh.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for this layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
