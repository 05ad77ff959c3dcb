/*
 * Holds the ImageView of a GIF item and the bindable GifModel it displays, plus static factories
 * for R.layout.gif_file. Callers set the model through the abstract setGifModel, which the
 * concrete subclass implements to flag a change and schedule the rebind that loads the thumbnail.
 * getGifModel returns the last value set, or null before any value has been set.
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
import uk.co.brinorio.eonnet.socialmodule.post.model.GifModel;

public abstract class GifFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGif;

  @Bindable
  protected GifModel mGifModel;

  protected GifFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGif = imgGif;
  }

  /**
   * Implemented by the subclass; null is accepted and reaches the view as a null URL.
   */
  public abstract void setGifModel(@Nullable GifModel gifModel);

  @Nullable
  public GifModel getGifModel() {
    return mGifModel;
  }

  @NonNull
  public static GifFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GifFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GifFileBinding>inflateInternal(inflater, R.layout.gif_file, root, attachToRoot, component);
  }

  @NonNull
  public static GifFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GifFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<GifFileBinding>inflateInternal(inflater, R.layout.gif_file, null, false, component);
  }

  public static GifFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GifFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (GifFileBinding)bind(component, view, R.layout.gif_file);
  }
}
