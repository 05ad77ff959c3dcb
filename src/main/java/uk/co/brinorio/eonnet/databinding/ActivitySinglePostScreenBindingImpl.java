/*
 * Binds the single-post screen to three variables: the post details, a load state and a click
 * listener. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and redoes only the work whose
 * bits are set. The load state decides which of three areas is visible, while the details and the
 * listener are passed into the included post layout binding. The included post and shimmer
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;

/**
 * Concrete binding for the single-post layout; the abstract parent holds the view fields and the
 * mPostDetails, mPostLoadState and mPostLayoutItemClicked values that this class reads and writes.
 */
public class ActivitySinglePostScreenBindingImpl extends ActivitySinglePostScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are mapped: slots 5 and 6 receive the two included bindings and slot
        // 7 the toolbar, while the rest are filled from the layout's own views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds the post_layout include, whose binding goes to slot 5; the view
        // in slot 3 likewise holds shimmer_post_layout, whose binding goes to slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"post_layout"},
            new int[] {5},
            new int[] {R.layout.post_layout});
        sIncludes.setIncludes(3, 
            new String[] {"shimmer_post_layout"},
            new int[] {6},
            new int[] {R.layout.shimmer_post_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its resource id rather than by a binding marker, so it is mapped
        // to slot 7 here.
        sViewsWithIds.put(R.id.tbSinglePostScreen, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding mboundView3;

    /**
     * mapBindings walks the root view once and returns the slot array that the private constructor
     * reads by index.
     */
    public ActivitySinglePostScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySinglePostScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields and matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (uk.co.brinorio.eonnet.databinding.PostLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Registers the included post binding as a child of this binding.
        setContainedBinding(this.ilPostLayout);
        // Each captured view has its tag cleared, and setRootTag below then tags the root with
        // this binding.
        this.llPostUnavailable.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The shimmer include's binding comes from slot 6, not slot 3; slot 3 is the
        // ShimmerFrameLayout that wraps it.
        this.mboundView3 = (uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        this.postShimmerLayout.setTag(null);
        this.rlPostLoader.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // bind, so every branch in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x14, 0x18 and 0x12), so a
                // full invalidate refreshes the visibility, the listener and the details together.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty bits, so each is invalidated separately.
        ilPostLayout.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has work, so a clean parent with a
        // dirty include still counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilPostLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its setter; an unknown id changes nothing and
        // returns false.
        if (73 == variableId) {
            setPostDetails((uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails) variable);
        }
        else if (77 == variableId) {
            setPostLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (74 == variableId) {
            setPostLayoutItemClicked((uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostDetails(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails PostDetails) {
        this.mPostDetails = PostDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setPostLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE PostLoadState) {
        this.mPostLoadState = PostLoadState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setPostLayoutItemClicked(@Nullable uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener PostLayoutItemClicked) {
        this.mPostLayoutItemClicked = PostLayoutItemClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilPostLayout.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlPostLayout((uk.co.brinorio.eonnet.databinding.PostLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlPostLayout(uk.co.brinorio.eonnet.databinding.PostLayoutBinding IlPostLayout, int fieldId) {
        // A fieldId of 0 sets bit 0x1, which leaves mDirtyFlags non-zero so hasPendingBindings
        // reports pending work, and returns true to mark the change as handled.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every step of this pass uses the same values.
        uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails postDetails = mPostDetails;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE postLoadState = mPostLoadState;
        uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener postLayoutItemClicked = mPostLayoutItemClicked;
        int postLayoutVISIBLEViewVISIBLEViewGONEView = 0;
        int llPostUnavailablePostLoaderGONEViewPostLoaderVISIBLEView = 0;
        int rlPostLoaderVISIBLEViewVISIBLEViewGONEView = 0;
        boolean postLoadStateNODATA = false;
        boolean postLoadStateLOADING = false;
        boolean postLoadStateLOADED = false;

        // Mask 0x14 covers a load-state change (0x4) or a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // A null state leaves all three flags false, so the post, the unavailable notice
                // and the loader all end up GONE.
                if (postLoadState != null) {
                    // read postLoadState == POST_LOAD_STATE.NODATA
                    postLoadStateNODATA = postLoadState == POST_LOAD_STATE.NODATA;
                    // read postLoadState == POST_LOAD_STATE.LOADING
                    postLoadStateLOADING = postLoadState == POST_LOAD_STATE.LOADING;
                    // read postLoadState == POST_LOAD_STATE.LOADED
                    postLoadStateLOADED = postLoadState == POST_LOAD_STATE.LOADED;
                }
            // These bits are added only to the local copy, after mDirtyFlags has already been
            // cleared.
            if((dirtyFlags & 0x14L) != 0) {
                if(postLoadStateNODATA) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(postLoadStateLOADING) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(postLoadStateLOADED) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read postLoadState == POST_LOAD_STATE.NODATA ? View.VISIBLE : View.GONE
                llPostUnavailablePostLoaderGONEViewPostLoaderVISIBLEView = ((postLoadStateNODATA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read postLoadState == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
                rlPostLoaderVISIBLEViewVISIBLEViewGONEView = ((postLoadStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read postLoadState == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
                postLayoutVISIBLEViewVISIBLEViewGONEView = ((postLoadStateLOADED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is set before executeBindingsOn(ilPostLayout) below, so the include binds
        // with the new listener in this same pass.
        if ((dirtyFlags & 0x18L) != 0) {

                this.ilPostLayout.setPostLayoutItemClicked(postLayoutItemClicked);
        }
        // Mask 0x12 fires on a new post or on a full invalidate; a null post is passed on as it
        // is.
        if ((dirtyFlags & 0x12L) != 0) {

                this.ilPostLayout.setPostDetails(postDetails);
        }
        // For NODATA, LOADING or LOADED exactly one of the three views is VISIBLE; any other state
        // value hides all three.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ilPostLayout.getRoot().setVisibility(postLayoutVISIBLEViewVISIBLEViewGONEView);
            this.llPostUnavailable.setVisibility(llPostUnavailablePostLoaderGONEViewPostLoaderVISIBLEView);
            this.rlPostLoader.setVisibility(rlPostLoaderVISIBLEViewVISIBLEViewGONEView);
        }
        // Values from this binding go into the includes first, and then each include runs its own
        // pending bindings.
        executeBindingsOn(ilPostLayout);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilPostLayout
        flag 1 (0x2L): postDetails
        flag 2 (0x4L): postLoadState
        flag 3 (0x8L): postLayoutItemClicked
        flag 4 (0x10L): null
        flag 5 (0x20L): postLoadState == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
        flag 6 (0x40L): postLoadState == POST_LOAD_STATE.LOADING ? View.VISIBLE : View.GONE
        flag 7 (0x80L): postLoadState == POST_LOAD_STATE.NODATA ? View.VISIBLE : View.GONE
        flag 8 (0x100L): postLoadState == POST_LOAD_STATE.NODATA ? View.VISIBLE : View.GONE
        flag 9 (0x200L): postLoadState == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
        flag 10 (0x400L): postLoadState == POST_LOAD_STATE.LOADED ? View.VISIBLE : View.GONE
    flag mapping end*/
}
