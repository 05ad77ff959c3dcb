/*
 * Wraps the directory_spinner_layout layout, whose root is a single TextView, so the binding holds
 * no child views and getRoot returns that TextView.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.brinorio.eonnet.R;

public final class DirectorySpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DirectorySpinnerLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectorySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.directory_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectorySpinnerLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored. A non-null root
    // that is not a TextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DirectorySpinnerLayoutBinding((TextView) rootView);
  }
}
