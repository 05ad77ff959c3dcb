/*
 * Gives typed access to the shimmer_post_comment_layout layout through data binding and exposes no
 * view fields of its own. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout's resource id. When no
 * component is given, DataBindingUtil's default component is used.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class ShimmerPostCommentLayoutBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through, so the subclass decides how many observable
   * fields are tracked.
   */
  protected ShimmerPostCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches the new root to root only when attachToRoot is true; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ShimmerPostCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPostCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerPostCommentLayoutBinding>inflateInternal(inflater, R.layout.shimmer_post_comment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ShimmerPostCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPostCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerPostCommentLayoutBinding>inflateInternal(inflater, R.layout.shimmer_post_comment_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ShimmerPostCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static ShimmerPostCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerPostCommentLayoutBinding)bind(component, view, R.layout.shimmer_post_comment_layout);
  }
}
