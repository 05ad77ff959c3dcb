/*
 * Binds the home post screen's layout to a HomePostFragmentViewModel: it finds the views once,
 * observes ten local fields and turns seven click listeners into view-model calls. The ten local
 * fields are nine LiveData values of the view model plus the included add-post card. Replacing the
 * view model, or a change in any observed field, ORs a bit into mDirtyFlags and schedules a
 * rebind. executeBindings then takes those bits and recomputes only the views whose bits are set,
 * reading each boolean so that null counts as false. The included card and two shimmer layouts are
 * invalidated, checked, given the lifecycle owner and executed together with this binding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.helpers.PostTypes;

/**
 * Implementing OnClickListener.Listener lets each callback built in the constructor hand its
 * numeric id back to this object, so every click ends up in _internalCallbackOnClick, where the id
 * alone decides what happens.
 */
public class FragmentHomePostBindingImpl extends FragmentHomePostBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    /**
     * Describes a 28-slot bindings array with included layouts. Slot 2 hosts an add_post_card
     * whose binding lands in slot 13. Slot 3 hosts two shimmer_post_layout copies in slots 14 and
     * 15. The constructor casts bindings[13], [14] and [15] to binding classes, so those casts
     * depend on these exact slot numbers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 27 of the same array, so views that carry an id but no bound
     * expression are still located by mapBindings. For example, the constructor reads slot 16 as
     * the fragment container and slot 23 as the wall-post list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, 
            new String[] {"add_post_card"},
            new int[] {13},
            new int[] {R.layout.add_post_card});
        sIncludes.setIncludes(3, 
            new String[] {"shimmer_post_layout", "shimmer_post_layout"},
            new int[] {14, 15},
            new int[] {R.layout.shimmer_post_layout,
                R.layout.shimmer_post_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_home_post_frag_container, 16);
        sViewsWithIds.put(R.id.rrv_story_rv, 17);
        sViewsWithIds.put(R.id.rv_story, 18);
        sViewsWithIds.put(R.id.ll_containerStoryUserItem, 19);
        sViewsWithIds.put(R.id.imgStoryUserImage, 20);
        sViewsWithIds.put(R.id.txt_story_user_name, 21);
        sViewsWithIds.put(R.id.pullToRefreshHomePostScreen, 22);
        sViewsWithIds.put(R.id.rv_wall_post, 23);
        sViewsWithIds.put(R.id.imgNoPosts, 24);
        sViewsWithIds.put(R.id.postShimmerLayout, 25);
        sViewsWithIds.put(R.id.postLoader, 26);
        sViewsWithIds.put(R.id.fbScrollUp, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 container, shown only when the view model's post load state equals NODATA; otherwise
     * executeBindings sets it to GONE.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 3 layout that hosts the two included shimmer placeholders; no expression is bound to it
     * directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Included shimmer bindings from slots 14 and 15. Every invalidation, pending-work check,
     * lifecycle-owner change and execution of this binding is forwarded to both of them.
     */
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding mboundView31;
    @Nullable
    private final uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding mboundView32;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Listener field names follow the order of creation, not the id they carry: mCallback30 has id
     * 1 and mCallback36 has id 7. The id decides the action, so swapping which field is attached
     * to which view changes behaviour.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Gathers all 28 views and included bindings, using the two static tables, before delegating,
     * so the private constructor can index the array by slot directly.
     */
    public FragmentHomePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the count of locally observed fields; it matches localFieldId 0 to
     * 9 in onFieldChange and the registration indices used in executeBindings.
     */
    private FragmentHomePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (uk.co.brinorio.eonnet.databinding.AddPostCardBinding) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[26]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (com.yalantis.phoenix.PullToRefreshView) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (uk.co.brinorio.eonnet.helpers.VideoPlayerRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[4]
            );
        // Tags on bound views are cleared once the views are collected, because they were only
        // needed to locate the views while the array was being filled.
        this.clMenuOfAddPost.setTag(null);
        this.fbPostCategoryFilter.setTag(null);
        this.fbPostFilter.setTag(null);
        // The included card is linked as a child binding before any binding runs, so it is part of
        // this binding's later passes.
        setContainedBinding(this.ilShimmerAddPostCard);
        this.imgAddAudioPost.setTag(null);
        this.imgAddImagePost.setTag(null);
        this.imgAddTextPost.setTag(null);
        this.imgAddVideoPost.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBinding) bindings[15];
        setContainedBinding(this.mboundView32);
        this.rlPostShimmerContainer.setTag(null);
        this.txtNewPosts.setTag(null);
        this.viewPostFilter.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to this
        // instance.
        setRootTag(root);
        // listeners
        mCallback30 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // These callbacks carry ids 1 to 7 back into _internalCallbackOnClick. They are only
        // created here; they are attached to views during the first full executeBindings pass.
        mCallback32 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        mCallback31 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback35 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 6);
        mCallback36 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 7);
        mCallback33 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        mCallback34 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 5);
        // Runs last so the full-refresh bit is set after every field and callback exists; the
        // first pass then computes every view and attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any partial bits already pending are replaced by 0x1000.
                // Every block in executeBindings tests 0x1000, so nothing is lost and the next
                // pass recomputes all views.
                mDirtyFlags = 0x1000L;
        }
        // The three included bindings are invalidated too, so the card and both shimmer
        // placeholders redraw in the same pass.
        ilShimmerAddPostCard.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are non-zero or any of the three
        // included bindings still has work. The lock guards only the read of the shared flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilShimmerAddPostCard.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 8 is the post load state and 51 the view model. Any other id
        // changes nothing and returns false, telling the caller the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (8 == variableId) {
            setPostLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (51 == variableId) {
            setHomePostViewModel((uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE PostLoadState) {
        this.mPostLoadState = PostLoadState;
    }

    @Override
    public void setHomePostViewModel(@Nullable uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel HomePostViewModel) {
        this.mHomePostViewModel = HomePostViewModel;
        // Bit 0x800 appears in every per-value mask (0x1800 plus that value's bit). A new view
        // model therefore re-reads all nine LiveData values and moves each observer to the new
        // instance on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of property 51 are told about the new view model before the rebind is
        // requested.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to the three included bindings, so their LiveData observation
        // follows the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        ilShimmerAddPostCard.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field changes. Each handler records bit 1 << localFieldId;
        // for example, id 9 (postLoadState) sets 0x200. Ids 0 to 5 and 7 to 9 are view-model
        // LiveData, and id 6 is the included card. An unknown id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHomePostViewModelHomePostTypeVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomePostViewModelHomePostTypeText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHomePostViewModelHomePostTypeImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHomePostViewModelIsPostTypeFilterSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHomePostViewModelIsCategoryFilterSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHomePostViewModelIsNewPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIlShimmerAddPostCard((uk.co.brinorio.eonnet.databinding.AddPostCardBinding) object, fieldId);
            case 7 :
                return onChangeHomePostViewModelHomePostTypeAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeHomePostViewModelHomePostTypeFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeHomePostViewModelPostLoadState((androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePostViewModelHomePostTypeVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomePostViewModelHomePostTypeVideo, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, records bit 0x1 and returns true to
        // request a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePostViewModelHomePostTypeText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomePostViewModelHomePostTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePostViewModelHomePostTypeImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomePostViewModelHomePostTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePostViewModelIsPostTypeFilterSelected(MutableLiveData<Boolean> HomePostViewModelIsPostTypeFilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePostViewModelIsCategoryFilterSelected(MutableLiveData<Boolean> HomePostViewModelIsCategoryFilterSelected, int fieldId) {
        // Bit 0x10 selects only the category-filter icon block, so a change here leaves the other
        // buttons untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePostViewModelIsNewPost(MutableLiveData<Boolean> HomePostViewModelIsNewPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlShimmerAddPostCard(AddPostCardBinding IlShimmerAddPostCard, int fieldId) {
        // Bit 0x40 lies outside the 0x1bbf mask tested in executeBindings, so a change in the card
        // recomputes nothing in this class; the card itself is refreshed by executeBindingsOn at
        // the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePostViewModelHomePostTypeAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomePostViewModelHomePostTypeAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePostViewModelHomePostTypeFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomePostViewModelHomePostTypeFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePostViewModelPostLoadState(androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> HomePostViewModelPostLoadState, int fieldId) {
        // Bit 0x200 feeds both the shimmer container and the no-data container, so one change in
        // the load state updates both views together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Changes that arrive while the pass runs set
        // fresh bits and schedule another pass, instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. With a null view model every LiveData stays
        // null, every value reads as false, and every view takes its unselected or GONE form.
        uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel homePostViewModel = mHomePostViewModel;
        // These defaults are used only when a block is skipped. Each value is applied to its view
        // under the same mask that computes it, so a skipped default is never written to a view.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homePostViewModelHomePostTypeVideo = null;
        java.lang.Boolean homePostViewModelHomePostTypeVideoGetValue = null;
        boolean homePostViewModelHomePostTypeVideoSafeUnbox = false;
        int imgAddVideoPostTint = 0;
        android.graphics.drawable.Drawable imgAddVideoPostBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homePostViewModelHomePostTypeText = null;
        java.lang.Boolean homePostViewModelHomePostTypeTextGetValue = null;
        boolean homePostViewModelHomePostTypeTextSafeUnbox = false;
        int imgAddTextPostTint = 0;
        android.graphics.drawable.Drawable imgAddTextPostBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homePostViewModelHomePostTypeImage = null;
        java.lang.Boolean homePostViewModelHomePostTypeImageGetValue = null;
        boolean homePostViewModelHomePostTypeImageSafeUnbox = false;
        int imgAddImagePostTint = 0;
        android.graphics.drawable.Drawable imgAddImagePostBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homePostViewModelIsPostTypeFilterSelected = null;
        java.lang.Boolean homePostViewModelIsPostTypeFilterSelectedGetValue = null;
        boolean homePostViewModelIsPostTypeFilterSelectedSafeUnbox = false;
        android.graphics.drawable.Drawable fbPostFilterDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homePostViewModelIsCategoryFilterSelected = null;
        java.lang.Boolean homePostViewModelIsCategoryFilterSelectedGetValue = null;
        boolean homePostViewModelIsCategoryFilterSelectedSafeUnbox = false;
        android.graphics.drawable.Drawable fbPostCategoryFilterDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homePostViewModelIsNewPost = null;
        java.lang.Boolean homePostViewModelIsNewPostGetValue = null;
        boolean homePostViewModelIsNewPostSafeUnbox = false;
        int txtNewPostsHomePostViewModelIsNewPostGetValueMViewVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homePostViewModelHomePostTypeAudio = null;
        java.lang.Boolean homePostViewModelHomePostTypeAudioGetValue = null;
        boolean homePostViewModelHomePostTypeAudioSafeUnbox = false;
        int imgAddAudioPostTint = 0;
        android.graphics.drawable.Drawable imgAddAudioPostBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homePostViewModelHomePostTypeFilter = null;
        java.lang.Boolean homePostViewModelHomePostTypeFilterGetValue = null;
        boolean clMenuOfAddPostHomePostViewModelHomePostTypeFilterGetValue = false;
        int homePostViewModelHomePostTypeFilterMViewVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> homePostViewModelPostLoadState = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE homePostViewModelPostLoadStateGetValue = null;
        boolean homePostViewModelPostLoadStateLoading = false;
        boolean homePostViewModelPostLoadStateNoData = false;
        int rlPostShimmerContainerHomePostViewModelPostLoadStateLOADINGMViewVISIBLEGONE = 0;
        int mboundView1HomePostViewModelPostLoadStateNODATAMViewVISIBLEGONE = 0;

        // 0x1bbf is the union of the per-value masks below: bits 0 to 5, 7 to 9, 11 and 12.
        // Example: only isNewPost changed, so the flags are 0x20; that passes this test and then
        // only the 0x1820 block, and only txtNewPosts is updated.
        if ((dirtyFlags & 0x1bbfL) != 0) {


            // Mask 0x1801 fires on a full refresh, a view-model swap, or a homePostTypeVideo
            // change.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (homePostViewModel != null) {
                        // read homePostViewModel.homePostTypeVideo
                        homePostViewModelHomePostTypeVideo = homePostViewModel.getHomePostTypeVideo();
                    }
                    // Points local field 0 at the current LiveData, which may be null. This
                    // replaces any earlier observation, so after a view-model swap the old
                    // object's changes stop mattering and the new one's are seen.
                    updateLiveDataRegistration(0, homePostViewModelHomePostTypeVideo);


                    // getValue can return null before the LiveData holds a value. safeUnbox turns
                    // that null into false, so the video button then shows circlebg2 with a white
                    // tint; true gives circlebg with colorBlue.
                    if (homePostViewModelHomePostTypeVideo != null) {
                        // read homePostViewModel.homePostTypeVideo.getValue()
                        homePostViewModelHomePostTypeVideoGetValue = homePostViewModelHomePostTypeVideo.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeVideo.getValue())
                    homePostViewModelHomePostTypeVideoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(homePostViewModelHomePostTypeVideoGetValue);
                    // These branch bits are ORed only into the local copy; mDirtyFlags was cleared
                    // above and is not changed by them.
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(homePostViewModelHomePostTypeVideoSafeUnbox) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeVideo.getValue()) ? @drawable/circlebg : @drawable/circlebg2
                    imgAddVideoPostBackground = ((homePostViewModelHomePostTypeVideoSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddVideoPost.getContext(), R.drawable.circlebg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddVideoPost.getContext(), R.drawable.circlebg2)));
                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeVideo.getValue()) ? @color/colorBlue : @color/white
                    imgAddVideoPostTint = ((homePostViewModelHomePostTypeVideoSafeUnbox) ? (getColorFromResource(imgAddVideoPost, R.color.colorBlue)) : (getColorFromResource(imgAddVideoPost, R.color.white)));
            }
            // Same steps for the text button on local field 1, mask 0x1802. Both the tint and the
            // background resolve against the button's own context.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (homePostViewModel != null) {
                        // read homePostViewModel.homePostTypeText
                        homePostViewModelHomePostTypeText = homePostViewModel.getHomePostTypeText();
                    }
                    updateLiveDataRegistration(1, homePostViewModelHomePostTypeText);


                    if (homePostViewModelHomePostTypeText != null) {
                        // read homePostViewModel.homePostTypeText.getValue()
                        homePostViewModelHomePostTypeTextGetValue = homePostViewModelHomePostTypeText.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeText.getValue())
                    homePostViewModelHomePostTypeTextSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(homePostViewModelHomePostTypeTextGetValue);
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(homePostViewModelHomePostTypeTextSafeUnbox) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeText.getValue()) ? @color/colorBlue : @color/white
                    imgAddTextPostTint = ((homePostViewModelHomePostTypeTextSafeUnbox) ? (getColorFromResource(imgAddTextPost, R.color.colorBlue)) : (getColorFromResource(imgAddTextPost, R.color.white)));
                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeText.getValue()) ? @drawable/circlebg : @drawable/circlebg2
                    imgAddTextPostBackground = ((homePostViewModelHomePostTypeTextSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddTextPost.getContext(), R.drawable.circlebg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddTextPost.getContext(), R.drawable.circlebg2)));
            }
            // Same steps for the image button on local field 2, mask 0x1804.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (homePostViewModel != null) {
                        // read homePostViewModel.homePostTypeImage
                        homePostViewModelHomePostTypeImage = homePostViewModel.getHomePostTypeImage();
                    }
                    updateLiveDataRegistration(2, homePostViewModelHomePostTypeImage);


                    if (homePostViewModelHomePostTypeImage != null) {
                        // read homePostViewModel.homePostTypeImage.getValue()
                        homePostViewModelHomePostTypeImageGetValue = homePostViewModelHomePostTypeImage.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeImage.getValue())
                    homePostViewModelHomePostTypeImageSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(homePostViewModelHomePostTypeImageGetValue);
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(homePostViewModelHomePostTypeImageSafeUnbox) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeImage.getValue()) ? @color/colorBlue : @color/white
                    imgAddImagePostTint = ((homePostViewModelHomePostTypeImageSafeUnbox) ? (getColorFromResource(imgAddImagePost, R.color.colorBlue)) : (getColorFromResource(imgAddImagePost, R.color.white)));
                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeImage.getValue()) ? @drawable/circlebg : @drawable/circlebg2
                    imgAddImagePostBackground = ((homePostViewModelHomePostTypeImageSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddImagePost.getContext(), R.drawable.circlebg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddImagePost.getContext(), R.drawable.circlebg2)));
            }
            // isPostTypeFilterSelected chooses between ic_post_filter_selected and ic_post_filter
            // for the post-filter button; null or false gives the plain icon.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (homePostViewModel != null) {
                        // read homePostViewModel.isPostTypeFilterSelected
                        homePostViewModelIsPostTypeFilterSelected = homePostViewModel.isPostTypeFilterSelected();
                    }
                    updateLiveDataRegistration(3, homePostViewModelIsPostTypeFilterSelected);


                    if (homePostViewModelIsPostTypeFilterSelected != null) {
                        // read homePostViewModel.isPostTypeFilterSelected.getValue()
                        homePostViewModelIsPostTypeFilterSelectedGetValue = homePostViewModelIsPostTypeFilterSelected.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.isPostTypeFilterSelected.getValue())
                    homePostViewModelIsPostTypeFilterSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(homePostViewModelIsPostTypeFilterSelectedGetValue);
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(homePostViewModelIsPostTypeFilterSelectedSafeUnbox) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(homePostViewModel.isPostTypeFilterSelected.getValue()) ? @drawable/ic_post_filter_selected : @drawable/ic_post_filter
                    fbPostFilterDrawable = ((homePostViewModelIsPostTypeFilterSelectedSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(fbPostFilter.getContext(), R.drawable.ic_post_filter_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(fbPostFilter.getContext(), R.drawable.ic_post_filter)));
            }
            // isCategoryFilterSelected chooses between ic_category_filter_selected and
            // ic_category_filter for the category button, which has no click listener here.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (homePostViewModel != null) {
                        // read homePostViewModel.isCategoryFilterSelected
                        homePostViewModelIsCategoryFilterSelected = homePostViewModel.isCategoryFilterSelected();
                    }
                    updateLiveDataRegistration(4, homePostViewModelIsCategoryFilterSelected);


                    if (homePostViewModelIsCategoryFilterSelected != null) {
                        // read homePostViewModel.isCategoryFilterSelected.getValue()
                        homePostViewModelIsCategoryFilterSelectedGetValue = homePostViewModelIsCategoryFilterSelected.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.isCategoryFilterSelected.getValue())
                    homePostViewModelIsCategoryFilterSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(homePostViewModelIsCategoryFilterSelectedGetValue);
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(homePostViewModelIsCategoryFilterSelectedSafeUnbox) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(homePostViewModel.isCategoryFilterSelected.getValue()) ? @drawable/ic_category_filter_selected : @drawable/ic_category_filter
                    fbPostCategoryFilterDrawable = ((homePostViewModelIsCategoryFilterSelectedSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(fbPostCategoryFilter.getContext(), R.drawable.ic_category_filter_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(fbPostCategoryFilter.getContext(), R.drawable.ic_category_filter)));
            }
            // isNewPost true makes txtNewPosts VISIBLE; false or null makes it GONE, which removes
            // it from layout.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (homePostViewModel != null) {
                        // read homePostViewModel.isNewPost
                        homePostViewModelIsNewPost = homePostViewModel.isNewPost();
                    }
                    updateLiveDataRegistration(5, homePostViewModelIsNewPost);


                    if (homePostViewModelIsNewPost != null) {
                        // read homePostViewModel.isNewPost.getValue()
                        homePostViewModelIsNewPostGetValue = homePostViewModelIsNewPost.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.isNewPost.getValue())
                    homePostViewModelIsNewPostSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(homePostViewModelIsNewPostGetValue);
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(homePostViewModelIsNewPostSafeUnbox) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(homePostViewModel.isNewPost.getValue()) ? View.VISIBLE : View.GONE
                    txtNewPostsHomePostViewModelIsNewPostGetValueMViewVISIBLEGONE = ((homePostViewModelIsNewPostSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for the audio button on local field 7, mask 0x1880. The colour id is
            // chosen first and resolved once, which gives the same result as the other buttons.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (homePostViewModel != null) {
                        // read homePostViewModel.homePostTypeAudio
                        homePostViewModelHomePostTypeAudio = homePostViewModel.getHomePostTypeAudio();
                    }
                    updateLiveDataRegistration(7, homePostViewModelHomePostTypeAudio);


                    if (homePostViewModelHomePostTypeAudio != null) {
                        // read homePostViewModel.homePostTypeAudio.getValue()
                        homePostViewModelHomePostTypeAudioGetValue = homePostViewModelHomePostTypeAudio.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeAudio.getValue())
                    homePostViewModelHomePostTypeAudioSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(homePostViewModelHomePostTypeAudioGetValue);
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(homePostViewModelHomePostTypeAudioSafeUnbox) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeAudio.getValue()) ? @color/colorBlue : @color/white
                    imgAddAudioPostTint = getColorFromResource(imgAddAudioPost, (homePostViewModelHomePostTypeAudioSafeUnbox) ? (R.color.colorBlue) : (R.color.white));
                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeAudio.getValue()) ? @drawable/circlebg : @drawable/circlebg2
                    imgAddAudioPostBackground = ((homePostViewModelHomePostTypeAudioSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddAudioPost.getContext(), R.drawable.circlebg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddAudioPost.getContext(), R.drawable.circlebg2)));
            }
            // The single homePostTypeFilter boolean drives visibility for both the add-post menu
            // and the filter view, and is also passed on to isFilterVisible.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (homePostViewModel != null) {
                        // read homePostViewModel.homePostTypeFilter
                        homePostViewModelHomePostTypeFilter = homePostViewModel.getHomePostTypeFilter();
                    }
                    updateLiveDataRegistration(8, homePostViewModelHomePostTypeFilter);


                    if (homePostViewModelHomePostTypeFilter != null) {
                        // read homePostViewModel.homePostTypeFilter.getValue()
                        homePostViewModelHomePostTypeFilterGetValue = homePostViewModelHomePostTypeFilter.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeFilter.getValue())
                    clMenuOfAddPostHomePostViewModelHomePostTypeFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homePostViewModelHomePostTypeFilterGetValue);
                    if((dirtyFlags & 0x1900L) != 0) {
                        if(clMenuOfAddPostHomePostViewModelHomePostTypeFilterGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // read ViewDataBinding.safeUnbox(homePostViewModel.homePostTypeFilter.getValue()) ? View.VISIBLE : View.GONE
                    homePostViewModelHomePostTypeFilterMViewVISIBLEGONE = ((clMenuOfAddPostHomePostViewModelHomePostTypeFilterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The load state is an enum LiveData, so it is compared by identity with LOADING and
            // with NODATA rather than unboxed.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (homePostViewModel != null) {
                        // read homePostViewModel.postLoadState
                        homePostViewModelPostLoadState = homePostViewModel.getPostLoadState();
                    }
                    updateLiveDataRegistration(9, homePostViewModelPostLoadState);


                    if (homePostViewModelPostLoadState != null) {
                        // read homePostViewModel.postLoadState.getValue()
                        homePostViewModelPostLoadStateGetValue = homePostViewModelPostLoadState.getValue();
                    }


                    // read (homePostViewModel.postLoadState.getValue()) == (POST_LOAD_STATE.LOADING)
                    homePostViewModelPostLoadStateLoading = ((homePostViewModelPostLoadStateGetValue) == (POST_LOAD_STATE.LOADING));
                    // read (homePostViewModel.postLoadState.getValue()) == (POST_LOAD_STATE.NODATA)
                    homePostViewModelPostLoadStateNoData = ((homePostViewModelPostLoadStateGetValue) == (POST_LOAD_STATE.NODATA));
                    // Two independent tests: LOADING shows the shimmer container, NODATA shows the
                    // no-data container, and any other state, or null, hides both. Example:
                    // LOADING gives the shimmer container VISIBLE and mboundView1 GONE.
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(homePostViewModelPostLoadStateLoading) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(homePostViewModelPostLoadStateNoData) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // read (homePostViewModel.postLoadState.getValue() == POST_LOAD_STATE.LOADING) ? View.VISIBLE : View.GONE
                    rlPostShimmerContainerHomePostViewModelPostLoadStateLOADINGMViewVISIBLEGONE = homePostViewModelPostLoadStateLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read (homePostViewModel.postLoadState.getValue() == POST_LOAD_STATE.NODATA) ? View.VISIBLE : View.GONE
                    mboundView1HomePostViewModelPostLoadStateNODATAMViewVISIBLEGONE = homePostViewModelPostLoadStateNoData ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The apply phase uses the same masks as the compute phase, so each view receives only
        // values computed in this pass.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fbPostCategoryFilter, fbPostCategoryFilterDrawable);
        }
        // Listeners are attached only on a full refresh. They read mHomePostViewModel at click
        // time, so a view-model swap needs no re-attachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.fbPostFilter.setOnClickListener(mCallback31);
            this.imgAddAudioPost.setOnClickListener(mCallback34);
            this.imgAddImagePost.setOnClickListener(mCallback33);
            this.imgAddTextPost.setOnClickListener(mCallback35);
            this.imgAddVideoPost.setOnClickListener(mCallback32);
            this.txtNewPosts.setOnClickListener(mCallback36);
            this.viewPostFilter.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // clMenuOfAddPost and viewPostFilter share one visibility value, so they always show
            // or hide together; isFilterVisible receives the boolean behind that value.
            this.clMenuOfAddPost.setVisibility(homePostViewModelHomePostTypeFilterMViewVISIBLEGONE);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.isFilterVisible(this.clMenuOfAddPost, clMenuOfAddPostHomePostViewModelHomePostTypeFilterGetValue);
            this.viewPostFilter.setVisibility(homePostViewModelHomePostTypeFilterMViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fbPostFilter, fbPostFilterDrawable);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The background is set at any API level, but the tint is only applied on API 21 or
            // later, where setImageTintList exists. The int colour is wrapped as a ColorStateList
            // first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgAddAudioPost, imgAddAudioPostBackground);
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {

                this.imgAddAudioPost.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgAddAudioPostTint));
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Image button: background and tint from the 0x1804 block, with the same API 21 guard
            // on the tint.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgAddImagePost, imgAddImagePostBackground);
            if(getBuildSdkInt() >= 21) {

                this.imgAddImagePost.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgAddImagePostTint));
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Text button: background and tint from the 0x1802 block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgAddTextPost, imgAddTextPostBackground);
            if(getBuildSdkInt() >= 21) {

                this.imgAddTextPost.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgAddTextPostTint));
            }
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Video button: background and tint from the 0x1801 block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgAddVideoPost, imgAddVideoPostBackground);
            if(getBuildSdkInt() >= 21) {

                this.imgAddVideoPost.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgAddVideoPostTint));
            }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Both containers are written from the same read of the load state, so they cannot
            // show values taken from two different reads.
            this.mboundView1.setVisibility(mboundView1HomePostViewModelPostLoadStateNODATAMViewVISIBLEGONE);
            this.rlPostShimmerContainer.setVisibility(rlPostShimmerContainerHomePostViewModelPostLoadStateLOADINGMViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // txtNewPosts visibility follows isNewPost from the 0x1820 block.
            this.txtNewPosts.setVisibility(txtNewPostsHomePostViewModelIsNewPostGetValueMViewVISIBLEGONE);
        }
        // The included bindings are executed on every pass, after this binding's own views.
        executeBindingsOn(ilShimmerAddPostCard);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHomePostViewModel into a local, so the null check and the call use the
        // same instance; a null view model makes the click do nothing. Ids 1 and 2 call
        // isFilterVisible, ids 3 to 6 set the post type, 7 refreshes posts, and any other id falls
        // through.
        switch(sourceId) {
            // Id 6 comes from imgAddTextPost (mCallback35) and selects the TEXT post type.
            case 6: {
                // localize variables for thread safety
                // homePostViewModel
                uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel homePostViewModel = mHomePostViewModel;
                // homePostViewModel != null
                boolean homePostViewModelJavaLangObjectNull = false;



                homePostViewModelJavaLangObjectNull = (homePostViewModel) != (null);
                if (homePostViewModelJavaLangObjectNull) {



                    homePostViewModel.setPostType(PostTypes.TEXT);
                }
                break;
            }
            // Id 7 comes from txtNewPosts (mCallback36); the clicked view is passed on to
            // refreshPosts.
            case 7: {
                // localize variables for thread safety
                // homePostViewModel
                uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel homePostViewModel = mHomePostViewModel;
                // homePostViewModel != null
                boolean homePostViewModelJavaLangObjectNull = false;



                homePostViewModelJavaLangObjectNull = (homePostViewModel) != (null);
                if (homePostViewModelJavaLangObjectNull) {



                    homePostViewModel.refreshPosts(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from imgAddVideoPost (mCallback32) and selects the VIDEO post type.
            case 3: {
                // localize variables for thread safety
                // homePostViewModel != null
                boolean homePostViewModelJavaLangObjectNull = false;
                // homePostViewModel
                uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel homePostViewModel = mHomePostViewModel;



                homePostViewModelJavaLangObjectNull = (homePostViewModel) != (null);
                if (homePostViewModelJavaLangObjectNull) {




                    homePostViewModel.setPostType(PostTypes.VIDEO);
                }
                break;
            }
            // Id 2 comes from fbPostFilter (mCallback31) and does the same as id 1.
            case 2: {
                // localize variables for thread safety
                // homePostViewModel != null
                boolean homePostViewModelJavaLangObjectNull = false;
                // homePostViewModel
                uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel homePostViewModel = mHomePostViewModel;



                homePostViewModelJavaLangObjectNull = (homePostViewModel) != (null);
                if (homePostViewModelJavaLangObjectNull) {


                    homePostViewModel.isFilterVisible();
                }
                break;
            }
            // Id 4 comes from imgAddImagePost (mCallback33) and selects the IMAGE post type.
            case 4: {
                // localize variables for thread safety
                // homePostViewModel != null
                boolean homePostViewModelJavaLangObjectNull = false;
                // homePostViewModel
                uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel homePostViewModel = mHomePostViewModel;



                homePostViewModelJavaLangObjectNull = (homePostViewModel) != (null);
                if (homePostViewModelJavaLangObjectNull) {



                    homePostViewModel.setPostType(PostTypes.IMAGE);
                }
                break;
            }
            // Id 1 comes from viewPostFilter (mCallback30), the view that is shown or hidden
            // together with clMenuOfAddPost.
            case 1: {
                // localize variables for thread safety
                // homePostViewModel != null
                boolean homePostViewModelJavaLangObjectNull = false;
                // homePostViewModel
                uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel homePostViewModel = mHomePostViewModel;



                homePostViewModelJavaLangObjectNull = (homePostViewModel) != (null);
                if (homePostViewModelJavaLangObjectNull) {


                    homePostViewModel.isFilterVisible();
                }
                break;
            }
            // Id 5 comes from imgAddAudioPost (mCallback34) and selects the AUDIO post type.
            case 5: {
                // localize variables for thread safety
                // homePostViewModel
                uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel homePostViewModel = mHomePostViewModel;
                // homePostViewModel != null
                boolean homePostViewModelJavaLangObjectNull = false;



                homePostViewModelJavaLangObjectNull = (homePostViewModel) != (null);
                if (homePostViewModelJavaLangObjectNull) {



                    homePostViewModel.setPostType(PostTypes.AUDIO);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
