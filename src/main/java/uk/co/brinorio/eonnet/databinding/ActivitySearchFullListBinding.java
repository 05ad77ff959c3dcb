/*
 * Gives typed access to activity_search_full_list: a RecyclerView and an included top bar. The top
 * bar is held as its own binding, so its inner views are reached through searchFullListTopBar. The
 * static inflate and bind methods create or attach to the tree through the data binding library,
 * which then calls the constructor with the views it located.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;

/**
 * Binding for the full list of one search filter: the titled top bar and the list.
 */
public abstract class ActivitySearchFullListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearchFullList;

  /**
   * Binding of the included top bar, built from the include's root view rather than held as a
   * plain view.
   */
  @NonNull
  public final TopbarProfileLayoutBinding searchFullListTopBar;

  /**
   * Sets each final field exactly once, from the views handed over by the library.
   */
  protected ActivitySearchFullListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSearchFullList,
      TopbarProfileLayoutBinding searchFullListTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchFullList = rvSearchFullList;
    this.searchFullListTopBar = searchFullListTopBar;
  }

  /**
   * Inflates into root's context. When attachToRoot is false, the view takes root's layout
   * parameters but is not added to it.
   */
  @NonNull
  public static ActivitySearchFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The plain overloads pass the default component, which may
   * be null.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFullListBinding>inflateInternal(inflater, R.layout.activity_search_full_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivitySearchFullListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFullListBinding>inflateInternal(inflater, R.layout.activity_search_full_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_search_full_list, which must be that layout's root.
   */
  @NonNull
  public static ActivitySearchFullListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFullListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchFullListBinding)bind(component, view, R.layout.activity_search_full_list);
  }
}
