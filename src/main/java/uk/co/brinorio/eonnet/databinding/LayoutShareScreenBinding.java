/*
 * Gives typed access to the share-screen layout, whose root FrameLayout is its only exposed view.
 * bind therefore does no child lookups and can only fail on the root itself.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.brinorio.eonnet.R;

public final class LayoutShareScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutShareScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareScreenBinding bind(@NonNull View rootView) {
    // The explicit check throws an exception naming rootView. A non-null root that is not a
    // FrameLayout instead fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShareScreenBinding((FrameLayout) rootView);
  }
}
