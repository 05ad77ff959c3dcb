/*
 * Wraps the no_records_screen layout, a constraint layout root holding one image view, in a
 * ViewBinding. Both inflate overloads end in bind, which finds the image by id and throws at once
 * if it is absent.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class NoRecordsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoRecords;

  private NoRecordsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNoRecords) {
    this.rootView = rootView;
    this.imgNoRecords = imgNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecordsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by hand below. For that reason parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.no_records_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and reaches the exception, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.imgNoRecords;
      ImageView imgNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRecords == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new NoRecordsScreenBinding((ConstraintLayout) rootView, imgNoRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
