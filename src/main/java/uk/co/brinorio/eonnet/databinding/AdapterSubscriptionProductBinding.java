/*
 * Gives typed access to the views of the subscription product item layout: a LinearLayout root
 * holding a purchase button, a card and text views for name, description and price. Callers either
 * inflate the layout through one of the two inflate overloads or hand an already inflated view to
 * bind, and both routes end in bind. bind looks up each child by id and builds an instance only
 * when all five are found, so a returned binding never holds a null view. The fields are final and
 * set once in the private constructor.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class AdapterSubscriptionProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPurchase;

  @NonNull
  public final CardView cardBasic;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  private AdapterSubscriptionProductBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPurchase, @NonNull CardView cardBasic,
      @NonNull TextView textDescription, @NonNull TextView textName, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.buttonPurchase = buttonPurchase;
    this.cardBasic = cardBasic;
    this.textDescription = textDescription;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching so that the inflater returns the layout's own root
    // rather than the parent. The parent's layout params are still applied, and bind below
    // receives the LinearLayout it expects.
    View root = inflater.inflate(R.layout.adapter_subscription_product, parent, false);
    // When attaching is requested, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first missing view breaks out with id still
    // naming it. Lookups run in a fixed order: if both the card and the price text are missing,
    // the error names card_basic only.
    missingId: {
      id = R.id.button_purchase;
      Button buttonPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchase == null) {
        break missingId;
      }

      id = R.id.card_basic;
      CardView cardBasic = ViewBindings.findChildViewById(rootView, id);
      if (cardBasic == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's LinearLayout root; any other
      // root type throws ClassCastException here.
      return new AdapterSubscriptionProductBinding((LinearLayout) rootView, buttonPurchase,
          cardBasic, textDescription, textName, textPrice);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
