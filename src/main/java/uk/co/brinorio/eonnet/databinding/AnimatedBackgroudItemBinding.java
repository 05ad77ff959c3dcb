/*
 * Binds the animated_backgroud_item layout, a LinearLayout holding one LottieAnimationView, by
 * looking that view up by id and throwing a NullPointerException when it is absent.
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

public final class AnimatedBackgroudItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottiItem;

  private AnimatedBackgroudItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottiItem) {
    this.rootView = rootView;
    this.lottiItem = lottiItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedBackgroudItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedBackgroudItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so bind receives the item's LinearLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.animated_backgroud_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedBackgroudItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null when no view below the root has this id, which sends
      // control to the error path.
      id = R.id.lottiItem;
      LottieAnimationView lottiItem = ViewBindings.findChildViewById(rootView, id);
      if (lottiItem == null) {
        break missingId;
      }

      // Casting the root requires the view handed to bind to be a LinearLayout.
      return new AnimatedBackgroudItemBinding((LinearLayout) rootView, lottiItem);
    }
    // lottiItem is the only lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
