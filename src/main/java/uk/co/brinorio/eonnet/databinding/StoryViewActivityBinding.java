/*
 * Typed view binding for the story viewer screen, whose FrameLayout root also serves as the
 * storyViewActivity field and holds a FixedViewPager. inflate creates the layout and passes it to
 * bind, which requires the view pager to be present. If the pager is absent, bind throws a
 * NullPointerException naming its id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.story.customview.FixedViewPager;

public final class StoryViewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout storyViewActivity;

  @NonNull
  public final FixedViewPager viewPager;

  private StoryViewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout storyViewActivity, @NonNull FixedViewPager viewPager) {
    this.rootView = rootView;
    this.storyViewActivity = storyViewActivity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so root is the screen layout itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.story_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewActivityBinding bind(@NonNull View rootView) {
    // The layout's top view is itself the storyViewActivity view, so it is taken by casting the
    // root and not by an id lookup. This cast throws ClassCastException if the root is not a
    // FrameLayout.
    FrameLayout storyViewActivity = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.view_pager;
      // The pager is the only child that must be found.
      FixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and storyViewActivity refer to the same FrameLayout instance.
      return new StoryViewActivityBinding((FrameLayout) rootView, storyViewActivity, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
