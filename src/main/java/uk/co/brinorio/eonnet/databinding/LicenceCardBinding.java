/*
 * Declares typed references to the card and eight TextViews of the licence card layout, plus one
 * bindable License variable. Its setter is left abstract for a concrete binding that fills the
 * views. All static inflate and bind overloads end in the ViewDataBinding helpers with
 * R.layout.licence_card. The non-deprecated ones pass DataBindingUtil's default component so
 * callers need not supply one.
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

public abstract class LicenceCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLicence;

  @NonNull
  public final TextView licenceActivateText;

  @NonNull
  public final TextView licenceActivatedDate;

  @NonNull
  public final TextView licenceAssign;

  @NonNull
  public final TextView licenceIssuedText;

  @NonNull
  public final TextView licenceIssuedTo;

  @NonNull
  public final TextView txtLicenceName;

  @NonNull
  public final TextView txtLicencePackage;

  @NonNull
  public final TextView txtLicenceStatus;

  /**
   * Returned unchanged by getLicence. It is protected so the concrete binding can read it when
   * filling the card, and it may be null.
   */
  @Bindable
  protected License mLicence;

  protected LicenceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLicence, TextView licenceActivateText, TextView licenceActivatedDate,
      TextView licenceAssign, TextView licenceIssuedText, TextView licenceIssuedTo,
      TextView txtLicenceName, TextView txtLicencePackage, TextView txtLicenceStatus) {
    // _localFieldCount tells the base class how many observed fields the concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLicence = cvLicence;
    this.licenceActivateText = licenceActivateText;
    this.licenceActivatedDate = licenceActivatedDate;
    this.licenceAssign = licenceAssign;
    this.licenceIssuedText = licenceIssuedText;
    this.licenceIssuedTo = licenceIssuedTo;
    this.txtLicenceName = txtLicenceName;
    this.txtLicencePackage = txtLicencePackage;
    this.txtLicenceStatus = txtLicenceStatus;
  }

  /**
   * Abstract here, so the mapping from a License onto the nine views lives in the concrete
   * binding.
   */
  public abstract void setLicence(@Nullable License licence);

  @Nullable
  public License getLicence() {
    return mLicence;
  }

  @NonNull
  public static LicenceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths build the
    // same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LicenceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LicenceCardBinding>inflateInternal(inflater, R.layout.licence_card, root, attachToRoot, component);
  }

  @NonNull
  public static LicenceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LicenceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is detached and has no parent layout params.
    return ViewDataBinding.<LicenceCardBinding>inflateInternal(inflater, R.layout.licence_card, null, false, component);
  }

  @NonNull
  public static LicenceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LicenceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a licence_card layout, because the base bind
    // picks the binding class from that layout ID.
    return (LicenceCardBinding)bind(component, view, R.layout.licence_card);
  }
}
