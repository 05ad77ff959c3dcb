/*
 * View binding for activity_create_group that holds the root ConstraintLayout and a FrameLayout
 * container found by id. inflate creates the tree unattached, adds it to the parent only when
 * asked, and then calls bind. bind throws NullPointerException naming the missing id if the
 * container is absent.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerCreateGroup;

  private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerCreateGroup) {
    this.rootView = rootView;
    this.containerCreateGroup = containerCreateGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses the parent to build layout params, yet returns the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block on null, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.container_create_group;
      FrameLayout containerCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerCreateGroup == null) {
        break missingId;
      }

      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, containerCreateGroup);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
