/*
 * Abstract data-binding base for the user profile bio section. It holds five view references,
 * among them a RecyclerView, and one bindable UserProfileViewModel whose setter a subclass
 * supplies. Every inflate and bind overload resolves user_profile_bio_info through
 * ViewDataBinding. The non-deprecated overloads fill in the default binding component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel;

public abstract class UserProfileBioInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgCollapseView;

  @NonNull
  public final RecyclerView rvUserMoreInfo;

  @NonNull
  public final TextView txtBioTitle;

  @NonNull
  public final TextView txtUserBioDesc;

  @NonNull
  public final View viewRowDivide;

  /**
   * Exposed through getUserProfileViewModel. Assigning it and scheduling a rebind are left to the
   * subclass setter.
   */
  @Bindable
  protected UserProfileViewModel mUserProfileViewModel;

  /**
   * Only stores the views it is given. The superclass receives the component, the root and the
   * observable-field count.
   */
  protected UserProfileBioInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgCollapseView, RecyclerView rvUserMoreInfo, TextView txtBioTitle,
      TextView txtUserBioDesc, View viewRowDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollapseView = imgCollapseView;
    this.rvUserMoreInfo = rvUserMoreInfo;
    this.txtBioTitle = txtBioTitle;
    this.txtUserBioDesc = txtUserBioDesc;
    this.viewRowDivide = viewRowDivide;
  }

  public abstract void setUserProfileViewModel(@Nullable UserProfileViewModel userProfileViewModel);

  @Nullable
  public UserProfileViewModel getUserProfileViewModel() {
    return mUserProfileViewModel;
  }

  @NonNull
  public static UserProfileBioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileBioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<UserProfileBioInfoBinding>inflateInternal(inflater, R.layout.user_profile_bio_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileBioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileBioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned binding's root itself.
    return ViewDataBinding.<UserProfileBioInfoBinding>inflateInternal(inflater, R.layout.user_profile_bio_info, null, false, component);
  }

  public static UserProfileBioInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileBioInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_profile_bio_info.
    return (UserProfileBioInfoBinding)bind(component, view, R.layout.user_profile_bio_info);
  }
}
