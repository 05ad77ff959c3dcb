/*
 * Holds typed references to the views of the suspended-account layout: a Lottie animation, an
 * included top bar with its own binding, and seven text views. The static factories either inflate
 * R.layout.activity_account_suspended or attach to a view already inflated from it. Both paths go
 * through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes in every view reference
 * through the protected constructor, so each field is set once and never reassigned.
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

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public abstract class ActivityAccountSuspendedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView laSuspend;

  /**
   * Binding of the included top-bar layout rather than a plain View, so its own child views are
   * reached through this object.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView txtAccountSuspended;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtSuspendExp;

  @NonNull
  public final TextView txtUnblock;

  @NonNull
  public final TextView txtVerify;

  @NonNull
  public final TextView txtaction;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityAccountSuspendedBindingImpl passes 0.
   */
  protected ActivityAccountSuspendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView laSuspend, TopBarWithoutBgBinding topBar,
      TextView txtAccountSuspended, TextView txtFirst, TextView txtSecond, TextView txtSuspendExp,
      TextView txtUnblock, TextView txtVerify, TextView txtaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laSuspend = laSuspend;
    this.topBar = topBar;
    this.txtAccountSuspended = txtAccountSuspended;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.txtSuspendExp = txtSuspendExp;
    this.txtUnblock = txtUnblock;
    this.txtVerify = txtVerify;
    this.txtaction = txtaction;
  }

  @NonNull
  public static ActivityAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the app-wide default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding.inflateInternal; when attachToRoot is true the
    // inflated tree is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityAccountSuspendedBinding>inflateInternal(inflater, R.layout.activity_account_suspended, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAccountSuspendedBinding>inflateInternal(inflater, R.layout.activity_account_suspended, null, false, component);
  }

  public static ActivityAccountSuspendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSuspendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, checking it against the layout id,
    // then casts the result to this type.
    return (ActivityAccountSuspendedBinding)bind(component, view, R.layout.activity_account_suspended);
  }
}
