/*
 * Declares the chat settings binding: it holds references to five views and four bindable
 * variables, with getters here and the setters left to an implementing subclass. The static
 * inflate and bind helpers all resolve to the activity_chat_settings layout. Overloads without a
 * component use DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity;

public abstract class ActivityChatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final LinearLayout linearChats;

  @NonNull
  public final Toolbar maintoolbar;

  @NonNull
  public final TextView userName;

  /**
   * The bindable fields are protected so the subclass can write them in its setters. Each getter
   * returns the stored value directly, which is null until its setter runs.
   */
  @Bindable
  protected SettingsChatActivity mClick;

  @Bindable
  protected String mUserAvatar;

  @Bindable
  protected Boolean mChatBoolean;

  @Bindable
  protected String mFontValue;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come from the subclass's mapped binding array.
   */
  protected ActivityChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, TextView fullName, LinearLayout linearChats, Toolbar maintoolbar,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.fullName = fullName;
    this.linearChats = linearChats;
    this.maintoolbar = maintoolbar;
    this.userName = userName;
  }

  public abstract void setClick(@Nullable SettingsChatActivity Click);

  @Nullable
  public SettingsChatActivity getClick() {
    return mClick;
  }

  public abstract void setUserAvatar(@Nullable String UserAvatar);

  @Nullable
  public String getUserAvatar() {
    return mUserAvatar;
  }

  public abstract void setChatBoolean(@Nullable Boolean ChatBoolean);

  @Nullable
  public Boolean getChatBoolean() {
    return mChatBoolean;
  }

  public abstract void setFontValue(@Nullable String FontValue);

  @Nullable
  public String getFontValue() {
    return mFontValue;
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. The root parent is only used when the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent; the caller is
    // expected to attach it.
    return ViewDataBinding.<ActivityChatSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_settings, null, false, component);
  }

  public static ActivityChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_chat_settings layout, because the result
    // is cast to this type.
    return (ActivityChatSettingsBinding)bind(component, view, R.layout.activity_chat_settings);
  }
}
