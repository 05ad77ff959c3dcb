/*
 * Typed view binding for the story text-style dialog, whose ConstraintLayout root holds a single
 * RecyclerView for picking a style. inflate creates the layout and passes it to bind, which
 * requires that RecyclerView to be present. If it is absent, bind throws a NullPointerException
 * carrying the resource name of its id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class StoryTextStyleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTextStoryStyleSelector;

  private StoryTextStyleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTextStoryStyleSelector) {
    this.rootView = rootView;
    this.rvTextStoryStyleSelector = rvTextStoryStyleSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryTextStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryTextStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view manually when asked, so bind receives the dialog
    // layout itself. A null parent with attachToParent true cannot be handled.
    View root = inflater.inflate(R.layout.story_text_style_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryTextStyleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvTextStoryStyleSelector;
      // The one required child; finding no view with this id ends the block and leads to the
      // exception below.
      RecyclerView rvTextStoryStyleSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvTextStoryStyleSelector == null) {
        break missingId;
      }

      // Casting the root assumes that the layout's top view is a ConstraintLayout.
      return new StoryTextStyleDialogBinding((ConstraintLayout) rootView, rvTextStoryStyleSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
