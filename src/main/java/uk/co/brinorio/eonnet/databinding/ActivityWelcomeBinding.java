/*
 * Holds direct references to the welcome screen's root ConstraintLayout, its LiquidPager, and the
 * next button with its label, with no data binding. inflate builds the activity_welcome layout and
 * passes the root to bind. bind finds the three children in a fixed order and fails on the first
 * one that is missing.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cuberto.liquid_swipe.LiquidPager;

import uk.co.brinorio.eonnet.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNextButton;

  @NonNull
  public final LiquidPager pager;

  @NonNull
  public final TextView txtNext;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNextButton, @NonNull LiquidPager pager, @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.llNextButton = llNextButton;
    this.pager = pager;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added with addView only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    // For example, if pager is absent, id holds R.id.pager and txtNext is never searched.
    missingId: {
      id = R.id.llNextButton;
      LinearLayout llNextButton = ViewBindings.findChildViewById(rootView, id);
      if (llNextButton == null) {
        break missingId;
      }

      id = R.id.pager;
      LiquidPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, llNextButton, pager, txtNext);
    }
    // Turns the missing id into its resource name and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
