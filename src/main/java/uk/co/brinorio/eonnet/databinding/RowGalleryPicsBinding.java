/*
 * Binds the row_gallery_pics layout, whose root is a ConstraintLayout, to typed references for its
 * image view and its selection-count text view. Callers either inflate the layout through an
 * inflate overload or pass a view that is already inflated to bind. Both routes end in bind, which
 * looks up each child by id and throws as soon as one is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class RowGalleryPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowGalleryPic;

  @NonNull
  public final TextView txtSelectCount;

  private RowGalleryPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowGalleryPic, @NonNull TextView txtSelectCount) {
    this.rootView = rootView;
    this.rowGalleryPic = rowGalleryPic;
    this.txtSelectCount = txtSelectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and the root is added afterwards, because inflating
    // straight into the parent would return the parent rather than this layout's root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_gallery_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryPicsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that is missing.
    // For example, if row_gallery_pic is found but txtSelectCount is not, the exception message
    // carries the resource name of txtSelectCount.
    int id;
    missingId: {
      id = R.id.row_gallery_pic;
      ImageView rowGalleryPic = ViewBindings.findChildViewById(rootView, id);
      if (rowGalleryPic == null) {
        break missingId;
      }

      id = R.id.txtSelectCount;
      TextView txtSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowGalleryPicsBinding((ConstraintLayout) rootView, rowGalleryPic, txtSelectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
