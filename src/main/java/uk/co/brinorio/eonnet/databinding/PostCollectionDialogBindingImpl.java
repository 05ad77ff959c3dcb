/*
 * Shows the collection dialog's loader only while the view model's collections load state is
 * LOADING. Setting the view model sets a dirty bit and requests a rebind. executeBindings then
 * reads the view model's LiveData, registers it as observed field 0, and sets the progress bar to
 * VISIBLE or GONE. Later changes to that LiveData come back through onFieldChange, which sets
 * dirty bit 0x1 so the next pass recomputes the visibility. The dirty flags are only read and
 * written inside synchronized(this), because setters and LiveData callbacks can mark them while a
 * binding pass takes a snapshot.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCollectionViewModel;

public class PostCollectionDialogBindingImpl extends PostCollectionDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the progress bar, which is found by its binding tag rather than through this map, so no
        // id here uses those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSelectCollection, 2);
        sViewsWithIds.put(R.id.txtAddToCollectionTitle, 3);
        sViewsWithIds.put(R.id.imgCreateCollection, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.flCollectionItems, 6);
        sViewsWithIds.put(R.id.rvCollections, 7);
        sViewsWithIds.put(R.id.viewDivider2, 8);
        sViewsWithIds.put(R.id.btCancel, 9);
        sViewsWithIds.put(R.id.clCreateCollection, 10);
        sViewsWithIds.put(R.id.imgBackArrow, 11);
        sViewsWithIds.put(R.id.txtAddToCollectionTitle2, 12);
        sViewsWithIds.put(R.id.viewDivider3, 13);
        sViewsWithIds.put(R.id.imgCollectionThumb, 14);
        sViewsWithIds.put(R.id.btnCollectionPrivacy, 15);
        sViewsWithIds.put(R.id.etChannelNameLayout, 16);
        sViewsWithIds.put(R.id.etCollectionName, 17);
        sViewsWithIds.put(R.id.btDone, 18);
        sViewsWithIds.put(R.id.clSuccessMessage, 19);
        sViewsWithIds.put(R.id.txtAddToCollectionResponseTitle, 20);
        sViewsWithIds.put(R.id.viewDividerForMessage, 21);
        sViewsWithIds.put(R.id.lavSuccessMessage, 22);
        sViewsWithIds.put(R.id.txtSuccessMessage, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // dirty flag bits: 0x1 collectionsLoadState, 0x2 view model, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PostCollectionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of 24 slots: slot 0 for the root, slot 1 for the progress bar
        // and slots 2 to 23 for the ids mapped above. The count must grow whenever the map grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PostCollectionDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The third argument, 1, reserves one observed-field slot: the LiveData that
        // executeBindings registers at index 0. Each array index is cast to the view type the base
        // constructor expects at that position.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root and the progress bar carry binding tags from the layout. Clearing those tags
        // after mapping leaves their tags free for other code.
        this.rootLayout.setTag(null);
        this.pbCollectionLoader.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings pass reads the view
        // model even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x8 instead of OR-ing into them. The mask 0xb used in
                // executeBindings includes 0x8, so the next pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones value the field starts with, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69: postCollectionViewModel
        if (69 == variableId) {
            setPostCollectionViewModel((PostCollectionViewModel) variable);
        }
        // 4: collectionLoadState
        else if (4 == variableId) {
            setCollectionLoadState((POST_LOAD_STATE) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets dirty bit 0x2 under the lock, notifies property observers and
     * schedules a rebind. Passing null is allowed: the next pass then unregisters the LiveData and
     * hides the loader.
     */
    public void setPostCollectionViewModel(@Nullable PostCollectionViewModel PostCollectionViewModel) {
        this.mPostCollectionViewModel = PostCollectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so calling it alone
     * does not change any view. The loader's visibility comes from the view model's LiveData
     * instead.
     */
    public void setCollectionLoadState(@Nullable POST_LOAD_STATE CollectionLoadState) {
        this.mCollectionLoadState = CollectionLoadState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registers. Returning true
                // from here lets ViewDataBinding schedule a rebind. Any other slot returns false.
                return onChangePostCollectionViewModelCollectionsLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostCollectionViewModelCollectionsLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> PostCollectionViewModelCollectionsLoadState, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A fieldId of 0 means the observed value changed. Setting bit 0x1 is enough
                    // to pass the 0xb mask on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // during this pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCollectionViewModel postCollectionViewModel = mPostCollectionViewModel;
        androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> postCollectionViewModelCollectionsLoadState = null;
        int postCollectionViewModelCollectionsLoadStateViewVISIBLEViewGONE = 0;
        boolean postCollectionViewModelCollectionsLoadStateGetValueLOADING = false;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE postCollectionViewModelCollectionsLoadStateGetValue = null;

        if ((dirtyFlags & 0xbL) != 0) {



                // With no view model, the LiveData stays null, the state reads as not LOADING, and
                // the loader is set to GONE.
                if (postCollectionViewModel != null) {
                    // read postCollectionViewModel.collectionsLoadState
                    postCollectionViewModelCollectionsLoadState = postCollectionViewModel.getCollectionsLoadState();
                }
                // Registering the current LiveData, or null, in slot 0 replaces whatever was
                // observed before. A view model swap therefore stops updates coming from the old
                // one.
                updateLiveDataRegistration(0, postCollectionViewModelCollectionsLoadState);


                if (postCollectionViewModelCollectionsLoadState != null) {
                    // read postCollectionViewModel.collectionsLoadState.getValue()
                    postCollectionViewModelCollectionsLoadStateGetValue = postCollectionViewModelCollectionsLoadState.getValue();
                }


                // read postCollectionViewModel.collectionsLoadState.getValue() == LOADING
                postCollectionViewModelCollectionsLoadStateGetValueLOADING = (postCollectionViewModelCollectionsLoadStateGetValue) == (uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADING);
            // Bits 0x10 and 0x20 are set only on the local snapshot, after mFlags has already been
            // cleared, so they do not carry over into later passes.
            if((dirtyFlags & 0xbL) != 0) {
                if(postCollectionViewModelCollectionsLoadStateGetValueLOADING) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read postCollectionViewModel.collectionsLoadState.getValue() == LOADING ? View.VISIBLE : View.GONE
                postCollectionViewModelCollectionsLoadStateViewVISIBLEViewGONE = ((postCollectionViewModelCollectionsLoadStateGetValueLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The visibility is applied only when bit 0x1, 0x2 or 0x8 was set. For example, a
            // value of LOADING gives View.VISIBLE, while any other value, or a null LiveData
            // value, gives View.GONE.
            this.pbCollectionLoader.setVisibility(postCollectionViewModelCollectionsLoadStateViewVISIBLEViewGONE);
        }
    }
}
