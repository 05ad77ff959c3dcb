/*
 * Holds direct references to the permission screen's views, found by id under a root
 * ConstraintLayout, with no data binding variables. inflate builds the tree from
 * R.layout.activity_permissions and passes it to bind. bind looks up each required child in turn
 * and returns a binding only if every one is present. The lookup stops at the first missing id and
 * raises a NullPointerException that names that id's resource.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RecyclerView recPermissions;

  @NonNull
  public final RelativeLayout rlBackground;

  /**
   * Refers to the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlPermission;

  @NonNull
  public final TextView txtDenyPermission;

  @NonNull
  public final TextView txtPermissionLabel;

  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPermission,
      @NonNull LinearLayout layoutActions, @NonNull RecyclerView recPermissions,
      @NonNull RelativeLayout rlBackground, @NonNull ConstraintLayout rlPermission,
      @NonNull TextView txtDenyPermission, @NonNull TextView txtPermissionLabel) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.layoutActions = layoutActions;
    this.recPermissions = recPermissions;
    this.rlBackground = rlBackground;
    this.rlPermission = rlPermission;
    this.txtDenyPermission = txtDenyPermission;
    this.txtPermissionLabel = txtPermissionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller is responsible for attaching getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view stays the inflated ConstraintLayout
    // that bind casts, while the parent still supplies layout parameters. When attachToParent is
    // true the view is added by hand, and a null parent then throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnPermission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.recPermissions;
      RecyclerView recPermissions = ViewBindings.findChildViewById(rootView, id);
      if (recPermissions == null) {
        break missingId;
      }

      id = R.id.rlBackground;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills this field, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rlPermission = (ConstraintLayout) rootView;

      id = R.id.txtDenyPermission;
      TextView txtDenyPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtDenyPermission == null) {
        break missingId;
      }

      id = R.id.txtPermissionLabel;
      TextView txtPermissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionLabel == null) {
        break missingId;
      }

      return new ActivityPermissionsBinding((ConstraintLayout) rootView, btnPermission,
          layoutActions, recPermissions, rlBackground, rlPermission, txtDenyPermission,
          txtPermissionLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
