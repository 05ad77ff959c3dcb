/*
 * Holds typed references to the views of the reset-access-code layout, together with one bindable
 * Boolean, consentReceived. The views are a username entry field, an animation view, the included
 * top bar as its own binding, and several text views. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * name the activity_reset_access_code layout and hand off to ViewDataBinding. The concrete
 * subclass implements setConsentReceived, and only what that setter stores in mConsentReceived is
 * visible through getConsentReceived.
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

public abstract class ActivityResetAccessCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LottieAnimationView imgChangePassword;

  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView txtChangeAccessCode;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final TextView txtVerify;

  /**
   * Boxed Boolean, so three states are possible: null until a setter stores something, then true
   * or false.
   */
  @Bindable
  protected Boolean mConsentReceived;

  /**
   * Only stores the view references; no listeners or observers are attached here.
   */
  protected ActivityResetAccessCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etUsername, LottieAnimationView imgChangePassword,
      TopBarWithoutBgBinding topBar, TextView txtChangeAccessCode, TextView txtDesc,
      TextView txtDesc2, TextView txtUsername, TextView txtVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.imgChangePassword = imgChangePassword;
    this.topBar = topBar;
    this.txtChangeAccessCode = txtChangeAccessCode;
    this.txtDesc = txtDesc;
    this.txtDesc2 = txtDesc2;
    this.txtUsername = txtUsername;
    this.txtVerify = txtVerify;
  }

  /**
   * The subclass decides whether a new value does more than update mConsentReceived.
   */
  public abstract void setConsentReceived(@Nullable Boolean consentReceived);

  @Nullable
  public Boolean getConsentReceived() {
    // May return null when setConsentReceived was never called or was called with null.
    return mConsentReceived;
  }

  @NonNull
  public static ActivityResetAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null there is no
    // parent from which to take layout params.
    return ViewDataBinding.<ActivityResetAccessCodeBinding>inflateInternal(inflater, R.layout.activity_reset_access_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the caller to add binding.getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityResetAccessCodeBinding>inflateInternal(inflater, R.layout.activity_reset_access_code, null, false, component);
  }

  @NonNull
  public static ActivityResetAccessCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetAccessCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call returning the binding class registered for this layout
    // id.
    return (ActivityResetAccessCodeBinding)bind(component, view, R.layout.activity_reset_access_code);
  }
}
