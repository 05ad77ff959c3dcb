/*
 * Gives typed access to the topbar_search_layout views: a ConstraintLayout root, a back button and
 * a heading text. Each inflate overload inflates detached, adds the view to the parent only on
 * request, and delegates to bind. bind resolves the two children by id one after another and
 * throws a NullPointerException naming the first missing id.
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

public final class TopbarSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final TextView txtHeading;

  /**
   * Reachable only from bind once both lookups have returned non-null views.
   */
  private TopbarSearchLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static TopbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout params come from the inflated root alone and attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but the view is not attached here. Passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.topbar_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name
    int id;
    missingId: {
      // Lookups only search below rootView. A view with this id elsewhere in the window is not
      // found.
      id = R.id.imgBackButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or this
      // throws ClassCastException.
      return new TopbarSearchLayoutBinding((ConstraintLayout) rootView, imgBackButton, txtHeading);
    }
    // Only the break paths arrive here, with id naming the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
