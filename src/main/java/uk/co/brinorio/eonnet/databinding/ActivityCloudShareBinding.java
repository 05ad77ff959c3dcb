/*
 * Declares the typed view references and two bindable variables for the cloud share layout, plus
 * static factories that inflate or bind R.layout.activity_cloud_share. The factories hand the work
 * to ViewDataBinding, which produces the concrete binding class for that layout. That class passes
 * the mapped views into the protected constructor and implements both setters.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudShareViewModel;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public abstract class ActivityCloudShareBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUsername;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FrameLayout flDivider;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView imgAddUser;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvShareUsers;

  @NonNull
  public final TextView txtEmptyUserContent;

  @NonNull
  public final TextView txtShareTitle;

  /**
   * The getters return these stored fields directly, while the setters are left to the subclass so
   * that it can mark what must be rebound.
   */
  @Bindable
  protected POST_LOAD_STATE mLoadState;

  @Bindable
  protected CloudShareViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots that the base class keeps for observable fields,
   * such as LiveData watched by the subclass.
   */
  protected ActivityCloudShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUsername, FloatingActionButton fabShare, FrameLayout flDivider,
      FlexboxLayout flexboxLayout, ImageView imgAddUser, ImageView imgClose,
      RecyclerView rvShareUsers, TextView txtEmptyUserContent, TextView txtShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.fabShare = fabShare;
    this.flDivider = flDivider;
    this.flexboxLayout = flexboxLayout;
    this.imgAddUser = imgAddUser;
    this.imgClose = imgClose;
    this.rvShareUsers = rvShareUsers;
    this.txtEmptyUserContent = txtEmptyUserContent;
    this.txtShareTitle = txtShareTitle;
  }

  /**
   * Implementations decide whether storing this value also schedules a rebind.
   */
  public abstract void setLoadState(@Nullable POST_LOAD_STATE loadState);

  @Nullable
  public POST_LOAD_STATE getLoadState() {
    return mLoadState;
  }

  public abstract void setViewModel(@Nullable CloudShareViewModel viewModel);

  @Nullable
  public CloudShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCloudShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true the inflated view is added to root.
    return ViewDataBinding.<ActivityCloudShareBinding>inflateInternal(inflater, R.layout.activity_cloud_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view, so root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCloudShareBinding>inflateInternal(inflater, R.layout.activity_cloud_share, null, false, component);
  }

  @NonNull
  public static ActivityCloudShareBinding bind(@NonNull View view) {
    // For a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_cloud_share; the cast depends on the library returning the
    // binding for that layout.
    return (ActivityCloudShareBinding)bind(component, view, R.layout.activity_cloud_share);
  }
}
