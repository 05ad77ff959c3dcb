/*
 * Declares the data-bound tax details row, which exposes no view fields and carries a single
 * bindable DataDetails value in mTax. The static inflate and bind overloads all pass this row's
 * layout id to ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default
 * component unless one is given. Callers then supply the value through setTax, which a concrete
 * subclass implements.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.subscriptionmodule.model.DataDetails;

public abstract class TaxDetailsRowBinding extends ViewDataBinding {
  @Bindable
  protected DataDetails mTax;

  protected TaxDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTax(@Nullable DataDetails tax);

  @Nullable
  public DataDetails getTax() {
    return mTax;
  }

  @NonNull
  public static TaxDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxDetailsRowBinding>inflateInternal(inflater, R.layout.tax_details_row, root, attachToRoot, component);
  }

  @NonNull
  public static TaxDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no layout params until a caller adds it to a container.
    return ViewDataBinding.<TaxDetailsRowBinding>inflateInternal(inflater, R.layout.tax_details_row, null, false, component);
  }

  public static TaxDetailsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxDetailsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this row's layout id so the library builds the matching concrete binding, which the
    // cast narrows to this type.
    return (TaxDetailsRowBinding)bind(component, view, R.layout.tax_details_row);
  }
}
