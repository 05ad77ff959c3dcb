/*
 * Binds the views of the activity_app_update layout by id into a holder whose root is a
 * ConstraintLayout and which exposes a RelativeLayout and an ImageView. Both inflate overloads end
 * in bind, which looks up each required child in turn and throws NullPointerException naming the
 * first one it cannot find.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout animContainer;

  @NonNull
  public final ImageView loaderAnim;

  private ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout animContainer, @NonNull ImageView loaderAnim) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.loaderAnim = loaderAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params; attaching
    // is done by hand below so that bind always gets the inflated root itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animContainer;
      RelativeLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.loaderAnim;
      ImageView loaderAnim = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnim == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityAppUpdateBinding((ConstraintLayout) rootView, animContainer, loaderAnim);
    }
    // Reached only through a break, with id still holding the lookup that returned null; e.g. if
    // animContainer is found but loaderAnim is not, the message names loaderAnim's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
