/*
 * Wraps the full-screen image dialog layout in one immutable holder of typed views: the close
 * icon, the Lottie loader, the tab strip, a second ImageView and the ViewPager2. Both inflate
 * overloads end in bind. bind resolves each child by ID and either builds the holder or throws an
 * exception naming the first ID it could not find. The root ConstraintLayout is exposed twice,
 * once through getRoot and once through frameLayout, so callers can use either field for the same
 * view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import uk.co.brinorio.eonnet.R;

public final class ImgPostFullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imgFullScreenDialogClose;

  @NonNull
  public final LottieAnimationView pbImageLoader;

  @NonNull
  public final TabLayout tabLayoutFullScreenImages;

  @NonNull
  public final ImageView txtAppName;

  @NonNull
  public final ViewPager2 vpFullScreenMultipleImagePreview;

  private ImgPostFullscreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imgFullScreenDialogClose,
      @NonNull LottieAnimationView pbImageLoader, @NonNull TabLayout tabLayoutFullScreenImages,
      @NonNull ImageView txtAppName, @NonNull ViewPager2 vpFullScreenMultipleImagePreview) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgFullScreenDialogClose = imgFullScreenDialogClose;
    this.pbImageLoader = pbImageLoader;
    this.tabLayoutFullScreenImages = tabLayoutFullScreenImages;
    this.txtAppName = txtAppName;
    this.vpFullScreenMultipleImagePreview = vpFullScreenMultipleImagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgPostFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgPostFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view. Attaching happens by hand below, which
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.img_post_fullscreen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgPostFullscreenDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the view that was absent. For example, if pbImageLoader is missing, the close icon
    // was already found and the error names pbImageLoader.
    missingId: {
      // frameLayout is the root itself cast, not a child lookup, so it can never be reported
      // missing. A root that is not a ConstraintLayout fails here with ClassCastException before
      // any child is searched.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;
      id = R.id.imgFullScreenDialogClose;
      ImageView imgFullScreenDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreenDialogClose == null) {
        break missingId;
      }

      id = R.id.pbImageLoader;
      LottieAnimationView pbImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoader == null) {
        break missingId;
      }

      id = R.id.tabLayoutFullScreenImages;
      TabLayout tabLayoutFullScreenImages = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFullScreenImages == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      ImageView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.vpFullScreenMultipleImagePreview;
      ViewPager2 vpFullScreenMultipleImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (vpFullScreenMultipleImagePreview == null) {
        break missingId;
      }

      return new ImgPostFullscreenDialogBinding((ConstraintLayout) rootView, frameLayout,
          imgFullScreenDialogClose, pbImageLoader, tabLayoutFullScreenImages, txtAppName,
          vpFullScreenMultipleImagePreview);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
