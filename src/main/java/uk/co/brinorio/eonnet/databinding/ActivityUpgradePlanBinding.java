/*
 * Abstract base binding for the upgrade-plan layout. It exposes the included top bar binding, a
 * card, a LinearLayout and six text views as final fields, each set once by the constructor. The
 * static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.activity_upgrade_plan, and use DataBindingUtil's default component when none is given.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class ActivityUpgradePlanBinding extends ViewDataBinding {
  @NonNull
  public final TopBarLayoutBinding appBarUpgradePlan;

  @NonNull
  public final CardView cvCurrentPlan;

  @NonNull
  public final LinearLayout llCloudPlans;

  @NonNull
  public final TextView txtNextPlan;

  @NonNull
  public final TextView txtNextPlan2;

  @NonNull
  public final TextView txtNextPlanData;

  @NonNull
  public final TextView txtNextPlanData2;

  @NonNull
  public final TextView txtNextPlanPrice;

  @NonNull
  public final TextView txtNextPlanPrice2;

  /**
   * Subclasses must pass the views in exactly this order. The six TextViews share one type, so a
   * swapped argument still compiles but points a field at the wrong view.
   */
  protected ActivityUpgradePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarLayoutBinding appBarUpgradePlan, CardView cvCurrentPlan, LinearLayout llCloudPlans,
      TextView txtNextPlan, TextView txtNextPlan2, TextView txtNextPlanData,
      TextView txtNextPlanData2, TextView txtNextPlanPrice, TextView txtNextPlanPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarUpgradePlan = appBarUpgradePlan;
    this.cvCurrentPlan = cvCurrentPlan;
    this.llCloudPlans = llCloudPlans;
    this.txtNextPlan = txtNextPlan;
    this.txtNextPlan2 = txtNextPlan2;
    this.txtNextPlanData = txtNextPlanData;
    this.txtNextPlanData2 = txtNextPlanData2;
    this.txtNextPlanPrice = txtNextPlanPrice;
    this.txtNextPlanPrice2 = txtNextPlanPrice2;
  }

  @NonNull
  public static ActivityUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradePlanBinding>inflateInternal(inflater, R.layout.activity_upgrade_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUpgradePlanBinding>inflateInternal(inflater, R.layout.activity_upgrade_plan, null, false, component);
  }

  public static ActivityUpgradePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the upgrade-plan
    // layout.
    return (ActivityUpgradePlanBinding)bind(component, view, R.layout.activity_upgrade_plan);
  }
}
