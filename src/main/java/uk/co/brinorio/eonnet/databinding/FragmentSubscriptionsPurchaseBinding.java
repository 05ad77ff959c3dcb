/*
 * Wraps the subscription purchase layout, whose only required child is the product list. Both
 * inflate overloads end in bind, which checks that this child exists before building the instance.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class FragmentSubscriptionsPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerProductList;

  /**
   * Private, so instances come only from bind after the lookup has succeeded.
   */
  private FragmentSubscriptionsPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerProductList) {
    this.rootView = rootView;
    this.recyclerProductList = recyclerProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment happens below; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_subscriptions_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_product_list;
      RecyclerView recyclerProductList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSubscriptionsPurchaseBinding((ConstraintLayout) rootView,
          recyclerProductList);
    }
    // Reached only when the product list lookup returned null, so the message names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
