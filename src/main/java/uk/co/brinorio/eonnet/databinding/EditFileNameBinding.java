/*
 * Wraps an inflated edit_file_name layout, a CardView holding two buttons, an EditText, a
 * RelativeLayout and two TextViews, in final typed fields. Instances come only from bind, which
 * checks each id in turn. Using any inflate overload is the same as inflating the layout and
 * passing its root to bind.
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

/**
 * Fields are public and final, so callers read views directly instead of calling findViewById.
 */
public final class EditFileNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etFolderName;

  @NonNull
  public final RelativeLayout rlEnterName;

  @NonNull
  public final TextView txtEditName;

  @NonNull
  public final TextView txtHeading;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private EditFileNameBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull EditText etFolderName, @NonNull RelativeLayout rlEnterName,
      @NonNull TextView txtEditName, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etFolderName = etFolderName;
    this.rlEnterName = rlEnterName;
    this.txtEditName = txtEditName;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is returned unattached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value the inflated root, so bind searches that
    // root even when a parent is supplied.
    View root = inflater.inflate(R.layout.edit_file_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFileNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The error path below runs only after a break, and id then holds the first id that had no
    // matching view.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etFolderName;
      EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.rlEnterName;
      RelativeLayout rlEnterName = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterName == null) {
        break missingId;
      }

      id = R.id.txtEditName;
      TextView txtEditName = ViewBindings.findChildViewById(rootView, id);
      if (txtEditName == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // rootView must itself be a CardView; passing any other root throws ClassCastException here.
      return new EditFileNameBinding((CardView) rootView, btnCancel, btnDone, etFolderName,
          rlEnterName, txtEditName, txtHeading);
    }
    // getResourceName maps the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
