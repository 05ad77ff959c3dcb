/*
 * Declares typed handles for the PIN entry screen's views, built from R.layout.activity_pin_code
 * through the data binding library. It carries no bindable variables, so callers only read view
 * fields such as pinLockView and pinIndicatorDots and wire behaviour themselves. Each static
 * inflate and bind overload ends in inflateInternal or the base bind call with this layout id. The
 * shorter forms supply DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import uk.co.brinorio.eonnet.R;

public abstract class ActivityPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPinLockView;

  @NonNull
  public final ImageView imgFingerPrint;

  @NonNull
  public final ImageView imgPinLock;

  @NonNull
  public final CardView pbAccessVerifyLoader;

  @NonNull
  public final IndicatorDots pinIndicatorDots;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView txtEnterCode;

  protected ActivityPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPinLockView, ImageView imgFingerPrint, ImageView imgPinLock,
      CardView pbAccessVerifyLoader, IndicatorDots pinIndicatorDots, PinLockView pinLockView,
      TextView txtEnterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPinLockView = clPinLockView;
    this.imgFingerPrint = imgFingerPrint;
    this.imgPinLock = imgPinLock;
    this.pbAccessVerifyLoader = pbAccessVerifyLoader;
    this.pinIndicatorDots = pinIndicatorDots;
    this.pinLockView = pinLockView;
    this.txtEnterCode = txtEnterCode;
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root serves only for layout parameters; when it is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinCodeBinding>inflateInternal(inflater, R.layout.activity_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent; the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPinCodeBinding>inflateInternal(inflater, R.layout.activity_pin_code, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from the PIN code layout; the layout id passed to the
   * base bind selects the binding type.
   */
  public static ActivityPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base call returning the binding registered for this layout id.
    return (ActivityPinCodeBinding)bind(component, view, R.layout.activity_pin_code);
  }
}
