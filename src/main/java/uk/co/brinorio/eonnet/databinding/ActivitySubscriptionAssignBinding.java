/*
 * Abstract data binding for the subscription-assign screen that only exposes its views as final
 * public fields: a proceed button, a message field, several image and text views, two Lottie
 * animations, a success panel and a RecyclerView. It declares no bindable variables. The inflate
 * and bind factories all resolve to R.layout.activity_subscription_assign and use
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass fills the fields
 * through the protected constructor.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;

public abstract class ActivitySubscriptionAssignBinding extends ViewDataBinding {
  @NonNull
  public final Button btProceed;

  @NonNull
  public final ConstraintLayout clSubscriptionAssignContainer;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView heading;

  @NonNull
  public final ImageView imgBackPressed;

  /**
   * CircleImageView is an ImageView from the de.hdodenhof library that draws its image clipped to
   * a circle.
   */
  @NonNull
  public final CircleImageView imgUserAvatar;

  /**
   * This and loadingContent are separate LottieAnimationView fields, so each animation is reached
   * through its own reference.
   */
  @NonNull
  public final LottieAnimationView lavGiftMessageAnimation;

  @NonNull
  public final LinearLayout linearSuccess;

  @NonNull
  public final LottieAnimationView loadingContent;

  @NonNull
  public final RecyclerView rvAnimationIcons;

  @NonNull
  public final TextView txtGiftedUserFullName;

  @NonNull
  public final TextView txtGiftedUserName;

  @NonNull
  public final TextView txtSubscriptionType;

  /**
   * The views arrive in alphabetical field order; several share a type, so a subclass that swaps
   * two of them would still compile but wire the wrong views.
   */
  protected ActivitySubscriptionAssignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btProceed, ConstraintLayout clSubscriptionAssignContainer,
      EditText etMessage, ImageView heading, ImageView imgBackPressed,
      CircleImageView imgUserAvatar, LottieAnimationView lavGiftMessageAnimation,
      LinearLayout linearSuccess, LottieAnimationView loadingContent,
      RecyclerView rvAnimationIcons, TextView txtGiftedUserFullName, TextView txtGiftedUserName,
      TextView txtSubscriptionType) {
    // The base class sizes its observed-field slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btProceed = btProceed;
    this.clSubscriptionAssignContainer = clSubscriptionAssignContainer;
    this.etMessage = etMessage;
    this.heading = heading;
    this.imgBackPressed = imgBackPressed;
    this.imgUserAvatar = imgUserAvatar;
    this.lavGiftMessageAnimation = lavGiftMessageAnimation;
    this.linearSuccess = linearSuccess;
    this.loadingContent = loadingContent;
    this.rvAnimationIcons = rvAnimationIcons;
    this.txtGiftedUserFullName = txtGiftedUserFullName;
    this.txtGiftedUserName = txtGiftedUserName;
    this.txtSubscriptionType = txtSubscriptionType;
  }

  @NonNull
  public static ActivitySubscriptionAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; the cast to this type holds only when the
    // layout is bound to this class.
    return ViewDataBinding.<ActivitySubscriptionAssignBinding>inflateInternal(inflater, R.layout.activity_subscription_assign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ActivitySubscriptionAssignBinding>inflateInternal(inflater, R.layout.activity_subscription_assign, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionAssignBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of activity_subscription_assign.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionAssignBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscriptionAssignBinding)bind(component, view, R.layout.activity_subscription_assign);
  }
}
