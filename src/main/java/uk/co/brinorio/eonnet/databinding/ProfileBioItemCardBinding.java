/*
 * Gives typed access to the views of a profile bio item card using view binding, with no data
 * variables or rebind scheduling. inflate creates the layout and hands the root to bind. bind
 * looks up each required child by id and fails on the first one that is absent. The root
 * constraint layout is returned by getRoot and is also exposed as linearLayout.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ProfileBioItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bioimage;

  @NonNull
  public final TextView biotype;

  @NonNull
  public final FrameLayout flBioItem;

  @NonNull
  public final ImageView imgDeleteBioItem;

  @NonNull
  public final ImageView imgEditBioItem;

  @NonNull
  public final ConstraintLayout linearLayout;

  private ProfileBioItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bioimage,
      @NonNull TextView biotype, @NonNull FrameLayout flBioItem, @NonNull ImageView imgDeleteBioItem,
      @NonNull ImageView imgEditBioItem, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.bioimage = bioimage;
    this.biotype = biotype;
    this.flBioItem = flBioItem;
    this.imgDeleteBioItem = imgDeleteBioItem;
    this.imgEditBioItem = imgEditBioItem;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBioItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBioItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets the root take layout params from the
    // parent. Adding it afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_bio_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBioItemCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on failure, it names the view that was not found.
    int id;
    // Each missing view breaks out of the labelled block, skipping the constructor and reaching
    // the exception below.
    missingId: {
      id = R.id.bioimage;
      ImageView bioimage = ViewBindings.findChildViewById(rootView, id);
      if (bioimage == null) {
        break missingId;
      }

      id = R.id.biotype;
      TextView biotype = ViewBindings.findChildViewById(rootView, id);
      if (biotype == null) {
        break missingId;
      }

      id = R.id.flBioItem;
      FrameLayout flBioItem = ViewBindings.findChildViewById(rootView, id);
      if (flBioItem == null) {
        break missingId;
      }

      id = R.id.imgDeleteBioItem;
      ImageView imgDeleteBioItem = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteBioItem == null) {
        break missingId;
      }

      id = R.id.imgEditBioItem;
      ImageView imgEditBioItem = ViewBindings.findChildViewById(rootView, id);
      if (imgEditBioItem == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root view itself, cast to its layout
      // type.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new ProfileBioItemCardBinding((ConstraintLayout) rootView, bioimage, biotype,
          flBioItem, imgDeleteBioItem, imgEditBioItem, linearLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the id as
    // written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
