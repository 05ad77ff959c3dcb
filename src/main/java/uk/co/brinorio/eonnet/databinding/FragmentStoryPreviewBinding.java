/*
 * Declares the data-binding class for the story preview screen. It exposes the video player view,
 * a controller frame, a play/pause image, a still-image view and an upload text view as public
 * fields. Instances come from the inflate overloads, which inflate fragment_story_preview, or from
 * bind on an existing view. Overloads without a component argument fill in the default binding
 * component before delegating.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import uk.co.brinorio.eonnet.R;

public abstract class FragmentStoryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoStoryVideoPreview;

  @NonNull
  public final FrameLayout flController;

  @NonNull
  public final ImageView imgPreviewPlayPause;

  @NonNull
  public final ImageView imgStoryPreview;

  @NonNull
  public final TextView txtUploadStory;

  /**
   * Stores the resolved views in the order they are passed. Two parameters share the ImageView
   * type, so passing them in the wrong order would still compile and swap them.
   */
  protected FragmentStoryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoStoryVideoPreview, FrameLayout flController, ImageView imgPreviewPlayPause,
      ImageView imgStoryPreview, TextView txtUploadStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoStoryVideoPreview = exoStoryVideoPreview;
    this.flController = flController;
    this.imgPreviewPlayPause = imgPreviewPlayPause;
    this.imgStoryPreview = imgStoryPreview;
    this.txtUploadStory = txtUploadStory;
  }

  @NonNull
  public static FragmentStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All the inflate paths end here, each naming fragment_story_preview as the layout to inflate.
    return ViewDataBinding.<FragmentStoryPreviewBinding>inflateInternal(inflater, R.layout.fragment_story_preview, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places getRoot() in a container itself.
    return ViewDataBinding.<FragmentStoryPreviewBinding>inflateInternal(inflater, R.layout.fragment_story_preview, null, false, component);
  }

  public static FragmentStoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_story_preview.
    return (FragmentStoryPreviewBinding)bind(component, view, R.layout.fragment_story_preview);
  }
}
