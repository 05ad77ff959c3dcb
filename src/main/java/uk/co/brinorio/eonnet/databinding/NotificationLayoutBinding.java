/*
 * Wraps the notification_layout layout, a relative layout holding one image view and two text
 * views, in a ViewBinding. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required view by id in a fixed order and builds the binding only when all
 * three are found.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView txtNotificationTitle1;

  @NonNull
  public final TextView txtNotificationTitle2;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUser,
      @NonNull TextView txtNotificationTitle1, @NonNull TextView txtNotificationTitle2) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.txtNotificationTitle1 = txtNotificationTitle1;
    this.txtNotificationTitle2 = txtNotificationTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; attaching happens below only on
    // request. For that reason parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a view is absent the break leaves id holding
    // that view's id, and later lookups are skipped. Example: if txtNotificationTitle1 is absent,
    // the message names it and txtNotificationTitle2 is never searched.
    missingId: {
      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle1;
      TextView txtNotificationTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle1 == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle2;
      TextView txtNotificationTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle2 == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new NotificationLayoutBinding((RelativeLayout) rootView, imgUser,
          txtNotificationTitle1, txtNotificationTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
