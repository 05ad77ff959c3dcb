/*
 * Looks up the four text views of the subscription_activate_card layout (licence key, licence
 * storage, status and subscription type) under its CardView root and exposes them as fields. There
 * is no bound data and no rebinding. inflate creates the view detached and attaches it afterwards
 * when asked. bind performs every lookup and throws a NullPointerException naming the first id it
 * could not find.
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

public final class SubscriptionActivateCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtLicenceKey;

  @NonNull
  public final TextView txtLicenceStorage;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubscriptionType;

  private SubscriptionActivateCardBinding(@NonNull CardView rootView,
      @NonNull TextView txtLicenceKey, @NonNull TextView txtLicenceStorage,
      @NonNull TextView txtStatus, @NonNull TextView txtSubscriptionType) {
    this.rootView = rootView;
    this.txtLicenceKey = txtLicenceKey;
    this.txtLicenceStorage = txtLicenceStorage;
    this.txtStatus = txtStatus;
    this.txtSubscriptionType = txtSubscriptionType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against one and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so the returned root is
    // the card rather than the parent. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.subscription_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionActivateCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when any lookup fails the labelled block is
    // left with id holding the missing view's id.
    missingId: {
      id = R.id.txtLicenceKey;
      TextView txtLicenceKey = ViewBindings.findChildViewById(rootView, id);
      if (txtLicenceKey == null) {
        break missingId;
      }

      id = R.id.txtLicenceStorage;
      TextView txtLicenceStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtLicenceStorage == null) {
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

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new SubscriptionActivateCardBinding((CardView) rootView, txtLicenceKey,
          txtLicenceStorage, txtStatus, txtSubscriptionType);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example a
    // name ending in id/txtStatus when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
