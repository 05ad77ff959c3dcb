/*
 * Holds typed references to the views of the reset-email-address layout, together with one
 * bindable Boolean, consentReceived. The views are two email entry fields (new and confirm), an
 * animation view, the included top bar as its own binding, and labels including a submit text. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which name the activity_reset_email_address layout and hand off to
 * ViewDataBinding. The concrete subclass implements setConsentReceived, and only what it stores in
 * mConsentReceived is returned by getConsentReceived.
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

public abstract class ActivityResetEmailAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfEmailAddress;

  @NonNull
  public final EditText etNewEmailAddress;

  @NonNull
  public final LottieAnimationView imgForgotPassword;

  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView txtConfEmailAddress;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtNewEmailAddress;

  @NonNull
  public final TextView txtResetEmailAddress;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Boxed Boolean, so three states are possible: null until a setter stores something, then true
   * or false.
   */
  @Bindable
  protected Boolean mConsentReceived;

  /**
   * Only stores the view references; the two EditTexts get no text watchers here, so reading input
   * stays with the caller.
   */
  protected ActivityResetEmailAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConfEmailAddress, EditText etNewEmailAddress,
      LottieAnimationView imgForgotPassword, TopBarWithoutBgBinding topBar,
      TextView txtConfEmailAddress, TextView txtDesc, TextView txtDesc2, TextView txtNewEmailAddress,
      TextView txtResetEmailAddress, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfEmailAddress = etConfEmailAddress;
    this.etNewEmailAddress = etNewEmailAddress;
    this.imgForgotPassword = imgForgotPassword;
    this.topBar = topBar;
    this.txtConfEmailAddress = txtConfEmailAddress;
    this.txtDesc = txtDesc;
    this.txtDesc2 = txtDesc2;
    this.txtNewEmailAddress = txtNewEmailAddress;
    this.txtResetEmailAddress = txtResetEmailAddress;
    this.txtSubmit = txtSubmit;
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
  public static ActivityResetEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null there is no
    // parent from which to take layout params.
    return ViewDataBinding.<ActivityResetEmailAddressBinding>inflateInternal(inflater, R.layout.activity_reset_email_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the caller to add binding.getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityResetEmailAddressBinding>inflateInternal(inflater, R.layout.activity_reset_email_address, null, false, component);
  }

  @NonNull
  public static ActivityResetEmailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetEmailAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind call returning the binding class registered for this layout
    // id.
    return (ActivityResetEmailAddressBinding)bind(component, view, R.layout.activity_reset_email_address);
  }
}
