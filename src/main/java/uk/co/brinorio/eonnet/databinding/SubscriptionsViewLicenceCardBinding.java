/*
 * Declares the data-bound licence card: references to its CardView and nine TextViews, plus a
 * bindable License that the concrete subclass turns into name, key, storage, status and date texts
 * and visibilities. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this card's layout id. The overloads without a component use DataBindingUtil's default
 * one. After creation, callers supply data through setLicence, which the subclass implements.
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

public abstract class SubscriptionsViewLicenceCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLicence;

  @NonNull
  public final TextView licenceActivateText;

  @NonNull
  public final TextView licenceActivatedDate;

  @NonNull
  public final TextView licenceAssign;

  @NonNull
  public final TextView licenceExpiresText;

  @NonNull
  public final TextView licenseExpiresOn;

  @NonNull
  public final TextView txtLicenceName;

  @NonNull
  public final TextView txtLicencePackage;

  @NonNull
  public final TextView txtLicenceStatus;

  @NonNull
  public final TextView txtLicenceStorage;

  /**
   * Holds the licence last set, null until setLicence is called; the subclass reads it on each
   * rebind and getLicence returns it.
   */
  @Bindable
  protected License mLicence;

  /**
   * The local field count is passed through to ViewDataBinding; the concrete subclass passes 0
   * because it observes no fields.
   */
  protected SubscriptionsViewLicenceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvLicence, TextView licenceActivateText,
      TextView licenceActivatedDate, TextView licenceAssign, TextView licenceExpiresText,
      TextView licenseExpiresOn, TextView txtLicenceName, TextView txtLicencePackage,
      TextView txtLicenceStatus, TextView txtLicenceStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLicence = cvLicence;
    this.licenceActivateText = licenceActivateText;
    this.licenceActivatedDate = licenceActivatedDate;
    this.licenceAssign = licenceAssign;
    this.licenceExpiresText = licenceExpiresText;
    this.licenseExpiresOn = licenseExpiresOn;
    this.txtLicenceName = txtLicenceName;
    this.txtLicencePackage = txtLicencePackage;
    this.txtLicenceStatus = txtLicenceStatus;
    this.txtLicenceStorage = txtLicenceStorage;
  }

  /**
   * The concrete binding stores the value, sets its licence-changed bit and schedules a rebind.
   */
  public abstract void setLicence(@Nullable License licence);

  @Nullable
  public License getLicence() {
    return mLicence;
  }

  /**
   * Convenience overload that supplies the default binding component.
   */
  @NonNull
  public static SubscriptionsViewLicenceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsViewLicenceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionsViewLicenceCardBinding>inflateInternal(inflater, R.layout.subscriptions_view_licence_card, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionsViewLicenceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the card has no layout params until a caller adds it to a
   * container.
   */
  @NonNull
  @Deprecated
  public static SubscriptionsViewLicenceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionsViewLicenceCardBinding>inflateInternal(inflater, R.layout.subscriptions_view_licence_card, null, false, component);
  }

  public static SubscriptionsViewLicenceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionsViewLicenceCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this card's layout id so the library builds the matching concrete binding, narrowed
    // here by the cast.
    return (SubscriptionsViewLicenceCardBinding)bind(component, view, R.layout.subscriptions_view_licence_card);
  }
}
