/*
 * Typed access to the views of activity_need_help that carry ids. These are a WebView and the
 * included top bar, which is exposed as its own TopBarWithoutBgBinding rather than as a raw view.
 * The static inflate overloads run the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). Both fields are final and set only in the protected
 * constructor, which the generated subclass calls with the views it has mapped.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Binding for the help screen: the top bar and the web view that shows the support page.
 */
public abstract class ActivityNeedHelpBinding extends ViewDataBinding {
  @NonNull
  public final WebView supportWebView;

  /**
   * The include's own children are reached through this nested binding, not through fields on this
   * class.
   */
  @NonNull
  public final TopBarWithoutBgBinding topBar;

  protected ActivityNeedHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView supportWebView, TopBarWithoutBgBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportWebView = supportWebView;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeedHelpBinding>inflateInternal(inflater, R.layout.activity_need_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNeedHelpBinding>inflateInternal(inflater, R.layout.activity_need_help, null, false, component);
  }

  @NonNull
  public static ActivityNeedHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeedHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_need_help inflation; the layout id selects which
    // binding data binding creates.
    return (ActivityNeedHelpBinding)bind(component, view, R.layout.activity_need_help);
  }
}
