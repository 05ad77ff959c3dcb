/*
 * Holds typed references to the views of the fragment_image_story layout: a camera PreviewView,
 * three image views, two checkboxes and a container. Instances come from the static inflate
 * methods or from bind on an already inflated view. The layout declares no bindable variables, so
 * the binding only gives view access.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class FragmentImageStoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgClickPhoto;

  @NonNull
  public final ImageView imgGallery;

  /**
   * The field is a CheckBox despite its img prefix, so callers read its checked state, not an
   * image.
   */
  @NonNull
  public final CheckBox imgSwitchCamera;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * View references follow field order. Three ImageView and two CheckBox parameters sit together,
   * so a swapped argument would still compile.
   */
  protected FragmentImageStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFlash, ConstraintLayout frameLayout2, ImageView imgBackArrow,
      ImageView imgClickPhoto, ImageView imgGallery, CheckBox imgSwitchCamera,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFlash = cbFlash;
    this.frameLayout2 = frameLayout2;
    this.imgBackArrow = imgBackArrow;
    this.imgClickPhoto = imgClickPhoto;
    this.imgGallery = imgGallery;
    this.imgSwitchCamera = imgSwitchCamera;
    this.viewFinder = viewFinder;
  }

  /**
   * Uses the default component; attachToRoot decides whether the view is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static FragmentImageStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageStoryBinding>inflateInternal(inflater, R.layout.fragment_image_story, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentImageStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageStoryBinding>inflateInternal(inflater, R.layout.fragment_image_story, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_image_story, since bind passes that layout id.
   */
  public static FragmentImageStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageStoryBinding)bind(component, view, R.layout.fragment_image_story);
  }
}
