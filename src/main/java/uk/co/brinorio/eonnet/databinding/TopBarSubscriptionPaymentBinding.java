/*
 * Wraps the top_bar_subscription_payment layout, whose root is a Toolbar, in a view-binding
 * holder. bind casts the root and then looks up the heading and help TextViews inside it. A
 * missing child ends the labelled block, and the stored id is turned into its resource name for
 * the NullPointerException message.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class TopBarSubscriptionPaymentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same object as rootView, because bind assigns the one cast root to both.
   */
  @NonNull
  public final Toolbar subscriptionPaymentToolBar;

  @NonNull
  public final TextView textToolbarHeading;

  @NonNull
  public final TextView textToolbarHelp;

  private TopBarSubscriptionPaymentBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar subscriptionPaymentToolBar, @NonNull TextView textToolbarHeading,
      @NonNull TextView textToolbarHelp) {
    this.rootView = rootView;
    this.subscriptionPaymentToolBar = subscriptionPaymentToolBar;
    this.textToolbarHeading = textToolbarHeading;
    this.textToolbarHelp = textToolbarHelp;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarSubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarSubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the inflater return the Toolbar
    // itself, which bind casts; with attach true it would return the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.top_bar_subscription_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarSubscriptionPaymentBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a Toolbar throws ClassCastException
    // instead of the missing-view error.
    Toolbar subscriptionPaymentToolBar = (Toolbar) rootView;
    int id;
    missingId: {
      id = R.id.textToolbarHeading;
      TextView textToolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarHeading == null) {
        break missingId;
      }

      id = R.id.textToolbarHelp;
      TextView textToolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarHelp == null) {
        break missingId;
      }

      return new TopBarSubscriptionPaymentBinding((Toolbar) rootView, subscriptionPaymentToolBar, textToolbarHeading, textToolbarHelp);
    }
    // id still holds the lookup that failed, so the message names the heading or the help view,
    // whichever was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
