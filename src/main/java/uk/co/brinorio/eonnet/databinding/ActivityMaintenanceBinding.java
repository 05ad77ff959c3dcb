/*
 * Holds the activity_maintenance views for direct access: the root LinearLayout, the update button
 * and the message text, with no expressions or observers. bind looks up both children by id and
 * throws if either one is absent. inflate builds the layout without attaching it, attaches it
 * afterwards only if asked, and then binds.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

/**
 * Holds the root of the activity_maintenance layout, its message and its update button.
 */
public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final TextView textMaintenanceMessage;

  private ActivityMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull Button buttonUpdate,
      @NonNull TextView textMaintenanceMessage) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.textMaintenanceMessage = textMaintenanceMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply. false keeps the inflated root as the return
    // value, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view id that
    // was missing.
    missingId: {
      id = R.id.buttonUpdate;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.textMaintenanceMessage;
      TextView textMaintenanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMaintenanceMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMaintenanceBinding((LinearLayout) rootView, buttonUpdate,
          textMaintenanceMessage);
    }
    // Turns the failing id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
