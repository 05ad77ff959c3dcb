/*
 * Gives typed access to activity_security_ques: a TextView and an included top bar kept as its own
 * binding, so the bar's inner views are reached through topBar. The static inflate methods create
 * the tree from the layout, and the bind methods attach to one already inflated. Both go through
 * the data binding library, which supplies the constructor with the views it located.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Binding for the security-question screen: the top bar and the submit button.
 */
public abstract class ActivitySecurityQuesBinding extends ViewDataBinding {
  /**
   * Binding object of the included bar, not a plain view.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Stores the views handed over by the library, and each field is final.
   */
  protected ActivitySecurityQuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarWithoutBgBinding topBar, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.txtSubmit = txtSubmit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added.
   */
  @NonNull
  public static ActivitySecurityQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The other overloads pass the default one, which may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivitySecurityQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityQuesBinding>inflateInternal(inflater, R.layout.activity_security_ques, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivitySecurityQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityQuesBinding>inflateInternal(inflater, R.layout.activity_security_ques, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_security_ques.
   */
  @NonNull
  public static ActivitySecurityQuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityQuesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecurityQuesBinding)bind(component, view, R.layout.activity_security_ques);
  }
}
