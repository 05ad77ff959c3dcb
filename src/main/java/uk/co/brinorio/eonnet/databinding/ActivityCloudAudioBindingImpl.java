/*
 * Binds the cloud audio player screen to a CloudAudioFileViewModel. It turns model state into view
 * visibility, seek position and file text, and turns four button clicks back into model calls.
 * State flows through the bit set mDirtyFlags: setViewModel and invalidateAll set high bits, and
 * the three LiveData observers set one low bit each through onFieldChange, with each writer then
 * asking for a rebind. executeBindings later copies and clears the bits, reads only the model
 * values behind set bits, and writes just the views whose inputs changed. Clicks come back through
 * the generated OnClickListener objects into _internalCallbackOnClick, keyed by the id each
 * listener was built with.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ActivityCloudAudioBindingImpl extends ActivityCloudAudioBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array, here slots 10 to 21; slots 0 to
        // 9 are the views that carry expressions, filled by mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCloudAudioFile, 10);
        sViewsWithIds.put(R.id.frameLayoutToolBar, 11);
        sViewsWithIds.put(R.id.fabCloudAudioPlaylist, 12);
        sViewsWithIds.put(R.id.imgCloudAudioBackButton, 13);
        sViewsWithIds.put(R.id.cloudAudioVisualizer, 14);
        sViewsWithIds.put(R.id.imgCloudThumbnail, 15);
        sViewsWithIds.put(R.id.txtCloudAudioCurrentDuration, 16);
        sViewsWithIds.put(R.id.txtCloudAudioDuration, 17);
        sViewsWithIds.put(R.id.imgPostUserImage, 18);
        sViewsWithIds.put(R.id.laoAudioPost, 19);
        sViewsWithIds.put(R.id.gpAudioPlayerOptions, 20);
        sViewsWithIds.put(R.id.gpAudioPostOptions, 21);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    /**
     * 22 is the length of the bindings array mapBindings fills, one slot for each view index 0 to
     * 21 read by the constructor below.
     */
    public ActivityCloudAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCloudAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots: 0 for isPlaying, 1 for isReady and 2 for cloudFile,
        // matching updateLiveDataRegistration and onFieldChange. Each cast reads the view at its
        // slot; for example, slot 0 is the root RelativeLayout and slot 14 the visualizer.
        super(bindingComponent, root, 3
            , (com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These ten views are the expression views from slots 0 to 9; their tags are cleared once
        // they have been mapped.
        this.imgCloudAudioBackward.setTag(null);
        this.imgCloudAudioForward.setTag(null);
        this.imgCloudAudioPause.setTag(null);
        this.imgCloudAudioPlay.setTag(null);
        this.progressBarCloudAudio.setTag(null);
        this.rlCloudAudio.setTag(null);
        this.seekBarCloudAudio.setTag(null);
        this.txtCloudAudioFileDate.setTag(null);
        this.txtCloudAudioFileSize.setTag(null);
        this.txtCloudAudioName.setTag(null);
        // Records this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback74 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // The id given to each listener selects a case in _internalCallbackOnClick: 1 pause, 2
        // resume, 3 forward, 4 backward. The number suffixes of the fields do not follow that
        // order.
        mCallback76 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 3);
        mCallback75 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback77 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 4);
        // Replaces the field's all-ones initial value with just 0x10, so the first executeBindings
        // both attaches the listeners and computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits; executeBindings zeroes the field, so this turns
            // false after a pass until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (105 == variableId) {
            // The cast throws ClassCastException for any object that is not a
            // CloudAudioFileViewModel; null passes through.
            setViewModel((uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which reruns every model-dependent block on the next pass. That pass re-registers
     * the three LiveData observers against the new model, or clears them when the model is null.
     */
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 (isPlaying) sets
        // 0x1, slot 1 (isReady) sets 0x2, and slot 2 (cloudFile) sets 0x4. Returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCloudFile((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloudFile(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles> ViewModelCloudFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark a changed LiveData, 0x8 a new model, and 0x10 a full refresh.
     * Masks combine them, so 0x19 is isPlaying, model or all, and 0x1c is cloudFile, model or all.
     * Bits from 0x20 upward are set only on the local copy, to record which branch of a ternary
     * was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives mid-pass sets a fresh bit
        // and gets its own rebind instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every block below uses this local copy of the model.
        uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel viewModel = mViewModel;
        java.lang.String viewModelCloudFileFileName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue = false;
        java.lang.Boolean viewModelIsPlayingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue_1 = 0;
        int viewModelIsVisible = 0;
        android.media.MediaPlayer ViewModelMediaPlayer = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles> viewModelCloudFile = null;
        uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles viewModelCloudFileGetValue = null;
        long viewModelCloudFileFileSize = 0L;
        int ViewModelMediaPlayerCurrentPosition = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReady = null;
        java.lang.Boolean viewModelIsReadyGetValue = null;
        java.lang.String utilsSetStorageUsedViewModelCloudFileFileSize = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue_1 = 0;
        int viewModelIsReadyVisibility = 0;
        long viewModelCloudFileCreatedOn = 0L;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlaying = null;

        // True if any of the five change bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    // Runs on every pass of this block, so a swapped model's isPlaying replaces
                    // the old observer, and a null model leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, viewModelIsPlaying);


                    // safeUnbox turns a null Boolean into false, so an isPlaying holding no value
                    // reads as not playing.
                    if (viewModelIsPlaying != null) {
                        // read ViewModel.isPlaying.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue = viewModelIsPlaying.getValue());
                    }
                // Bits 0x80 and 0x100 and bits 0x800 and 0x1000 record the isPlaying branch. Only
                // 0x800 (not playing) is tested later, to decide whether isReady is needed for the
                // play button.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read isPlaying ? View.VISIBLE : View.GONE
                if((dirtyFlags & 0x19L) != 0) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so pause, forward and backward show
                    // only while playing.
                    viewModelIsVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue) ? (0) : (8));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isReady
                        viewModelIsReady = viewModel.isReady();
                    }
                    updateLiveDataRegistration(1, viewModelIsReady);


                    if (viewModelIsReady != null) {
                        // read ViewModel.isReady.getValue()
                        viewModelIsReadyGetValue = viewModelIsReady.getValue();
                    }
                    // A null value unboxes to false, so a model with no isReady value counts as
                    // not ready and the progress bar shows.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadyGetValue);
                // 0x800 is present only if the isPlaying block above ran and found isPlaying
                // false.
                if((dirtyFlags & 0x800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Ready hides the progress bar (8) and not ready shows it (0), the inverse of the
                // play-button mapping computed further down.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read isReady ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue_1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue) ? (8) : (0));
            }
            // Runs only on 0x8 or 0x10. No LiveData slot covers the player position, so it is read
            // only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.mediaPlayer
                        ViewModelMediaPlayer = viewModel.getMediaPlayer();
                    }


                    // A null model or null MediaPlayer leaves the position at 0.
                    if (ViewModelMediaPlayer != null) {
                        // read ViewModel.mediaPlayer.getCurrentPosition()
                        ViewModelMediaPlayerCurrentPosition = ViewModelMediaPlayer.getCurrentPosition();
                    }
            }
            // With a null model or an empty cloudFile, the size, name and date stay 0, null and 0,
            // and the size text is whatever Utils.setStorageUsed returns for 0.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.cloudFile
                        viewModelCloudFile = viewModel.getCloudFile();
                    }
                    updateLiveDataRegistration(2, viewModelCloudFile);


                    if (viewModelCloudFile != null) {
                        // read ViewModel.cloudFile.getValue()
                        viewModelCloudFileGetValue = viewModelCloudFile.getValue();
                    }


                    if (viewModelCloudFileGetValue != null) {
                        // read ViewModel.cloudFile.getValue().FileSize
                        viewModelCloudFileFileSize = viewModelCloudFileGetValue.getFileSize();
                        // read ViewModel.cloudFile.getValue().FileName
                        viewModelCloudFileFileName = viewModelCloudFileGetValue.getFileName();
                        // read ViewModel.cloudFile.getValue().CreatedOn
                        viewModelCloudFileCreatedOn = viewModelCloudFileGetValue.getCreatedOn();
                    }


                    // read Utils.setStorageUsed(ViewModel.cloudFile.getValue().FileSize)
                    utilsSetStorageUsedViewModelCloudFileFileSize = uk.co.brinorio.eonnet.utils.Utils.setStorageUsed(viewModelCloudFileFileSize);
            }
        }
        // isReady is only needed for the play button while not playing
        if ((dirtyFlags & 0x800L) != 0) {

                // Reached when isPlaying read false. isReady is read again because its own block
                // runs only on 0x1a bits; for example, a pure isPlaying change (0x1) still needs
                // isReady to choose the play button's state.
                if (viewModel != null) {
                    // read ViewModel.isReady
                    viewModelIsReady = viewModel.isReady();
                }
                // Registering slot 1 again with the same LiveData keeps the existing observer.
                updateLiveDataRegistration(1, viewModelIsReady);

                if (viewModelIsReady != null) {
                    // read ViewModel.isReady.getValue()
                    viewModelIsReadyGetValue = viewModelIsReady.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadyGetValue);
            if((dirtyFlags & 0x800L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read isReady ? View.VISIBLE : View.GONE
            viewModelIsReadyVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue) ? (0) : (8));
        }
        // Traced: playing gives 8 whatever isReady is; not playing and ready gives 0; not playing
        // and not ready gives 8.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read isPlaying ? View.GONE : (isReady ? View.VISIBLE : View.GONE)
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue_1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue) ? (8) : (viewModelIsReadyVisibility));
        }
        // Pause, forward and backward share one visibility, computed from isPlaying alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.imgCloudAudioBackward.setVisibility(viewModelIsVisible);
            this.imgCloudAudioForward.setVisibility(viewModelIsVisible);
            this.imgCloudAudioPause.setVisibility(viewModelIsVisible);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.imgCloudAudioPlay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue_1);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when clicked, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgCloudAudioBackward.setOnClickListener(mCallback77);
            this.imgCloudAudioForward.setOnClickListener(mCallback76);
            this.imgCloudAudioPause.setOnClickListener(mCallback74);
            this.imgCloudAudioPlay.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBarCloudAudio.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadyGetValue_1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // MediaPlayer reports milliseconds, and integer division gives whole seconds; for
            // example, 83500 becomes 83, so the bar's progress is in seconds.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarCloudAudio, (int)(ViewModelMediaPlayerCurrentPosition) / (1000));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // CreatedOn is passed raw; setCloudFileDate decides how it is shown.
            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.setCloudFileDate(this.txtCloudAudioFileDate, viewModelCloudFileCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCloudAudioFileSize, utilsSetStorageUsedViewModelCloudFileFileSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCloudAudioName, viewModelCloudFileFileName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mViewModel to a local and does nothing when it is null, so clicks
        // before setViewModel are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1, the pause button.
                    viewModel.pause();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2, the play button, which calls resume.
                    viewModel.resume();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3, the forward button.
                    viewModel.forward();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                uk.co.brinorio.eonnet.cloudmodule.viewmodels.CloudAudioFileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4, the backward button.
                    viewModel.backward();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
