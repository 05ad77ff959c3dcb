/*
 * Looks up the twelve child views of the change password dialog layout by id and holds them
 * together with the CardView root. inflate always inflates without attaching and then adds the
 * view to the parent itself when asked, so getRoot returns the inflated card and never the parent.
 * bind resolves the views in a fixed order and stops at the first one that is missing. It then
 * throws a NullPointerException whose message names that view's resource.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ChangePasswordDialogBinding implements ViewBinding {
  /**
   * The inflated card itself; getRoot returns it, and it is separate from any parent the card was
   * added to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final ImageView imgNewPasswordEye;

  @NonNull
  public final ImageView imgOldPasswordEye;

  @NonNull
  public final RelativeLayout rlNewPass;

  @NonNull
  public final RelativeLayout rlOldPass;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtForgot;

  @NonNull
  public final TextView txtNewHeading;

  @NonNull
  public final TextView txtOldHeading;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ChangePasswordDialogBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull EditText etNewPass, @NonNull EditText etOldPass,
      @NonNull ImageView imgNewPasswordEye, @NonNull ImageView imgOldPasswordEye,
      @NonNull RelativeLayout rlNewPass, @NonNull RelativeLayout rlOldPass,
      @NonNull TextView txtChangePassword, @NonNull TextView txtForgot,
      @NonNull TextView txtNewHeading, @NonNull TextView txtOldHeading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.imgNewPasswordEye = imgNewPasswordEye;
    this.imgOldPasswordEye = imgOldPasswordEye;
    this.rlNewPass = rlNewPass;
    this.rlOldPass = rlOldPass;
    this.txtChangePassword = txtChangePassword;
    this.txtForgot = txtForgot;
    this.txtNewHeading = txtNewHeading;
    this.txtOldHeading = txtOldHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the card itself, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.change_password_dialog, parent, false);
    // attachToParent true requires a non-null parent, because with a null parent addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and skips the return, going straight to the error
    // report with the id of the lookup that failed.
    missingId: {
      id = R.id.btnCancel;
      // Searches the views below rootView for the id; a null result means the layout has no such
      // view.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etOldPass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.imgNewPasswordEye;
      ImageView imgNewPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (imgNewPasswordEye == null) {
        break missingId;
      }

      id = R.id.imgOldPasswordEye;
      ImageView imgOldPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (imgOldPasswordEye == null) {
        break missingId;
      }

      id = R.id.rlNewPass;
      RelativeLayout rlNewPass = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPass == null) {
        break missingId;
      }

      id = R.id.rlOldPass;
      RelativeLayout rlOldPass = ViewBindings.findChildViewById(rootView, id);
      if (rlOldPass == null) {
        break missingId;
      }

      id = R.id.txtChangePassword;
      TextView txtChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txtForgot;
      TextView txtForgot = ViewBindings.findChildViewById(rootView, id);
      if (txtForgot == null) {
        break missingId;
      }

      id = R.id.txtNewHeading;
      TextView txtNewHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtNewHeading == null) {
        break missingId;
      }

      id = R.id.txtOldHeading;
      TextView txtOldHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtOldHeading == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException, and only after all twelve lookups have succeeded.
      return new ChangePasswordDialogBinding((CardView) rootView, btnCancel, btnDone, etNewPass,
          etOldPass, imgNewPasswordEye, imgOldPasswordEye, rlNewPass, rlOldPass, txtChangePassword,
          txtForgot, txtNewHeading, txtOldHeading);
    }
    // getResourceName turns the failed numeric id into its resource name for the message, for
    // example one ending in id/btnDone when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
