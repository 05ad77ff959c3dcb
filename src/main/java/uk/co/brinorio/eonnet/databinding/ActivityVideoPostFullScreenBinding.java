/*
 * Holds direct references to the full-screen video layout's root FrameLayout, its PlayerView and
 * its loading ProgressBar, with no data binding. inflate builds the layout and hands the root to
 * bind. bind looks up each required child by id and throws if any is absent.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import uk.co.brinorio.eonnet.R;

public final class ActivityVideoPostFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView exoplayerVideoPostFullScreen;

  @NonNull
  public final ProgressBar pbVideoLoader;

  private ActivityVideoPostFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView exoplayerVideoPostFullScreen, @NonNull ProgressBar pbVideoLoader) {
    this.rootView = rootView;
    this.exoplayerVideoPostFullScreen = exoplayerVideoPostFullScreen;
    this.pbVideoLoader = pbVideoLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPostFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPostFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards with addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_post_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPostFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of the labelled block leaves id
    // naming the first missing view.
    missingId: {
      id = R.id.exoplayer_videoPostFullScreen;
      PlayerView exoplayerVideoPostFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerVideoPostFullScreen == null) {
        break missingId;
      }

      id = R.id.pbVideoLoader;
      ProgressBar pbVideoLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbVideoLoader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityVideoPostFullScreenBinding((FrameLayout) rootView,
          exoplayerVideoPostFullScreen, pbVideoLoader);
    }
    // Reached only when a required child is missing; the numeric id is turned into its resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
