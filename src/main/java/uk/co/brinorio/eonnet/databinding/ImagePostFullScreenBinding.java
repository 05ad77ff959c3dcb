/*
 * Gives typed access to the spinner and zoomable PhotoView of the image_post_full_screen layout
 * and holds an image URL string for it. Every static inflate and bind overload ends in a
 * data-binding library call that carries this layout's resource id, and that call produces the
 * concrete subclass. setImgUrl is abstract, so the subclass alone decides what storing a URL does.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import uk.co.brinorio.eonnet.R;

public abstract class ImagePostFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbImageLoader;

  @NonNull
  public final PhotoView pvImageFullScreen;

  /**
   * Only the subclass writes this; getImgUrl returns it, or null before any URL is set.
   */
  @Bindable
  protected String mImgUrl;

  /**
   * _localFieldCount goes straight to ViewDataCBinding's count of observed fields; the two views
   * arrive already located.
   */
  protected ImagePostFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbImageLoader, PhotoView pvImageFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbImageLoader = pbImageLoader;
    this.pvImageFullScreen = pvImageFullScreen;
  }

  /**
   * The subclass may or may not schedule a redraw when the URL changes; check its implementation
   * before relying on one.
   */
  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static ImagePostFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePostFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view stays unattached.
    return ViewDataBinding.<ImagePostFullScreenBinding>inflateInternal(inflater, R.layout.image_post_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePostFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePostFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ImagePostFullScreenBinding>inflateInternal(inflater, R.layout.image_post_full_screen, null, false, component);
  }

  public static ImagePostFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePostFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated image_post_full_screen layout.
    return (ImagePostFullScreenBinding)bind(component, view, R.layout.image_post_full_screen);
  }
}
