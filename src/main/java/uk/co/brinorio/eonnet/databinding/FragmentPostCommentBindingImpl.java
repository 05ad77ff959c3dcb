/*
 * Implements the post-comment binding: it watches the view model's load-state LiveData and shows
 * at most one of three views, the empty-comments text, the loading shimmer or the user-comment
 * list, to match it. Pending work is kept as bits in mDirtyFlags: setters and the LiveData
 * observer OR in bits under the object's lock, and executeBindings snapshots and clears them,
 * recomputes the visibilities, then runs the eight included bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to the seven
 * shimmer bindings and the comment-edit binding, so the included layouts stay in step with this
 * one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;

public class FragmentPostCommentBindingImpl extends FragmentPostCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views hold included layouts. Slot 1 contains comment_edit_layout, bound into slot
        // 14, and slot 4 contains seven copies of shimmer_post_comment_layout, bound into slots 7
        // to 13; the size 31 matches the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"comment_edit_layout"},
            new int[] {14},
            new int[] {R.layout.comment_edit_layout});
        sIncludes.setIncludes(4, 
            new String[] {"shimmer_post_comment_layout", "shimmer_post_comment_layout", "shimmer_post_comment_layout", "shimmer_post_comment_layout", "shimmer_post_comment_layout", "shimmer_post_comment_layout", "shimmer_post_comment_layout"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.shimmer_post_comment_layout, R.layout.shimmer_post_comment_layout, R.layout.shimmer_post_comment_layout, R.layout.shimmer_post_comment_layout, R.layout.shimmer_post_comment_layout, R.layout.shimmer_post_comment_layout, R.layout.shimmer_post_comment_layout});
        // Views needed only by id get slots 15 to 30. Slots 0 to 6 are the root and the views
        // tagged for bindings or includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.display_comments_ll, 15);
        sViewsWithIds.put(R.id.cvCommentHeading, 16);
        sViewsWithIds.put(R.id.txtCommentTitle, 17);
        sViewsWithIds.put(R.id.txtCommentCount, 18);
        sViewsWithIds.put(R.id.swtMyComments, 19);
        sViewsWithIds.put(R.id.imgClose, 20);
        sViewsWithIds.put(R.id.llDivider, 21);
        sViewsWithIds.put(R.id.srlForOtherComments, 22);
        sViewsWithIds.put(R.id.rvPostComments, 23);
        sViewsWithIds.put(R.id.clUserComments, 24);
        sViewsWithIds.put(R.id.txtMyCommentsTitle, 25);
        sViewsWithIds.put(R.id.rvUserComments, 26);
        sViewsWithIds.put(R.id.llDivider2, 27);
        sViewsWithIds.put(R.id.clCommentBox, 28);
        sViewsWithIds.put(R.id.eTxtComment, 29);
        sViewsWithIds.put(R.id.imgCommentSend, 30);
    }
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding mboundView41;
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding mboundView42;
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding mboundView43;
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding mboundView44;
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding mboundView45;
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding mboundView46;
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentPostCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates the 31-slot array, indices 0 to 30, that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPostCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: 0 for the included comment-edit binding and 1 for the
        // load-state LiveData, matching the cases in onFieldChange. The casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.hendraanggrian.appcompat.widget.SocialEditText) bindings[29]
            , (uk.co.brinorio.eonnet.databinding.CommentEditLayoutBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            );
        // Links the included binding to this one, so its rebind requests go through this binding's
        // scheduling instead of running on their own.
        setContainedBinding(this.ilCommentEditLayout);
        this.imgUserImage.setTag(null);
        this.llEmptyCommentsText.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Each shimmer copy is held only in a private field, since the superclass has none for
        // them, and is linked the same way.
        this.mboundView41 = (uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding) bindings[11];
        setContainedBinding(this.mboundView45);
        this.mboundView46 = (uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView46);
        this.mboundView47 = (uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBinding) bindings[13];
        setContainedBinding(this.mboundView47);
        this.postCommentBottomSheetDialog.setTag(null);
        this.rlOtherCommentsContainer.setTag(null);
        this.slPostComment.setTag(null);
        this.srlForUserComments.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidate bit. It alone triggers the user-image call in
                // executeBindings, and it also satisfies the 0x1a mask for the visibilities.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated too; otherwise
        // a full refresh would leave them showing stale values.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        mboundView47.invalidateAll();
        ilCommentEditLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if any included binding still has work, even when its own
        // flags are clear.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        if (mboundView47.hasPendingBindings()) {
            return true;
        }
        if (ilCommentEditLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 selects the load-state variable and id 72 the view model, the same id passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setPostCommentLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (72 == variableId) {
            setPostCommentViewModel((uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostCommentLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE PostCommentLoadState) {
        this.mPostCommentLoadState = PostCommentLoadState;
    }
    @Override
    public void setPostCommentViewModel(@Nullable uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCommentViewModel PostCommentViewModel) {
        this.mPostCommentViewModel = PostCommentViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model, which makes executeBindings re-read its LiveData and
            // move the observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers attach only once a lifecycle owner is known, so the owner is kept
        // here and also passed on to every included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView46.setLifecycleOwner(lifecycleOwner);
        mboundView47.setLifecycleOwner(lifecycleOwner);
        ilCommentEditLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to the comment-edit binding and slot 1 to the load-state LiveData; any
        // other slot reports no change and so causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIlCommentEditLayout((uk.co.brinorio.eonnet.databinding.CommentEditLayoutBinding) object, fieldId);
            case 1 :
                return onChangePostCommentViewModelPostCommentLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlCommentEditLayout(uk.co.brinorio.eonnet.databinding.CommentEditLayoutBinding ilCommentEditLayout, int fieldId) {
        // Only field id 0, a change to the whole included binding, sets bit 0x1. That bit lies
        // outside the 0x1a mask, so the pass it triggers reruns the included bindings without
        // recomputing this binding's visibilities.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostCommentViewModelPostCommentLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> PostCommentViewModelPostCommentLoadState, int fieldId) {
        // A new LiveData value arrives as field id 0 and sets bit 0x2, which is inside the 0x1a
        // mask, so the next pass recomputes all three visibilities.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a bit set by another thread during
            // binding survives for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.postCommentLoadState
        androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelPostCommentLoadState = null;
        // postCommentLoadState == POST_LOAD_STATE.LOADING
        boolean postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADING = false;
        // postCommentLoadState == POST_LOAD_STATE.LOADED
        boolean postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADED = false;
        // viewModel.postCommentLoadState.getValue()
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelPostCommentLoadStateGetValue = null;
        // postCommentLoadState == POST_LOAD_STATE.NODATA
        boolean postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATENODATA = false;
        // viewModel
        uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCommentViewModel viewModel = mPostCommentViewModel;
        // postCommentLoadState == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
        int postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADINGViewVISIBLEViewGONE = 0;
        // postCommentLoadState == POST_LOAD_STATE.NODATA ? View.VISIBLE : View.GONE
        int postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATENODATAViewVISIBLEViewGONE = 0;
        // postCommentLoadState == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
        int postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADEDViewVISIBLEViewGONE = 0;

        // 0x1a is 0x10, 0x8 and 0x2, meaning full invalidation, a new view model or a new LiveData
        // value. A change from the comment-edit binding alone (0x1) skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {


            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.postCommentLoadState
                viewModelPostCommentLoadState = viewModel.getPostCommentLoadState();
            }
            // Moves observer slot 1 to the current LiveData, or removes it when the view model or
            // its LiveData is null, so only the present view model's state drives the views.
            updateLiveDataRegistration(1, viewModelPostCommentLoadState);


            // A null LiveData, or one with no value yet, leaves the state null, which matches none
            // of the three constants below.
            if (viewModelPostCommentLoadState != null) {
                // read viewModel.postCommentLoadState.getValue()
                viewModelPostCommentLoadStateGetValue = viewModelPostCommentLoadState.getValue();
            }


            // read postCommentLoadState == POST_LOAD_STATE.LOADING
            postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADING = (viewModelPostCommentLoadStateGetValue) == (POST_LOAD_STATE.LOADING);
            // read postCommentLoadState == POST_LOAD_STATE.LOADED
            postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADED = (viewModelPostCommentLoadStateGetValue) == (POST_LOAD_STATE.LOADED);
            // read postCommentLoadState == POST_LOAD_STATE.NODATA
            postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATENODATA = (viewModelPostCommentLoadStateGetValue) == (POST_LOAD_STATE.NODATA);
        if((dirtyFlags & 0x1aL) != 0) {
            // The bit pairs 0x100/0x80, 0x400/0x200 and 0x40/0x20 record which side of each state
            // test was taken; nothing later in this method reads them.
            if(postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADING) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x1aL) != 0) {
            if(postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADED) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x1aL) != 0) {
            if(postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATENODATA) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read postCommentLoadState == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
            postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADINGViewVISIBLEViewGONE = (postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADING) ? (View.VISIBLE) : (View.GONE);
            // read postCommentLoadState == POST_LOAD_STATE.NODATA ? View.VISIBLE : View.GONE
            postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATENODATAViewVISIBLEViewGONE = (postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATENODATA) ? (View.VISIBLE) : (View.GONE);
            // read postCommentLoadState == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
            postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADEDViewVISIBLEViewGONE = (postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADED) ? (View.VISIBLE) : (View.GONE);
        }
        // Runs only on full invalidation (0x10), so the user image is set once per invalidateAll
        // rather than on every load-state change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingUtilsKt.setLoggedInUserImage(this.imgUserImage, "");
        }
        // Example: a LOADED value makes srlForUserComments VISIBLE while slPostComment and
        // llEmptyCommentsText go GONE. LOADING shows only the shimmer, NODATA shows only the empty
        // text, and a null view model, LiveData or value hides all three.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llEmptyCommentsText.setVisibility(postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATENODATAViewVISIBLEViewGONE);
            this.slPostComment.setVisibility(postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADINGViewVISIBLEViewGONE);
            this.srlForUserComments.setVisibility(postCommentLoadStateUkCoBrinorioEonnetHelpersPOST_LOAD_STATELOADEDViewVISIBLEViewGONE);
        }
        // Included bindings are executed after this binding's own views, in a fixed order, within
        // the same pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView46);
        executeBindingsOn(mboundView47);
        executeBindingsOn(ilCommentEditLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
