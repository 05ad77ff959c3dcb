/*
 * Keeps the user-profile screen's views in step with a UserProfileViewModel and sends the screen's
 * clicks back to it. A long bitmask, mDirtyFlags, is the shared state. invalidateAll, setViewModel
 * and onFieldChange each set bits and ask for a rebind, and executeBindings later takes and clears
 * the mask, then updates only the views whose inputs are marked. Six Boolean LiveData fields of
 * the model drive the four post-type buttons, the filter panel's visibility and the filter
 * button's icon. Two included child bindings receive the same model and lifecycle owner, and their
 * own bindings run at the end of each pass. Seven click listeners carry source ids 1 to 7 and all
 * end in _internalCallbackOnClick, which calls the model.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;

/**
 * Implements the callback Listener so that each click wrapper built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    /**
     * Describes a 17-slot binding array (slots 0 to 16), the same size passed to mapBindings, so
     * every index cast in the private constructor must stay below 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1, the RelativeLayout passed as rlUserProfileDetailsContainer, holds
        // two include tags; their child bindings go into slots 10 and 11, which are then cast to
        // the social and bio binding types.
        sIncludes.setIncludes(1, 
            new String[] {"user_profile_social_info", "user_profile_bio_info"},
            new int[] {10, 11},
            new int[] { uk.co.brinorio.eonnet.R.layout.user_profile_social_info,
                            uk.co.brinorio.eonnet.R.layout.user_profile_bio_info});
        // Views found here only by resource id fill slots 12 to 16 so the base class can hold
        // references to them; none of them is touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.rl_user_profile_container, 12);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.appbarLayout, 13);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.collapsingToolbar, 14);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.tabsPost, 15);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.viewPager, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener wraps this binding with a fixed source id: mCallback23 to mCallback29 carry
     * ids 1 to 7, and that id picks the case in _internalCallbackOnClick when the view is clicked.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the inflated tree from root and returns the 17-slot array that the private
     * constructor casts into the typed view fields.
     */
    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field ids, 0 to 7, which onFieldChange
        // dispatches on. The slots are cast in the order of the base class's view fields, and slot
        // 0 is the root layout clMainContainer.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (uk.co.brinorio.eonnet.databinding.UserProfileBioInfoBinding) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (uk.co.brinorio.eonnet.databinding.UserProfileSocialInfoBinding) bindings[10]
            , (android.view.View) bindings[2]
            );
        // Once mapBindings has matched them, the marker tags on the bound views are cleared. The
        // views that are only found by id in slots 12 to 16 are not listed here.
        this.clChannelPostTypes.setTag(null);
        this.clMainContainer.setTag(null);
        this.fabProfileFilter.setTag(null);
        this.fabUserProfileChannel.setTag(null);
        this.imgAddAudioPost.setTag(null);
        this.imgAddImagePost.setTag(null);
        this.imgAddTextPost.setTag(null);
        this.imgAddVideoPost.setTag(null);
        this.rlUserProfileDetailsContainer.setTag(null);
        // Links each included binding to this one as its container, so a rebind that a child
        // requests is passed up to this binding.
        setContainedBinding(this.userBioInfoContainer);
        setContainedBinding(this.userSocialInfoContainer);
        this.viewPostFilter.setTag(null);
        // Tags the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 5);
        // The listeners are built after the super call, so the view fields already exist; they are
        // only attached to views later, in executeBindings.
        mCallback23 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        mCallback28 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 6);
        mCallback24 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback25 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        mCallback29 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 7);
        mCallback26 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        // Called last so every field, listeners included, is set before the first rebind request;
        // that first pass then sees the full-rebind bit and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only 0x200.
                // Every block in executeBindings tests a mask that includes 0x200, so one pass
                // refreshes all views and attaches the listeners.
                mDirtyFlags = 512L;
        }
        // The parent's mask covers only its own views, so the two included layouts are invalidated
        // separately.
        userSocialInfoContainer.invalidateAll();
        userBioInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so this returns false only when this binding
        // and both children are fully up to date.
        if (userSocialInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (userBioInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 105 is accepted, and it is set through setViewModel. Any other id
        // returns false and changes nothing. A value of the wrong type for id 105 makes the cast
        // throw ClassCastException.
        if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel ViewModel) {
        // The new model is stored before the flag is raised, so the pass that the flag triggers
        // reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every LiveData mask, so the next pass reads all six LiveData
            // from the new model and moves each observer registration to it. With a null model
            // every value falls back to false.
            mDirtyFlags |= 0x100L;
        }
        // Tells anyone observing this binding that variable 105 has changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so LiveData bound inside the included layouts is
        // observed on the same lifecycle as this binding's.
        userSocialInfoContainer.setLifecycleOwner(lifecycleOwner);
        userBioInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to one dirty bit: 0 to 0x1 (bio child), 1 to 0x2 (social
        // child), 2 to 0x4 (video), 3 to 0x8 (image), 4 to 0x10 (text), 5 to 0x20 (audio), 6 to
        // 0x40 (filter) and 7 to 0x80 (filter selected). Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBioInfoContainer((uk.co.brinorio.eonnet.databinding.UserProfileBioInfoBinding) object, fieldId);
            case 1 :
                return onChangeUserSocialInfoContainer((uk.co.brinorio.eonnet.databinding.UserProfileSocialInfoBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProfilePostTypeVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProfilePostTypeImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProfilePostTypeText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProfilePostTypeAudio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelProfilePostTypeFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsPostTypeFilterSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBioInfoContainer(uk.co.brinorio.eonnet.databinding.UserProfileBioInfoBinding UserBioInfoContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change reported for a single
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSocialInfoContainer(uk.co.brinorio.eonnet.databinding.UserProfileSocialInfoBinding UserSocialInfoContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern repeats for each LiveData. Returning true reports that the change matters,
     * and the bit it sets picks which block of executeBindings runs next.
     */
    private boolean onChangeViewModelProfilePostTypeVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfilePostTypeVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePostTypeImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfilePostTypeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePostTypeText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfilePostTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePostTypeAudio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfilePostTypeAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePostTypeFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfilePostTypeFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested only by the 0x380 masks, so a change here touches only the filter
     * button's icon.
     */
    private boolean onChangeViewModelIsPostTypeFilterSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPostTypeFilterSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model field is used for the whole pass, so every LiveData read in this
        // pass comes from the same model.
        uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel viewModel = mViewModel;
        int viewModelProfilePostTypeFilterViewVISIBLEViewModelProfilePostTypeFilterViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfilePostTypeVideo = null;
        android.graphics.drawable.Drawable fabProfileFilterAndroidMDrawableIcPostFilterSelectedFabProfileFilterAndroidMDrawableIcPostFilter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfilePostTypeFilter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPostTypeFilterSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfilePostTypeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfilePostTypeImage = null;
        android.graphics.drawable.Drawable imgAddTextPostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddTextPostContextGetDrawableUkCoBrinorioEonnetRCircleS = null;
        android.graphics.drawable.Drawable imgAddAudioPostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddAudioPostContextGetDrawableUkCoBrinorioEonnetRCircleS = null;
        boolean viewModelProfilePostTypeFilterGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfilePostTypeAudio = null;
        int imgAddImagePostAndroidColorBlueImgAddImagePostAndroidColorWhite = 0;
        int imgAddTextPostAndroidColorBlueImgAddTextPostAndroidColorWhite = 0;
        int imgAddAudioPostAndroidColorBlueImgAddAudioPostAndroidColorWhite = 0;
        boolean viewModelProfilePostTypeVideoGetValue = false;
        boolean viewModelProfilePostTypeImageGetValue = false;
        boolean viewModelProfilePostTypeTextGetValue = false;
        boolean viewModelProfilePostTypeAudioGetValue = false;
        boolean viewModelIsPostTypeFilterSelectedGetValue = false;
        android.graphics.drawable.Drawable imgAddImagePostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddImagePostContextGetDrawableUkCoBrinorioEonnetRCircleS = null;
        int imgAddVideoPostAndroidColorBlueImgAddVideoPostAndroidColorWhite = 0;
        android.graphics.drawable.Drawable imgAddVideoPostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddVideoPostContextGetDrawableUkCoBrinorioEonnetRDrawableCircleS = null;

        // 0x3fc covers the bits 0x4 through 0x200. If only a child bit (0x1 or 0x2) is set, no
        // LiveData is read, and the pass only reaches the child bindings at the end.
        if ((dirtyFlags & 0x3fcL) != 0) {


            // 0x304 is the video bit 0x4, the model bit 0x100 and the full-rebind bit 0x200. A
            // video change gives dirtyFlags 0x4, so only this block and the one that applies it to
            // imgAddVideoPost run.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePostTypeVideo
                        viewModelProfilePostTypeVideo = viewModel.getProfilePostTypeVideo();
                    }
                    // Runs even when the model is null, so the observer on id 2 is moved to the
                    // current LiveData, or dropped when that is null. Later changes then come back
                    // through onFieldChange with local field id 2.
                    updateLiveDataRegistration(2, viewModelProfilePostTypeVideo);


                    // read viewModel.profilePostTypeVideo.getValue()
                    viewModelProfilePostTypeVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfilePostTypeVideo != null ? viewModelProfilePostTypeVideo.getValue() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelProfilePostTypeVideoGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // True gives a colorBlue tint on a circlebg background; false gives a white
                    // tint on circlebg2. The image, text and audio blocks below follow the same
                    // rule for their own buttons.
                    imgAddVideoPostAndroidColorBlueImgAddVideoPostAndroidColorWhite = ((viewModelProfilePostTypeVideoGetValue) ? (getColorFromResource(imgAddVideoPost, R.color.colorBlue)) : (getColorFromResource(imgAddVideoPost, R.color.white)));
                    imgAddVideoPostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddVideoPostContextGetDrawableUkCoBrinorioEonnetRDrawableCircleS = ((viewModelProfilePostTypeVideoGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddVideoPost.getContext(), R.drawable.circlebg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddVideoPost.getContext(), R.drawable.circlebg2)));
            }

            // 0x308 is the image bit 0x8 plus 0x100 and 0x200, and observer id 3 tracks the image
            // LiveData.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePostTypeImage
                        viewModelProfilePostTypeImage = viewModel.getProfilePostTypeImage();
                    }
                    updateLiveDataRegistration(3, viewModelProfilePostTypeImage);


                    // read viewModel.profilePostTypeImage.getValue()
                    viewModelProfilePostTypeImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfilePostTypeImage != null ? viewModelProfilePostTypeImage.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelProfilePostTypeImageGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    imgAddImagePostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddImagePostContextGetDrawableUkCoBrinorioEonnetRCircleS = ((viewModelProfilePostTypeImageGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddImagePost.getContext(), R.drawable.circlebg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddImagePost.getContext(), R.drawable.circlebg2)));
                    imgAddImagePostAndroidColorBlueImgAddImagePostAndroidColorWhite = ((viewModelProfilePostTypeImageGetValue) ? (getColorFromResource(imgAddImagePost, R.color.colorBlue)) : (getColorFromResource(imgAddImagePost, R.color.white)));
            }

            // 0x310 is the text bit 0x10 plus 0x100 and 0x200, and observer id 4 tracks the text
            // LiveData.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePostTypeText
                        viewModelProfilePostTypeText = viewModel.getProfilePostTypeText();
                    }
                    updateLiveDataRegistration(4, viewModelProfilePostTypeText);


                    // read viewModel.profilePostTypeText.getValue()
                    viewModelProfilePostTypeTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfilePostTypeText != null ? viewModelProfilePostTypeText.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelProfilePostTypeTextGetValue) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    imgAddTextPostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddTextPostContextGetDrawableUkCoBrinorioEonnetRCircleS = ((viewModelProfilePostTypeTextGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddTextPost.getContext(), R.drawable.circlebg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddTextPost.getContext(), R.drawable.circlebg2)));
                    imgAddTextPostAndroidColorBlueImgAddTextPostAndroidColorWhite = ((viewModelProfilePostTypeTextGetValue) ? (getColorFromResource(imgAddTextPost, R.color.colorBlue)) : (getColorFromResource(imgAddTextPost, R.color.white)));
            }

            // 0x320 is the audio bit 0x20 plus 0x100 and 0x200, and observer id 5 tracks the audio
            // LiveData.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePostTypeAudio
                        viewModelProfilePostTypeAudio = viewModel.getProfilePostTypeAudio();
                    }
                    updateLiveDataRegistration(5, viewModelProfilePostTypeAudio);


                    // read viewModel.profilePostTypeAudio.getValue()
                    viewModelProfilePostTypeAudioGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfilePostTypeAudio != null ? viewModelProfilePostTypeAudio.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelProfilePostTypeAudioGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    imgAddAudioPostAndroidColorBlueImgAddAudioPostAndroidColorWhite = ((viewModelProfilePostTypeAudioGetValue) ? (getColorFromResource(imgAddAudioPost, R.color.colorBlue)) : (getColorFromResource(imgAddAudioPost, R.color.white)));
                    imgAddAudioPostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddAudioPostContextGetDrawableUkCoBrinorioEonnetRCircleS = ((viewModelProfilePostTypeAudioGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddAudioPost.getContext(), R.drawable.circlebg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAddAudioPost.getContext(), R.drawable.circlebg2)));
            }

            // 0x340 covers the filter bit 0x40. A true value gives View.VISIBLE and a false or
            // null value gives View.GONE; GONE also removes the view from layout.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePostTypeFilter
                        viewModelProfilePostTypeFilter = viewModel.getProfilePostTypeFilter();
                    }
                    updateLiveDataRegistration(6, viewModelProfilePostTypeFilter);


                    // read viewModel.profilePostTypeFilter.getValue()
                    viewModelProfilePostTypeFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfilePostTypeFilter != null ? viewModelProfilePostTypeFilter.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelProfilePostTypeFilterGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModelProfilePostTypeFilterGetValue ? View.VISIBLE : View.GONE
                    viewModelProfilePostTypeFilterViewVISIBLEViewModelProfilePostTypeFilterViewGONE = ((viewModelProfilePostTypeFilterGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x380 covers the filter-selected bit 0x80; its value chooses between the selected
            // and plain filter icons for fabProfileFilter.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPostTypeFilterSelected()
                        viewModelIsPostTypeFilterSelected = viewModel.isPostTypeFilterSelected();
                    }
                    updateLiveDataRegistration(7, viewModelIsPostTypeFilterSelected);


                    // read viewModel.isPostTypeFilterSelected().getValue()
                    viewModelIsPostTypeFilterSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPostTypeFilterSelected != null ? viewModelIsPostTypeFilterSelected.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelIsPostTypeFilterSelectedGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    fabProfileFilterAndroidMDrawableIcPostFilterSelectedFabProfileFilterAndroidMDrawableIcPostFilter = androidx.appcompat.content.res.AppCompatResources.getDrawable(fabProfileFilter.getContext(), (viewModelIsPostTypeFilterSelectedGetValue) ? (R.drawable.ic_post_filter_selected) : (R.drawable.ic_post_filter));
            }
        }
        // The post-type panel and viewPostFilter share one visibility value. The custom adapter
        // isFilterVisible also receives the raw boolean for the panel after its visibility is set.
        if ((dirtyFlags & 0x340L) != 0) {

            this.clChannelPostTypes.setVisibility(viewModelProfilePostTypeFilterViewVISIBLEViewModelProfilePostTypeFilterViewGONE);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.isFilterVisible(this.clChannelPostTypes, viewModelProfilePostTypeFilterGetValue);
            this.viewPostFilter.setVisibility(viewModelProfilePostTypeFilterViewVISIBLEViewModelProfilePostTypeFilterViewGONE);
        }
        // Listeners are attached only when the full-rebind bit is set, that is after
        // invalidateAll, not on a plain setViewModel. They still follow a new model because the
        // callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            // Source ids by view: 1 viewPostFilter, 2 fabProfileFilter, 3 fabUserProfileChannel, 4
            // imgAddVideoPost, 5 imgAddImagePost, 6 imgAddAudioPost, 7 imgAddTextPost.
            this.fabProfileFilter.setOnClickListener(mCallback24);
            this.fabUserProfileChannel.setOnClickListener(mCallback25);
            this.imgAddAudioPost.setOnClickListener(mCallback28);
            this.imgAddImagePost.setOnClickListener(mCallback27);
            this.imgAddTextPost.setOnClickListener(mCallback29);
            this.imgAddVideoPost.setOnClickListener(mCallback26);
            this.viewPostFilter.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The drawable was resolved in the 0x380 block above, so it is only set when that
            // block ran in this same pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fabProfileFilter, fabProfileFilterAndroidMDrawableIcPostFilterSelectedFabProfileFilterAndroidMDrawableIcPostFilter);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgAddAudioPost, imgAddAudioPostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddAudioPostContextGetDrawableUkCoBrinorioEonnetRCircleS);
            // setImageTintList exists only from API 21, so on older devices just the background
            // changes and the icon keeps its own colours.
            if(getBuildSdkInt() >= 21) {
                this.imgAddAudioPost.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgAddAudioPostAndroidColorBlueImgAddAudioPostAndroidColorWhite));
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgAddImagePost, imgAddImagePostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddImagePostContextGetDrawableUkCoBrinorioEonnetRCircleS);
            if(getBuildSdkInt() >= 21) {
                this.imgAddImagePost.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgAddImagePostAndroidColorBlueImgAddImagePostAndroidColorWhite));
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgAddTextPost, imgAddTextPostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddTextPostContextGetDrawableUkCoBrinorioEonnetRCircleS);
            if(getBuildSdkInt() >= 21) {
                this.imgAddTextPost.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgAddTextPostAndroidColorBlueImgAddTextPostAndroidColorWhite));
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgAddVideoPost, imgAddVideoPostContextGetDrawableUkCoBrinorioEonnetRCircleSImgAddVideoPostContextGetDrawableUkCoBrinorioEonnetRDrawableCircleS);
            if(getBuildSdkInt() >= 21) {
                this.imgAddVideoPost.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgAddVideoPostAndroidColorBlueImgAddVideoPostAndroidColorWhite));
            }
        }
        // Bits 0x100 and 0x200 alone decide this, so the children get the model when it is
        // replaced or on a full rebind, not on a LiveData change.
        if ((dirtyFlags & 0x300L) != 0) {

            this.userBioInfoContainer.setUserProfileViewModel(viewModel);
            this.userSocialInfoContainer.setUserProfileViewModel(viewModel);
        }
        // Runs on every pass, after the parent's views are updated, so the children work with the
        // model they were just given.
        executeBindingsOn(userSocialInfoContainer);
        executeBindingsOn(userBioInfoContainer);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel and does nothing when it is null, so clicks before a model
        // is set are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source ids 1 and 2 both call this method, so tapping viewPostFilter or
                    // fabProfileFilter has the same effect.
                    viewModel.isFilterVisible();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isFilterVisible();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Only source id 3 passes the clicked view to the model; the other cases pass
                    // nothing or a fixed constant.
                    viewModel.navigateToChannelActivity(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source ids 4 to 7 each pass one fixed PostTypes constant: 4 VIDEO, 5 IMAGE,
                    // 6 AUDIO, 7 TEXT.
                    viewModel.setPostType(uk.co.brinorio.eonnet.helpers.PostTypes.VIDEO);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setPostType(uk.co.brinorio.eonnet.helpers.PostTypes.IMAGE);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 6 comes from imgAddAudioPost through mCallback28. The new selection
                    // reaches the screen only if the model then changes the matching LiveData,
                    // which sets its bit through onFieldChange.
                    viewModel.setPostType(uk.co.brinorio.eonnet.helpers.PostTypes.AUDIO);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 7 comes from imgAddTextPost through mCallback29. Like the other post-type
                    // cases, it only calls the model; the highlight is redrawn through the 0x310
                    // block when the text LiveData changes.
                    viewModel.setPostType(uk.co.brinorio.eonnet.helpers.PostTypes.TEXT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
