/*
 * Holds typed references to the views of the licence-assignment layout: a search view, user detail
 * texts, instruction points, a checkbox and a send button, plus one bindable
 * SubscriptionLicenceViewModel. Instances come from the static inflate methods or from bind on an
 * existing view. The constructor fixes every view reference. A concrete subclass supplies the
 * abstract setViewModel, and getViewModel reads the stored value back.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel;

public abstract class FragmentLicenseAssignFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btSendLicence;

  @NonNull
  public final CardView cvLicenceSearch;

  @NonNull
  public final CardView cvLicenseUserDetails;

  @NonNull
  public final CircleImageView imgLicenceUser;

  @NonNull
  public final ImageView licenseAssignBackArrow;

  @NonNull
  public final CheckBox licenseIssueCheckbox;

  /**
   * Fields and constructor parameters run in alphabetical order, so licensePointThree comes before
   * licensePointTwo; keep that order when passing arguments.
   */
  @NonNull
  public final TextView licensePointOne;

  @NonNull
  public final TextView licensePointThree;

  @NonNull
  public final TextView licensePointTwo;

  @NonNull
  public final ImageView licenseSearchUserIcon;

  /**
   * The field is a ScrollView despite the Rl suffix; the types of linearLayout and relativeLayout2
   * below also differ from their names, so go by the declared types.
   */
  @NonNull
  public final ScrollView licenseUserDetailsRl;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llLicenceInstructions;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView txtLicenceInstruction;

  @NonNull
  public final TextView txtLicenceKey;

  @NonNull
  public final TextView txtLicenceNumber;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtResidence;

  @NonNull
  public final TextView txtUserName;

  /**
   * Stays null until assigned, so getViewModel returns null before setup.
   */
  @Bindable
  protected SubscriptionLicenceViewModel mViewModel;

  /**
   * View arguments follow field order. Eleven TextView parameters are spread through the list,
   * including six adjacent txt fields, so swapped arguments compile silently and bind text to the
   * wrong views.
   */
  protected FragmentLicenseAssignFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSendLicence, CardView cvLicenceSearch,
      CardView cvLicenseUserDetails, CircleImageView imgLicenceUser,
      ImageView licenseAssignBackArrow, CheckBox licenseIssueCheckbox, TextView licensePointOne,
      TextView licensePointThree, TextView licensePointTwo, ImageView licenseSearchUserIcon,
      ScrollView licenseUserDetailsRl, ConstraintLayout linearLayout,
      LinearLayout llLicenceInstructions, ConstraintLayout relativeLayout2, SearchView svSearch,
      TextView txtLicenceInstruction, TextView txtLicenceKey, TextView txtLicenceNumber,
      TextView txtPackage, TextView txtPackageName, TextView txtResidence, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendLicence = btSendLicence;
    this.cvLicenceSearch = cvLicenceSearch;
    this.cvLicenseUserDetails = cvLicenseUserDetails;
    this.imgLicenceUser = imgLicenceUser;
    this.licenseAssignBackArrow = licenseAssignBackArrow;
    this.licenseIssueCheckbox = licenseIssueCheckbox;
    this.licensePointOne = licensePointOne;
    this.licensePointThree = licensePointThree;
    this.licensePointTwo = licensePointTwo;
    this.licenseSearchUserIcon = licenseSearchUserIcon;
    this.licenseUserDetailsRl = licenseUserDetailsRl;
    this.linearLayout = linearLayout;
    this.llLicenceInstructions = llLicenceInstructions;
    this.relativeLayout2 = relativeLayout2;
    this.svSearch = svSearch;
    this.txtLicenceInstruction = txtLicenceInstruction;
    this.txtLicenceKey = txtLicenceKey;
    this.txtLicenceNumber = txtLicenceNumber;
    this.txtPackage = txtPackage;
    this.txtPackageName = txtPackageName;
    this.txtResidence = txtResidence;
    this.txtUserName = txtUserName;
  }

  /**
   * This is abstract, so the concrete binding controls how the value is stored and when the layout
   * refreshes.
   */
  public abstract void setViewModel(SubscriptionLicenceViewModel viewModel);

  public SubscriptionLicenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot has the same meaning as with LayoutInflater.
   */
  @NonNull
  public static FragmentLicenseAssignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseAssignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource name has two underscores, fragment_license__assign_fragment, and must keep that
    // spelling to resolve.
    return ViewDataBinding.<FragmentLicenseAssignFragmentBinding>inflateInternal(inflater, R.layout.fragment_license__assign_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentLicenseAssignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseAssignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseAssignFragmentBinding>inflateInternal(inflater, R.layout.fragment_license__assign_fragment, null, false, component);
  }

  /**
   * The view must come from fragment_license__assign_fragment, since that layout id is passed to
   * the base bind.
   */
  public static FragmentLicenseAssignFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenseAssignFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's binding type.
    return (FragmentLicenseAssignFragmentBinding)bind(component, view, R.layout.fragment_license__assign_fragment);
  }
}
