/*
 * Concrete binding for the collection screen. It maps the inflated views into a twelve-slot array,
 * wires two included shimmer layouts, and keeps the shimmer container's visibility in step with
 * the model's postLoadState LiveData. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-registers the LiveData
 * at slot 0 and applies the visibility. The included bindings follow this one for invalidation,
 * pending checks, lifecycle owner and execution, so they update in the same pass.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public class DummyCollectionActivityBindingImpl extends DummyCollectionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the mapBindings call. Slot 2, the LinearLayout, contains two includes
        // of shimmer_post_layout whose bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_post_layout", "shimmer_post_layout"},
            new int[] {3, 4},
            new int[] {uk.co.brinorio.eonnet.R.layout.shimmer_post_layout,
                uk.co.brinorio.eonnet.R.layout.shimmer_post_layout});
        // Views found by id fill slots 5 to 11. Slots 0, 1 and 2 hold the root, the shimmer
        // container and the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.nsvCollection, 5);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.cvCollection, 6);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.imgCollection, 7);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtCollectionName, 8);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtCollectionPostsCount, 9);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.tv, 10);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.rv_collection_post, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding mboundView21;
    @NonNull
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding mboundView22;

    public DummyCollectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from sIncludes and sViewsWithIds before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DummyCollectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable sources, used by the postLoadState LiveData at index
        // 0. Each slot index cast here must agree with the tables above, or the cast throws
        // ClassCastException. imgBackButton receives slot 10, the view registered under R.id.tv.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate slots 0, 2 and 1 are cleared once those views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding) bindings[3];
        // Registering each include as contained ties it to this binding, so a rebind requested by
        // the include is routed through this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.postShimmerLayout.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the pending bits collapse to 0x8. Since 0x8
                // lies inside the 0xd mask that executeBindings tests, the visibility is
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, because this binding executes them at the end of its
        // own pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then each include. Pending work in any one of
            // them makes the whole tree report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, telling the caller nothing was
        // set.
        boolean variableSet = true;
        // 8: postLoadState, 33: collectionPostsModel
        if (8 == variableId) {
            setPostLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (33 == variableId) {
            setCollectionPostsModel((uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE PostLoadState) {
        // Stores the value only: no dirty bit is set and no rebind is requested. executeBindings
        // reads the state from the model, not from this field.
        this.mPostLoadState = PostLoadState;
    }
    @Override
    public void setCollectionPostsModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel CollectionPostsModel) {
        this.mCollectionPostsModel = CollectionPostsModel;
        synchronized(this) {
            // 0x4 marks the model as changed. Holding the lock keeps this OR from interleaving
            // with executeBindings taking and clearing the flags.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 33 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so the LiveData they observe is tied to this screen's
        // lifecycle as well.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed source, the postLoadState LiveData registered in
        // executeBindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionPostsModelPostLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionPostsModelPostLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> CollectionPostsModelPostLoadState, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. Changes arriving while this pass runs set
            // fresh bits and cause another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel collectionPostsModel = mCollectionPostsModel;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE collectionPostsModelPostLoadStateGetValueNODATValue = null;
        androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> collectionPostsModelPostLoadState = null;
        int javaLangStringCollectionsPostLoadStateNODATAViewVISIBLEViewGONE = 0;
        boolean collectionPostsModelPostLoadStateGetValueNODATValueValueViewVISIBLEViewGONE = false;

        // 0xd is 0x1 | 0x4 | 0x8, so a LiveData change, a new model or a full invalidation
        // triggers recomputation.
        if ((dirtyFlags & 0xdL) != 0) {



                // Example: a null model leaves the LiveData null, so the value stays null. Null is
                // not NODATA, so the shimmer container ends up GONE.
                if (collectionPostsModel != null) {
                    // read CollectionPostsModel.postLoadState
                    collectionPostsModelPostLoadState = collectionPostsModel.getPostLoadState();
                }
                // Runs even when the LiveData is null. Passing null drops the observer on the
                // previous LiveData, and a new model's LiveData replaces the old one in slot 0.
                updateLiveDataRegistration(0, collectionPostsModelPostLoadState);


                if (collectionPostsModelPostLoadState != null) {
                    // read CollectionPostsModel.postLoadState.getValue()
                    collectionPostsModelPostLoadStateGetValueNODATValue = collectionPostsModelPostLoadState.getValue();
                }


                // read CollectionPostsModel.postLoadState.getValue() == POST_LOAD_STATE.NODATA
                collectionPostsModelPostLoadStateGetValueNODATValueValueViewVISIBLEViewGONE = (collectionPostsModelPostLoadStateGetValueNODATValue) == (POST_LOAD_STATE.NODATA);
            if((dirtyFlags & 0xdL) != 0) {
                if(collectionPostsModelPostLoadStateGetValueNODATValueValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read CollectionPostsModel.postLoadState.getValue() == POST_LOAD_STATE.NODATA ? View.VISIBLE : View.GONE
                javaLangStringCollectionsPostLoadStateNODATAViewVISIBLEViewGONE = ((collectionPostsModelPostLoadStateGetValueNODATValueValueViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // A value of NODATA gives View.VISIBLE, and any other state, including null, gives
            // View.GONE.
            this.postShimmerLayout.setVisibility(javaLangStringCollectionsPostLoadStateNODATAViewVISIBLEViewGONE);
        }
        // The includes execute on every pass, whatever bits were set, so their own pending changes
        // are flushed here.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
