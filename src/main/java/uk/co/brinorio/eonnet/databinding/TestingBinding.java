/*
 * Declares the typed handle for the testing layout: five CardViews and a set of TextViews as
 * public final fields, filled once by the constructor from views a subclass has already located.
 * The static inflate and bind methods never call the constructor themselves. They pass
 * R.layout.testing to ViewDataBinding's inflateInternal or bind helpers and cast the returned
 * instance to TestingBinding. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path ends in one of
 * those two helpers.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class TestingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvActivatePremium;

  @NonNull
  public final CardView cvActivateStandard;

  @NonNull
  public final CardView cvUpgradedFree;

  @NonNull
  public final CardView cvUpgradedPremium;

  @NonNull
  public final CardView cvUpgradedStandard;

  /**
   * The three status fields are plain TextView references with no text set by this class; any
   * content is written by whoever holds the binding.
   */
  @NonNull
  public final TextView subsOneStatus;

  @NonNull
  public final TextView subsOneStatus4;

  @NonNull
  public final TextView subsOneStatus5;

  @NonNull
  public final TextView txtActivate;

  @NonNull
  public final TextView txtActivate4;

  @NonNull
  public final TextView txtActivate5;

  @NonNull
  public final TextView txtActivationDate;

  @NonNull
  public final TextView txtActivationDate4;

  @NonNull
  public final TextView txtActivationDate5;

  /**
   * Only two licence key fields exist, while most other TextView groups have more members, so code
   * that loops over matching groups cannot assume equal sizes.
   */
  @NonNull
  public final TextView txtLicenceKey;

  @NonNull
  public final TextView txtLicenceKey2;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtOffer4;

  @NonNull
  public final TextView txtOffer5;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatus2;

  @NonNull
  public final TextView txtStatus3;

  @NonNull
  public final TextView txtStatus4;

  @NonNull
  public final TextView txtStatus5;

  @NonNull
  public final TextView txtSubscriptionAmount;

  @NonNull
  public final TextView txtSubscriptionAmount4;

  @NonNull
  public final TextView txtSubscriptionAmount5;

  @NonNull
  public final TextView txtSubscriptionType;

  @NonNull
  public final TextView txtSubscriptionType2;

  @NonNull
  public final TextView txtSubscriptionType3;

  @NonNull
  public final TextView txtSubscriptionType4;

  @NonNull
  public final TextView txtSubscriptionType5;

  @NonNull
  public final TextView txtValid;

  @NonNull
  public final TextView txtValid4;

  @NonNull
  public final TextView txtValid5;

  @NonNull
  public final TextView txtValidityDate;

  @NonNull
  public final TextView txtValidityDate4;

  @NonNull
  public final TextView txtValidityDate5;

  /**
   * Parameters are sorted by field name, so neighbouring arguments need not be neighbouring views.
   * _localFieldCount is handed to ViewDataBinding unchanged and is not kept here.
   */
  protected TestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvActivatePremium, CardView cvActivateStandard, CardView cvUpgradedFree,
      CardView cvUpgradedPremium, CardView cvUpgradedStandard, TextView subsOneStatus,
      TextView subsOneStatus4, TextView subsOneStatus5, TextView txtActivate, TextView txtActivate4,
      TextView txtActivate5, TextView txtActivationDate, TextView txtActivationDate4,
      TextView txtActivationDate5, TextView txtLicenceKey, TextView txtLicenceKey2,
      TextView txtOffer, TextView txtOffer4, TextView txtOffer5, TextView txtStatus,
      TextView txtStatus2, TextView txtStatus3, TextView txtStatus4, TextView txtStatus5,
      TextView txtSubscriptionAmount, TextView txtSubscriptionAmount4,
      TextView txtSubscriptionAmount5, TextView txtSubscriptionType, TextView txtSubscriptionType2,
      TextView txtSubscriptionType3, TextView txtSubscriptionType4, TextView txtSubscriptionType5,
      TextView txtValid, TextView txtValid4, TextView txtValid5, TextView txtValidityDate,
      TextView txtValidityDate4, TextView txtValidityDate5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvActivatePremium = cvActivatePremium;
    this.cvActivateStandard = cvActivateStandard;
    this.cvUpgradedFree = cvUpgradedFree;
    this.cvUpgradedPremium = cvUpgradedPremium;
    this.cvUpgradedStandard = cvUpgradedStandard;
    this.subsOneStatus = subsOneStatus;
    this.subsOneStatus4 = subsOneStatus4;
    this.subsOneStatus5 = subsOneStatus5;
    this.txtActivate = txtActivate;
    this.txtActivate4 = txtActivate4;
    this.txtActivate5 = txtActivate5;
    this.txtActivationDate = txtActivationDate;
    this.txtActivationDate4 = txtActivationDate4;
    this.txtActivationDate5 = txtActivationDate5;
    this.txtLicenceKey = txtLicenceKey;
    this.txtLicenceKey2 = txtLicenceKey2;
    this.txtOffer = txtOffer;
    this.txtOffer4 = txtOffer4;
    this.txtOffer5 = txtOffer5;
    this.txtStatus = txtStatus;
    this.txtStatus2 = txtStatus2;
    this.txtStatus3 = txtStatus3;
    this.txtStatus4 = txtStatus4;
    this.txtStatus5 = txtStatus5;
    this.txtSubscriptionAmount = txtSubscriptionAmount;
    this.txtSubscriptionAmount4 = txtSubscriptionAmount4;
    this.txtSubscriptionAmount5 = txtSubscriptionAmount5;
    this.txtSubscriptionType = txtSubscriptionType;
    this.txtSubscriptionType2 = txtSubscriptionType2;
    this.txtSubscriptionType3 = txtSubscriptionType3;
    this.txtSubscriptionType4 = txtSubscriptionType4;
    this.txtSubscriptionType5 = txtSubscriptionType5;
    this.txtValid = txtValid;
    this.txtValid4 = txtValid4;
    this.txtValid5 = txtValid5;
    this.txtValidityDate = txtValidityDate;
    this.txtValidityDate4 = txtValidityDate4;
    this.txtValidityDate5 = txtValidityDate5;
  }

  /**
   * The caller's root and attachToRoot go straight to inflateInternal, so attachment is decided
   * there rather than in this class.
   */
  @NonNull
  public static TestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestingBinding>inflateInternal(inflater, R.layout.testing, root, attachToRoot, component);
  }

  /**
   * No parent is passed and attachToRoot is false, so the returned root is detached and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static TestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TestingBinding>inflateInternal(inflater, R.layout.testing, null, false, component);
  }

  /**
   * This wraps a view already inflated from the testing layout rather than creating new views.
   */
  public static TestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding; the cast narrows it to this type.
    return (TestingBinding)bind(component, view, R.layout.testing);
  }
}
