/*
 * Exposes the eight views of the post preview layout as public final fields and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with the post_preview_layout id. Each one
 * passes the default binding component from DataBindingUtil unless the caller supplies one. The
 * class declares no bindable variables, so a binding only gives typed access to views and nothing
 * here pushes data into them.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;

public abstract class PostPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final CircleImageView imtPostUser;

  @NonNull
  public final ProgressBar pbVideoPost;

  @NonNull
  public final ImageView postimageview;

  @NonNull
  public final TextView postpreviewtextbox;

  @NonNull
  public final LinearLayout postuserdetails;

  @NonNull
  public final TextView txtPostUsername;

  @NonNull
  public final PlayerView videopreviewplayer;

  /**
   * Subclasses pass views they have already located in the inflated tree, and these fields only
   * keep the references. The argument order must therefore match the order in which the subclass
   * takes them from its slot array.
   */
  protected PostPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout, CircleImageView imtPostUser, ProgressBar pbVideoPost,
      ImageView postimageview, TextView postpreviewtextbox, LinearLayout postuserdetails,
      TextView txtPostUsername, PlayerView videopreviewplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
    this.imtPostUser = imtPostUser;
    this.pbVideoPost = pbVideoPost;
    this.postimageview = postimageview;
    this.postpreviewtextbox = postpreviewtextbox;
    this.postuserdetails = postuserdetails;
    this.txtPostUsername = txtPostUsername;
    this.videopreviewplayer = videopreviewplayer;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; with a null root the layout's
   * root gets no parent layout params.
   */
  @NonNull
  public static PostPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostPreviewLayoutBinding>inflateInternal(inflater, R.layout.post_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostPreviewLayoutBinding>inflateInternal(inflater, R.layout.post_preview_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view must come from
   * post_preview_layout.
   */
  public static PostPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostPreviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PostPreviewLayoutBinding)bind(component, view, R.layout.post_preview_layout);
  }
}
