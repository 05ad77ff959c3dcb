/*
 * Wraps the post gallery layout, whose root is a LinearLayout with one required ImageView,
 * imgFrontImage. inflate builds the tree and bind looks up that single child, throwing a
 * NullPointerException that names its id when it is absent.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ActivityPostGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFrontImage;

  private ActivityPostGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFrontImage) {
    this.rootView = rootView;
    this.imgFrontImage = imgFrontImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated LinearLayout as the returned view so bind can cast it;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_post_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgFrontImage;
      ImageView imgFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityPostGalleryBinding((LinearLayout) rootView, imgFrontImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
