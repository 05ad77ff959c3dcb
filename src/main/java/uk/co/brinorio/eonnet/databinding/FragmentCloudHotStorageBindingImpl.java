/*
 * Drives the hot storage tab from a HotStorageViewModel. Each of eight LiveData getters owns one
 * dirty bit and one observer slot, and executeBindings re-reads a LiveData only when its bit, the
 * view-model bit or the full-invalidation bit is set. Setting the view model, or a change in any
 * observed LiveData, only marks bits and schedules a pass. The pass fetches the values, turns them
 * into visibilities, weights and text, and writes only the views tied to the set bits. Five click
 * listeners are attached on full passes, and each funnels into _internalCallbackOnClick, which
 * hands the tap to the view model.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.R;

/**
 * Binds the hot storage tab to HotStorageViewModel the way the cold storage tab is bound: usage
 * bar weights and text, the category animations, the active-uploads link, refresh and the
 * loading and empty states. The search card and the four categories report taps to the view
 * model.
 */
public class FragmentCloudHotStorageBindingImpl extends FragmentCloudHotStorageBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views, in slots 15 to 23, are reached only by id; executeBindings never writes
        // them, so they are only exposed for the fragment to use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvStorageDec, 15);
        sViewsWithIds.put(R.id.pbStorage, 16);
        sViewsWithIds.put(R.id.txtCategories, 17);
        sViewsWithIds.put(R.id.txtTrash, 18);
        sViewsWithIds.put(R.id.txtVideoFolder, 19);
        sViewsWithIds.put(R.id.txtRecentFiles, 20);
        sViewsWithIds.put(R.id.rvCloudHotFolders, 21);
        sViewsWithIds.put(R.id.fabHotOverlay, 22);
        sViewsWithIds.put(R.id.fabHotCloudAdd, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2, mboundView13 and mboundView14 have no id and are kept private: 2 shows the
     * used-storage text, 13 is visible on NODATA or LOAD_FAIL, and 14 on LOADING.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback331;
    /**
     * The listeners carry source ids 1 to 5 in field order, from mCallback331 (source 1) to
     * mCallback335 (source 5), and _internalCallbackOnClick branches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback332;
    @Nullable
    private final android.view.View.OnClickListener mCallback333;
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback335;

    public FragmentCloudHotStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 is the SwipeRefreshLayout root, slots 1 to 14 are views that carry
        // binding expressions, and slots 15 to 23 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCloudHotStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one for each LiveData that
        // updateLiveDataRegistration tracks under ids 0 to 7.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[23]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared on each view that executeBindings writes, which removes the markers
        // mapBindings used to find them.
        this.cvHotStorageSearch.setTag(null);
        this.laAudio.setTag(null);
        this.laImages.setTag(null);
        this.laOthers.setTag(null);
        this.laVideo.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.srlHotStorage.setTag(null);
        this.txtActiveUploads.setTag(null);
        this.viewFive.setTag(null);
        this.viewFour.setTag(null);
        this.viewOne.setTag(null);
        this.viewThree.setTag(null);
        this.viewTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback331 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // Each wrapper calls back into this binding with its source id, so one method serves all
        // five views.
        mCallback332 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback333 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        mCallback334 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        mCallback335 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 5);
        // Runs last so the listeners and view fields exist before the first pass, which needs the
        // 0x400 branch to attach those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this call the mask is 0x400, so 0x400 & 0x501, & 0x502 and so on
                // up to & 0x580 are all nonzero; every LiveData is fetched and registered again
                // and every view is written.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from 0x1 up to 0x400, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids come from the project's BR table: 105 is the id that setViewModel announces and
        // 59 the id that setLoadState announces.
        if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.cloudmodule.viewmodels.HotStorageViewModel) variable);
        }
        else if (59 == variableId) {
            setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else {
            // false tells the caller that this layout declares no variable with that id; the value
            // is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable uk.co.brinorio.eonnet.cloudmodule.viewmodels.HotStorageViewModel ViewModel) {
        // Bit 0x100 is inside every LiveData mask, so the next pass fetches all eight LiveData
        // from the new view model and moves each observer slot across to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Callbacks added to this binding with addOnPropertyChangedCallback receive id 105.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    public void setLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE LoadState) {
        // Follows the same pattern as setViewModel, with bit 0x200 and property id 59.
        this.mLoadState = LoadState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration, and each case
        // sets that slot's bit; for example, slot 6 (hotStorageInfo) sets 0x40. Any other slot
        // returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenVideoFolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
            case 2 :
                return onChangeViewModelOpenAudioFolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveUploadsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOpenOtherFolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHotStorageInfo((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.Storage>) object, fieldId);
            case 7 :
                return onChangeViewModelOpenImageFolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpenVideoFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenVideoFolder, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id sets the bit; returning
        // true makes ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenAudioFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenAudioFolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveUploadsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActiveUploadsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenOtherFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenOtherFolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotStorageInfo(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.Storage> viewModelHotStorageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenImageFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenImageFolder, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a LiveData change during this pass
            // sets its bit again and schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. Each getter call is guarded, so with a null view model
        // every LiveData is null, the flags are false, the Storage counts are 0 and both state
        // views are GONE.
        uk.co.brinorio.eonnet.cloudmodule.viewmodels.HotStorageViewModel viewModel = mViewModel;
        boolean viewModelOpenVideoFolderValue = false;
        boolean viewModelOpenAudioFolderValue = false;
        boolean viewModelOpenOtherFolderValue = false;
        boolean viewModelOpenImageFolderValue = false;
        boolean viewModelActiveUploadsVisibilityValue = false;
        boolean viewModelIsRefreshingValue = false;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE viewModelStateValue = null;
        int loadingVisibility = 0;
        int noDataOrFailVisibility = 0;
        int activeUploadsVisibility = 0;
        java.lang.String storageUsed = null;
        float videoWeight = 0f;
        float otherWeight = 0f;
        float imageWeight = 0f;
        float audioWeight = 0f;
        float trashWeight = 0f;

        // Bits 0x1 to 0x80 are the eight LiveData (local field ids 0 to 7), 0x100 the view model,
        // 0x200 loadState and 0x400 a full invalidation. Every LiveData mask includes 0x500.
        if ((dirtyFlags & 0x5ffL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenVideoFolder = null;
                if (viewModel != null) {
                    viewModelOpenVideoFolder = viewModel.getOpenVideoFolder();
                }
                // Handing slot 0 a new LiveData removes the observer from the previous one; null
                // only removes it, so a replaced view model stops driving laVideo.
                updateLiveDataRegistration(0, viewModelOpenVideoFolder);
                // safeUnbox turns a null value into false, so a LiveData that holds no value yet
                // counts as false.
                viewModelOpenVideoFolderValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenVideoFolder != null ? viewModelOpenVideoFolder.getValue() : null);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(1, viewModelState);
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }
                // Example: LOADING shows mboundView14 and hides mboundView13, NODATA or LOAD_FAIL
                // does the reverse, and any other value or null hides both.
                loadingVisibility = viewModelStateValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADING ? android.view.View.VISIBLE : android.view.View.GONE;
                noDataOrFailVisibility = (viewModelStateValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.NODATA || viewModelStateValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOAD_FAIL) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenAudioFolder = null;
                if (viewModel != null) {
                    viewModelOpenAudioFolder = viewModel.getOpenAudioFolder();
                }
                updateLiveDataRegistration(2, viewModelOpenAudioFolder);
                viewModelOpenAudioFolderValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenAudioFolder != null ? viewModelOpenAudioFolder.getValue() : null);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActiveUploadsVisibility = null;
                if (viewModel != null) {
                    viewModelActiveUploadsVisibility = viewModel.getActiveUploadsVisibility();
                }
                updateLiveDataRegistration(3, viewModelActiveUploadsVisibility);
                viewModelActiveUploadsVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActiveUploadsVisibility != null ? viewModelActiveUploadsVisibility.getValue() : null);
            }
            // This line is outside the 0x508 test; when that bit is clear the value stays false
            // and GONE is computed, but the write at the end has the same 0x508 guard, so it is
            // never applied.
            activeUploadsVisibility = viewModelActiveUploadsVisibilityValue ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x510L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenOtherFolder = null;
                if (viewModel != null) {
                    viewModelOpenOtherFolder = viewModel.getOpenOtherFolder();
                }
                updateLiveDataRegistration(4, viewModelOpenOtherFolder);
                viewModelOpenOtherFolderValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenOtherFolder != null ? viewModelOpenOtherFolder.getValue() : null);
            }
            if ((dirtyFlags & 0x520L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(5, viewModelIsRefreshing);
                viewModelIsRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.Storage> viewModelHotStorageInfo = null;
                if (viewModel != null) {
                    viewModelHotStorageInfo = viewModel.getHotStorageInfo();
                }
                updateLiveDataRegistration(6, viewModelHotStorageInfo);
                uk.co.brinorio.eonnet.cloudmodule.model.Storage viewModelHotStorageInfoValue = null;
                if (viewModelHotStorageInfo != null) {
                    viewModelHotStorageInfoValue = viewModelHotStorageInfo.getValue();
                }
                // These defaults of 0 apply when the LiveData holds no Storage, so every
                // getProgress call then receives 0 for used and 0 for its category.
                long other = 0L;
                long trash = 0L;
                long audio = 0L;
                long image = 0L;
                long video = 0L;
                long used = 0L;
                if (viewModelHotStorageInfoValue != null) {
                    other = viewModelHotStorageInfoValue.getOther();
                    trash = viewModelHotStorageInfoValue.getTrash();
                    audio = viewModelHotStorageInfoValue.getAudio();
                    image = viewModelHotStorageInfoValue.getImage();
                    video = viewModelHotStorageInfoValue.getVideo();
                    used = viewModelHotStorageInfoValue.getUsed();
                }
                // viewOne video, viewTwo other, viewThree audio, viewFour image, viewFive trash.
                videoWeight = (float) uk.co.brinorio.eonnet.utils.Utils.getProgress(used, video);
                otherWeight = (float) uk.co.brinorio.eonnet.utils.Utils.getProgress(used, other);
                imageWeight = (float) uk.co.brinorio.eonnet.utils.Utils.getProgress(used, image);
                audioWeight = (float) uk.co.brinorio.eonnet.utils.Utils.getProgress(used, audio);
                trashWeight = (float) uk.co.brinorio.eonnet.utils.Utils.getProgress(used, trash);
                // setStorageUsed turns the raw used count into the text for mboundView2.
                storageUsed = uk.co.brinorio.eonnet.utils.Utils.setStorageUsed(used);
            }
            if ((dirtyFlags & 0x580L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOpenImageFolder = null;
                if (viewModel != null) {
                    viewModelOpenImageFolder = viewModel.getOpenImageFolder();
                }
                updateLiveDataRegistration(7, viewModelOpenImageFolder);
                viewModelOpenImageFolderValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenImageFolder != null ? viewModelOpenImageFolder.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // The listeners are final fields, so they are attached only on a full pass (after
            // construction or invalidateAll) and not on each data change.
            this.cvHotStorageSearch.setOnClickListener(mCallback331);
            this.laVideo.setOnClickListener(mCallback332);
            this.laImages.setOnClickListener(mCallback333);
            this.laAudio.setOnClickListener(mCallback334);
            this.laOthers.setOnClickListener(mCallback335);
        }
        // Each write has the same guard as the read that produced its value, so a pass caused by
        // one LiveData only touches that LiveData's views; for example, a change in
        // openAudioFolder (0x4) updates only laAudio here.
        if ((dirtyFlags & 0x504L) != 0) {
            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.setLottieAnimation(this.laAudio, viewModelOpenAudioFolderValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.setLottieAnimation(this.laImages, viewModelOpenImageFolderValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.setLottieAnimation(this.laOthers, viewModelOpenOtherFolderValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.setLottieAnimation(this.laVideo, viewModelOpenVideoFolderValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // Both state views are written together because a single state value decides both of
            // them.
            this.mboundView13.setVisibility(noDataOrFailVisibility);
            this.mboundView14.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // A single Storage update redraws the text and all five bar segments at once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storageUsed);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewFive, trashWeight);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewFour, imageWeight);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewOne, videoWeight);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewThree, audioWeight);
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setWeight(this.viewTwo, otherWeight);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // isRefreshing is passed through the swipeRefreshing adapter to srlHotStorage; an
            // unset value arrives as false.
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.swipeRefreshing(this.srlHotStorage, viewModelIsRefreshingValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // Visible only while activeUploadsVisibility holds true; null or false hides the link.
            this.txtActiveUploads.setVisibility(activeUploadsVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once, so a click with no view model does nothing. Source 1 opens
        // the search screen; 2 to 5 animate the tapped category.
        uk.co.brinorio.eonnet.cloudmodule.viewmodels.HotStorageViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source 1 is cvHotStorageSearch, and sources 2 to 5 are laVideo, laImages, laAudio and
        // laOthers in that order; the tapped view is passed on as the argument.
        if (sourceId == 1) {
            viewModel.navigateToSearchScreen(callbackArg_0);
        }
        else {
            viewModel.animateIcon(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelOpenVideoFolder
        flag 1 (0x2L): viewModelState
        flag 2 (0x4L): viewModelOpenAudioFolder
        flag 3 (0x8L): viewModelActiveUploadsVisibility
        flag 4 (0x10L): viewModelOpenOtherFolder
        flag 5 (0x20L): viewModelIsRefreshing
        flag 6 (0x40L): viewModelHotStorageInfo
        flag 7 (0x80L): viewModelOpenImageFolder
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): loadState
        flag 10 (0x400L): null
    flag mapping end*/
}
