/*
 * Holds the view handles and the two bindable variables for the licence-assignment confirmation
 * layout, and leaves the setters to a subclass that decides how a new value reaches the views. The
 * static inflate and bind methods produce an instance for
 * R.layout.activity_subscription_assign_confirmation. The non-deprecated overloads fill in
 * DataBindingUtil's default component and call the deprecated ones, which hand off to
 * ViewDataBinding. The constructor only stores the views passed in, so each view field stays fixed
 * for the binding's lifetime.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel;

public abstract class ActivitySubscriptionAssignConfirmationBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor from the subclass's
   * mapped bindings array.
   */
  @NonNull
  public final Button btSendLicence;

  @NonNull
  public final CardView cvGuidelines;

  @NonNull
  public final CardView cvLicenceDetails;

  @NonNull
  public final CardView cvLicenceSearch;

  @NonNull
  public final CardView cvPackageDetails;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final CircleImageView imgLicenceUser;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CheckBox licenseIssueCheckbox;

  @NonNull
  public final ImageView licenseSearchUserIcon;

  @NonNull
  public final ScrollView licenseUserDetailsRl;

  @NonNull
  public final CardView pbAccessVerifyLoader;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView txtGuideHead;

  @NonNull
  public final TextView txtLicenseKey;

  @NonNull
  public final TextView txtLicenseTitle;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPackageTitle;

  @NonNull
  public final TextView txtResidence;

  @NonNull
  public final TextView txtUserLicenseType;

  @NonNull
  public final TextView txtUserName;

  /**
   * Backing value for getDisableButton; null until setDisableButton stores something.
   */
  @Bindable
  protected Boolean mDisableButton;

  /**
   * Backing value for getViewModel; null until set, and the subclass reads it while binding and
   * when forwarding listener callbacks.
   */
  @Bindable
  protected SubscriptionLicenceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views arrive already cast by the subclass.
   */
  protected ActivitySubscriptionAssignConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSendLicence, CardView cvGuidelines, CardView cvLicenceDetails,
      CardView cvLicenceSearch, CardView cvPackageDetails, ImageView imgBackPressed,
      CircleImageView imgLicenceUser, ImageView imgLogo, CheckBox licenseIssueCheckbox,
      ImageView licenseSearchUserIcon, ScrollView licenseUserDetailsRl, CardView pbAccessVerifyLoader,
      SearchView svSearch, TextView txtGuideHead, TextView txtLicenseKey, TextView txtLicenseTitle,
      TextView txtPackageName, TextView txtPackageTitle, TextView txtResidence,
      TextView txtUserLicenseType, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendLicence = btSendLicence;
    this.cvGuidelines = cvGuidelines;
    this.cvLicenceDetails = cvLicenceDetails;
    this.cvLicenceSearch = cvLicenceSearch;
    this.cvPackageDetails = cvPackageDetails;
    this.imgBackPressed = imgBackPressed;
    this.imgLicenceUser = imgLicenceUser;
    this.imgLogo = imgLogo;
    this.licenseIssueCheckbox = licenseIssueCheckbox;
    this.licenseSearchUserIcon = licenseSearchUserIcon;
    this.licenseUserDetailsRl = licenseUserDetailsRl;
    this.pbAccessVerifyLoader = pbAccessVerifyLoader;
    this.svSearch = svSearch;
    this.txtGuideHead = txtGuideHead;
    this.txtLicenseKey = txtLicenseKey;
    this.txtLicenseTitle = txtLicenseTitle;
    this.txtPackageName = txtPackageName;
    this.txtPackageTitle = txtPackageTitle;
    this.txtResidence = txtResidence;
    this.txtUserLicenseType = txtUserLicenseType;
    this.txtUserName = txtUserName;
  }

  /**
   * Abstract so the subclass can decide whether storing a value also marks views dirty.
   */
  public abstract void setDisableButton(@Nullable Boolean DisableButton);

  @Nullable
  public Boolean getDisableButton() {
    return mDisableButton;
  }

  public abstract void setViewModel(@Nullable SubscriptionLicenceViewModel viewModel);

  @Nullable
  public SubscriptionLicenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes whatever default component DataBindingUtil currently holds, which may be null.
   */
  @NonNull
  public static ActivitySubscriptionAssignConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionAssignConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns it bound; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySubscriptionAssignConfirmationBinding>inflateInternal(inflater, R.layout.activity_subscription_assign_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static ActivitySubscriptionAssignConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionAssignConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the root without parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivitySubscriptionAssignConfirmationBinding>inflateInternal(inflater, R.layout.activity_subscription_assign_confirmation, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one.
   */
  public static ActivitySubscriptionAssignConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionAssignConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, whose id is passed so the
    // matching binding class is chosen.
    return (ActivitySubscriptionAssignConfirmationBinding)bind(component, view, R.layout.activity_subscription_assign_confirmation);
  }
}
