/*
 * Declares typed handles for the account verification screen and the factories that inflate
 * activity_verify_account or bind an existing root of it. The handles cover a pin lock image, two
 * Lottie animations each paired with a LinearLayout, a text view and an included top bar binding.
 * There is no view model variable here, so a concrete subclass only has to wire the views. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public abstract class ActivityVerifyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPinLock;

  @NonNull
  public final LottieAnimationView laSendOtp;

  @NonNull
  public final LottieAnimationView laVerifyOtp;

  @NonNull
  public final LinearLayout llSendOtp;

  @NonNull
  public final LinearLayout llVerifyOtp;

  /**
   * Binding of the included top bar layout; its views are reached through its own fields.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView tvSendOtp;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks.
   */
  protected ActivityVerifyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPinLock, LottieAnimationView laSendOtp,
      LottieAnimationView laVerifyOtp, LinearLayout llSendOtp, LinearLayout llVerifyOtp,
      TopBarWithoutBgBinding topBar, TextView tvSendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPinLock = imgPinLock;
    this.laSendOtp = laSendOtp;
    this.laVerifyOtp = laVerifyOtp;
    this.llSendOtp = llSendOtp;
    this.llVerifyOtp = llVerifyOtp;
    this.topBar = topBar;
    this.tvSendOtp = tvSendOtp;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is given, the inflated layout is added to root as well as
    // returned through the binding.
    return ViewDataBinding.<ActivityVerifyAccountBinding>inflateInternal(inflater, R.layout.activity_verify_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityVerifyAccountBinding>inflateInternal(inflater, R.layout.activity_verify_account, null, false, bindingComponent);
  }

  public static ActivityVerifyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_verify_account layout, because the layout id
    // selects the binding class this cast expects.
    return (ActivityVerifyAccountBinding)bind(bindingComponent, view, R.layout.activity_verify_account);
  }
}
