/*
 * Declares the typed view references and the bindable consentReceived value for the
 * activity_consent layout, and leaves the rebinding logic to a subclass. The static inflate and
 * bind methods either create the layout or attach to an existing view, and return the concrete
 * binding the data binding runtime picks for R.layout.activity_consent.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public abstract class ActivityConsentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbConsent;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final LottieAnimationView imgConsent;

  @NonNull
  public final ImageView imgNewPasswordEye;

  @NonNull
  public final RelativeLayout layoutConsent;

  @NonNull
  public final RelativeLayout rlNewPassword;

  /**
   * The top bar is held as its own binding object rather than as a raw view, so its views are
   * reached through it.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView tvConsentRec;

  @NonNull
  public final TextView tvSubmitConsent;

  @NonNull
  public final TextView tvVerifyOtpBtn;

  @NonNull
  public final TextView txtConsent;

  @NonNull
  public final TextView txtConsentDesc;

  @NonNull
  public final TextView txtNewPassword;

  /**
   * Backing field for consentReceived; the subclass setter writes it and schedules a rebind, and
   * the getter returns it, null until it is first set.
   */
  @Bindable
  protected Integer mConsentReceived;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * arrive in the order the subclass reads them from its bindings array.
   */
  protected ActivityConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbConsent, EditText etNewPassword, LottieAnimationView imgConsent,
      ImageView imgNewPasswordEye, RelativeLayout layoutConsent, RelativeLayout rlNewPassword,
      TopBarWithoutBgBinding topBar, TextView tvConsentRec, TextView tvSubmitConsent,
      TextView tvVerifyOtpBtn, TextView txtConsent, TextView txtConsentDesc,
      TextView txtNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConsent = cbConsent;
    this.etNewPassword = etNewPassword;
    this.imgConsent = imgConsent;
    this.imgNewPasswordEye = imgNewPasswordEye;
    this.layoutConsent = layoutConsent;
    this.rlNewPassword = rlNewPassword;
    this.topBar = topBar;
    this.tvConsentRec = tvConsentRec;
    this.tvSubmitConsent = tvSubmitConsent;
    this.tvVerifyOtpBtn = tvVerifyOtpBtn;
    this.txtConsent = txtConsent;
    this.txtConsentDesc = txtConsentDesc;
    this.txtNewPassword = txtNewPassword;
  }

  /**
   * Implemented by the subclass, which must also mark the binding dirty so the new value reaches
   * the views.
   */
  public abstract void setConsentReceived(@Nullable Integer consentReceived);

  @Nullable
  public Integer getConsentReceived() {
    return mConsentReceived;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot follows the usual
   * LayoutInflater meaning and adds the new view to root when true.
   */
  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * new root.
   */
  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the two-argument form relies on the view
   * coming from activity_consent.
   */
  public static ActivityConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsentBinding)bind(component, view, R.layout.activity_consent);
  }
}
