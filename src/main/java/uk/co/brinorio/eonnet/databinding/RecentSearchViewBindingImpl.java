/*
 * Implements the recent-search row. It shows the search text, hides the whole row when that text
 * is empty or missing, and sends taps on the text and the close icon to the listener. Setting the
 * item marks a dirty bit and requests a rebind, and executeBindings then updates the text and row
 * visibility. Click listeners are attached once and read the current item and listener at tap
 * time, so a later setListener takes effect without rebinding any views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class RecentSearchViewBindingImpl extends RecentSearchViewBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgRecent has no binding expression and so gets the fixed slot 3, while slots 0 to 2
        // come from tagged views.
        sViewsWithIds.put(R.id.imgRecent, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Both callbacks share one dispatcher: their ids 1 and 2 arrive as sourceId in
     * _internalCallbackOnClick, 1 for the text tap and 2 for the close icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public RecentSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecentSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.imgclose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        mCallback22 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It lies in mask 0x5 and alone causes the click
            // listeners to be attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (83 == variableId) {
            setSearchItem((uk.co.brinorio.eonnet.searchmodule.model.Search) variable);
        } else if (58 == variableId) {
            setListener((uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable uk.co.brinorio.eonnet.searchmodule.model.Search SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized (this) {
            // Bit 0x1 is in mask 0x5, so the text and row visibility are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is in no mask that executeBindings checks, because the callbacks read
            // mListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during binding are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.searchmodule.model.Search searchItem = mSearchItem;
        uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener listener = mListener;

        java.lang.String searchItemSearchText = null;
        boolean searchItemSearchTextGreaterThan = false;
        int javaLangStringSearchItemSearchTextLength = 0;
        int searchItemSearchTextLengthViewGONEViewVISIBLE = 0;

        // Example: a searchText of "abc" has length 3, so the row is VISIBLE. An empty string, a
        // null item or null text gives length 0, and the row is GONE.
        if ((dirtyFlags & 0x5L) != 0) {


            if (searchItem != null) {
                // read searchItem.searchText
                searchItemSearchText = searchItem.getSearchText();
            }


            // read (searchItem.searchText).length(), 0 when there is no text
            javaLangStringSearchItemSearchTextLength = (searchItemSearchText != null) ? (searchItemSearchText).length() : 0;


            // read (searchItem.searchText).length() > 0
            searchItemSearchTextGreaterThan = (javaLangStringSearchItemSearchTextLength) > (0);
            // Bits 0x10 and 0x8 mark the branch taken in the local copy only, and nothing below
            // reads them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (searchItemSearchTextGreaterThan) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read (searchItem.searchText).length() > 0 ? View.VISIBLE : View.GONE
            searchItemSearchTextLengthViewGONEViewVISIBLE = ((searchItemSearchTextGreaterThan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full refresh because they hold no per-item data.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgclose.setOnClickListener(mCallback22);
            this.tvRecent.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Hiding mboundView0 hides the whole row, not only the text.
            this.mboundView0.setVisibility(searchItemSearchTextLengthViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecent, searchItemSearchText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchItem
        uk.co.brinorio.eonnet.searchmodule.model.Search searchItem = mSearchItem;
        // listener
        uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;



        // Uses the item and listener read at tap time. A null listener turns either tap into a
        // no-op, while a null item is passed on to the listener unchanged.
        switch (sourceId) {
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onSearchItemClick(searchItem);
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {



                    listener.onSearchClear(searchItem);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
