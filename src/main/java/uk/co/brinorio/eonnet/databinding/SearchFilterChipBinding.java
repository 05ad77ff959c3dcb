/*
 * Wraps the search_filter_chip layout, whose root is a single Material Chip, in a binding that has
 * no child references. inflate creates the chip, and bind only checks for null and casts it.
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

public final class SearchFilterChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SearchFilterChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The chip is inflated unattached and added by hand, so the returned root is the chip and not
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Chip.
    return new SearchFilterChipBinding((Chip) rootView);
  }
}
