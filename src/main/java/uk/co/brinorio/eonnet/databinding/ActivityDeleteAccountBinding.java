/*
 * View binding for activity_delete_account that holds the root ConstraintLayout, an animation
 * view, a delete button, an OTP input, an error text and an included top bar. inflate creates the
 * tree unattached, adds it to the parent only when asked, and passes it to bind. bind looks up
 * each child by id in a fixed order and stops at the first missing one, then throws
 * NullPointerException naming that id. The top bar is wrapped in its own TopBarTitleBackBinding,
 * so its views are reached through the topBar field.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animSplash;

  @NonNull
  public final Button buttonDeleteAccount;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView textError;

  /**
   * The included layout's binding, built from the child view that carries the topBar id.
   */
  @NonNull
  public final TopBarTitleBackBinding topBar;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animSplash, @NonNull Button buttonDeleteAccount,
      @NonNull EditText etOtp, @NonNull TextView textError,
      @NonNull TopBarTitleBackBinding topBar) {
    this.rootView = rootView;
    this.animSplash = animSplash;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.etOtp = etOtp;
    this.textError = textError;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens on the next lines so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; a null result breaks out with id holding the missing
    // view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.anim_splash;
      LottieAnimationView animSplash = ViewBindings.findChildViewById(rootView, id);
      if (animSplash == null) {
        break missingId;
      }

      id = R.id.button_delete_account;
      Button buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The topBar view is looked up as a plain View because it is the root of an included layout,
      // not a single widget type.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Binds the included layout's own children; that call can throw if the top bar's views are
      // missing.
      TopBarTitleBackBinding binding_topBar = TopBarTitleBackBinding.bind(topBar);

      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, animSplash,
          buttonDeleteAccount, etOtp, textError, binding_topBar);
    }
    // The message uses the resource name of the first id not found, e.g. the name of the topBar id
    // if only the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
