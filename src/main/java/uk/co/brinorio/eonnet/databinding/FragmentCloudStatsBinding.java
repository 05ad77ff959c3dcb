/*
 * Defines the typed holder for the cloud storage statistics screen, built from
 * R.layout.fragment_cloud_stats, with one final field per view or nested storage card binding and
 * a bindable StatsViewModel. Callers get an instance through the static inflate or bind factories,
 * which all pass the layout id to ViewDataBinding; the concrete subclass fills the view fields
 * through the protected constructor. After that, setting the view model through the abstract
 * setter drives how those views are refreshed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.StatsViewModel;

public abstract class FragmentCloudStatsBinding extends ViewDataBinding {
  /**
   * Holds the view model last handed to setStatsViewModel; the subclass's setter writes it, and
   * getStatsViewModel returns it unchanged, null included.
   */
  @Bindable
  protected StatsViewModel mStatsViewModel;

  public final ConstraintLayout clColdStorage;

  public final ConstraintLayout clHotStorage;

  public final ConstraintLayout clTotalStorage;

  public final ConstraintLayout clUsedStorage;

  public final StorageCardLayoutBinding cvColdStorage;

  public final CardView cvCurrentStorage;

  public final StorageCardLayoutBinding cvHotStorage;

  public final ProgressBar pbCurrentStorage;

  public final ConstraintLayout relativeLayout;

  public final TextView txtColdStorageCapacity;

  public final TextView txtColdStorageType;

  public final TextView txtCurrentStorage;

  public final TextView txtCurrentStorageInfo;

  public final TextView txtHotStorageCapacity;

  public final TextView txtHotStorageType;

  public final TextView txtTotalStorageType;

  public final TextView txtUsedStorage;

  public final TextView txtUsedStorageCapacity;

  public final TextView txttotalStorageCapacity;

  /**
   * Each view argument is stored once in a final field, so the same views stay attached to this
   * holder for its lifetime; _localFieldCount tells the base class how many observed fields the
   * subclass tracks.
   */
  protected FragmentCloudStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColdStorage, ConstraintLayout clHotStorage,
      ConstraintLayout clTotalStorage, ConstraintLayout clUsedStorage,
      StorageCardLayoutBinding cvColdStorage, CardView cvCurrentStorage,
      StorageCardLayoutBinding cvHotStorage, ProgressBar pbCurrentStorage,
      ConstraintLayout relativeLayout, TextView txtColdStorageCapacity, TextView txtColdStorageType,
      TextView txtCurrentStorage, TextView txtCurrentStorageInfo, TextView txtHotStorageCapacity,
      TextView txtHotStorageType, TextView txtTotalStorageType, TextView txtUsedStorage,
      TextView txtUsedStorageCapacity, TextView txttotalStorageCapacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColdStorage = clColdStorage;
    this.clHotStorage = clHotStorage;
    this.clTotalStorage = clTotalStorage;
    this.clUsedStorage = clUsedStorage;
    this.cvColdStorage = cvColdStorage;
    this.cvCurrentStorage = cvCurrentStorage;
    this.cvHotStorage = cvHotStorage;
    this.pbCurrentStorage = pbCurrentStorage;
    this.relativeLayout = relativeLayout;
    this.txtColdStorageCapacity = txtColdStorageCapacity;
    this.txtColdStorageType = txtColdStorageType;
    this.txtCurrentStorage = txtCurrentStorage;
    this.txtCurrentStorageInfo = txtCurrentStorageInfo;
    this.txtHotStorageCapacity = txtHotStorageCapacity;
    this.txtHotStorageType = txtHotStorageType;
    this.txtTotalStorageType = txtTotalStorageType;
    this.txtUsedStorage = txtUsedStorage;
    this.txtUsedStorageCapacity = txtUsedStorageCapacity;
    this.txttotalStorageCapacity = txttotalStorageCapacity;
  }

  /**
   * Left abstract so the concrete binding can both store the value and mark its own views for
   * refresh; a null argument is allowed by the annotation.
   */
  public abstract void setStatsViewModel(@Nullable StatsViewModel statsViewModel);

  public StatsViewModel getStatsViewModel() {
    return mStatsViewModel;
  }

  /**
   * Uses the default binding component, so this is the usual entry point; attachToRoot decides
   * whether the inflated tree is added to root at once.
   */
  @NonNull
  public static FragmentCloudStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload, both naming
   * R.layout.fragment_cloud_stats, so a binding of this type is only ever built for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudStatsBinding>inflateInternal(inflater, R.layout.fragment_cloud_stats, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters that depend on a parent are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentCloudStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, which matches the single-argument inflate above.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudStatsBinding>inflateInternal(inflater, R.layout.fragment_cloud_stats, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the same layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentCloudStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view really comes from R.layout.fragment_cloud_stats, because the
   * base bind is asked for that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloudStatsBinding)bind(component, view, R.layout.fragment_cloud_stats);
  }
}
