/*
 * Gives typed access to the preview image, loading spinner and reload text of the
 * image_post_preview layout and holds the image URL to show. Every static inflate and bind
 * overload ends in a data-binding library call that carries this layout's resource id, and that
 * call produces the concrete subclass. setImgUrl is abstract, so the subclass decides how a URL
 * change reaches the preview image.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class ImagePostPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ProgressBar pbImageLoader;

  @NonNull
  public final TextView txtReloadText;

  /**
   * Set only through the subclass's setImgUrl; getImgUrl returns null before that.
   */
  @Bindable
  protected String mImgUrl;

  /**
   * The three views arrive already located; _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected ImagePostPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPreview, ProgressBar pbImageLoader, TextView txtReloadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.pbImageLoader = pbImageLoader;
    this.txtReloadText = txtReloadText;
  }

  /**
   * Use this rather than writing mImgUrl, because only the subclass implementation marks the
   * binding dirty.
   */
  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static ImagePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ImagePostPreviewBinding>inflateInternal(inflater, R.layout.image_post_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return ViewDataBinding.<ImagePostPreviewBinding>inflateInternal(inflater, R.layout.image_post_preview, null, false, component);
  }

  public static ImagePostPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePostPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated image_post_preview layout.
    return (ImagePostPreviewBinding)bind(component, view, R.layout.image_post_preview);
  }
}
