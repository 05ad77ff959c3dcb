/*
 * Declares the bound avatar and name views and the contact-details variable for a group-member
 * list item. Its static factories either inflate create_group_member_item or bind an existing
 * view. A subclass decides how setContactDetails updates the views, and the getter returns the
 * last value stored.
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
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails;

/**
 * The avatar and name views are final fields fixed at construction, so they stay the same views
 * for the binding's whole life.
 */
public abstract class CreateGroupMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView callerAvtar;

  @NonNull
  public final TextView userName;

  @Bindable
  protected ChatUserDetails mContactDetails;

  protected CreateGroupMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView callerAvtar, TextView userName) {
    // _localFieldCount is the number of observable fields the subclass watches. It goes to the
    // base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.callerAvtar = callerAvtar;
    this.userName = userName;
  }

  public abstract void setContactDetails(@Nullable ChatUserDetails contactDetails);

  @Nullable
  public ChatUserDetails getContactDetails() {
    return mContactDetails;
  }

  @NonNull
  public static CreateGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<CreateGroupMemberItemBinding>inflateInternal(inflater, R.layout.create_group_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreateGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<CreateGroupMemberItemBinding>inflateInternal(inflater, R.layout.create_group_member_item, null, false, component);
  }

  @NonNull
  public static CreateGroupMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from create_group_member_item.
    return (CreateGroupMemberItemBinding)bind(component, view, R.layout.create_group_member_item);
  }
}
