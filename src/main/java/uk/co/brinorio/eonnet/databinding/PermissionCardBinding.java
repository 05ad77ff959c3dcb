/*
 * Binds the permission_card layout. inflate creates the view tree, and bind finds its three
 * required descendants by id, throwing with the missing id's resource name if any lookup returns
 * null. The root LinearLayout is returned by getRoot and is also exposed as perCard, so both refer
 * to the same view.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class PermissionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout perCard;

  @NonNull
  public final TextView perDetail;

  @NonNull
  public final ImageView perImg;

  @NonNull
  public final TextView perName;

  private PermissionCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout perCard,
      @NonNull TextView perDetail, @NonNull ImageView perImg, @NonNull TextView perName) {
    this.rootView = rootView;
    this.perCard = perCard;
    this.perDetail = perDetail;
    this.perImg = perImg;
    this.perName = perName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the binding wraps the inflated
    // root, not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.permission_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if per_img is absent, the error names per_img even when per_name is also
    // absent.
    missingId: {
      // findChildViewById looks only at descendants, so perCard is taken from the root itself. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout perCard = (LinearLayout) rootView;

      id = R.id.per_detail;
      TextView perDetail = ViewBindings.findChildViewById(rootView, id);
      if (perDetail == null) {
        break missingId;
      }

      id = R.id.per_img;
      ImageView perImg = ViewBindings.findChildViewById(rootView, id);
      if (perImg == null) {
        break missingId;
      }

      id = R.id.per_name;
      TextView perName = ViewBindings.findChildViewById(rootView, id);
      if (perName == null) {
        break missingId;
      }

      return new PermissionCardBinding((LinearLayout) rootView, perCard, perDetail, perImg, perName);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
