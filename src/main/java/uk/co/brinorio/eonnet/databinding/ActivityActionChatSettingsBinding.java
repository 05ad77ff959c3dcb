/*
 * Holds typed view references for the chat-settings screen and declares five bindable variables
 * that drive it. The screen has a toolbar with a back arrow and two radio groups, one for
 * wallpaper and one for font size. The getters here return the stored variables, and the setters
 * are abstract. ActivityActionChatSettingsBindingImpl implements each setter to store its value,
 * mark a dirty bit, notify listeners and request a rebind. The static factories inflate
 * R.layout.activity_action_chat_settings or attach to an existing view from it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActionActivity;

public abstract class ActivityActionChatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout linearFontSize;

  @NonNull
  public final LinearLayout linearWallpaper;

  @NonNull
  public final Toolbar maintoolbar;

  @NonNull
  public final RadioButton rbAnimatedWallpaper;

  @NonNull
  public final RadioButton rbDeviceWallpaper;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbMedium;

  @NonNull
  public final RadioButton rbRegular;

  @NonNull
  public final RadioGroup rgFontSize;

  @NonNull
  public final RadioGroup rgWallpaper;

  @NonNull
  public final TextView textToolbarHeading;

  /**
   * The implementation unboxes this with null read as false, and passes it to rotate90 and
   * setExpanded on the image and expandable layout in slots 6 and 7.
   */
  @Bindable
  protected Boolean mChatBoolean;

  /**
   * Drives rotate90 and setExpanded on slots 3 and 4 in the same way; null is treated as false.
   */
  @Bindable
  protected Boolean mWallpaperBoolean;

  /**
   * Shown as the text of the TextView in slot 5; null passes straight through to
   * TextViewBindingAdapter.setText.
   */
  @Bindable
  protected String mFontValue;

  /**
   * Shown as the text of the TextView in slot 2.
   */
  @Bindable
  protected String mWallpaperValue;

  /**
   * Receives back-arrow clicks: the implementation calls onBackPressed on it, and does nothing
   * while it is null.
   */
  @Bindable
  protected SettingsChatActionActivity mClick;

  protected ActivityActionChatSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrow, LinearLayout linearFontSize,
      LinearLayout linearWallpaper, Toolbar maintoolbar, RadioButton rbAnimatedWallpaper,
      RadioButton rbDeviceWallpaper, RadioButton rbLarge, RadioButton rbMedium,
      RadioButton rbRegular, RadioGroup rgFontSize, RadioGroup rgWallpaper,
      TextView textToolbarHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.linearFontSize = linearFontSize;
    this.linearWallpaper = linearWallpaper;
    this.maintoolbar = maintoolbar;
    this.rbAnimatedWallpaper = rbAnimatedWallpaper;
    this.rbDeviceWallpaper = rbDeviceWallpaper;
    this.rbLarge = rbLarge;
    this.rbMedium = rbMedium;
    this.rbRegular = rbRegular;
    this.rgFontSize = rgFontSize;
    this.rgWallpaper = rgWallpaper;
    this.textToolbarHeading = textToolbarHeading;
  }

  /**
   * Implementations store the value, set this variable's dirty bit, notify property id 20 and
   * request a rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setChatBoolean(@Nullable Boolean ChatBoolean);

  @Nullable
  public Boolean getChatBoolean() {
    // Returns whatever was last passed to setChatBoolean, or null if it was never set.
    return mChatBoolean;
  }

  /**
   * Implementations use dirty bit 0x4 and property id 106.
   */
  public abstract void setWallpaperBoolean(@Nullable Boolean WallpaperBoolean);

  @Nullable
  public Boolean getWallpaperBoolean() {
    return mWallpaperBoolean;
  }

  /**
   * Implementations use dirty bit 0x8 and property id 44.
   */
  public abstract void setFontValue(@Nullable String FontValue);

  @Nullable
  public String getFontValue() {
    return mFontValue;
  }

  /**
   * Implementations use dirty bit 0x1 and property id 107.
   */
  public abstract void setWallpaperValue(@Nullable String WallpaperValue);

  @Nullable
  public String getWallpaperValue() {
    return mWallpaperValue;
  }

  /**
   * Implementations use dirty bit 0x10 and property id 3; the click listener reads this field when
   * the click happens, so changing it needs no re-attachment.
   */
  public abstract void setClick(@Nullable SettingsChatActionActivity Click);

  @Nullable
  public SettingsChatActionActivity getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityActionChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding.inflateInternal; root is the parent, and the tree is
    // attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityActionChatSettingsBinding>inflateInternal(inflater, R.layout.activity_action_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityActionChatSettingsBinding>inflateInternal(inflater, R.layout.activity_action_chat_settings, null, false, component);
  }

  public static ActivityActionChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionChatSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (ActivityActionChatSettingsBinding)bind(component, view, R.layout.activity_action_chat_settings);
  }
}
