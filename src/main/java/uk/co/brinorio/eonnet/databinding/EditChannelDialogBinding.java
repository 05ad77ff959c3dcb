/*
 * Gives typed access to the views of the edit_channel_dialog layout, whose root must be a
 * CardView. Callers either inflate the layout through an inflate overload, which always ends in
 * bind, or pass an already inflated root to bind directly. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name. As
 * a result, a returned binding has every field non-null.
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
 * Each view field is final and set once in the private constructor, so a binding stays tied to the
 * views it was built from.
 */
public final class EditChannelDialogBinding implements ViewBinding {
  /**
   * Reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelChannel;

  /**
   * Typed as a TextView rather than a Button, so only TextView members are available on it.
   */
  @NonNull
  public final TextView btnChannelPrivacy;

  @NonNull
  public final Button btnDoneChannel;

  @NonNull
  public final EditText etChannelDesc;

  @NonNull
  public final EditText etChannelName;

  @NonNull
  public final RelativeLayout rlChannelDesc;

  @NonNull
  public final RelativeLayout rlChannelName;

  @NonNull
  public final TextView txtChannelDesc;

  @NonNull
  public final TextView txtEditChannelDialog;

  /**
   * Private, so every instance comes from bind after all nine child views were found.
   */
  private EditChannelDialogBinding(@NonNull CardView rootView, @NonNull Button btnCancelChannel,
      @NonNull TextView btnChannelPrivacy, @NonNull Button btnDoneChannel,
      @NonNull EditText etChannelDesc, @NonNull EditText etChannelName,
      @NonNull RelativeLayout rlChannelDesc, @NonNull RelativeLayout rlChannelName,
      @NonNull TextView txtChannelDesc, @NonNull TextView txtEditChannelDialog) {
    this.rootView = rootView;
    this.btnCancelChannel = btnCancelChannel;
    this.btnChannelPrivacy = btnChannelPrivacy;
    this.btnDoneChannel = btnDoneChannel;
    this.etChannelDesc = etChannelDesc;
    this.etChannelName = etChannelName;
    this.rlChannelDesc = rlChannelDesc;
    this.rlChannelName = rlChannelName;
    this.txtChannelDesc = txtChannelDesc;
    this.txtEditChannelDialog = txtEditChannelDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container, and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build the root's LayoutParams. attachToRoot stays false
    // so that inflate returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.edit_channel_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditChannelDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id. The return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.btnCancelChannel;
      // findChildViewById searches rootView's descendants and yields null when the id is absent,
      // for example when bind is given the root of another layout.
      Button btnCancelChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelChannel == null) {
        break missingId;
      }

      id = R.id.btnChannelPrivacy;
      TextView btnChannelPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelPrivacy == null) {
        break missingId;
      }

      id = R.id.btnDoneChannel;
      Button btnDoneChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneChannel == null) {
        break missingId;
      }

      id = R.id.etChannelDesc;
      EditText etChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (etChannelDesc == null) {
        break missingId;
      }

      id = R.id.etChannelName;
      EditText etChannelName = ViewBindings.findChildViewById(rootView, id);
      if (etChannelName == null) {
        break missingId;
      }

      id = R.id.rlChannelDesc;
      RelativeLayout rlChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelDesc == null) {
        break missingId;
      }

      id = R.id.rlChannelName;
      RelativeLayout rlChannelName = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelName == null) {
        break missingId;
      }

      id = R.id.txtChannelDesc;
      TextView txtChannelDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelDesc == null) {
        break missingId;
      }

      id = R.id.txtEditChannelDialog;
      TextView txtEditChannelDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtEditChannelDialog == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a CardView; any other root type throws
      // ClassCastException even when every child is present.
      return new EditChannelDialogBinding((CardView) rootView, btnCancelChannel, btnChannelPrivacy,
          btnDoneChannel, etChannelDesc, etChannelName, rlChannelDesc, rlChannelName,
          txtChannelDesc, txtEditChannelDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
