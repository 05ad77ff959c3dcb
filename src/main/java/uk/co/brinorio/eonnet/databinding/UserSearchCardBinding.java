/*
 * Abstract data binding base for the user_search_card layout: it holds the user image, full name
 * and user name views plus a bindable SearchUser, and a concrete subclass implements setUser. The
 * inflate and bind overloads create or wrap the card's view tree, forwarding to the deprecated
 * overloads with DataBindingUtil's default component.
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

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.searchmodule.model.SearchUser;

public abstract class UserSearchCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgUserImage;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtUserName;

  @Bindable
  protected SearchUser mUser;

  /**
   * The three views are stored in parameter order, and both TextView arguments share a type, so
   * swapping them would still compile.
   */
  protected UserSearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgUserImage, TextView txtFullName, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserImage = imgUserImage;
    this.txtFullName = txtFullName;
    this.txtUserName = txtUserName;
  }

  /**
   * Implemented by the concrete binding; null is allowed by the annotation.
   */
  public abstract void setUser(@Nullable SearchUser user);

  @Nullable
  public SearchUser getUser() {
    return mUser;
  }

  @NonNull
  public static UserSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the card is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserSearchCardBinding)ViewDataBinding.<UserSearchCardBinding>inflateInternal(inflater, R.layout.user_search_card, root, attachToRoot, component);
  }

  @NonNull
  public static UserSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates user_search_card with no parent, so the root view is detached.
    return (UserSearchCardBinding)ViewDataBinding.<UserSearchCardBinding>inflateInternal(inflater, R.layout.user_search_card, null, false, component);
  }

  @NonNull
  public static UserSearchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSearchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_search_card, because the layout id selects the binding type the
    // result is cast to.
    return (UserSearchCardBinding)bind(component, view, R.layout.user_search_card);
  }
}
