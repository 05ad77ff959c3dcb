/*
 * Gives typed access to the fragment_search layout and its two variables. The layout holds filter
 * chip groups, an expandable filter panel, animation views, a search field, and lists for results
 * and suggestions. The search view model and the load state are kept in protected fields and read
 * through getters, while the setters are abstract, so a subclass decides how a new value triggers
 * a rebind. Static inflate and bind methods create an instance for fragment_search or attach one
 * to an inflated view, using the default binding component unless one is passed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.chip.ChipGroup;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.searchmodule.viewmodel.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgSearchFilter;

  @NonNull
  public final ChipGroup cgSelectedFilter;

  @NonNull
  public final ExpandableRelativeLayout exlSearchFilter;

  @NonNull
  public final ImageView imgExpandIcon;

  @NonNull
  public final LottieAnimationView imgNoPosts;

  @NonNull
  public final LottieAnimationView lavSearchLoading;

  @NonNull
  public final RelativeLayout rlSelectedFilter;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvSearchSuggestions;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView txtAllCategoryTitle;

  /**
   * The subclass setter stores this field. The getter returns the value last assigned, or null
   * before any set.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected POST_LOAD_STATE mSearchLoadState;

  /**
   * Views are assigned in parameter order, so callers must pass them in exactly this order. Two
   * ChipGroups, two RecyclerViews and two LottieAnimationViews share types, so swapping either
   * pair would still compile but bind the wrong view.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgSearchFilter, ChipGroup cgSelectedFilter, ExpandableRelativeLayout exlSearchFilter,
      ImageView imgExpandIcon, LottieAnimationView imgNoPosts, LottieAnimationView lavSearchLoading,
      RelativeLayout rlSelectedFilter, RecyclerView rvSearchResults,
      RecyclerView rvSearchSuggestions, SearchView svSearch, TextView txtAllCategoryTitle) {
    // _localFieldCount sets how many observable sources a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cgSearchFilter = cgSearchFilter;
    this.cgSelectedFilter = cgSelectedFilter;
    this.exlSearchFilter = exlSearchFilter;
    this.imgExpandIcon = imgExpandIcon;
    this.imgNoPosts = imgNoPosts;
    this.lavSearchLoading = lavSearchLoading;
    this.rlSelectedFilter = rlSelectedFilter;
    this.rvSearchResults = rvSearchResults;
    this.rvSearchSuggestions = rvSearchSuggestions;
    this.svSearch = svSearch;
    this.txtAllCategoryTitle = txtAllCategoryTitle;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  public abstract void setSearchLoadState(@Nullable POST_LOAD_STATE searchLoadState);

  @Nullable
  public POST_LOAD_STATE getSearchLoadState() {
    return mSearchLoadState;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always binds fragment_search.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and the caller must
    // attach it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_search layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
