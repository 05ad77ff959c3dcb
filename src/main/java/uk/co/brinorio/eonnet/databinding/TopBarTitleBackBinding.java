/*
 * Wraps the top_bar_title_back layout in a view-binding holder. bind finds the back button
 * ImageView and heading TextView inside the root and returns them together with the root as a
 * Toolbar. The first lookup that fails jumps to the end of the labelled block, where that view's
 * id is resolved to a resource name for the NullPointerException message.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class TopBarTitleBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgBackButton;

  /**
   * This refers to the same Toolbar as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final Toolbar subscriptionPaymentToolBar;

  @NonNull
  public final TextView textToolbarHeading;

  private TopBarTitleBackBinding(@NonNull Toolbar rootView, @NonNull ImageView imgBackButton,
      @NonNull Toolbar subscriptionPaymentToolBar, @NonNull TextView textToolbarHeading) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.subscriptionPaymentToolBar = subscriptionPaymentToolBar;
    this.textToolbarHeading = textToolbarHeading;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating with false keeps the returned view the layout's own root,
    // which bind casts to Toolbar. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.top_bar_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarTitleBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back button is found by its R.id constant. If it is absent, the exception names that
      // resource.
      id = R.id.imgBackButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      // The cast happens after the back button check, so a non-Toolbar root that also lacks the
      // button reports the missing id rather than a ClassCastException.
      Toolbar subscriptionPaymentToolBar = (Toolbar) rootView;

      id = R.id.textToolbarHeading;
      TextView textToolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarHeading == null) {
        break missingId;
      }

      return new TopBarTitleBackBinding((Toolbar) rootView, imgBackButton,
          subscriptionPaymentToolBar, textToolbarHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
