/*
 * Keeps the likes dialog's progress bar and empty-state text in step with the view model's
 * postLikesLoadState LiveData. Setting the view model sets a dirty bit and schedules a rebind.
 * executeBindings then re-reads the LiveData, registers it as observed field 0, and maps LOADING
 * to a visible progress bar and NODATA to a visible text view. When that LiveData later emits,
 * onFieldChange sets a further dirty bit so the next pass runs again. Every read and write of the
 * dirty flags holds the instance lock, guarding against setters that run while executeBindings is
 * running.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

public class PostLikeDialogBindingImpl extends PostLikeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 9 of the array that mapBindings fills. Slots 0 to 2 are the
        // root, the progress bar and the empty-list text, which are found by their binding tags
        // instead; together that gives the 10 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.display_comments_ll, 3);
        sViewsWithIds.put(R.id.cvLikeHeading, 4);
        sViewsWithIds.put(R.id.txtLikeTitle, 5);
        sViewsWithIds.put(R.id.txtLikeCount, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.llDivider, 8);
        sViewsWithIds.put(R.id.rvPostLikes, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it. executeBindings acts on bits 0x1 (LiveData emitted), 0x4 (view
     * model replaced) and 0x8 (full invalidation), whose union is the 0xd mask.
     */
    private long mDirtyFlags = -1L;
    public PostLikeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostLikeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single LiveData registered at
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The only bound view without an id, so it has no public field and is kept here for
        // executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // stores this binding on the root so a later bind() on the same view can find it.
        this.mboundView2.setTag(null);
        this.pbPostLikedListLoader.setTag(null);
        this.postCommentBottomSheetDialog.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the views reflect the initial state, in which the
        // view model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them; 0x8 lies inside the 0xd mask, so a
                // single full pass covers any pending bits.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 5: likesLoadState
        if (5 == variableId) {
            setLikesLoadState((POST_LOAD_STATE) variable);
        }
        // 75: postLikeViewModel
        else if (75 == variableId) {
            setPostLikeViewModel((uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikesLoadState(@Nullable POST_LOAD_STATE LikesLoadState) {
        this.mLikesLoadState = LikesLoadState;
    }

    @Override
    public void setPostLikeViewModel(@Nullable uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostLikeViewModel PostLikeViewModel) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new model.
        this.mPostLikeViewModel = PostLikeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies anything observing variable 75 on this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the postLikesLoadState LiveData registered in executeBindings; no
                // other field is observed, so every other id returns false.
                return onChangePostLikeViewModelPostLikesLoadState((androidx.lifecycle.LiveData<POST_LOAD_STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostLikeViewModelPostLikesLoadState(androidx.lifecycle.LiveData<POST_LOAD_STATE> PostLikeViewModelPostLikesLoadState, int fieldId) {
        // 0: the whole object changed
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
        // Reads and clears the flags under the lock, so a setter that runs during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostLikeViewModel postLikeViewModel = mPostLikeViewModel;
        boolean isLoading = false;
        boolean isNoLikes = false;
        int isLoadingVisibility = 0;
        int isNoLikesVisibility = 0;
        androidx.lifecycle.LiveData<POST_LOAD_STATE> postLikeViewModelPostLikesLoadState = null;
        POST_LOAD_STATE likesLoadState = null;

        // 0xd is 0x1, 0x4 and 0x8 combined; when none of them is set, there is nothing to redraw.
        if ((dirtyFlags & 0xdL) != 0) {



                if (postLikeViewModel != null) {
                    // read postLikeViewModel.postLikesLoadState
                    postLikeViewModelPostLikesLoadState = postLikeViewModel.getPostLikesLoadState();
                }
                // Called even with null, which drops the observer on any previous view model's
                // LiveData so that its emissions no longer reach this binding.
                updateLiveDataRegistration(0, postLikeViewModelPostLikesLoadState);


                // A missing LiveData or an unset value leaves likesLoadState null; neither
                // comparison below then matches, so both views end up GONE.
                if (postLikeViewModelPostLikesLoadState != null) {
                    // read postLikeViewModel.postLikesLoadState.getValue()
                    likesLoadState = postLikeViewModelPostLikesLoadState.getValue();
                }


                // read postLikeViewModel.postLikesLoadState.getValue() == LOADING
                isLoading = (likesLoadState) == (POST_LOAD_STATE.LOADING);
                // read postLikeViewModel.postLikesLoadState.getValue() == NODATA
                isNoLikes = (likesLoadState) == (POST_LOAD_STATE.NODATA);
            if((dirtyFlags & 0xdL) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isNoLikes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isNoLikes ? View.VISIBLE : View.GONE
                isNoLikesVisibility = ((isNoLikes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: LOADING makes the progress bar VISIBLE and the text GONE, NODATA does the
        // reverse, and any other state, or null, hides both.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(isNoLikesVisibility);
            this.pbPostLikedListLoader.setVisibility(isLoadingVisibility);
        }
    }
}
