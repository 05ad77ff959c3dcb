/*
 * Binds the activity_blank layout, whose root must be a FrameLayout, and exposes its one
 * back-button ImageView. Both inflate overloads end in bind, which throws NullPointerException
 * with the resource name if that view is absent.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ActivityBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBlankBackButton;

  private ActivityBlankBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBlankBackButton) {
    this.rootView = rootView;
    this.imgBlankBackButton = imgBlankBackButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankBinding bind(@NonNull View rootView) {
    ImageView imgBlankBackButton = ViewBindings.findChildViewById(rootView, R.id.imgBlankBackButton);
    if (imgBlankBackButton == null) {
      // getResourceName turns the numeric id into its full resource name for the error message.
      String missingId = rootView.getResources().getResourceName(R.id.imgBlankBackButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new ActivityBlankBinding((FrameLayout) rootView, imgBlankBackButton);
  }
}
