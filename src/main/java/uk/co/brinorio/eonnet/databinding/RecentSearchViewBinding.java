/*
 * Declares the views and bindable values of the recent-search row layout, plus static ways to
 * obtain a binding. inflate builds the layout's views, and bind attaches to a view already
 * inflated from that layout. Both go through the data binding runtime, which returns the concrete
 * subclass that fills the views. That subclass implements the setters for the search item and
 * listener, and the getters here only return the stored fields.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.searchmodule.model.Search;
import uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener;

public abstract class RecentSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRecent;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final TextView tvRecent;

  /**
   * Row data that the subclass setter stores here before requesting a rebind.
   */
  @Bindable
  protected Search mSearchItem;

  /**
   * Read when a tap happens, and it may stay null, in which case taps do nothing.
   */
  @Bindable
  protected SearchItemClickListener mListener;

  protected RecentSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRecent, ImageView imgclose, TextView tvRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRecent = imgRecent;
    this.imgclose = imgclose;
    this.tvRecent = tvRecent;
  }

  public abstract void setSearchItem(@Nullable Search searchItem);

  @Nullable
  public Search getSearchItem() {
    return mSearchItem;
  }

  public abstract void setListener(@Nullable SearchItemClickListener listener);

  @Nullable
  public SearchItemClickListener getListener() {
    return mListener;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil's default component.
   */
  @NonNull
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the recent_search_view layout id, so the returned binding belongs to that layout.
    return ViewDataBinding.<RecentSearchViewBinding>inflateInternal(inflater, uk.co.brinorio.eonnet.R.layout.recent_search_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    return ViewDataBinding.<RecentSearchViewBinding>inflateInternal(inflater, uk.co.brinorio.eonnet.R.layout.recent_search_view, null, false, component);
  }

  @NonNull
  public static RecentSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated recent_search_view view and casts it to this
    // type.
    return (RecentSearchViewBinding)bind(component, view, uk.co.brinorio.eonnet.R.layout.recent_search_view);
  }
}
