/*
 * Abstract data binding base for the user_profile_social_info layout. It keeps final references to
 * a profile card's views: the profile picture, icons and menus, labelled counts for posts,
 * followers, following, subscribers, subscribed and clubs, names, action texts, and row and
 * section dividers. Alongside these it holds the bindable UserProfileViewModel. A concrete
 * subclass implements setUserProfileViewModel and decides how the view model reaches these views.
 * The static inflate overloads create the tree from the layout resource, and the bind overloads
 * wrap a view that already exists. Both paths resolve to the deprecated overloads with
 * DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public abstract class UserProfileSocialInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cImgUserProfilePic;

  @NonNull
  public final ConstraintLayout clUserInfoSubContainer;

  @NonNull
  public final ImageView imgCloudIcon;

  @NonNull
  public final ImageView imgHomeIconInDetailInfo;

  @NonNull
  public final LottieAnimationView imgLottieIcon;

  @NonNull
  public final ImageView imgThreeDotMenu;

  @NonNull
  public final ImageView imgUserChat;

  @NonNull
  public final ImageView imgUserMore;

  @NonNull
  public final LinearLayout llHighlights;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlMoreOptions;

  /**
   * Typed as ImageView despite its name, so code that touches it must use ImageView methods, not
   * text methods.
   */
  @NonNull
  public final ImageView txtAppName;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtFollowersCount;

  @NonNull
  public final TextView txtSubscribersCount;

  @NonNull
  public final TextView txtUnBlock;

  @NonNull
  public final TextView txtUserClubCount;

  @NonNull
  public final TextView txtUserClubLabel;

  @NonNull
  public final TextView txtUserFollowersLabel;

  @NonNull
  public final TextView txtUserFollowingCountLabel;

  @NonNull
  public final TextView txtUserFollowingLabel;

  @NonNull
  public final TextView txtUserFullName;

  @NonNull
  public final TextView txtUserPostCount;

  @NonNull
  public final TextView txtUserPostLabel;

  @NonNull
  public final TextView txtUserSubscribedCountLabel;

  @NonNull
  public final TextView txtUserSubscribedLabel;

  @NonNull
  public final TextView txtUserSubscribersLabel;

  @NonNull
  public final TextView txtUserUserName;

  /**
   * Dividers are held as plain View references, so only generic View properties such as visibility
   * or layout params are reachable without a cast.
   */
  @NonNull
  public final View viewRowDivide;

  @NonNull
  public final View viewRowDivide2;

  @NonNull
  public final View viewSectionDivide1;

  @NonNull
  public final View viewSectionDivide2;

  @NonNull
  public final View viewSectionDivide3;

  @Bindable
  protected UserProfileViewModel mUserProfileViewModel;

  /**
   * All thirty-three views are stored in parameter order; a caller must keep that order exactly,
   * because the many TextView parameters would accept each other's views without a compile error.
   */
  protected UserProfileSocialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cImgUserProfilePic, ConstraintLayout clUserInfoSubContainer,
      ImageView imgCloudIcon, ImageView imgHomeIconInDetailInfo, LottieAnimationView imgLottieIcon,
      ImageView imgThreeDotMenu, ImageView imgUserChat, ImageView imgUserMore,
      LinearLayout llHighlights, RelativeLayout rlLabel, RelativeLayout rlMoreOptions,
      ImageView txtAppName, TextView txtContact, TextView txtFollow, TextView txtFollowersCount,
      TextView txtSubscribersCount, TextView txtUnBlock, TextView txtUserClubCount,
      TextView txtUserClubLabel, TextView txtUserFollowersLabel,
      TextView txtUserFollowingCountLabel, TextView txtUserFollowingLabel, TextView txtUserFullName,
      TextView txtUserPostCount, TextView txtUserPostLabel, TextView txtUserSubscribedCountLabel,
      TextView txtUserSubscribedLabel, TextView txtUserSubscribersLabel,
      TextView txtUserUserName, View viewRowDivide, View viewRowDivide2, View viewSectionDivide1,
      View viewSectionDivide2, View viewSectionDivide3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cImgUserProfilePic = cImgUserProfilePic;
    this.clUserInfoSubContainer = clUserInfoSubContainer;
    this.imgCloudIcon = imgCloudIcon;
    this.imgHomeIconInDetailInfo = imgHomeIconInDetailInfo;
    this.imgLottieIcon = imgLottieIcon;
    this.imgThreeDotMenu = imgThreeDotMenu;
    this.imgUserChat = imgUserChat;
    this.imgUserMore = imgUserMore;
    this.llHighlights = llHighlights;
    this.rlLabel = rlLabel;
    this.rlMoreOptions = rlMoreOptions;
    this.txtAppName = txtAppName;
    this.txtContact = txtContact;
    this.txtFollow = txtFollow;
    this.txtFollowersCount = txtFollowersCount;
    this.txtSubscribersCount = txtSubscribersCount;
    this.txtUnBlock = txtUnBlock;
    this.txtUserClubCount = txtUserClubCount;
    this.txtUserClubLabel = txtUserClubLabel;
    this.txtUserFollowersLabel = txtUserFollowersLabel;
    this.txtUserFollowingCountLabel = txtUserFollowingCountLabel;
    this.txtUserFollowingLabel = txtUserFollowingLabel;
    this.txtUserFullName = txtUserFullName;
    this.txtUserPostCount = txtUserPostCount;
    this.txtUserPostLabel = txtUserPostLabel;
    this.txtUserSubscribedCountLabel = txtUserSubscribedCountLabel;
    this.txtUserSubscribedLabel = txtUserSubscribedLabel;
    this.txtUserSubscribersLabel = txtUserSubscribersLabel;
    this.txtUserUserName = txtUserUserName;
    this.viewRowDivide = viewRowDivide;
    this.viewRowDivide2 = viewRowDivide2;
    this.viewSectionDivide1 = viewSectionDivide1;
    this.viewSectionDivide2 = viewSectionDivide2;
    this.viewSectionDivide3 = viewSectionDivide3;
  }

  /**
   * The concrete binding implements this; null is allowed by the annotation.
   */
  public abstract void setUserProfileViewModel(@Nullable UserProfileViewModel userProfileViewModel);

  @Nullable
  public UserProfileViewModel getUserProfileViewModel() {
    return mUserProfileViewModel;
  }

  @NonNull
  public static UserProfileSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot decides whether the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_profile_social_info through inflateInternal; the cast relies on that
    // layout mapping to this binding type.
    return (UserProfileSocialInfoBinding)ViewDataBinding.<UserProfileSocialInfoBinding>inflateInternal(inflater, R.layout.user_profile_social_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileSocialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view, such as a dialog or a detached layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the binding's root view comes back detached.
    return (UserProfileSocialInfoBinding)ViewDataBinding.<UserProfileSocialInfoBinding>inflateInternal(inflater, R.layout.user_profile_social_info, null, false, component);
  }

  @NonNull
  public static UserProfileSocialInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileSocialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from user_profile_social_info, since the layout id passed
    // here selects the binding type the result is cast to.
    return (UserProfileSocialInfoBinding)bind(component, view, R.layout.user_profile_social_info);
  }
}
