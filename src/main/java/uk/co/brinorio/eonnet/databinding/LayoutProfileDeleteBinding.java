/*
 * Holds typed references to the Lottie animation, proceed button and disclaimer text of the
 * profile-deletion layout. Both inflate overloads end in bind. bind finds each child by ID and
 * throws an exception naming the first absent one. The root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public final class LayoutProfileDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animSplash;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final TextView labelDeleteDisclaimer;

  private LayoutProfileDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animSplash, @NonNull Button buttonProceed,
      @NonNull TextView labelDeleteDisclaimer) {
    this.rootView = rootView;
    this.animSplash = animSplash;
    this.buttonProceed = buttonProceed;
    this.labelDeleteDisclaimer = labelDeleteDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileDeleteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the missing view's ID. For
    // example, with no button, id is R.id.button_proceed.
    missingId: {
      id = R.id.anim_splash;
      LottieAnimationView animSplash = ViewBindings.findChildViewById(rootView, id);
      if (animSplash == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.label_delete_disclaimer;
      TextView labelDeleteDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteDisclaimer == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a missing child is
      // reported before a wrong root type would be.
      return new LayoutProfileDeleteBinding((ConstraintLayout) rootView, animSplash, buttonProceed,
          labelDeleteDisclaimer);
    }
    // getResourceName turns the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
