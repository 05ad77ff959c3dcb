/*
 * Declares the data-binding contract for the select_font_size layout. It holds the LinearLayout
 * clGender, the RadioGroup fontRG with the fontSmall, fontMedium and fontLarge radio buttons, and
 * a bindable SettingsChatActivity held in mClick. The inflate and bind overloads all resolve to
 * the library's inflateInternal or bind with that layout id. When no component is passed,
 * DataBindingUtil's default component fills in. A subclass implements setClick; this class only
 * reads mClick back through getClick.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity;

public abstract class SelectFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clGender;

  @NonNull
  public final RadioButton fontLarge;

  @NonNull
  public final RadioButton fontMedium;

  @NonNull
  public final RadioGroup fontRG;

  @NonNull
  public final RadioButton fontSmall;

  @Bindable
  protected SettingsChatActivity mClick;

  protected SelectFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clGender, RadioButton fontLarge, RadioButton fontMedium, RadioGroup fontRG,
      RadioButton fontSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGender = clGender;
    this.fontLarge = fontLarge;
    this.fontMedium = fontMedium;
    this.fontRG = fontRG;
    this.fontSmall = fontSmall;
  }

  /**
   * Implementations decide how the value reaches mClick and the views. The value is typed as the
   * activity class itself, not as a listener interface.
   */
  public abstract void setClick(@Nullable SettingsChatActivity click);

  @Nullable
  public SettingsChatActivity getClick() {
    // Returns whatever mClick holds, which is null until it is assigned.
    return mClick;
  }

  @NonNull
  public static SelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This four-argument overload does the inflation; the three-argument form only adds the
    // default component.
    return ViewDataBinding.<SelectFontSizeBinding>inflateInternal(inflater, R.layout.select_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container or
    // dialog.
    return ViewDataBinding.<SelectFontSizeBinding>inflateInternal(inflater, R.layout.select_font_size, null, false, component);
  }

  @NonNull
  public static SelectFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library resolves for select_font_size extending this
    // class.
    return (SelectFontSizeBinding)bind(component, view, R.layout.select_font_size);
  }
}
