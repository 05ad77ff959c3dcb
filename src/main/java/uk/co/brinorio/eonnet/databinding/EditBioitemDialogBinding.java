/*
 * Binds the edit_bioitem_dialog layout, a CardView root, to typed fields for its two buttons, the
 * bio EditText, a RelativeLayout and two text views. The inflate overloads load the layout
 * unattached, optionally add it to a parent and delegate to bind. bind looks up the six children
 * by id in fixed order. It either builds the instance through the private constructor or throws,
 * naming the first id not found.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class EditBioitemDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives, so the layout root must be a CardView or
   * ClassCastException is thrown.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final EditText etBioName;

  @NonNull
  public final RelativeLayout rlEditBio;

  @NonNull
  public final TextView txtEditBioItemDialog;

  @NonNull
  public final TextView txtEditHead;

  private EditBioitemDialogBinding(@NonNull CardView rootView, @NonNull Button buttonFirst,
      @NonNull Button buttonSecond, @NonNull EditText etBioName, @NonNull RelativeLayout rlEditBio,
      @NonNull TextView txtEditBioItemDialog, @NonNull TextView txtEditHead) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.etBioName = etBioName;
    this.rlEditBio = rlEditBio;
    this.txtEditBioItemDialog = txtEditBioItemDialog;
    this.txtEditHead = txtEditHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBioitemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result has no parent and must be added to
    // a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBioitemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only layout parameters. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.edit_bioitem_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBioitemDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so after a break id names the missing child. For
    // example, if etBioName is absent, id holds R.id.etBioName even though both buttons were
    // found.
    missingId: {
      id = R.id.button_first;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.button_second;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.etBioName;
      EditText etBioName = ViewBindings.findChildViewById(rootView, id);
      if (etBioName == null) {
        break missingId;
      }

      id = R.id.rlEditBio;
      RelativeLayout rlEditBio = ViewBindings.findChildViewById(rootView, id);
      if (rlEditBio == null) {
        break missingId;
      }

      id = R.id.txtEditBioItemDialog;
      TextView txtEditBioItemDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtEditBioItemDialog == null) {
        break missingId;
      }

      id = R.id.txtEditHead;
      TextView txtEditHead = ViewBindings.findChildViewById(rootView, id);
      if (txtEditHead == null) {
        break missingId;
      }

      return new EditBioitemDialogBinding((CardView) rootView, buttonFirst, buttonSecond, etBioName,
          rlEditBio, txtEditBioItemDialog, txtEditHead);
    }
    // Converts the id to its resource name for the message. A NullPointerException is thrown
    // rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
