/*
 * Declares the data-binding class for the story video list screen and exposes a RecyclerView, a
 * Toolbar and two text views as public fields. Callers get it from the inflate overloads, which
 * inflate fragment_story_video_list, or from bind on a view already inflated from that layout.
 * Overloads without a component argument supply the default binding component and then delegate.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;

public abstract class FragmentStoryVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStoryVideos;

  @NonNull
  public final Toolbar tbSelectStoryVideo;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtSelectMediaTitle;

  /**
   * Stores the resolved views as given. txtDone and txtSelectMediaTitle share a type, so passing
   * them in the wrong order would compile and swap them.
   */
  protected FragmentStoryVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStoryVideos, Toolbar tbSelectStoryVideo, TextView txtDone,
      TextView txtSelectMediaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStoryVideos = rvStoryVideos;
    this.tbSelectStoryVideo = tbSelectStoryVideo;
    this.txtDone = txtDone;
    this.txtSelectMediaTitle = txtSelectMediaTitle;
  }

  @NonNull
  public static FragmentStoryVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent on, so the root can take layout params from it; whether it is attached is
    // left to the attachToParent flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryVideoListBinding>inflateInternal(inflater, R.layout.fragment_story_video_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoryVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryVideoListBinding>inflateInternal(inflater, R.layout.fragment_story_video_list, null, false, component);
  }

  public static FragmentStoryVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_story_video_list.
    return (FragmentStoryVideoListBinding)bind(component, view, R.layout.fragment_story_video_list);
  }
}
