/*
 * Typed view binding for a story style card, with a ConstraintLayout root holding a background
 * card, a selection image and a font-style label. inflate creates the layout and hands it to bind,
 * which finds the three children by id in order. If any is absent, bind throws a
 * NullPointerException naming that id. Only a binding whose three views were all found is ever
 * constructed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class StoryStyleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvStoryBackground;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtFontStyle;

  private StoryStyleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvStoryBackground, @NonNull ImageView imgSelected,
      @NonNull TextView txtFontStyle) {
    this.rootView = rootView;
    this.cvStoryBackground = cvStoryBackground;
    this.imgSelected = imgSelected;
    this.txtFontStyle = txtFontStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps root as the card layout
    // itself for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.story_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryStyleCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cvStoryBackground;
      // findChildViewById returns the match already cast to the declared type, so a view with this
      // id but another class fails with a ClassCastException, not the missing-id error.
      CardView cvStoryBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvStoryBackground == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtFontStyle;
      TextView txtFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtFontStyle == null) {
        break missingId;
      }

      // Requires the top view of the layout to be a ConstraintLayout, or the cast throws.
      return new StoryStyleCardBinding((ConstraintLayout) rootView, cvStoryBackground, imgSelected,
          txtFontStyle);
    }
    // Reached only through a break, so the message always names a view id searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
