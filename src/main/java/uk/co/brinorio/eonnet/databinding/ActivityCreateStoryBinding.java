/*
 * Abstract data binding for activity_create_story, which declares no views or variables beyond its
 * root. Only the static inflate and bind factories are offered; each passes this layout's id to
 * ViewDataBinding, which builds the concrete subclass registered for it.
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

public abstract class ActivityCreateStoryBinding extends ViewDataBinding {
  /**
   * The count passed in is the number of observable slots; the subclass passes 0.
   */
  protected ActivityCreateStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCreateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ActivityCreateStoryBinding>inflateInternal(inflater, R.layout.activity_create_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no parent layout params and must be added by the caller.
    return ViewDataBinding.<ActivityCreateStoryBinding>inflateInternal(inflater, R.layout.activity_create_story, null, false, component);
  }

  @NonNull
  public static ActivityCreateStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the base result is cast to this type.
    return (ActivityCreateStoryBinding)bind(component, view, R.layout.activity_create_story);
  }
}
