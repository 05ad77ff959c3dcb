/*
 * Holds typed references to the views of activity_reset_folder_password that have ids. Screen code
 * can then read the two password inputs, switch their eye icons and react to submit without
 * findViewById. The included top bar is exposed as a nested TopBarWithoutBgBinding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in the static ViewDataBinding.bind. The overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns every field once, using
 * views the generated subclass has already looked up.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Binding for the reset-folder-password screen: the new and confirm password fields, their
 * show/hide eyes and the submit button.
 */
public abstract class ActivityResetFolderPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView imgConfirmPasswordEye;

  @NonNull
  public final ImageView imgNewPasswordEye;

  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView txtSubmit;

  /**
   * The subclass shown fills these parameters in order, each from its own slot of the mapped
   * array, so reordering parameters here means reordering the arguments there.
   */
  protected ActivityResetFolderPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etConfPassword, EditText etNewPassword,
      ImageView imgConfirmPasswordEye, ImageView imgNewPasswordEye, TopBarWithoutBgBinding topBar,
      TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfPassword = etConfPassword;
    this.etNewPassword = etNewPassword;
    this.imgConfirmPasswordEye = imgConfirmPasswordEye;
    this.imgNewPasswordEye = imgNewPasswordEye;
    this.topBar = topBar;
    this.txtSubmit = txtSubmit;
  }

  /**
   * With attachToRoot true the inflated views join root; with false root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityResetFolderPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetFolderPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetFolderPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_folder_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ActivityResetFolderPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetFolderPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetFolderPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_folder_password, null, false, component);
  }

  /**
   * The view must be the root of an activity_reset_folder_password inflation, since the layout id
   * passed on selects the binding data binding creates.
   */
  @NonNull
  public static ActivityResetFolderPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetFolderPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetFolderPasswordBinding)bind(component, view, R.layout.activity_reset_folder_password);
  }
}
