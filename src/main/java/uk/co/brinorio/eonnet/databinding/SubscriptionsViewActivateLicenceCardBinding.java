/*
 * Declares the data-bound form of the activate-licence card: five view references plus a bindable
 * License that the concrete subclass renders into the text views. Instances come from the static
 * inflate and bind overloads, which all reach ViewDataBinding's inflateInternal or bind with this
 * card's layout id. The overloads without a component pass DataBindingUtil's default component.
 * Callers then hand a License to setLicence, and the subclass schedules the text updates.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.subscriptionmodule.model.License;

public abstract class SubscriptionsViewActivateLicenceCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvActivatePremium;

  @NonNull
  public final TextView licenceAssign;

  @NonNull
  public final TextView txtLicenceKey;

  @NonNull
  public final TextView txtLicenceStorage;

  @NonNull
  public final TextView txtSubscriptionType;

  /**
   * Last licence passed to setLicence, null until set; the subclass reads it when it rebinds and
   * getLicence returns it.
   */
  @Bindable
  protected License mLicence;

  protected SubscriptionsViewActivateLicenceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvActivatePremium, TextView licenceAssign,
      TextView txtLicenceKey, TextView txtLicenceStorage, TextView txtSubscriptionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvActivatePremium = cvActivatePremium;
    this.licenceAssign = licenceAssign;
    this.txtLicenceKey = txtLicenceKey;
    this.txtLicenceStorage = txtLicenceStorage;
    this.txtSubscriptionType = txtSubscriptionType;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setLicence(@Nullable License licence);

  @Nullable
  public License getLicence() {
    return mLicence;
  }

  /**
   * Delegates to the four-argument overload with the default component, so callers need not supply
   * one.
   */
  @NonNull
  public static SubscriptionsViewActivateLicenceCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsViewActivateLicenceCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionsViewActivateLicenceCardBinding>inflateInternal(inflater, R.layout.subscriptions_view_activate_licence_card, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionsViewActivateLicenceCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the card has no layout params until a caller adds it to a
   * container.
   */
  @NonNull
  @Deprecated
  public static SubscriptionsViewActivateLicenceCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionsViewActivateLicenceCardBinding>inflateInternal(inflater, R.layout.subscriptions_view_activate_licence_card, null, false, component);
  }

  public static SubscriptionsViewActivateLicenceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionsViewActivateLicenceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this card's layout id so the library creates the matching concrete binding, which the
    // cast narrows to this type.
    return (SubscriptionsViewActivateLicenceCardBinding)bind(component, view, R.layout.subscriptions_view_activate_licence_card);
  }
}
