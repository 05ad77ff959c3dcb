/*
 * Declares typed handles for the place picker screen built from R.layout.activity_place_picker.
 * They cover a back button, a SingleAddressBottomSheet and a map marker made up of a LinearLayout,
 * a circular image and a shadow view. It has no bindable variables, and instances come only from
 * the static inflate and bind overloads. These delegate to the data binding library with this
 * layout id, using the default component unless one is passed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.views.SingleAddressBottomSheet;

public abstract class ActivityPlacePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final SingleAddressBottomSheet bottomSheet;

  @NonNull
  public final LinearLayout mapMarker;

  @NonNull
  public final CircleImageView markerImageView;

  /**
   * Typed as a plain View, so only the base View methods are available on it.
   */
  @NonNull
  public final View markerShadowImageView;

  protected ActivityPlacePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbutton, SingleAddressBottomSheet bottomSheet, LinearLayout mapMarker,
      CircleImageView markerImageView, View markerShadowImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbutton = backbutton;
    this.bottomSheet = bottomSheet;
    this.mapMarker = mapMarker;
    this.markerImageView = markerImageView;
    this.markerShadowImageView = markerShadowImageView;
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below; the result is the concrete
    // subclass registered for this layout.
    return ViewDataBinding.<ActivityPlacePickerBinding>inflateInternal(inflater, R.layout.activity_place_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlacePickerBinding>inflateInternal(inflater, R.layout.activity_place_picker, null, false, component);
  }

  public static ActivityPlacePickerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the place picker layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlacePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlacePickerBinding)bind(component, view, R.layout.activity_place_picker);
  }
}
