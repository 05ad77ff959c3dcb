/*
 * Uses view binding rather than data binding for spinner_selected_view, whose root must be a
 * CheckedTextView. It only wraps that root and offers inflate and bind helpers.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.brinorio.eonnet.R;

public final class SpinnerSelectedViewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private SpinnerSelectedViewBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The addView below
    // attaches it when attachToParent is true; if the parent is null in that case, the addView
    // call throws.
    View root = inflater.inflate(R.layout.spinner_selected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSelectedViewBinding bind(@NonNull View rootView) {
    // A null view is rejected up front, and a root of any other view type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerSelectedViewBinding((CheckedTextView) rootView);
  }
}
