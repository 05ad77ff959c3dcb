/*
 * Plain view binding for the splash screen: it inflates the layout, finds the container and the
 * Lottie loader view by id, and keeps them with the ConstraintLayout root in final fields. Every
 * inflate path ends in bind, which either returns a complete binding or throws.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animContainer;

  @NonNull
  public final LottieAnimationView loaderAnim;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout animContainer, @NonNull LottieAnimationView loaderAnim) {
    this.rootView = rootView;
    this.animContainer = animContainer;
    this.loaderAnim = loaderAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the new root alone, then adds it to the parent;
    // passing a null parent with attachToParent true fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // break jumps past the return to the error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.animContainer;
      LinearLayout animContainer = ViewBindings.findChildViewById(rootView, id);
      if (animContainer == null) {
        break missingId;
      }

      id = R.id.loaderAnim;
      LottieAnimationView loaderAnim = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnim == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, animContainer,
          loaderAnim);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
