/*
 * Declares the typed view handles for the payment status screen and the two bindable variables it
 * carries, a PaymentStatusViewModel and a PaymentStatus. Callers get an instance in one of two
 * ways: inflate builds the view tree from R.layout.activity_payment_status, and bind attaches to a
 * view already built from that layout. Both go through the data binding library and return the
 * concrete subclass, which implements the abstract setters. The view fields are fixed once the
 * object is built, while the variables change through setViewModel and setStatus and are read back
 * through the getters.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.PaymentStatus;
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.PaymentStatusViewModel;

public abstract class ActivityPaymentStatusBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView laFailed;

  @NonNull
  public final LottieAnimationView laNotFound;

  @NonNull
  public final LottieAnimationView laSuccess;

  @NonNull
  public final TextView paymentStatusSuccessViewLicenseBtn;

  @NonNull
  public final TextView paymentStatusTryAgainBtn;

  /**
   * Holds a binding for the included top bar rather than a raw view, so the top bar's own children
   * are reached through this object.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  /**
   * Holds the last value passed to setViewModel; the subclass writes it and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected PaymentStatusViewModel mViewModel;

  /**
   * Holds the last value passed to setStatus; it is read back only through getStatus.
   */
  @Bindable
  protected PaymentStatus mStatus;

  protected ActivityPaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView laFailed, LottieAnimationView laNotFound,
      LottieAnimationView laSuccess, TextView paymentStatusSuccessViewLicenseBtn,
      TextView paymentStatusTryAgainBtn, TopBarWithoutBgBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laFailed = laFailed;
    this.laNotFound = laNotFound;
    this.laSuccess = laSuccess;
    this.paymentStatusSuccessViewLicenseBtn = paymentStatusSuccessViewLicenseBtn;
    this.paymentStatusTryAgainBtn = paymentStatusTryAgainBtn;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable PaymentStatusViewModel viewModel);

  @Nullable
  public PaymentStatusViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStatus(@Nullable PaymentStatus status);

  @Nullable
  public PaymentStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentStatusBinding>inflateInternal(inflater, R.layout.activity_payment_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentStatusBinding>inflateInternal(inflater, R.layout.activity_payment_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from the payment status layout; the layout id given to the base
   * bind call selects which binding type comes back.
   */
  public static ActivityPaymentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaymentStatusBinding)bind(component, view, R.layout.activity_payment_status);
  }
}
