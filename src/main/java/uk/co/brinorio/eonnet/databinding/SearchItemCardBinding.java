/*
 * Declares the data-binding contract for the search_item_card layout: references to its results
 * RecyclerView, its load-more text and its title text, plus a bindable SearchData held in
 * mSearchData. Every inflate and bind overload resolves to the library's inflateInternal or bind
 * with that layout id. When no component is passed, DataBindingUtil's default component is used.
 * SearchItemCardBindingImpl implements setSearchData and the view updates.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.searchmodule.model.SearchData;

public abstract class SearchItemCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearchItemList;

  @NonNull
  public final TextView txtLoadMore;

  @NonNull
  public final TextView txtSearchItemTitle;

  @Bindable
  protected SearchData mSearchData;

  protected SearchItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearchItemList, TextView txtLoadMore, TextView txtSearchItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchItemList = rvSearchItemList;
    this.txtLoadMore = txtLoadMore;
    this.txtSearchItemTitle = txtSearchItemTitle;
  }

  /**
   * SearchItemCardBindingImpl stores the value, marks it dirty and requests a rebind. Nothing in
   * this class writes mSearchData.
   */
  public abstract void setSearchData(@Nullable SearchData searchData);

  @Nullable
  public SearchData getSearchData() {
    // Null until setSearchData has been called.
    return mSearchData;
  }

  @NonNull
  public static SearchItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This four-argument overload does the inflation; the three-argument one only adds the default
    // component.
    return ViewDataBinding.<SearchItemCardBinding>inflateInternal(inflater, R.layout.search_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return ViewDataBinding.<SearchItemCardBinding>inflateInternal(inflater, R.layout.search_item_card, null, false, component);
  }

  @NonNull
  public static SearchItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library returns for search_item_card extending this
    // class.
    return (SearchItemCardBinding)bind(component, view, R.layout.search_item_card);
  }
}
