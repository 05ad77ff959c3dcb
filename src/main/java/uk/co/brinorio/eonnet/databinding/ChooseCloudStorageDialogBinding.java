/*
 * Binds the choose_cloud_storage_dialog layout, a CardView root with three TextViews, by looking
 * up each child by id once and keeping direct references. Every inflate path ends in bind, which
 * fails at once if any child is missing.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ChooseCloudStorageDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtColdStorage;

  @NonNull
  public final TextView txtHotStorage;

  @NonNull
  public final TextView txtSelectStorage;

  private ChooseCloudStorageDialogBinding(@NonNull CardView rootView,
      @NonNull TextView txtColdStorage, @NonNull TextView txtHotStorage,
      @NonNull TextView txtSelectStorage) {
    this.rootView = rootView;
    this.txtColdStorage = txtColdStorage;
    this.txtHotStorage = txtHotStorage;
    this.txtSelectStorage = txtSelectStorage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCloudStorageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCloudStorageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_cloud_storage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCloudStorageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the block leaves id holding the
    // first missing view's id for the error message.
    missingId: {
      id = R.id.txtColdStorage;
      TextView txtColdStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtColdStorage == null) {
        break missingId;
      }

      id = R.id.txtHotStorage;
      TextView txtHotStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtHotStorage == null) {
        break missingId;
      }

      id = R.id.txtSelectStorage;
      TextView txtSelectStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectStorage == null) {
        break missingId;
      }

      // The root is cast to CardView, so a view whose root is not a CardView fails with
      // ClassCastException.
      return new ChooseCloudStorageDialogBinding((CardView) rootView, txtColdStorage, txtHotStorage,
          txtSelectStorage);
    }
    // Turns the numeric id into its resource name, so a missing txtHotStorage is reported by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
