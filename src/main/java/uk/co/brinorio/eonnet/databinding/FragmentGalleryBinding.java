/*
 * Wraps the root ConstraintLayout of fragment_gallery and exposes an ImageView, a RecyclerView, a
 * TouchImageView, a Guideline, a TextView and the binding of an included layout. inflate builds
 * the tree and passes it to bind. bind finds each child by id in a fixed order and, for the
 * include, finds its root view and builds a nested NoRecordsScreenBinding from it. Any missing
 * view stops the lookups and throws NullPointerException naming that view's id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.customImagePicker.classes.TouchImageView;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryMultiselect;

  @NonNull
  public final RecyclerView galleryRecycler;

  @NonNull
  public final TouchImageView galleryView;

  @NonNull
  public final Guideline guideline;

  /**
   * A binding for the included layout, built from the include's root view, not a plain view.
   */
  @NonNull
  public final NoRecordsScreenBinding ilNoRecordsScreen;

  @NonNull
  public final TextView txtFolderTitle;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView galleryMultiselect, @NonNull RecyclerView galleryRecycler,
      @NonNull TouchImageView galleryView, @NonNull Guideline guideline,
      @NonNull NoRecordsScreenBinding ilNoRecordsScreen, @NonNull TextView txtFolderTitle) {
    this.rootView = rootView;
    this.galleryMultiselect = galleryMultiselect;
    this.galleryRecycler = galleryRecycler;
    this.galleryView = galleryView;
    this.guideline = guideline;
    this.ilNoRecordsScreen = ilNoRecordsScreen;
    this.txtFolderTitle = txtFolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a failure can name it.
    int id;
    missingId: {
      id = R.id.gallery_multiselect;
      ImageView galleryMultiselect = ViewBindings.findChildViewById(rootView, id);
      if (galleryMultiselect == null) {
        break missingId;
      }

      id = R.id.gallery_recycler;
      RecyclerView galleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycler == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      TouchImageView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Looked up and required like the other views, so the layout must keep a guideline with this
      // id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ilNoRecordsScreen;
      // Found first as a plain View; if it is absent, the message below names the include's id.
      View ilNoRecordsScreen = ViewBindings.findChildViewById(rootView, id);
      if (ilNoRecordsScreen == null) {
        break missingId;
      }
      // If this call throws, the exception passes up from here and txtFolderTitle is never looked
      // up.
      NoRecordsScreenBinding binding_ilNoRecordsScreen = NoRecordsScreenBinding.bind(ilNoRecordsScreen);

      id = R.id.txtFolderTitle;
      TextView txtFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, galleryMultiselect,
          galleryRecycler, galleryView, guideline, binding_ilNoRecordsScreen, txtFolderTitle);
    }
    // Names the view whose lookup failed, using the id left from the last assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
