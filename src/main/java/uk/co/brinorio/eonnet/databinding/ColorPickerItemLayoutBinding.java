/*
 * Resolves the two required child views of color_picker_item_layout and wraps them together with
 * the CardView root. inflate always inflates without attaching and then adds the view to the
 * parent itself, so bind receives the layout root either way. bind fails at once if either child
 * id is absent.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

/**
 * A view binding class for the layout color_picker_item_layout.xml.
 * <p>
 * Provides access to the views with IDs from the XML layout file.
 */
public final class ColorPickerItemLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * View showing the colour.
   */
  @NonNull
  public final View colorView;

  /**
   * View marking the selected state.
   */
  @NonNull
  public final View selectedView;

  private ColorPickerItemLayoutBinding(@NonNull CardView rootView, @NonNull View colorView,
      @NonNull View selectedView) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.color_picker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out with id holding the first missing view id, so
    // a single throw site reports it.
    missingId: {
      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView.
      return new ColorPickerItemLayoutBinding((CardView) rootView, colorView, selectedView);
    }
    // If selectedView is absent, for example, id is R.id.selectedView and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
