/*
 * View-binding holder for the upload post card. inflate creates the layout and bind looks up its
 * required child views, building an immutable holder of typed references. If any required child is
 * missing, bind throws a NullPointerException that names the missing id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class UploadPostCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbPostUploadProgress;

  @NonNull
  public final ConstraintLayout rlAddPostContainer;

  @NonNull
  public final TextView txtPostUploadPercentage;

  @NonNull
  public final TextView txtPostUploadTitle;

  private UploadPostCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbPostUploadProgress, @NonNull ConstraintLayout rlAddPostContainer,
      @NonNull TextView txtPostUploadPercentage, @NonNull TextView txtPostUploadTitle) {
    this.rootView = rootView;
    this.pbPostUploadProgress = pbPostUploadProgress;
    this.rlAddPostContainer = rlAddPostContainer;
    this.txtPostUploadPercentage = txtPostUploadPercentage;
    this.txtPostUploadTitle = txtPostUploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked, so bind always
    // receives the layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.upload_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPostCardBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, id still holds the missing view's id, and the break jumps to the error
    // path below.
    missingId: {
      id = R.id.pbPostUploadProgress;
      ProgressBar pbPostUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPostUploadProgress == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing.
      ConstraintLayout rlAddPostContainer = (ConstraintLayout) rootView;

      id = R.id.txtPostUploadPercentage;
      TextView txtPostUploadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPostUploadPercentage == null) {
        break missingId;
      }

      id = R.id.txtPostUploadTitle;
      TextView txtPostUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPostUploadTitle == null) {
        break missingId;
      }

      return new UploadPostCardBinding((ConstraintLayout) rootView, pbPostUploadProgress,
          rlAddPostContainer, txtPostUploadPercentage, txtPostUploadTitle);
    }
    // Reached only through a break. The resource name of the id that failed goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
