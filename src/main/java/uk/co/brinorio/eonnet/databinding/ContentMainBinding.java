/*
 * Finds the image preview, tab layout and non-swipeable view pager in the content_main layout and
 * keeps them, with the root ConstraintLayout, in final fields. inflate always inflates without
 * attaching, adds the root to the parent itself if asked, and then hands the view to bind. bind
 * checks the three ids in order and builds the binding only when all three are found. Otherwise it
 * throws, naming the first missing id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.customImagePicker.filter.NonSwipeableViewPager;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePreview,
      @NonNull TabLayout tabs, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with true would return the parent rather than
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so the code
    // after the block knows which one to report.
    missingId: {
      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ContentMainBinding((ConstraintLayout) rootView, imagePreview, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the tabs view gives a message ending in that id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
