/*
 * Implements the upload row binding: the constructor locates eight layout slots, stores two click
 * callbacks and marks everything dirty, and each setter records a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads the
 * upload and its CloudAddFileParam, and pushes progress, status, file name, thumbnail and storage
 * icon into the views, attaching click listeners only on passes started by invalidateAll. Clicks
 * on the pause/resume and cancel icons come back through _internalCallbackOnClick, which reads
 * mCloudUploadFile and mListener at click time and calls the listener.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class CloudUploadFileLayoutBindingImpl extends CloudUploadFileLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every located view in this layout is reached through a binding slot; none
        // is recorded by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback6 carries source id 1 and mCallback7 source id 2; _internalCallbackOnClick switches
     * on that id to tell the pause/resume icon from the cancel icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public CloudUploadFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array: slot 0 is the root ConstraintLayout and slots 1
        // to 7 are the child views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CloudUploadFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view once they have been placed in
        // the array.
        this.fileUploadProgressBar.setTag(null);
        this.imgCancel.setTag(null);
        this.imgFile.setTag(null);
        this.imgPauseResume.setTag(null);
        this.imgStorageType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileUploadStatus.setTag(null);
        this.tvFilename.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback6 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        mCallback7 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before this call, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x4, rather than OR-ing, replaces the all-ones initial value;
                // 0x4 passes both the 0x5 view test and the 0x4 listener test in executeBindings,
                // so the next pass refreshes every view and reattaches the click listeners.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only ids 30 and 58 are recognised; a value of the wrong type under either id throws
        // ClassCastException, and any other id returns false without touching state.
        if (30 == variableId) {
            setCloudUploadFile((uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile) variable);
        }
        else if (58 == variableId) {
            setListener((uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadFileListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloudUploadFile(@Nullable uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile CloudUploadFile) {
        // The field is written before the dirty bit is set so the pass triggered by requestRebind
        // reads the new value.
        this.mCloudUploadFile = CloudUploadFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadFileListener Listener) {
        // Flag 0x2 matches neither the 0x5 nor the 0x4 test in executeBindings, so a listener
        // change alone leaves the views untouched; it still takes effect because the click
        // callbacks read mListener when a click arrives.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile cloudUploadFile = mCloudUploadFile;
        uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadFileListener listener = mListener;
        java.lang.String cloudUploadFileStatus = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableAndroidContent = null;
        java.lang.String stringFileUri = null;
        int cloudUploadFilePercentUploaded = 0;
        uk.co.brinorio.eonnet.cloudmodule.model.CloudAddFileParam cloudUploadFileCloudAddFileParam = null;
        boolean intStorageTypeAndroidxDatabindingViewDataBindingSafeUnboxIntegerBridgeConversions0 = false;
        int intType = 0;
        java.lang.String stringFileName = null;
        int intStorageType = 0;

        // Worked case: after only setCloudUploadFile the flags are 0x1, and 0x1 & 0x5 is nonzero,
        // so this block and the view updates run while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null upload every value keeps its default: progress 0, null status, null
                // file name and uri, type 0.
                if (cloudUploadFile != null) {
                    // read cloudUploadFile.percentUploaded
                    cloudUploadFilePercentUploaded = cloudUploadFile.getPercentUploaded();
                    // read cloudUploadFile.status
                    cloudUploadFileStatus = cloudUploadFile.getStatus();
                    // read cloudUploadFile.cloudAddFileParam
                    cloudUploadFileCloudAddFileParam = cloudUploadFile.getCloudAddFileParam();
                }

                // A null CloudAddFileParam leaves storageType at 0, so the storage icon then shows
                // the storageType-0 drawable rather than the other one.
                if (cloudUploadFileCloudAddFileParam != null) {
                    // read cloudUploadFile.cloudAddFileParam.fileUri
                    stringFileUri = cloudUploadFileCloudAddFileParam.getFileUri();
                    // read cloudUploadFile.cloudAddFileParam.storageType
                    intStorageType = cloudUploadFileCloudAddFileParam.getStorageType();
                    // read cloudUploadFile.cloudAddFileParam.type
                    intType = cloudUploadFileCloudAddFileParam.getType();
                    // read cloudUploadFile.cloudAddFileParam.fileName
                    stringFileName = cloudUploadFileCloudAddFileParam.getFileName();
                }


                // read cloudUploadFile.cloudAddFileParam.storageType == 0
                intStorageTypeAndroidxDatabindingViewDataBindingSafeUnboxIntegerBridgeConversions0 = ((intStorageType) == (0));
            if((dirtyFlags & 0x5L) != 0) {
                if(intStorageTypeAndroidxDatabindingViewDataBindingSafeUnboxIntegerBridgeConversions0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read cloudUploadFile.cloudAddFileParam.storageType == 0 ? @drawable/ic_baseline_hot_cloud_circle_24 : @drawable/ic_baseline_cold_cloud_circle_24
            androidxAppcompatContentResResourcesGetDrawableAndroidContent = intStorageTypeAndroidxDatabindingViewDataBindingSafeUnboxIntegerBridgeConversions0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStorageType.getContext(), R.drawable.ic_baseline_hot_cloud_circle_24) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgStorageType.getContext(), R.drawable.ic_baseline_cold_cloud_circle_24);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.fileUploadProgressBar.setProgress(cloudUploadFilePercentUploaded);
            // The uri and type come from the same CloudAddFileParam read above; both are null or 0
            // when that param is missing.
            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.setUploadFileUri(this.imgFile, stringFileUri, intType);
            // Status feeds both setPauseResume and the status text, so the icon and the label
            // reflect the same value in one pass.
            uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt.setPauseResume(this.imgPauseResume, cloudUploadFileStatus);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStorageType, androidxAppcompatContentResResourcesGetDrawableAndroidContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileUploadStatus, cloudUploadFileStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilename, stringFileName);
        }
        // Only passes started by invalidateAll carry 0x4, so listeners are attached once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The cancel icon gets source id 2 and the pause/resume icon source id 1.
            this.imgCancel.setOnClickListener(mCallback7);
            this.imgPauseResume.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Pause/resume icon: does nothing when the listener, the upload or its status is null;
            // a status equal to FileUploadStatus.Paused.name() calls resume, any other status
            // calls pause.
            case 1: {
                // localize variables for thread safety
                // cloudUploadFile.status
                java.lang.String listenerStatus = null;
                // cloudUploadFile
                uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile cloudUploadFile = mCloudUploadFile;
                // listener
                uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadFileListener listener = mListener;
                // cloudUploadFile.status != null
                boolean listenerStatusJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // FileUploadStatus.Paused.name()
                java.lang.String filIleUploadStatusPausedName = null;
                // cloudUploadFile.status.equals(FileUploadStatus.Paused.name())
                boolean listenerStatusEqualsFilIleUploadStatusPausedName = false;



                listenerJavaLangObjectNull = ((listener) != (null));
                if (listenerJavaLangObjectNull) {


                    if(cloudUploadFile != null) {
                        // read cloudUploadFile.status
                        listenerStatus = cloudUploadFile.getStatus();


                        // read cloudUploadFile.status != null
                        listenerStatusJavaLangObjectNull = ((listenerStatus) != (null));
                        if(listenerStatusJavaLangObjectNull) {
                            // read FileUploadStatus.Paused.name()
                            filIleUploadStatusPausedName = uk.co.brinorio.eonnet.helpers.FileUploadStatus.Paused.name();
                            // read cloudUploadFile.status.equals(FileUploadStatus.Paused.name())
                            listenerStatusEqualsFilIleUploadStatusPausedName = (listenerStatus).equals(filIleUploadStatusPausedName);
                            // The comparison uses equals on the enum constant's name, so it is
                            // case-sensitive and the status must match that name exactly to
                            // resume.
                            if (listenerStatusEqualsFilIleUploadStatusPausedName) {
                                listener.resume(cloudUploadFile);
                            }
                            else {
                                listener.pause(cloudUploadFile);
                            }
                        }

                    }
                }
                break;
            }
            // Cancel icon: only the listener is checked, so cancel is called with a null upload
            // when none has been set.
            case 2: {
                // localize variables for thread safety
                // listener
                uk.co.brinorio.eonnet.cloudmodule.utils.CloudUploadFileListener listener = mListener;
                // cloudUploadFile
                uk.co.brinorio.eonnet.cloudmodule.model.CloudUploadFile cloudUploadFile = mCloudUploadFile;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = ((listener) != (null));
                if (listenerJavaLangObjectNull) {


                    listener.cancel(cloudUploadFile);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cloudUploadFile
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): cloudUploadFile.cloudAddFileParam.storageType != 0
        flag 4 (0x10L): cloudUploadFile.cloudAddFileParam.storageType == 0
    flag mapping end*/
}
