/*
 * Declares the binding for the chat_contact_row layout. It exposes the row's circular avatar and
 * two text views as final fields and holds one bindable ChatUserDetails variable, whose setter a
 * subclass implements. All static inflate and bind overloads resolve to R.layout.chat_contact_row.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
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

public abstract class ChatContactRowBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ContactcircleImageView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactStatus;

  /**
   * Assigned only through setUsercontact; it stays null until that setter runs, and getUsercontact
   * returns it as is.
   */
  @Bindable
  protected uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails mUsercontact;

  /**
   * The subclass constructor passes in views it has already resolved; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected ChatContactRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ContactcircleImageView, TextView contactName, TextView contactStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ContactcircleImageView = ContactcircleImageView;
    this.contactName = contactName;
    this.contactStatus = contactStatus;
  }

  public abstract void setUsercontact(
      @Nullable uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails Usercontact);

  @Nullable
  public uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails getUsercontact() {
    return mUsercontact;
  }

  @NonNull
  public static ChatContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. When attachToRoot is true the
    // new row is added to root.
    return ViewDataBinding.<ChatContactRowBinding>inflateInternal(inflater, R.layout.chat_contact_row, root, attachToRoot, component);
  }

  @NonNull
  public static ChatContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned binding's root
    // view itself.
    return ViewDataBinding.<ChatContactRowBinding>inflateInternal(inflater, R.layout.chat_contact_row, null, false, component);
  }

  @NonNull
  public static ChatContactRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatContactRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; that view is expected to be the root of a
    // chat_contact_row layout.
    return (ChatContactRowBinding)bind(component, view, R.layout.chat_contact_row);
  }
}
