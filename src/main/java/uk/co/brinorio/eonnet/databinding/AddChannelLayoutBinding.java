/*
 * Gives typed access to the views of the add-channel layout: a CardView root containing an edit
 * text for the channel, add and cancel buttons, a RelativeLayout and a title text. The two inflate
 * overloads and bind all converge on bind, which resolves each child by id and either returns a
 * fully populated instance or throws naming the first id it could not find. Because every field is
 * final and assigned only in the private constructor, the references stay fixed to one inflated
 * hierarchy for the binding's lifetime.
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

public final class AddChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddChannel;

  @NonNull
  public final Button btnCancelChannelAdd;

  @NonNull
  public final EditText etChannel;

  @NonNull
  public final RelativeLayout rlNewChannelName;

  @NonNull
  public final TextView txtAddChannelDialog;

  private AddChannelLayoutBinding(@NonNull CardView rootView, @NonNull Button btnAddChannel,
      @NonNull Button btnCancelChannelAdd, @NonNull EditText etChannel,
      @NonNull RelativeLayout rlNewChannelName, @NonNull TextView txtAddChannelDialog) {
    this.rootView = rootView;
    this.btnAddChannel = btnAddChannel;
    this.btnCancelChannelAdd = btnCancelChannelAdd;
    this.etChannel = etChannel;
    this.rlNewChannelName = rlNewChannelName;
    this.txtAddChannelDialog = txtAddChannelDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate without a parent; the card gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the CardView itself, which bind casts below.
    // Attaching, if wanted, is done separately afterwards.
    View root = inflater.inflate(R.layout.add_channel_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChannelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all five lookups, and id always holds the last
    // id tried. For example, if btnAddChannel is found but btnCancelChannelAdd is not, the break
    // leaves id set to btnCancelChannelAdd and the message names that view.
    missingId: {
      id = R.id.btnAddChannel;
      Button btnAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChannel == null) {
        break missingId;
      }

      id = R.id.btnCancelChannelAdd;
      Button btnCancelChannelAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelChannelAdd == null) {
        break missingId;
      }

      id = R.id.etChannel;
      EditText etChannel = ViewBindings.findChildViewById(rootView, id);
      if (etChannel == null) {
        break missingId;
      }

      id = R.id.rlNewChannelName;
      RelativeLayout rlNewChannelName = ViewBindings.findChildViewById(rootView, id);
      if (rlNewChannelName == null) {
        break missingId;
      }

      id = R.id.txtAddChannelDialog;
      TextView txtAddChannelDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtAddChannelDialog == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast assumes the bound view is the layout's
      // CardView root.
      return new AddChannelLayoutBinding((CardView) rootView, btnAddChannel, btnCancelChannelAdd,
          etChannel, rlNewChannelName, txtAddChannelDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partial binding, because every
    // field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
