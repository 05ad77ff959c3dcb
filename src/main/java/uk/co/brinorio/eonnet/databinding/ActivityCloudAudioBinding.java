/*
 * Declares the typed view holder for the layout R.layout.activity_cloud_audio. Each public final
 * field is one view of that layout, set once by the constructor. mViewModel holds the
 * CloudAudioFileViewModel that the layout's expressions read. The class is abstract, and
 * setViewModel is left to a concrete subclass that stores the model and schedules a rebind.
 * Callers get an instance from the static inflate overloads, which inflate the layout, or from
 * bind, which wraps a view already inflated from it. The short overloads forward to the deprecated
 * ones, passing DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel;

public abstract class ActivityCloudAudioBinding extends ViewDataBinding {
  @NonNull
  public final CircleLineVisualizer cloudAudioVisualizer;

  @NonNull
  public final FloatingActionButton fabCloudAudioPlaylist;

  @NonNull
  public final FrameLayout frameLayoutToolBar;

  @NonNull
  public final Group gpAudioPlayerOptions;

  @NonNull
  public final Group gpAudioPostOptions;

  @NonNull
  public final ImageView imgCloudAudioBackButton;

  @NonNull
  public final ImageView imgCloudAudioBackward;

  @NonNull
  public final ImageView imgCloudAudioForward;

  @NonNull
  public final ImageButton imgCloudAudioPause;

  @NonNull
  public final ImageButton imgCloudAudioPlay;

  @NonNull
  public final CircleImageView imgCloudThumbnail;

  @NonNull
  public final CircleImageView imgPostUserImage;

  @NonNull
  public final LottieAnimationView laoAudioPost;

  @NonNull
  public final ProgressBar progressBarCloudAudio;

  @NonNull
  public final RelativeLayout rlCloudAudio;

  @NonNull
  public final ConstraintLayout rlCloudAudioFile;

  @NonNull
  public final SeekBar seekBarCloudAudio;

  @NonNull
  public final TextView txtCloudAudioCurrentDuration;

  @NonNull
  public final TextView txtCloudAudioDuration;

  @NonNull
  public final TextView txtCloudAudioFileDate;

  @NonNull
  public final TextView txtCloudAudioFileSize;

  @NonNull
  public final TextView txtCloudAudioName;

  @Bindable
  protected CloudAudioFileViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the shown subclass
   * passes 3, one for each LiveData it watches. The views arrive already cast, so a layout whose
   * view types differ from these fields fails at the subclass's casts, before this body runs.
   */
  protected ActivityCloudAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleLineVisualizer cloudAudioVisualizer, FloatingActionButton fabCloudAudioPlaylist,
      FrameLayout frameLayoutToolBar, Group gpAudioPlayerOptions, Group gpAudioPostOptions,
      ImageView imgCloudAudioBackButton, ImageView imgCloudAudioBackward,
      ImageView imgCloudAudioForward, ImageButton imgCloudAudioPause, ImageButton imgCloudAudioPlay,
      CircleImageView imgCloudThumbnail, CircleImageView imgPostUserImage,
      LottieAnimationView laoAudioPost, ProgressBar progressBarCloudAudio,
      RelativeLayout rlCloudAudio, ConstraintLayout rlCloudAudioFile, SeekBar seekBarCloudAudio,
      TextView txtCloudAudioCurrentDuration, TextView txtCloudAudioDuration,
      TextView txtCloudAudioFileDate, TextView txtCloudAudioFileSize, TextView txtCloudAudioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudAudioVisualizer = cloudAudioVisualizer;
    this.fabCloudAudioPlaylist = fabCloudAudioPlaylist;
    this.frameLayoutToolBar = frameLayoutToolBar;
    this.gpAudioPlayerOptions = gpAudioPlayerOptions;
    this.gpAudioPostOptions = gpAudioPostOptions;
    this.imgCloudAudioBackButton = imgCloudAudioBackButton;
    this.imgCloudAudioBackward = imgCloudAudioBackward;
    this.imgCloudAudioForward = imgCloudAudioForward;
    this.imgCloudAudioPause = imgCloudAudioPause;
    this.imgCloudAudioPlay = imgCloudAudioPlay;
    this.imgCloudThumbnail = imgCloudThumbnail;
    this.imgPostUserImage = imgPostUserImage;
    this.laoAudioPost = laoAudioPost;
    this.progressBarCloudAudio = progressBarCloudAudio;
    this.rlCloudAudio = rlCloudAudio;
    this.rlCloudAudioFile = rlCloudAudioFile;
    this.seekBarCloudAudio = seekBarCloudAudio;
    this.txtCloudAudioCurrentDuration = txtCloudAudioCurrentDuration;
    this.txtCloudAudioDuration = txtCloudAudioDuration;
    this.txtCloudAudioFileDate = txtCloudAudioFileDate;
    this.txtCloudAudioFileSize = txtCloudAudioFileSize;
    this.txtCloudAudioName = txtCloudAudioName;
  }

  public abstract void setViewModel(@Nullable CloudAudioFileViewModel viewModel);

  /**
   * Null until setViewModel runs, and null again after setViewModel(null).
   */
  @Nullable
  public CloudAudioFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityCloudAudioBinding>inflateInternal(inflater, R.layout.activity_cloud_audio, null, false, component);
  }

  @NonNull
  public static ActivityCloudAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, LayoutInflater uses it for the root view's layout params even if
    // attachToRoot is false; with attachToRoot true the views are also added to root.
    return ViewDataBinding.<ActivityCloudAudioBinding>inflateInternal(inflater, R.layout.activity_cloud_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper builds whatever binding is registered for activity_cloud_audio over view;
    // the cast narrows its general return type to this class.
    return (ActivityCloudAudioBinding)bind(component, view, R.layout.activity_cloud_audio);
  }
}
