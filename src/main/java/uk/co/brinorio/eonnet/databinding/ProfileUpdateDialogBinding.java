/*
 * View binding for the profile update dialog. inflate parses the layout, then bind checks that the
 * LinearLayout root contains the Lottie animation view and builds an instance holding both. A
 * missing view fails at once with a NullPointerException that names the resource, so a returned
 * binding never has a null laVideo.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public final class ProfileUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView laVideo;

  private ProfileUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView laVideo) {
    this.rootView = rootView;
    this.laVideo = laVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.profile_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the break skips the return and reaches the error path with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.laVideo;
      LottieAnimationView laVideo = ViewBindings.findChildViewById(rootView, id);
      if (laVideo == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new ProfileUpdateDialogBinding((LinearLayout) rootView, laVideo);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
