/*
 * Declares the typed view handle for the receipt-licence activation screen, exposing twelve views
 * from R.layout.activity_activate_receipt_licence as final fields and two bindable values: a
 * show-web-view flag and the LicenceReceiptActivateActivity that handles clicks. Callers obtain an
 * instance through one of the static inflate or bind entry points, which delegate to
 * ViewDataBinding with the default binding component. The setters are abstract, so a concrete
 * subclass stores each value and schedules the view refresh that applies it.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.LicenceReceiptActivateActivity;

public abstract class ActivityActivateReceiptLicenceBinding extends ViewDataBinding {
  @NonNull
  public final Button btProceed;

  @NonNull
  public final ConstraintLayout clSubscriptionAssignContainer;

  @NonNull
  public final ConstraintLayout constraintActivate;

  @NonNull
  public final ImageView heading;

  @NonNull
  public final ImageView imgBackPressed;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final LottieAnimationView lavGiftMessageAnimation;

  @NonNull
  public final TextView txtGiftedUserFullName;

  @NonNull
  public final TextView txtGiftedUserName;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSubscriptionType;

  @NonNull
  public final WebView webReceipt;

  /**
   * Nullable flag that picks which content is shown; the concrete subclass treats null the same as
   * false when it sets visibilities.
   */
  @Bindable
  protected Boolean mShowWebView;

  /**
   * Activity whose onBackPressed is invoked when the back image is tapped; it may stay null, in
   * which case the tap does nothing.
   */
  @Bindable
  protected LicenceReceiptActivateActivity mClick;

  /**
   * Receives views that were already located by the subclass and stores them unchanged;
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
   * observable-field tracking.
   */
  protected ActivityActivateReceiptLicenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btProceed, ConstraintLayout clSubscriptionAssignContainer,
      ConstraintLayout constraintActivate, ImageView heading, ImageView imgBackPressed,
      CircleImageView imgUserAvatar, LottieAnimationView lavGiftMessageAnimation,
      TextView txtGiftedUserFullName, TextView txtGiftedUserName, TextView txtMessage,
      TextView txtSubscriptionType, WebView webReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btProceed = btProceed;
    this.clSubscriptionAssignContainer = clSubscriptionAssignContainer;
    this.constraintActivate = constraintActivate;
    this.heading = heading;
    this.imgBackPressed = imgBackPressed;
    this.imgUserAvatar = imgUserAvatar;
    this.lavGiftMessageAnimation = lavGiftMessageAnimation;
    this.txtGiftedUserFullName = txtGiftedUserFullName;
    this.txtGiftedUserName = txtGiftedUserName;
    this.txtMessage = txtMessage;
    this.txtSubscriptionType = txtSubscriptionType;
    this.webReceipt = webReceipt;
  }

  /**
   * Implementations must record the value and mark it dirty so the next binding pass updates the
   * visibilities.
   */
  public abstract void setShowWebView(@Nullable Boolean ShowWebView);

  @Nullable
  public Boolean getShowWebView() {
    return mShowWebView;
  }

  public abstract void setClick(@Nullable LicenceReceiptActivateActivity Click);

  @Nullable
  public LicenceReceiptActivateActivity getClick() {
    return mClick;
  }

  /**
   * Convenience overload that inflates with no parent and the default binding component; the
   * returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityActivateReceiptLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateReceiptLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; passing null and false
    // leaves the root detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityActivateReceiptLicenceBinding>inflateInternal(inflater, R.layout.activity_activate_receipt_licence, null, false, component);
  }

  @NonNull
  public static ActivityActivateReceiptLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateReceiptLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateReceiptLicenceBinding>inflateInternal(inflater, R.layout.activity_activate_receipt_licence, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view that was inflated from this layout, using the default binding
   * component.
   */
  public static ActivityActivateReceiptLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateReceiptLicenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view was
    // inflated from activity_activate_receipt_licence.
    return (ActivityActivateReceiptLicenceBinding)bind(component, view, R.layout.activity_activate_receipt_licence);
  }
}
