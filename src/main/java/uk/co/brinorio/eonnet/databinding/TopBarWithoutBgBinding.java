/*
 * Gives typed access to the views of the top_bar_without_bg layout: a ConstraintLayout root with a
 * back button and a logo image. Both inflate overloads build the view and pass it to bind. bind
 * looks up each child by id and either returns a holder or throws, naming the first view it could
 * not find.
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

public final class TopBarWithoutBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imglogo;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded,
   * which keeps the public fields non-null.
   */
  private TopBarWithoutBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackButton, @NonNull ImageView imglogo) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.imglogo = imglogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarWithoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarWithoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params, then adds the
    // view by hand. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.top_bar_without_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarWithoutBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.imgBackButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TopBarWithoutBgBinding((ConstraintLayout) rootView, imgBackButton, imglogo);
    }
    // Reached only through break, while id still holds the lookup that failed. For example, if the
    // back button was found but the logo was not, this resolves R.id.imglogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
