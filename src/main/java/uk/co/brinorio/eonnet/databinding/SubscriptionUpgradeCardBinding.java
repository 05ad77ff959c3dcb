/*
 * Wraps an inflated subscription upgrade card layout, holding direct references to its CardView
 * root and eight TextViews. Callers either inflate the layout through the inflate overloads, which
 * end in bind, or call bind on a view they already have. bind resolves every child by id once, so
 * later code reads the fields without repeated lookups. A binding is created only when all eight
 * views are present.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class SubscriptionUpgradeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subsOneStatus;

  @NonNull
  public final TextView txtActivate;

  @NonNull
  public final TextView txtActivationDate;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubscriptionType;

  @NonNull
  public final TextView txtValid;

  @NonNull
  public final TextView txtValidityDate;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private SubscriptionUpgradeCardBinding(@NonNull CardView rootView,
      @NonNull TextView subsOneStatus, @NonNull TextView txtActivate,
      @NonNull TextView txtActivationDate, @NonNull TextView txtOffer, @NonNull TextView txtStatus,
      @NonNull TextView txtSubscriptionType, @NonNull TextView txtValid,
      @NonNull TextView txtValidityDate) {
    this.rootView = rootView;
    this.subsOneStatus = subsOneStatus;
    this.txtActivate = txtActivate;
    this.txtActivationDate = txtActivationDate;
    this.txtOffer = txtOffer;
    this.txtStatus = txtStatus;
    this.txtSubscriptionType = txtSubscriptionType;
    this.txtValid = txtValid;
    this.txtValidityDate = txtValidityDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionUpgradeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards, so the root still gets layout
   * params from parent; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static SubscriptionUpgradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_upgrade_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionUpgradeCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when the block is left early it names the first missing
    // view.
    int id;
    // Each lookup breaks out of this labelled block on null, so reaching the return means all
    // eight were found. Lookups run in field order: if both txtOffer and txtValid are missing, the
    // message names txtOffer.
    missingId: {
      id = R.id.subsOne_status;
      TextView subsOneStatus = ViewBindings.findChildViewById(rootView, id);
      if (subsOneStatus == null) {
        break missingId;
      }

      id = R.id.txtActivate;
      TextView txtActivate = ViewBindings.findChildViewById(rootView, id);
      if (txtActivate == null) {
        break missingId;
      }

      id = R.id.txtActivationDate;
      TextView txtActivationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtActivationDate == null) {
        break missingId;
      }

      id = R.id.txtOffer;
      TextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionType;
      TextView txtSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionType == null) {
        break missingId;
      }

      id = R.id.txtValid;
      TextView txtValid = ViewBindings.findChildViewById(rootView, id);
      if (txtValid == null) {
        break missingId;
      }

      id = R.id.txtValidityDate;
      TextView txtValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (txtValidityDate == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another view type fails here with
      // a ClassCastException.
      return new SubscriptionUpgradeCardBinding((CardView) rootView, subsOneStatus, txtActivate,
          txtActivationDate, txtOffer, txtStatus, txtSubscriptionType, txtValid, txtValidityDate);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
