/*
 * Holds typed references to the views of the activity_single_post_screen layout and three bindable
 * values: a click listener, the post's details and a POST_LOAD_STATE. Instances come from the
 * static inflate and bind factories, which hand off to ViewDataBinding with that layout id. The
 * three setters are abstract and supplied by a concrete subclass, while each getter returns its
 * field.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener;
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails;

public abstract class ActivitySinglePostScreenBinding extends ViewDataBinding {
  /**
   * Held as a PostLayoutBinding object rather than a View, so its inner views are reached through
   * that object, not through fields here.
   */
  @NonNull
  public final PostLayoutBinding ilPostLayout;

  @NonNull
  public final LinearLayout llPostUnavailable;

  /**
   * ShimmerFrameLayout, from Facebook's shimmer library, animates a shimmering highlight over its
   * children.
   */
  @NonNull
  public final ShimmerFrameLayout postShimmerLayout;

  @NonNull
  public final RelativeLayout rlPostLoader;

  @NonNull
  public final Toolbar tbSinglePostScreen;

  @Bindable
  protected PostLayoutItemClickedListener mPostLayoutItemClicked;

  @Bindable
  protected PostDetails mPostDetails;

  @Bindable
  protected POST_LOAD_STATE mPostLoadState;

  protected ActivitySinglePostScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostLayoutBinding ilPostLayout, LinearLayout llPostUnavailable,
      ShimmerFrameLayout postShimmerLayout, RelativeLayout rlPostLoader,
      Toolbar tbSinglePostScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilPostLayout = ilPostLayout;
    this.llPostUnavailable = llPostUnavailable;
    this.postShimmerLayout = postShimmerLayout;
    this.rlPostLoader = rlPostLoader;
    this.tbSinglePostScreen = tbSinglePostScreen;
  }

  public abstract void setPostLayoutItemClicked(
      @Nullable PostLayoutItemClickedListener postLayoutItemClicked);

  @Nullable
  public PostLayoutItemClickedListener getPostLayoutItemClicked() {
    return mPostLayoutItemClicked;
  }

  public abstract void setPostDetails(@Nullable PostDetails postDetails);

  @Nullable
  public PostDetails getPostDetails() {
    return mPostDetails;
  }

  /**
   * Abstract like the other two setters; getPostLoadState sees a new value only if the
   * implementation writes mPostLoadState.
   */
  public abstract void setPostLoadState(@Nullable POST_LOAD_STATE postLoadState);

  @Nullable
  public POST_LOAD_STATE getPostLoadState() {
    return mPostLoadState;
  }

  @NonNull
  public static ActivitySinglePostScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySinglePostScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root layout_ attributes
    // are ignored.
    return ViewDataBinding.<ActivitySinglePostScreenBinding>inflateInternal(inflater, R.layout.activity_single_post_screen, null, false, component);
  }

  @NonNull
  public static ActivitySinglePostScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySinglePostScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySinglePostScreenBinding>inflateInternal(inflater, R.layout.activity_single_post_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySinglePostScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySinglePostScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the protected static bind returns for the
    // activity_single_post_screen layout.
    return (ActivitySinglePostScreenBinding)bind(component, view, R.layout.activity_single_post_screen);
  }
}
