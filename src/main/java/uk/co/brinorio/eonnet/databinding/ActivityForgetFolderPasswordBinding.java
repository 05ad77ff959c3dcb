/*
 * Gives typed access to the forgotten-folder-password layout: two EditTexts, two eye ImageViews,
 * the submit TextView and the included top bar's nested binding. All are final fields set once by
 * the constructor. No bindable variables exist, so the binding only exposes views. The static
 * inflate and bind overloads all reach the data-binding library with
 * R.layout.activity_forget_folder_password, which builds the concrete binding. The overloads
 * without a component pass the library's default one.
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
 * Binding for the forgotten-folder-password screen: the access code and login password fields,
 * their show/hide eyes and the submit button.
 */
public abstract class ActivityForgetFolderPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCurrentAccessCode;

  @NonNull
  public final EditText etCurrentLoginPassword;

  /**
   * Paired with etCurrentAccessCode; imgPasswordEye pairs with etCurrentLoginPassword.
   */
  @NonNull
  public final ImageView imgAccessCodeEye;

  @NonNull
  public final ImageView imgPasswordEye;

  /**
   * The top bar is a nested binding, so its own views are reached through it.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Parameters come in the same order as the fields, so a subclass must pass its views in that
   * order, not in layout order.
   */
  protected ActivityForgetFolderPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCurrentAccessCode, EditText etCurrentLoginPassword,
      ImageView imgAccessCodeEye, ImageView imgPasswordEye, TopBarWithoutBgBinding topBar,
      TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCurrentAccessCode = etCurrentAccessCode;
    this.etCurrentLoginPassword = etCurrentLoginPassword;
    this.imgAccessCodeEye = imgAccessCodeEye;
    this.imgPasswordEye = imgPasswordEye;
    this.topBar = topBar;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityForgetFolderPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetFolderPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only when root is non-null.
    return ViewDataBinding.<ActivityForgetFolderPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_folder_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetFolderPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetFolderPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller adds to a hierarchy.
    return ViewDataBinding.<ActivityForgetFolderPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_folder_password, null, false, component);
  }

  @NonNull
  public static ActivityForgetFolderPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetFolderPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from this layout.
    return (ActivityForgetFolderPasswordBinding)bind(component, view, R.layout.activity_forget_folder_password);
  }
}
