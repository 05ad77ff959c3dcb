/*
 * Declares a data-binding object for the paging_loader_layout layout that exposes four views: a
 * retry text, an error message text, a progress bar and a constraint layout. It declares no
 * bindable variables of its own. Static inflate and bind methods create instances: overloads
 * without a component pass DataBindingUtil's default component to the Object-typed variants. Those
 * variants inflate through ViewDataBinding.inflateInternal or bind an existing view by layout id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class PagingLoaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRetry;

  @NonNull
  public final TextView loadStateErrorMessage;

  @NonNull
  public final ProgressBar loadStateProgress;

  @NonNull
  public final ConstraintLayout relativeLayout4;

  protected PagingLoaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRetry, TextView loadStateErrorMessage, ProgressBar loadStateProgress,
      ConstraintLayout relativeLayout4) {
    // The views arrive already resolved and are stored in final fields, so each stays the same
    // view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.loadStateErrorMessage = loadStateErrorMessage;
    this.loadStateProgress = loadStateProgress;
    this.relativeLayout4 = relativeLayout4;
  }

  @NonNull
  public static PagingLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PagingLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and component to inflateInternal, which inflates the layout and returns
    // its binding.
    return ViewDataBinding.<PagingLoaderLayoutBinding>inflateInternal(inflater, R.layout.paging_loader_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PagingLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PagingLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<PagingLoaderLayoutBinding>inflateInternal(inflater, R.layout.paging_loader_layout, null, false, component);
  }

  public static PagingLoaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PagingLoaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from paging_loader_layout.
    return (PagingLoaderLayoutBinding)bind(component, view, R.layout.paging_loader_layout);
  }
}
