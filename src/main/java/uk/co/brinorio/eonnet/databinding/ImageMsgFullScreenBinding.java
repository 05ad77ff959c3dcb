/*
 * Gives typed access to the views of the image_msg_full_screen layout (a close icon, a loading
 * spinner and a zoomable PhotoView) and holds the MessageDetails shown in them. Every static
 * inflate and bind overload ends in a data-binding library call that carries this layout's
 * resource id. That call yields the concrete subclass. setMessage is abstract, so the subclass
 * decides how a new message reaches the views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class ImageMsgFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFullScreenDialogClose;

  @NonNull
  public final ProgressBar pbImageLoader;

  @NonNull
  public final PhotoView pvImageFullScreen;

  /**
   * Written only by the subclass's setMessage and read back by getMessage; null until a message is
   * set.
   */
  @Bindable
  protected MessageDetails mMessage;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass watches, passed straight to ViewDataBinding.
   */
  protected ImageMsgFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFullScreenDialogClose, ProgressBar pbImageLoader, PhotoView pvImageFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFullScreenDialogClose = imgFullScreenDialogClose;
    this.pbImageLoader = pbImageLoader;
    this.pvImageFullScreen = pvImageFullScreen;
  }

  /**
   * Callers should use this rather than writing mMessage, because only the subclass implementation
   * marks the binding dirty and schedules a redraw.
   */
  public abstract void setMessage(@Nullable MessageDetails Message);

  @Nullable
  public MessageDetails getMessage() {
    return mMessage;
  }

  @NonNull
  public static ImageMsgFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageMsgFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ImageMsgFullScreenBinding>inflateInternal(inflater, R.layout.image_msg_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ImageMsgFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageMsgFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until something adds it to a
    // container.
    return ViewDataBinding.<ImageMsgFullScreenBinding>inflateInternal(inflater, R.layout.image_msg_full_screen, null, false, component);
  }

  public static ImageMsgFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageMsgFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated image_msg_full_screen layout.
    return (ImageMsgFullScreenBinding)bind(component, view, R.layout.image_msg_full_screen);
  }
}
