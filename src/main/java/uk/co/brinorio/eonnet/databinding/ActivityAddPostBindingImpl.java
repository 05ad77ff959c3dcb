/*
 * Implements the add-post binding. It locates every view of activity_add_post once, records what
 * needs refreshing as bits in mDirtyFlags, and applies those changes in executeBindings. A new
 * view model, a change in its currentPostType LiveData or a full invalidation sets bits, and
 * requestRebind schedules a pass. That pass copies and clears the mask under the object lock, then
 * redraws only the parts whose bits are set. The post type chooses which of three preview
 * containers is shown, and the included bottom-sheet binding is invalidated, given the same
 * lifecycle owner and executed alongside this one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ActivityAddPostBindingImpl extends ActivityAddPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 slots cover every view this binding holds; the include named add_post_bottom_sheet
        // sits inside the view in slot 0 (the root), and its binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"add_post_bottom_sheet"},
            new int[] {8},
            new int[] {R.layout.add_post_bottom_sheet});
        // Views found by resource id take slots 9 to 30, while slots 0 to 7 are found through
        // binding tags, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAddPostContainer, 9);
        sViewsWithIds.put(R.id.tbAddPost, 10);
        sViewsWithIds.put(R.id.imgCloseCreatePost, 11);
        sViewsWithIds.put(R.id.txtTitle, 12);
        sViewsWithIds.put(R.id.btPost, 13);
        sViewsWithIds.put(R.id.pbWordCount, 14);
        sViewsWithIds.put(R.id.scrollView2, 15);
        sViewsWithIds.put(R.id.llAddPostInnerContainer, 16);
        sViewsWithIds.put(R.id.rlAddPostInitialData, 17);
        sViewsWithIds.put(R.id.horizontalScrollView, 18);
        sViewsWithIds.put(R.id.btPostPrivacySelect, 19);
        sViewsWithIds.put(R.id.btPostCategorySelect, 20);
        sViewsWithIds.put(R.id.btPostClubsSelect, 21);
        sViewsWithIds.put(R.id.btPostChannelsSelect, 22);
        sViewsWithIds.put(R.id.etAddPost, 23);
        sViewsWithIds.put(R.id.imgFontSelector, 24);
        sViewsWithIds.put(R.id.piImages, 25);
        sViewsWithIds.put(R.id.pbPreviewLoader, 26);
        sViewsWithIds.put(R.id.flController, 27);
        sViewsWithIds.put(R.id.imgRemove, 28);
        sViewsWithIds.put(R.id.imgPreviewPlayPause, 29);
        sViewsWithIds.put(R.id.imgRemoveGif, 30);
    }

    public ActivityAddPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 31-entry array by the slot numbers
        // above, which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAddPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is the bottom-sheet binding and 1 is the view
        // model's currentPostType LiveData, matching the cases in onFieldChange. Each cast reads
        // the slot assigned above, e.g. btPost from 13 and txtUsername from 2.
        super(bindingComponent, root, 2
            , (uk.co.brinorio.eonnet.databinding.AddPostBottomSheetBinding) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.hendraanggrian.appcompat.widget.SocialEditText) bindings[23]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[14]
            , (com.chahinem.pageindicator.PageIndicator) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.bottomSheetContainer);
        // Clears the binding tags that were used to find slots 0 to 7.
        this.exoPlayerAddPostPreview.setTag(null);
        this.flGifViewContainer.setTag(null);
        this.imgGifViewAddPost.setTag(null);
        this.imgUserEditPost.setTag(null);
        this.rlAddPostContainer.setTag(null);
        this.rlMultipleImagePreview.setTag(null);
        this.txtUsername.setTag(null);
        this.vpMultipleImagePreviewAddPost.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with a full invalidation, so the first pass applies both the one-time bindings
        // and the post-type visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough because each block in
                // executeBindings tests a mask that includes it (0x10 or 0x1a).
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the bottom
        // sheet's views.
        bottomSheetContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding executes
        // it at the end of each pass.
        if (bottomSheetContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 47 and 11 are accepted; any other id leaves everything unchanged and returns
        // false.
        boolean variableSet = true;
        if (47 == variableId) {
            setGalleryItemClickedListener((uk.co.brinorio.eonnet.socialmodule.post.interfaces.GalleryItemClickedListener) variable);
        }
        else if (11 == variableId) {
            setAddPostViewModel((uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGalleryItemClickedListener(@Nullable uk.co.brinorio.eonnet.socialmodule.post.interfaces.GalleryItemClickedListener GalleryItemClickedListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, so setting it
        // alone refreshes no view.
        this.mGalleryItemClickedListener = GalleryItemClickedListener;
    }

    public void setAddPostViewModel(@Nullable uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel AddPostViewModel) {
        this.mAddPostViewModel = AddPostViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside mask 0x1a, so the next pass re-reads currentPostType from the
            // new model and reapplies the visibilities.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property 11, the same id setVariable routes to this setter, so observers of
        // this binding learn that the model changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observation follows the same
        // lifecycle.
        bottomSheetContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom-sheet binding and 1 is the currentPostType LiveData; any
        // other id returns false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetContainer((uk.co.brinorio.eonnet.databinding.AddPostBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeAddPostViewModelCurrentPostType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetContainer(AddPostBottomSheetBinding BottomSheetContainer, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty, setting bit 0x1. No block in executeBindings
            // tests that bit, so the pass it causes only reaches executeBindingsOn for the bottom
            // sheet.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAddPostViewModelCurrentPostType(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddPostViewModelCurrentPostType, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is part of mask 0x1a, so a new currentPostType value is re-read and the
            // three visibilities are reapplied.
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
        // Copies and then clears the mask under the same lock the setters use, so bits set while
        // this pass runs survive and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> addPostViewModelCurrentPostType = null;
        boolean addPostViewModelCurrentPostTypeInt5Int5 = false;
        uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel addPostViewModel = mAddPostViewModel;
        java.lang.Integer addPostViewModelCurrentPostTypeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxAddPostViewModelCurrentPostTypeGetValue = 0;
        boolean addPostViewModelCurrentPostTypeInt1Int1 = false;
        boolean addPostViewModelCurrentPostTypeInt0Int0 = false;
        int addPostViewModelCurrentPostTypeInt0Int0ViewVISIBLEViewGONE = 0;
        int addPostViewModelCurrentPostTypeInt1Int1ViewVISIBLEViewGONE = 0;
        int addPostViewModelCurrentPostTypeInt5Int5ViewVISIBLEViewGONE = 0;

        // 0x1a is 0x2 | 0x8 | 0x10, that is, a post-type change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

                    // With a null view model the LiveData stays null, and the value then falls
                    // through as 0.
                    if (addPostViewModel != null) {
                        // read addPostViewModel.currentPostType
                        addPostViewModelCurrentPostType = addPostViewModel.getCurrentPostType();
                    }
                    // Moves the observer in slot 1 to the current LiveData, or drops it when null.
                    // Later value changes therefore reach onChangeAddPostViewModelCurrentPostType
                    // even after the model is swapped.
                    updateLiveDataRegistration(1, addPostViewModelCurrentPostType);


                    // safeUnbox below maps a null value to 0, so a missing model or an unset value
                    // makes only the == 0 test true; value 5, by contrast, makes only the == 5
                    // test true.
                    if (addPostViewModelCurrentPostType != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue())
                        addPostViewModelCurrentPostTypeGetValue = addPostViewModelCurrentPostType.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxAddPostViewModelCurrentPostTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModelCurrentPostTypeGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue())) == (0)
                addPostViewModelCurrentPostTypeInt0Int0 = (androidxDatabindingViewDataBindingSafeUnboxAddPostViewModelCurrentPostTypeGetValue) == (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue())) == (5)
                addPostViewModelCurrentPostTypeInt5Int5 = (androidxDatabindingViewDataBindingSafeUnboxAddPostViewModelCurrentPostTypeGetValue) == (5);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue())) == (1)
                addPostViewModelCurrentPostTypeInt1Int1 = (androidxDatabindingViewDataBindingSafeUnboxAddPostViewModelCurrentPostTypeGetValue) == (1);
            // These blocks record the branch taken as a bit in the local copy of the mask,
            // following the flag mapping at the end of the class; e.g. value 1 sets 0x200, 0x100
            // and 0x20.
            if((dirtyFlags & 0x1aL) != 0) {
                if(addPostViewModelCurrentPostTypeInt0Int0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(addPostViewModelCurrentPostTypeInt1Int1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(addPostViewModelCurrentPostTypeInt5Int5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue()) == 0) ? View.VISIBLE : View.GONE
                addPostViewModelCurrentPostTypeInt0Int0ViewVISIBLEViewGONE = (addPostViewModelCurrentPostTypeInt0Int0 ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue()) == 1) ? View.VISIBLE : View.GONE
                addPostViewModelCurrentPostTypeInt1Int1ViewVISIBLEViewGONE = (addPostViewModelCurrentPostTypeInt1Int1 ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue()) == 5) ? View.VISIBLE : View.GONE
                addPostViewModelCurrentPostTypeInt5Int5ViewVISIBLEViewGONE = (addPostViewModelCurrentPostTypeInt5Int5 ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x10 is set only by invalidateAll, so these helper calls run on a full refresh, not
        // when the model or the post type changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each preview view is sized by the helper from the addPostImages string resource,
            // read through that view's own resources.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setPostPreviewDimension(this.exoPlayerAddPostPreview, this.exoPlayerAddPostPreview.getResources().getString(R.string.addPostImages));
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setPostPreviewDimension(this.imgGifViewAddPost, this.imgGifViewAddPost.getResources().getString(R.string.addPostImages));
            // These calls take no binding variable, so setAddPostViewModel never refreshes the
            // user image or name.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setLoggedInUserImage(this.imgUserEditPost, "");
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setLoggedInUserName(this.txtUsername, "");
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setPostPreviewDimension(this.vpMultipleImagePreviewAddPost, this.vpMultipleImagePreviewAddPost.getResources().getString(R.string.addPostImages));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // At most one of the three containers is visible: value 1 shows the player, 5 the GIF
            // container and 0 the multi-image preview, while any other value hides all three.
            this.exoPlayerAddPostPreview.setVisibility(addPostViewModelCurrentPostTypeInt1Int1ViewVISIBLEViewGONE);
            this.flGifViewContainer.setVisibility(addPostViewModelCurrentPostTypeInt5Int5ViewVISIBLEViewGONE);
            this.rlMultipleImagePreview.setVisibility(addPostViewModelCurrentPostTypeInt0Int0ViewVISIBLEViewGONE);
        }
        // Runs on every pass, whatever bits were set, so pending changes in the bottom sheet are
        // applied in the same pass.
        executeBindingsOn(bottomSheetContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetContainer
        flag 1 (0x2L): addPostViewModel.currentPostType
        flag 2 (0x4L): galleryItemClickedListener
        flag 3 (0x8L): addPostViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue()) == 5 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue()) == 5 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue()) == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue()) == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue()) == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(addPostViewModel.currentPostType.getValue()) == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
