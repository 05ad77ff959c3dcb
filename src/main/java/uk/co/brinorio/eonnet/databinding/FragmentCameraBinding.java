/*
 * Binds the camera fragment's inflated layout by looking up its four ImageViews, its Guideline and
 * its PreviewView, and keeps them in final fields beside the ConstraintLayout root. Each inflate
 * overload ends in bind, which throws a NullPointerException naming the first child id it cannot
 * find, so a binding is only built once all six views are found.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cCapture;

  @NonNull
  public final ImageView cChange;

  @NonNull
  public final ImageView cFlash;

  @NonNull
  public final ImageView cFocus;

  @NonNull
  public final Guideline cGuide;

  @NonNull
  public final PreviewView cViewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cCapture,
      @NonNull ImageView cChange, @NonNull ImageView cFlash, @NonNull ImageView cFocus,
      @NonNull Guideline cGuide, @NonNull PreviewView cViewFinder) {
    this.rootView = rootView;
    this.cCapture = cCapture;
    this.cChange = cChange;
    this.cFlash = cFlash;
    this.cFocus = cFocus;
    this.cGuide = cGuide;
    this.cViewFinder = cViewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so the parent still supplies
    // layout params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after any break it names exactly the view that
    // was missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below; returning
    // from inside the block is the only way to get a binding.
    missingId: {
      id = R.id.c_capture;
      ImageView cCapture = ViewBindings.findChildViewById(rootView, id);
      if (cCapture == null) {
        break missingId;
      }

      id = R.id.c_change;
      ImageView cChange = ViewBindings.findChildViewById(rootView, id);
      if (cChange == null) {
        break missingId;
      }

      id = R.id.c_flash;
      ImageView cFlash = ViewBindings.findChildViewById(rootView, id);
      if (cFlash == null) {
        break missingId;
      }

      id = R.id.c_focus;
      ImageView cFocus = ViewBindings.findChildViewById(rootView, id);
      if (cFocus == null) {
        break missingId;
      }

      id = R.id.c_guide;
      Guideline cGuide = ViewBindings.findChildViewById(rootView, id);
      if (cGuide == null) {
        break missingId;
      }

      id = R.id.c_view_finder;
      PreviewView cViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (cViewFinder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cCapture, cChange, cFlash,
          cFocus, cGuide, cViewFinder);
    }
    // getResourceName turns the numeric id into its resource name for the message, such as the
    // c_flash entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
