/*
 * Gives typed access to the preview and remove icons of the image_preview_card layout. It holds
 * two variables: an image URL and a GalleryItemClickedListener. Every static inflate and bind
 * overload ends in a data-binding library call that carries this layout's resource id, and that
 * call produces the concrete subclass. Both setters are abstract, so whether a change redraws
 * anything is decided there.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.GalleryItemClickedListener;

public abstract class ImagePreviewCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgRemove;

  /**
   * Written only through the subclass's setImgUrl; null until set.
   */
  @Bindable
  protected String mImgUrl;

  /**
   * Stored by the subclass setter; getGalleryItemClickListener returns it, or null before it is
   * set.
   */
  @Bindable
  protected GalleryItemClickedListener mGalleryItemClickListener;

  /**
   * Receives the two located views; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ImagePreviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPreview, ImageView imgRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.imgRemove = imgRemove;
  }

  /**
   * Use this rather than writing the field, since only the implementation marks the binding dirty.
   */
  public abstract void setImgUrl(@Nullable String ImgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  /**
   * Whether setting the listener attaches it to any view depends entirely on the subclass.
   */
  public abstract void setGalleryItemClickListener(
      @Nullable GalleryItemClickedListener GalleryItemClickListener);

  @Nullable
  public GalleryItemClickedListener getGalleryItemClickListener() {
    return mGalleryItemClickListener;
  }

  @NonNull
  public static ImagePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ImagePreviewCardBinding>inflateInternal(inflater, R.layout.image_preview_card, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ImagePreviewCardBinding>inflateInternal(inflater, R.layout.image_preview_card, null, false, component);
  }

  public static ImagePreviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated image_preview_card layout.
    return (ImagePreviewCardBinding)bind(component, view, R.layout.image_preview_card);
  }
}
