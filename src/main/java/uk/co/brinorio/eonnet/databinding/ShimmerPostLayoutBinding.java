/*
 * Declares the views of the shimmer_post_layout placeholder for a feed post as public final
 * fields, so callers can reach each one directly. It also supplies the inflate and bind entry
 * points for that layout. The constructor only stores the views handed to it by a subclass.
 * inflate and bind delegate to ViewDataBinding with the shimmer_post_layout id, using
 * DataBindingUtil's default component when none is passed. No variables are declared, so there is
 * nothing to bind beyond the views themselves.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.exoplayer2.ui.PlayerView;

import uk.co.brinorio.eonnet.R;

public abstract class ShimmerPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbPostBookmark;

  @NonNull
  public final CircleView circleImgProfileImage;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final CardView cvPostChannel;

  @NonNull
  public final CardView cvPostClub;

  /**
   * An ExoPlayer PlayerView; this binding only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView exoplayerVideoPost;

  @NonNull
  public final FrameLayout flPostMedia;

  @NonNull
  public final ImageView imgPostMoreOption;

  @NonNull
  public final ImageView imgSharePost;

  /**
   * Kept alongside the player view and media frame; this class sets no image or state on it.
   */
  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ProgressBar progressBarMediaLoading;

  @NonNull
  public final ReadMoreTextView readmoretxtPostCapt;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtPostComments;

  /**
   * Typed as plain View rather than TextView, so text methods need a cast to whatever view the
   * layout actually holds.
   */
  @NonNull
  public final View txtPostTime;

  /**
   * Also a plain View, like txtPostTime.
   */
  @NonNull
  public final View txtPostUsername;

  /**
   * Stores each view as received, with no null checks. The subclass decides which mapped view
   * feeds which parameter.
   */
  protected ShimmerPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbPostBookmark, CircleView circleImgProfileImage, ImageView comment,
      CardView cvPostChannel, CardView cvPostClub, PlayerView exoplayerVideoPost,
      FrameLayout flPostMedia, ImageView imgPostMoreOption, ImageView imgSharePost,
      ImageView imgVolume, ImageView like, ProgressBar progressBarMediaLoading,
      ReadMoreTextView readmoretxtPostCapt, TextView txtLike, TextView txtPostComments,
      View txtPostTime, View txtPostUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPostBookmark = cbPostBookmark;
    this.circleImgProfileImage = circleImgProfileImage;
    this.comment = comment;
    this.cvPostChannel = cvPostChannel;
    this.cvPostClub = cvPostClub;
    this.exoplayerVideoPost = exoplayerVideoPost;
    this.flPostMedia = flPostMedia;
    this.imgPostMoreOption = imgPostMoreOption;
    this.imgSharePost = imgSharePost;
    this.imgVolume = imgVolume;
    this.like = like;
    this.progressBarMediaLoading = progressBarMediaLoading;
    this.readmoretxtPostCapt = readmoretxtPostCapt;
    this.txtLike = txtLike;
    this.txtPostComments = txtPostComments;
    this.txtPostTime = txtPostTime;
    this.txtPostUsername = txtPostUsername;
  }

  /**
   * Attaches the new root to root only when attachToRoot is true; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ShimmerPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ShimmerPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerPostLayoutBinding>inflateInternal(inflater, R.layout.shimmer_post_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static ShimmerPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerPostLayoutBinding>inflateInternal(inflater, R.layout.shimmer_post_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ShimmerPostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static ShimmerPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerPostLayoutBinding)bind(component, view, R.layout.shimmer_post_layout);
  }
}
