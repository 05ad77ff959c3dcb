/*
 * Holds typed references to the seven views of the video-story camera screen and static factories
 * that inflate R.layout.fragment_video_story or wrap a view already inflated from it. Factories
 * without a component argument use DataBindingUtil's default component and forward to the overload
 * that takes one, which lets the ViewDataBinding base build the concrete subclass for that layout.
 * The subclass fills the final fields through the protected constructor, and since no bindable
 * variables exist, callers use the views directly.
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
import uk.co.brinorio.eonnet.socialmodule.story.helper.CircleProgressBar;

public abstract class FragmentVideoStoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView imgBackArrow;

  /**
   * Despite its name, this is a CircleProgressBar from the story helper package, not an ImageView.
   */
  @NonNull
  public final CircleProgressBar imgClickVideo;

  @NonNull
  public final ImageView imgGallery;

  /**
   * Typed as a CheckBox rather than an ImageView, so it carries a checked state like cbFlash.
   */
  @NonNull
  public final CheckBox imgSwitchCamera;

  /**
   * A CameraX PreviewView, the surface a camera preview is drawn into.
   */
  @NonNull
  public final PreviewView tvVideo;

  /**
   * Views must be passed in this order, because the subclass matches them to its slots by
   * position.
   */
  protected FragmentVideoStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CheckBox cbFlash, @NonNull ConstraintLayout frameLayout2,
      @NonNull ImageView imgBackArrow, @NonNull CircleProgressBar imgClickVideo,
      @NonNull ImageView imgGallery, @NonNull CheckBox imgSwitchCamera,
      @NonNull PreviewView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFlash = cbFlash;
    this.frameLayout2 = frameLayout2;
    this.imgBackArrow = imgBackArrow;
    this.imgClickVideo = imgClickVideo;
    this.imgGallery = imgGallery;
    this.imgSwitchCamera = imgSwitchCamera;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoStoryBinding>inflateInternal(inflater, R.layout.fragment_video_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<FragmentVideoStoryBinding>inflateInternal(inflater, R.layout.fragment_video_story, null, false, component);
  }

  public static FragmentVideoStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoStoryBinding)bind(component, view, R.layout.fragment_video_story);
  }
}
