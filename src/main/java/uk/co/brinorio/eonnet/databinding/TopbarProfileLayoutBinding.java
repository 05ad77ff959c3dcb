/*
 * Gives typed access to the topbar_profile_layout views: a ConstraintLayout root holding a back
 * button and a heading text. The inflate overloads create the view, optionally attach it to a
 * parent, and finish in bind. bind finds the two children by id in order and throws with the
 * resource name of the first one it cannot find.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class TopbarProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final TextView txtHeading;

  /**
   * Only bind calls this, and only after both views are found, so neither public field is ever
   * null.
   */
  private TopbarProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackButton, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached and its root must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflate call; attaching happens in the next step
    // instead. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.topbar_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.imgBackButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      // The heading is checked after the back button, so if both are absent only imgBackButton is
      // reported.
      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new TopbarProfileLayoutBinding((ConstraintLayout) rootView, imgBackButton, txtHeading);
    }
    // id is the id of the failed lookup at this point; getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
