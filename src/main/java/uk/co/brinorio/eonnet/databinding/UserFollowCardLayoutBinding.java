/*
 * Abstract data-binding base for a user follow card. It holds four view references and two
 * bindable variables, a User and a Boolean flag, and leaves their setters to
 * UserFollowCardLayoutBindingImpl, which writes them into the views. Every static inflate and bind
 * method passes the user_follow_card_layout id to ViewDataBinding, and the shorter overloads
 * supply the default binding component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.model.User;

/**
 * This class holds all the bindable fields for user follow\following items.
 */
public abstract class UserFollowCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView txtUserFullName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Read back by getUser. Only the subclass setter assigns it and schedules the rebind.
   */
  @Bindable
  protected User mUser;

  /**
   * A boxed Boolean, so it can be null, and the subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsMyProfile;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The Impl passes 0.
   */
  protected UserFollowCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgProfile, ImageView imgRemove, TextView txtUserFullName,
      TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.imgRemove = imgRemove;
    this.txtUserFullName = txtUserFullName;
    this.txtUserName = txtUserName;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsMyProfile(@Nullable Boolean isMyProfile);

  @Nullable
  public Boolean getIsMyProfile() {
    return mIsMyProfile;
  }

  @NonNull
  public static UserFollowCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFollowCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<UserFollowCardLayoutBinding>inflateInternal(inflater, R.layout.user_follow_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserFollowCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFollowCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view.
    return ViewDataBinding.<UserFollowCardLayoutBinding>inflateInternal(inflater, R.layout.user_follow_card_layout, null, false, component);
  }

  @NonNull
  public static UserFollowCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFollowCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_follow_card_layout.
    return (UserFollowCardLayoutBinding)bind(component, view, R.layout.user_follow_card_layout);
  }
}
