/*
 * Gives typed access to the six named views of edit_collection_dialog and its CardView root. It
 * follows the same route as the other dialog bindings: inflate creates the view detached,
 * optionally adds it to a parent, and hands it to bind. bind resolves each child by id and either
 * builds the binding or throws a NullPointerException naming the first missing id.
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
 * All fields are final, so a binding never points at views other than those found in bind.
 */
public final class EditCollectionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelCollection;

  /**
   * Declared as a TextView, so callers can use only TextView methods on it.
   */
  @NonNull
  public final TextView btnCollectionPrivacy;

  @NonNull
  public final Button btnDoneCollection;

  @NonNull
  public final EditText etCollectionName;

  @NonNull
  public final RelativeLayout rlCollectionName;

  @NonNull
  public final TextView txtEditCollectionDialog;

  /**
   * Callable only from bind, so the constructor never receives a missing view.
   */
  private EditCollectionDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnCancelCollection, @NonNull TextView btnCollectionPrivacy,
      @NonNull Button btnDoneCollection, @NonNull EditText etCollectionName,
      @NonNull RelativeLayout rlCollectionName, @NonNull TextView txtEditCollectionDialog) {
    this.rootView = rootView;
    this.btnCancelCollection = btnCancelCollection;
    this.btnCollectionPrivacy = btnCollectionPrivacy;
    this.btnDoneCollection = btnDoneCollection;
    this.etCollectionName = etCollectionName;
    this.rlCollectionName = rlCollectionName;
    this.txtEditCollectionDialog = txtEditCollectionDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCollectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; attaching is then done by hand
    // only when asked.
    View root = inflater.inflate(R.layout.edit_collection_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCollectionDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and the first null ends the block. If both etCollectionName and
    // txtEditCollectionDialog are absent, the message names only etCollectionName.
    missingId: {
      id = R.id.btnCancelCollection;
      Button btnCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCollection == null) {
        break missingId;
      }

      id = R.id.btnCollectionPrivacy;
      TextView btnCollectionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectionPrivacy == null) {
        break missingId;
      }

      id = R.id.btnDoneCollection;
      Button btnDoneCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneCollection == null) {
        break missingId;
      }

      id = R.id.etCollectionName;
      EditText etCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (etCollectionName == null) {
        break missingId;
      }

      id = R.id.rlCollectionName;
      RelativeLayout rlCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectionName == null) {
        break missingId;
      }

      id = R.id.txtEditCollectionDialog;
      TextView txtEditCollectionDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtEditCollectionDialog == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a CardView or the cast
      // throws.
      return new EditCollectionDialogBinding((CardView) rootView, btnCancelCollection,
          btnCollectionPrivacy, btnDoneCollection, etCollectionName, rlCollectionName,
          txtEditCollectionDialog);
    }
    // Turns the int id into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
