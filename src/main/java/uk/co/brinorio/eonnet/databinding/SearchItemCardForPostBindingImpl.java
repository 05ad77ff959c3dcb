/*
 * Captures the search_item_card_for_post views in a four-slot array and binds a SearchData to
 * them. The title goes to a text view and the whole object goes to an adapter call that fills the
 * RecyclerView. Unlike the card variant, the root here is a ConstraintLayout. Setting the data or
 * invalidating records dirty bits under the object's lock and requests a rebind. executeBindings
 * then consumes the bits and refreshes both bound views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class SearchItemCardForPostBindingImpl extends SearchItemCardForPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is filled by looking up txtLoadMore by id. Slots 0, 1 and 2 hold the
        // ConstraintLayout root, the title and the RecyclerView, matching the casts below.
        sViewsWithIds.put(R.id.txtLoadMore, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchItemCardForPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchItemCardForPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSearchItemList.setTag(null);
        // The load-more view keeps its tag and receives no values from executeBindings.
        this.txtSearchItemTitle.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 guarantees a first pass, so before any data arrives the title is set to
        // null and the list adapter gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is handled. Other ids return false, and a value for 82 that is not a
        // SearchData throws ClassCastException.
        if (82 == variableId) {
            setSearchData((uk.co.brinorio.eonnet.searchmodule.model.SearchData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchData(@Nullable uk.co.brinorio.eonnet.searchmodule.model.SearchData SearchData) {
        this.mSearchData = SearchData;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings holds while it reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset together, so a setSearchData racing with this
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.searchmodule.model.SearchData searchData = mSearchData;
        java.lang.String searchDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (searchData != null) {
                        // read searchData.title
                        searchDataTitle = searchData.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls use the single read of mSearchData taken above, so the list and the title
            // always come from the same object, even when it is null.
            uk.co.brinorio.eonnet.searchmodule.utils.CustomSearchBindingAdapterKt.setGlobalSearchDataList(this.rvSearchItemList, searchData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSearchItemTitle, searchDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
