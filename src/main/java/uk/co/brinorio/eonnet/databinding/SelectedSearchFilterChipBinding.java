/*
 * Wraps a layout whose root view is a Material Chip and exposes that chip through getRoot. inflate
 * builds the view from the layout resource, and bind wraps a view that already exists.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import uk.co.brinorio.eonnet.R;

public final class SelectedSearchFilterChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SelectedSearchFilterChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedSearchFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedSearchFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself when asked. If attachToParent is true
    // and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.selected_search_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedSearchFilterChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a Chip.
    return new SelectedSearchFilterChipBinding((Chip) rootView);
  }
}
