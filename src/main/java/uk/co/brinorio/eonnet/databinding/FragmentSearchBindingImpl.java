/*
 * Binds the search screen's views to a SearchViewModel. It maps 15 views, watches six LiveData
 * fields of the view model, and turns their values into visibilities, adapter lists, an expand
 * icon and an expanded state. Changes come in through onFieldChange or setSearchViewModel, which
 * OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, then recomputes and applies only the views whose masks overlap
 * them. invalidateAll sets bit 0x100, which every mask contains, so the first pass refreshes
 * everything; expand-icon clicks route back through _internalCallbackOnClick to the view model.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

/**
 * Implements the click-callback listener so the single OnClickListener built in the constructor
 * with source id 1 delivers its clicks to _internalCallbackOnClick.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 10 to 14 so mapBindings can find views that have an id but no
     * binding expression; slots 0 to 9 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svSearch, 10);
        sViewsWithIds.put(R.id.cgSearchFilter, 11);
        sViewsWithIds.put(R.id.rlSelectedFilter, 12);
        sViewsWithIds.put(R.id.cgSelectedFilter, 13);
        sViewsWithIds.put(R.id.imgNoPosts, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * exactly 0x100 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Fills a 15-slot array, indices 0 to 14, with the layout's views, then hands it to the
     * private constructor that casts each slot to its view type.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, which matches the ids 0 to 5 handled in
        // onFieldChange and used in updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views, so the views hold no binding
        // tags once the binding owns them.
        this.exlSearchFilter.setTag(null);
        this.imgExpandIcon.setTag(null);
        this.lavSearchLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.HorizontalScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvSearchResults.setTag(null);
        this.rvSearchSuggestions.setTag(null);
        this.txtAllCategoryTitle.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // listeners
        mCallback108 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass reads the view model and sets
        // up every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but since 0x100 lies in every mask tested in
                // executeBindings, all blocks still run on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and field-change handlers use to OR in bits,
            // so a change racing with this check is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9 or 84, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (9 == variableId) {
            setSearchLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (84 == variableId) {
            setSearchViewModel((uk.co.brinorio.eonnet.searchmodule.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE SearchLoadState) {
        this.mSearchLoadState = SearchLoadState;
    }
    public void setSearchViewModel(@Nullable uk.co.brinorio.eonnet.searchmodule.viewmodel.SearchViewModel SearchViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new view model, or null, re-reads all six LiveData
            // fields and re-registers their observers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateLiveDataRegistration, and each case sets
        // bit 1 << id, for example id 4 sets 0x10; ids outside 0 to 5 return false and request
        // nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeSearchViewModelSearchFilterItemList((androidx.lifecycle.MutableLiveData<java.util.List<uk.co.brinorio.eonnet.searchmodule.model.FilterItem>>) object, fieldId);
            }
            case 1: {
                return onChangeSearchViewModelSearchDataList((androidx.lifecycle.MutableLiveData<java.util.List<uk.co.brinorio.eonnet.searchmodule.model.SearchData>>) object, fieldId);
            }
            case 2: {
                return onChangeSearchViewModelSearchLoadState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
            }
            case 3: {
                return onChangeSearchViewModelShowResults((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeSearchViewModelSearchFilterExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeSearchViewModelSearchedList((androidx.lifecycle.MediatorLiveData<java.util.List<uk.co.brinorio.eonnet.searchmodule.model.Search>>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSearchViewModelSearchFilterItemList(androidx.lifecycle.MutableLiveData<java.util.List<uk.co.brinorio.eonnet.searchmodule.model.FilterItem>> SearchViewModelSearchFilterItemList, int fieldId) {
        // Only a fieldId of 0 counts as a change of the LiveData value; any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelSearchDataList(androidx.lifecycle.MutableLiveData<java.util.List<uk.co.brinorio.eonnet.searchmodule.model.SearchData>> SearchViewModelSearchDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelSearchLoadState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> SearchViewModelSearchLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelShowResults(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchViewModelShowResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelSearchFilterExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchViewModelSearchFilterExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelSearchedList(androidx.lifecycle.MediatorLiveData<java.util.List<uk.co.brinorio.eonnet.searchmodule.model.Search>> SearchViewModelSearchedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically; a change arriving while the views update
        // sets fresh bits that lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model, even if
        // setSearchViewModel runs meanwhile.
        uk.co.brinorio.eonnet.searchmodule.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<uk.co.brinorio.eonnet.searchmodule.model.FilterItem>> searchViewModelSearchFilterItemList = null;
        java.util.List<uk.co.brinorio.eonnet.searchmodule.model.FilterItem> searchViewModelSearchFilterItemListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchViewModelSearchFilterExpanded = null;
        java.lang.Boolean searchViewModelSearchFilterExpandedGetValue = null;
        int filterItemCount = 0;
        boolean filterExpanded = false;
        boolean filterItemListEmpty = false;
        boolean filterCollapsed = false;
        android.graphics.drawable.Drawable expandIconDrawable = null;
        androidx.lifecycle.MutableLiveData<java.util.List<uk.co.brinorio.eonnet.searchmodule.model.SearchData>> searchViewModelSearchDataList = null;
        java.util.List<uk.co.brinorio.eonnet.searchmodule.model.SearchData> searchViewModelSearchDataListGetValue = null;
        uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener searchViewModelSearchItemClickListener = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> searchViewModelSearchLoadState = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE searchViewModelSearchLoadStateGetValue = null;
        boolean searchLoaded = false;
        boolean searchLoading = false;
        boolean searchNoData = false;
        int searchResultsVisibility = 0;
        int searchLoadingVisibility = 0;
        int noDataVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchViewModelShowResults = null;
        boolean showResults = false;
        int searchSuggestionsVisibility = 0;
        androidx.lifecycle.MediatorLiveData<java.util.List<uk.co.brinorio.eonnet.searchmodule.model.Search>> searchViewModelSearchedList = null;
        java.util.List<uk.co.brinorio.eonnet.searchmodule.model.Search> searchViewModelSearchedListGetValue = null;
        boolean showCategoryTitle = false;
        int categoryTitleVisibility = 0;
        boolean hasFilterItems = false;
        boolean searchLoadFailed = false;
        boolean showNoResults = false;
        int noResultsVisibility = 0;
        boolean showFilterChips = false;
        int filterChipsVisibility = 0;

        // 0x1bf is the union of bits 0x1 to 0x20, 0x80 and 0x100, so no LiveData is read unless
        // some observed field, the view model or invalidateAll made the pass dirty.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x191 covers the filter list (0x1), the expanded flag (0x10), the view model (0x80)
            // and invalidateAll (0x100), since both filter values feed the chips and category
            // title.
            if ((dirtyFlags & 0x191L) != 0) {
                    // With a null view model the LiveData references stay null, the registrations
                    // below are handed null, and every derived value keeps its default of false, 0
                    // or null.
                    if (searchViewModel != null) {
                        // read searchViewModel.searchFilterItemList
                        searchViewModelSearchFilterItemList = searchViewModel.getSearchFilterItemList();
                        // read searchViewModel.searchFilterExpanded
                        searchViewModelSearchFilterExpanded = searchViewModel.getSearchFilterExpanded();
                    }
                    // Points observer slots 0 and 4 at the current view model's LiveData, so later
                    // changes arrive in onFieldChange with those ids.
                    updateLiveDataRegistration(0, searchViewModelSearchFilterItemList);
                    updateLiveDataRegistration(4, searchViewModelSearchFilterExpanded);

                    if (searchViewModelSearchFilterItemList != null) {
                        // read searchViewModel.searchFilterItemList.getValue()
                        searchViewModelSearchFilterItemListGetValue = searchViewModelSearchFilterItemList.getValue();
                    }
                    // read searchViewModel.searchFilterExpanded.getValue()
                    searchViewModelSearchFilterExpandedGetValue = (searchViewModelSearchFilterExpanded != null) ? searchViewModelSearchFilterExpanded.getValue() : null;
                    // A null list leaves filterItemCount at 0, so a missing list is handled like
                    // an empty one.
                    if (searchViewModelSearchFilterItemListGetValue != null) {
                        // read searchViewModel.searchFilterItemList.getValue().size()
                        filterItemCount = searchViewModelSearchFilterItemListGetValue.size();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.searchFilterExpanded.getValue())
                    filterExpanded = ViewDataBinding.safeUnbox(searchViewModelSearchFilterExpandedGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(filterExpanded) {
                            // Bits above 0x100 are set only in this local copy and are never
                            // written back to mDirtyFlags; they record which branch was taken
                            // during this pass.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    filterItemListEmpty = filterItemCount == 0;
                    filterCollapsed = !filterExpanded;
                if((dirtyFlags & 0x191L) != 0) {
                    if(filterItemListEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x191L) != 0) {
                    if(filterCollapsed) {
                            // Bit 0x100000 records that the filter is collapsed and is read again
                            // when hasFilterItems is computed.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    // Picks the caret-up drawable when expanded and the caret-down one when
                    // collapsed; this runs only when the expanded state or the view model changed.
                    expandIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgExpandIcon.getContext(), filterExpanded ? R.drawable.ic_caret_up : R.drawable.ic_caret_down);
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (searchViewModel != null) {
                        // read searchViewModel.searchDataList
                        searchViewModelSearchDataList = searchViewModel.getSearchDataList();
                    }
                    updateLiveDataRegistration(1, searchViewModelSearchDataList);

                    if (searchViewModelSearchDataList != null) {
                        // read searchViewModel.searchDataList.getValue()
                        searchViewModelSearchDataListGetValue = searchViewModelSearchDataList.getValue();
                    }
            }
            // The click listener is read under 0x1a2, which covers both the data-list mask 0x182
            // and the searched-list mask 0x1a0, so either adapter update gets the current
            // listener.
            if ((dirtyFlags & 0x1a2L) != 0) {
                    if (searchViewModel != null) {
                        // read searchViewModel.searchItemClickListener
                        searchViewModelSearchItemClickListener = searchViewModel.getSearchItemClickListener();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (searchViewModel != null) {
                        // read searchViewModel.searchLoadState
                        searchViewModelSearchLoadState = searchViewModel.getSearchLoadState();
                    }
                    updateLiveDataRegistration(2, searchViewModelSearchLoadState);

                    if (searchViewModelSearchLoadState != null) {
                        // read searchViewModel.searchLoadState.getValue()
                        searchViewModelSearchLoadStateGetValue = searchViewModelSearchLoadState.getValue();
                    }
                    // Comparisons are by identity against the enum constants, so a null state
                    // makes all three flags false.
                    searchLoaded = searchViewModelSearchLoadStateGetValue == POST_LOAD_STATE.LOADED;
                    searchLoading = searchViewModelSearchLoadStateGetValue == POST_LOAD_STATE.LOADING;
                    searchNoData = searchViewModelSearchLoadStateGetValue == POST_LOAD_STATE.NODATA;
                if((dirtyFlags & 0x184L) != 0) {
                    if(searchLoaded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(searchLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(searchNoData) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            // Bit 0x8000 means the state is not NODATA, and searchLoadFailed
                            // depends on it.
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // Example: LOADING shows only the loading animation, LOADED shows only the
                    // results list, NODATA shows only the no-data text; a null state hides all
                    // three.
                    searchResultsVisibility = searchLoaded ? View.VISIBLE : View.GONE;
                    searchLoadingVisibility = searchLoading ? View.VISIBLE : View.GONE;
                    noDataVisibility = searchNoData ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (searchViewModel != null) {
                        // read searchViewModel.showResults
                        searchViewModelShowResults = searchViewModel.getShowResults();
                    }
                    updateLiveDataRegistration(3, searchViewModelShowResults);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchViewModel.showResults.getValue())
                    showResults = ViewDataBinding.safeUnbox((searchViewModelShowResults != null) ? searchViewModelShowResults.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(showResults) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // Inverse of the results flag: the suggestions list is visible while
                    // showResults is false or null, and hidden once results are shown.
                    searchSuggestionsVisibility = showResults ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (searchViewModel != null) {
                        // read searchViewModel.searchedList
                        searchViewModelSearchedList = searchViewModel.getSearchedList();
                    }
                    updateLiveDataRegistration(5, searchViewModelSearchedList);

                    if (searchViewModelSearchedList != null) {
                        // read searchViewModel.searchedList.getValue()
                        searchViewModelSearchedListGetValue = searchViewModelSearchedList.getValue();
                    }
            }
        }

        // Reuses filterItemListEmpty and filterCollapsed from the 0x191 block above, which runs
        // whenever this one does.
        if ((dirtyFlags & 0x191L) != 0) {
                // the category title shows only while there are no filter items and the filter is collapsed
                showCategoryTitle = filterItemListEmpty ? filterCollapsed : false;
            if((dirtyFlags & 0x191L) != 0) {
                if(showCategoryTitle) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // Example: collapsed with 0 items makes the title visible; expanded, or collapsed
                // with 3 items, hides it.
                categoryTitleVisibility = showCategoryTitle ? View.VISIBLE : View.GONE;
        }
        // True only when the filter is collapsed (bit 0x100000) and the list has at least one
        // item; outside a filter pass the bit is unset, so the value stays false.
        hasFilterItems = (dirtyFlags & 0x100000L) != 0 && filterItemCount > 0;
        // True only when the state is not NODATA (bit 0x8000) and equals LOAD_FAIL.
        searchLoadFailed = (dirtyFlags & 0x8000L) != 0 && searchViewModelSearchLoadStateGetValue == POST_LOAD_STATE.LOAD_FAIL;
        if ((dirtyFlags & 0x184L) != 0) {
                // Shows the no-results container for either NODATA or LOAD_FAIL.
                showNoResults = searchNoData ? true : searchLoadFailed;
            if((dirtyFlags & 0x184L) != 0) {
                if(showNoResults) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                noResultsVisibility = showNoResults ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x191L) != 0) {
                // Example: collapsed with 3 items shows the chip scroller; collapsed with 0 items,
                // or expanded, hides it, so chips and the category title are never visible
                // together.
                showFilterChips = filterCollapsed ? hasFilterItems : false;
            if((dirtyFlags & 0x191L) != 0) {
                if(showFilterChips) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                filterChipsVisibility = showFilterChips ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x190L) != 0) {
            // The layout's expanded state and the caret icon are updated together under one mask,
            // so they always match.
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setExpanded(this.exlSearchFilter, filterExpanded);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgExpandIcon, expandIconDrawable);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full invalidation, so the listener is attached once rather than on
            // every value change.
            this.imgExpandIcon.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.lavSearchLoading.setVisibility(searchLoadingVisibility);
            // The container follows noResultsVisibility while its text follows noDataVisibility;
            // with LOAD_FAIL the container shows but the no-data text stays gone, and with NODATA
            // both show.
            this.mboundView6.setVisibility(noResultsVisibility);
            this.mboundView7.setVisibility(noDataVisibility);
            this.rvSearchResults.setVisibility(searchResultsVisibility);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            this.mboundView3.setVisibility(filterChipsVisibility);
            this.txtAllCategoryTitle.setVisibility(categoryTitleVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The custom adapter gets the current result list and click listener; a null view
            // model passes null for both.
            uk.co.brinorio.eonnet.searchmodule.utils.CustomSearchBindingAdapterKt.setGlobalSearchList(this.rvSearchResults, searchViewModelSearchDataListGetValue, searchViewModelSearchItemClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.rvSearchSuggestions.setVisibility(searchSuggestionsVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The suggestions list is filled from searchedList, with the same click listener used
            // for the results list.
            uk.co.brinorio.eonnet.searchmodule.utils.CustomSearchBindingAdapterKt.setSearchList(this.rvSearchSuggestions, searchViewModelSearchedListGetValue, searchViewModelSearchItemClickListener);
        }
    }

    /**
     * sourceId is ignored, which works because only one callback, with id 1, is routed here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        uk.co.brinorio.eonnet.searchmodule.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        boolean searchViewModelJavaLangObjectNull = false;

        searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
        // With no view model set, a click on the expand icon does nothing.
        if (searchViewModelJavaLangObjectNull) {
            searchViewModel.onExpandClicked(callbackArg_0);
        }
    }
}
