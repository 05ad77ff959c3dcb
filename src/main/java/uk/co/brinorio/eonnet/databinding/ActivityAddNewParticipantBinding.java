/*
 * Gives typed access to the add-new-participant screen's root and its single frame container,
 * built from R.layout.activity_add_new_participant. The inflate overloads create the view tree and
 * pass it to bind, which finds the container by id and fails fast if it is absent.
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

public final class ActivityAddNewParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerAddNewParticipant;

  private ActivityAddNewParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerAddNewParticipant) {
    this.rootView = rootView;
    this.containerAddNewParticipant = containerAddNewParticipant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_add_new_participant, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewParticipantBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one check break out to a single error path, which reports whichever
    // id was being looked up when it failed.
    missingId: {
      id = R.id.container_add_new_participant;
      FrameLayout containerAddNewParticipant = ViewBindings.findChildViewById(rootView, id);
      if (containerAddNewParticipant == null) {
        break missingId;
      }

      return new ActivityAddNewParticipantBinding((ConstraintLayout) rootView,
          containerAddNewParticipant);
    }
    // Turns the numeric id into its resource name so the exception identifies the missing view,
    // for example a layout that lacks the container_add_new_participant id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
