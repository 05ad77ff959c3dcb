/*
 * Gives code a typed handle on the inflated activity_multiple_image_preview layout. Every factory
 * here ends in one of two AndroidX data binding calls: inflateInternal, which inflates the layout
 * resource and returns its binding, or the static bind, which wraps a view already inflated from
 * that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated overloads that take one.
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

/**
 * Binding for activity_multiple_image_preview, which has no views reached from code.
 */
public abstract class ActivityMultipleImagePreviewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass shown
   * passes 0.
   */
  protected ActivityMultipleImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new view is added to root; with false root only supplies layout
   * parameters and the caller adds the returned root.
   */
  @NonNull
  public static ActivityMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultipleImagePreviewBinding>inflateInternal(inflater, R.layout.activity_multiple_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultipleImagePreviewBinding>inflateInternal(inflater, R.layout.activity_multiple_image_preview, null, false, component);
  }

  @NonNull
  public static ActivityMultipleImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_multiple_image_preview inflation; the layout id tells
   * data binding which binding class to create for it.
   */
  @NonNull
  @Deprecated
  public static ActivityMultipleImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultipleImagePreviewBinding)bind(component, view, R.layout.activity_multiple_image_preview);
  }
}
