/*
 * Binds a cold-storage fragment's layout to a ColdStorageViewModel and a load-state value. It
 * pushes LiveData values into views and routes five click listeners back into the view model. Each
 * of eight LiveData fields owns one bit in mDirtyFlags, 0x200 marks a view-model swap and 0x400
 * marks a full rebind. Change callbacks only set bits under the object lock. executeBindings later
 * takes and clears the bits, re-reads just the affected LiveData and updates just the views that
 * depend on them. The view model must be set before any LiveData can be observed or any click can
 * reach it.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.model.Storage;
import uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt;
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.ColdStorageViewModel;
import uk.co.brinorio.eonnet.generated.callback.OnClickListener;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt;
import uk.co.brinorio.eonnet.utils.Utils;

/**
 * Also serves as the click target for the five OnClickListener callbacks created in the
 * constructor, which report back through _internalCallbackOnClick with their source id.
 */
public class FragmentCloudColdStorageBindingImpl extends FragmentCloudColdStorageBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions; mapBindings puts them at indices 15
        // to 23 of the 24-slot bindings array, while indices 0 to 14 hold the tagged views that
        // receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvStorageDec, 15);
        sViewsWithIds.put(R.id.pbStorage, 16);
        sViewsWithIds.put(R.id.txtCategories, 17);
        sViewsWithIds.put(R.id.txtTrash, 18);
        sViewsWithIds.put(R.id.txtVideoFolder, 19);
        sViewsWithIds.put(R.id.txtRecentFiles, 20);
        sViewsWithIds.put(R.id.rvCloudColdFolders, 21);
        sViewsWithIds.put(R.id.fabColdOverlay, 22);
        sViewsWithIds.put(R.id.fabColdStorage, 23);
    }
    /**
     * Bound views with no id in the layout, so they are kept here instead of as fields of the base
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Each listener carries a fixed source id (99 gets 1, 100 gets 2 and so on up to 103 with 5),
     * which _internalCallbackOnClick switches on to pick the view-model call.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;

    /**
     * mapBindings walks the inflated hierarchy and fills a 24-element array, indexed by the tags
     * and the ids listed in sViewsWithIds.
     */
    public FragmentCloudColdStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of local observable slots, matching localFieldId 0 to 7
     * in onFieldChange and updateLiveDataRegistration.
     */
    private FragmentCloudColdStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags were set only so mapBindings could find these views; clearing them afterwards frees
        // the tag for other use.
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
        this.srlColdStorage.setTag(null);
        this.txtActiveUploads.setTag(null);
        this.viewFive.setTag(null);
        this.viewFour.setTag(null);
        this.viewOne.setTag(null);
        this.viewThree.setTag(null);
        this.viewTwo.setTag(null);
        // Lets the root view be mapped back to this binding instance.
        setRootTag(root);
        mCallback100 = new OnClickListener(this, 2);
        mCallback99 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 3);
        mCallback102 = new OnClickListener(this, 4);
        mCallback103 = new OnClickListener(this, 5);
        // Schedules the first full pass; until it runs, the listeners are built but not yet
        // attached to any view.
        invalidateAll();
    }

    /**
     * 0x400 is the full-rebind bit: in executeBindings it is part of every 0x6xx mask and is the
     * only bit that attaches the click listeners. It replaces rather than ORs any earlier flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, including branch bits, since
     * executeBindings clears the whole field at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 59 and 105, so a caller can tell this binding does not
     * accept that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.cloudmodule.viewmodels.ColdStorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and asks for no rebind, and executeBindings
     * never reads mLoadState.
     */
    public void setLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE LoadState) {
        this.mLoadState = LoadState;
    }
    /**
     * Setting 0x200 makes the next pass hit all eight LiveData masks (each contains 0x200). It
     * then re-fetches every LiveData from the new view model and moves each observer registration
     * to it.
     */
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.cloudmodule.viewmodels.ColdStorageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. For
     * example, a change on the coldStorageInfo LiveData arrives as slot 6 and sets 0x40. An
     * unknown slot returns false, and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelColdStorageInfo((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.Storage>) object, fieldId);
            case 7 :
                return onChangeViewModelOpenImageFolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty and returns
     * true so a rebind is requested. Any other id returns false with the flags untouched. The
     * seven handlers below follow the same pattern with bits 0x2 to 0x80.
     */
    private boolean onChangeViewModelOpenVideoFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpenVideoFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenAudioFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpenAudioFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveUploadsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActiveUploadsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenOtherFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpenOtherFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColdStorageInfo(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.Storage> ViewModelColdStorageInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenImageFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpenImageFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a single pass that reads each changed source and then writes each affected view. For
     * example, a coldStorageInfo change alone leaves dirtyFlags at 0x40, so only the 0x640 blocks
     * run. The text and the five weights are updated while the listeners, animations and
     * visibilities are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the model partway
        // through the pass.
        ColdStorageViewModel viewModel = mViewModel;
        boolean viewModelOpenVideoFolderValue = false;
        POST_LOAD_STATE viewModelStateValue = null;
        boolean viewModelStateNODATA = false;
        int loadingVisibility = 0;
        boolean viewModelOpenAudioFolderValue = false;
        int activeUploadsVisibility = 0;
        boolean viewModelOpenOtherFolderValue = false;
        boolean viewModelIsRefreshingValue = false;
        String storageUsed = null;
        float videoWeight = 0f;
        float otherWeight = 0f;
        float imageWeight = 0f;
        float audioWeight = 0f;
        float trashWeight = 0f;
        boolean viewModelOpenImageFolderValue = false;

        // 0x6ff covers all eight LiveData bits plus the view-model and full-rebind bits; with none
        // set, no source needs re-reading.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // With a null view model the LiveData stays null: registration for the slot is dropped
            // and safeUnbox turns the missing value into false.
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<Boolean> viewModelOpenVideoFolder = null;
                if (viewModel != null) {
                    viewModelOpenVideoFolder = viewModel.getOpenVideoFolder();
                }
                updateLiveDataRegistration(0, viewModelOpenVideoFolder);
                viewModelOpenVideoFolderValue = ViewDataBinding.safeUnbox(viewModelOpenVideoFolder != null ? viewModelOpenVideoFolder.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<POST_LOAD_STATE> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Registering on every pass that reaches this block keeps slot 1 observing the
                // current view model's LiveData, so its later changes come back through
                // onFieldChange.
                updateLiveDataRegistration(1, viewModelState);
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }
                // LOADING selects the loading card's visibility, while NODATA feeds the
                // empty-or-failure check below. A null state matches neither, so both views end up
                // GONE.
                boolean viewModelStateLOADING = viewModelStateValue == POST_LOAD_STATE.LOADING;
                viewModelStateNODATA = viewModelStateValue == POST_LOAD_STATE.NODATA;
                // These branch bits record which arm was taken. Of them only 0x2000, set when the
                // state is not NODATA, is read later, as the gate for the LOAD_FAIL check.
                dirtyFlags |= viewModelStateLOADING ? 0x40000L : 0x20000L;
                if (viewModelStateNODATA) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                loadingVisibility = viewModelStateLOADING ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<Boolean> viewModelOpenAudioFolder = null;
                if (viewModel != null) {
                    viewModelOpenAudioFolder = viewModel.getOpenAudioFolder();
                }
                updateLiveDataRegistration(2, viewModelOpenAudioFolder);
                viewModelOpenAudioFolderValue = ViewDataBinding.safeUnbox(viewModelOpenAudioFolder != null ? viewModelOpenAudioFolder.getValue() : null);
            }
            // True maps to VISIBLE and false or null to GONE, so a missing value hides the
            // active-uploads text.
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<Boolean> viewModelActiveUploadsVisibility = null;
                if (viewModel != null) {
                    viewModelActiveUploadsVisibility = viewModel.getActiveUploadsVisibility();
                }
                updateLiveDataRegistration(3, viewModelActiveUploadsVisibility);
                boolean viewModelActiveUploadsVisibilityValue = ViewDataBinding.safeUnbox(viewModelActiveUploadsVisibility != null ? viewModelActiveUploadsVisibility.getValue() : null);
                dirtyFlags |= viewModelActiveUploadsVisibilityValue ? 0x1000L : 0x800L;
                activeUploadsVisibility = viewModelActiveUploadsVisibilityValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<Boolean> viewModelOpenOtherFolder = null;
                if (viewModel != null) {
                    viewModelOpenOtherFolder = viewModel.getOpenOtherFolder();
                }
                updateLiveDataRegistration(4, viewModelOpenOtherFolder);
                viewModelOpenOtherFolderValue = ViewDataBinding.safeUnbox(viewModelOpenOtherFolder != null ? viewModelOpenOtherFolder.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                MutableLiveData<Boolean> viewModelIsRefreshing = null;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(5, viewModelIsRefreshing);
                viewModelIsRefreshingValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
            // When the view model, the LiveData or its Storage value is null, every size stays 0.
            // The weights and the used-storage text are then computed from zeros rather than
            // skipped.
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<Storage> viewModelColdStorageInfo = null;
                if (viewModel != null) {
                    viewModelColdStorageInfo = viewModel.getColdStorageInfo();
                }
                updateLiveDataRegistration(6, viewModelColdStorageInfo);
                Storage viewModelColdStorageInfoValue = null;
                if (viewModelColdStorageInfo != null) {
                    viewModelColdStorageInfoValue = viewModelColdStorageInfo.getValue();
                }
                long other = 0L;
                long trash = 0L;
                long audio = 0L;
                long image = 0L;
                long video = 0L;
                long used = 0L;
                if (viewModelColdStorageInfoValue != null) {
                    other = viewModelColdStorageInfoValue.getOther();
                    trash = viewModelColdStorageInfoValue.getTrash();
                    audio = viewModelColdStorageInfoValue.getAudio();
                    image = viewModelColdStorageInfoValue.getImage();
                    video = viewModelColdStorageInfoValue.getVideo();
                    used = viewModelColdStorageInfoValue.getUsed();
                }
                // Each category size is paired with the used total for its weight. View one takes
                // video, two other, three audio, four image and five trash, as the setWeight calls
                // below show.
                videoWeight = (float) Utils.getProgress(used, video);
                otherWeight = (float) Utils.getProgress(used, other);
                imageWeight = (float) Utils.getProgress(used, image);
                audioWeight = (float) Utils.getProgress(used, audio);
                trashWeight = (float) Utils.getProgress(used, trash);
                storageUsed = Utils.setStorageUsed(used);
            }
            // Same pattern as the other folder flags: slot 7 is re-registered and the boolean
            // feeds the image animation.
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<Boolean> viewModelOpenImageFolder = null;
                if (viewModel != null) {
                    viewModelOpenImageFolder = viewModel.getOpenImageFolder();
                }
                updateLiveDataRegistration(7, viewModelOpenImageFolder);
                viewModelOpenImageFolderValue = ViewDataBinding.safeUnbox(viewModelOpenImageFolder != null ? viewModelOpenImageFolder.getValue() : null);
            }
        }

        // LOAD_FAIL is only checked when bit 0x2000 was set above, that is when the state was
        // re-read this pass and was not NODATA. When NODATA is true the check is unnecessary
        // because the OR below is already true.
        boolean viewModelStateLOADFAIL = (dirtyFlags & 0x2000L) != 0 && viewModelStateValue == POST_LOAD_STATE.LOAD_FAIL;
        int noDataOrFailVisibility = 0;
        // Runs on the same condition as the state block, so viewModelStateNODATA and the LOAD_FAIL
        // result are fresh whenever this visibility is recomputed.
        if ((dirtyFlags & 0x602L) != 0) {
            // the empty/failure layout is shown when there is no data or loading failed
            boolean viewModelStateNODATAOrLOADFAIL = viewModelStateNODATA || viewModelStateLOADFAIL;
            dirtyFlags |= viewModelStateNODATAOrLOADFAIL ? 0x10000L : 0x8000L;
            noDataOrFailVisibility = viewModelStateNODATAOrLOADFAIL ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full rebind, since the callback objects are fixed for
        // the life of the binding and never need re-binding after a view-model swap.
        if ((dirtyFlags & 0x400L) != 0) {
            this.cvHotStorageSearch.setOnClickListener(mCallback99);
            this.laAudio.setOnClickListener(mCallback102);
            this.laImages.setOnClickListener(mCallback101);
            this.laOthers.setOnClickListener(mCallback103);
            this.laVideo.setOnClickListener(mCallback100);
        }
        // Each animation view gets the open flag of its own folder, read in the matching 0x6xx
        // block above.
        if ((dirtyFlags & 0x604L) != 0) {
            CustomBindngUtilsKt.setLottieAnimation(this.laAudio, viewModelOpenAudioFolderValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            CustomBindngUtilsKt.setLottieAnimation(this.laImages, viewModelOpenImageFolderValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            CustomBindngUtilsKt.setLottieAnimation(this.laOthers, viewModelOpenOtherFolderValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            CustomBindngUtilsKt.setLottieAnimation(this.laVideo, viewModelOpenVideoFolderValue);
        }
        // The empty-or-failure container and the loading card both come from the state value, so
        // they are updated together. With state LOADING, for example, the card is VISIBLE and the
        // container GONE.
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView13.setVisibility(noDataOrFailVisibility);
            this.mboundView14.setVisibility(loadingVisibility);
        }
        // The text and all five weights come from the same Storage value, so they are refreshed as
        // one group whenever slot 6 or the view model changes.
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, storageUsed);
            CustomBindingAdapterKt.setWeight(this.viewFive, trashWeight);
            CustomBindingAdapterKt.setWeight(this.viewFour, imageWeight);
            CustomBindingAdapterKt.setWeight(this.viewOne, videoWeight);
            CustomBindingAdapterKt.setWeight(this.viewThree, audioWeight);
            CustomBindingAdapterKt.setWeight(this.viewTwo, otherWeight);
        }
        // Pushes the refreshing flag into the swipe-refresh layout; a missing value unboxes to
        // false.
        if ((dirtyFlags & 0x620L) != 0) {
            CustomBindingAdapterKt.swipeRefreshing(this.srlColdStorage, viewModelIsRefreshingValue);
        }
        // Uses the visibility computed from the active-uploads flag in the 0x608 block.
        if ((dirtyFlags & 0x608L) != 0) {
            this.txtActiveUploads.setVisibility(activeUploadsVisibility);
        }
    }

    /**
     * Called by the OnClickListener callbacks with the source id fixed at construction. Id 1 is
     * cvHotStorageSearch, 2 laVideo, 3 laImages, 4 laAudio and 5 laOthers. The view model is read
     * once, and with no view model set the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        uk.co.brinorio.eonnet.cloudmodule.viewmodels.ColdStorageViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // Only source 1 navigates; sources 2 to 5 all pass the clicked view to
                // animateIcon, so the view itself tells the view model which folder icon was
                // tapped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToSearchScreen(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.animateIcon(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.animateIcon(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.animateIcon(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.animateIcon(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass. invalidateAll
     * in the constructor then narrows it to 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
