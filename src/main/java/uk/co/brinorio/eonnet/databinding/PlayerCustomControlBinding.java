/*
 * Binds the player_custom_control layout, which holds seven image views, a DefaultTimeBar, two
 * linear layouts, a constraint layout and four text views. inflate builds the tree and passes it
 * to bind. bind looks up fifteen required descendants in a fixed order, stops at the first one
 * that is null and throws with that id's resource name. The root FrameLayout is both rootView and
 * videoControllLayout. Once bind succeeds, every public field is non-null.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import uk.co.brinorio.eonnet.R;

public final class PlayerCustomControlBinding implements ViewBinding {
  /**
   * The inflated root. The same object is also exposed as videoControllLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  /**
   * Typed as ExoPlayer's DefaultTimeBar. A view of another class under exo_progress makes bind
   * throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView imgBackWardVideo;

  @NonNull
  public final ImageView imgCloseVideoPostFullScreen;

  @NonNull
  public final ImageView imgForWordVideo;

  @NonNull
  public final ImageView imgMuteVideo;

  @NonNull
  public final ImageView imgScreenRotation;

  @NonNull
  public final LinearLayout linMediaController;

  @NonNull
  public final LinearLayout llExoplayerSpeedControlLayout;

  /**
   * The view with id relativeLayout must be a ConstraintLayout, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView txtExoplayerCurrentTime;

  @NonNull
  public final TextView txtExoplayerEndTime;

  @NonNull
  public final TextView txtExoplayerSpeed;

  @NonNull
  public final TextView txtExoplayerSpeedSymbol;

  /**
   * Not looked up. bind assigns the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout videoControllLayout;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private PlayerCustomControlBinding(@NonNull FrameLayout rootView, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView imgBackWardVideo, @NonNull ImageView imgCloseVideoPostFullScreen,
      @NonNull ImageView imgForWordVideo, @NonNull ImageView imgMuteVideo,
      @NonNull ImageView imgScreenRotation, @NonNull LinearLayout linMediaController,
      @NonNull LinearLayout llExoplayerSpeedControlLayout,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView txtExoplayerCurrentTime,
      @NonNull TextView txtExoplayerEndTime, @NonNull TextView txtExoplayerSpeed,
      @NonNull TextView txtExoplayerSpeedSymbol, @NonNull FrameLayout videoControllLayout) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
    this.imgBackWardVideo = imgBackWardVideo;
    this.imgCloseVideoPostFullScreen = imgCloseVideoPostFullScreen;
    this.imgForWordVideo = imgForWordVideo;
    this.imgMuteVideo = imgMuteVideo;
    this.imgScreenRotation = imgScreenRotation;
    this.linMediaController = linMediaController;
    this.llExoplayerSpeedControlLayout = llExoplayerSpeedControlLayout;
    this.relativeLayout = relativeLayout;
    this.txtExoplayerCurrentTime = txtExoplayerCurrentTime;
    this.txtExoplayerEndTime = txtExoplayerEndTime;
    this.txtExoplayerSpeed = txtExoplayerSpeed;
    this.txtExoplayerSpeedSymbol = txtExoplayerSpeedSymbol;
    this.videoControllLayout = videoControllLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCustomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCustomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added afterwards, so bind always gets the inflated
    // root and not the parent. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.player_custom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCustomControlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each sets id first, so the thrown message names the
    // first absent view. If exo_play and txtExoplayerSpeed are both missing, only exo_play is
    // reported.
    missingId: {
      id = R.id.exo_pause;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to ImageView, so a view of the wrong type fails with ClassCastException.
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.imgBackWardVideo;
      ImageView imgBackWardVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgBackWardVideo == null) {
        break missingId;
      }

      id = R.id.imgCloseVideoPostFullScreen;
      ImageView imgCloseVideoPostFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseVideoPostFullScreen == null) {
        break missingId;
      }

      id = R.id.imgForWordVideo;
      ImageView imgForWordVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgForWordVideo == null) {
        break missingId;
      }

      id = R.id.imgMuteVideo;
      ImageView imgMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgMuteVideo == null) {
        break missingId;
      }

      id = R.id.imgScreenRotation;
      ImageView imgScreenRotation = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenRotation == null) {
        break missingId;
      }

      id = R.id.lin_media_controller;
      LinearLayout linMediaController = ViewBindings.findChildViewById(rootView, id);
      if (linMediaController == null) {
        break missingId;
      }

      id = R.id.llExoplayerSpeedControlLayout;
      LinearLayout llExoplayerSpeedControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExoplayerSpeedControlLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.txtExoplayerCurrentTime;
      TextView txtExoplayerCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExoplayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtExoplayerEndTime;
      TextView txtExoplayerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExoplayerEndTime == null) {
        break missingId;
      }

      id = R.id.txtExoplayerSpeed;
      TextView txtExoplayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtExoplayerSpeed == null) {
        break missingId;
      }

      id = R.id.txtExoplayerSpeedSymbol;
      TextView txtExoplayerSpeedSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtExoplayerSpeedSymbol == null) {
        break missingId;
      }

      // The root view itself is the control layout
      FrameLayout videoControllLayout = (FrameLayout) rootView;

      // rootView is cast to FrameLayout only after all fifteen lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-id error.
      return new PlayerCustomControlBinding((FrameLayout) rootView, exoPause, exoPlay, exoProgress,
          imgBackWardVideo, imgCloseVideoPostFullScreen, imgForWordVideo, imgMuteVideo,
          imgScreenRotation, linMediaController, llExoplayerSpeedControlLayout, relativeLayout,
          txtExoplayerCurrentTime, txtExoplayerEndTime, txtExoplayerSpeed, txtExoplayerSpeedSymbol,
          videoControllLayout);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a readable
    // name, which the NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
