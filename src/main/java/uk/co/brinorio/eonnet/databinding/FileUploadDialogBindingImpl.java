/*
 * Binds an upload-progress dialog card to two inputs, an upload type and an upload status, and
 * turns them into view visibilities plus a title update. Each setter stores its value, sets a
 * dirty bit and schedules a rebind. executeBindings then takes and clears the bits under the
 * object lock, works out each visibility from the status (and, for the background button, from the
 * type too), and writes only the views whose inputs changed. Bit 0x1 marks the type, 0x2 the
 * status and 0x4 a full invalidation, so the mask 0x7 means anything changed and 0x6 means the
 * status or everything changed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class FileUploadDialogBindingImpl extends FileUploadDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids but no bound expressions to slots 7, 8 and 9 of the
        // bindings array. Slots 0 to 6 come from the layout's bound views, which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbFileUpload, 7);
        sViewsWithIds.put(R.id.txtFileUploadPercentage, 8);
        sViewsWithIds.put(R.id.btRetryUpload, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass; the
     * constructor's invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FileUploadDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FileUploadDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find the bound views in the layout, now that each view
        // is held in a field.
        this.btCancelUpload.setTag(null);
        this.btUploadInBackground.setTag(null);
        this.gpFileUploadFailOptions.setTag(null);
        this.gpFileUploadViewGroup.setTag(null);
        this.lavUploadSuccess.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUploadTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the initial null values of both
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already passes both the 0x7 and
                // 0x6 masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit 0x4, means executeBindings still has
            // views to rewrite.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 43 and 42 are the variable ids for the upload type and status. Any other id returns
        // false to say it was not handled, and a non-null value of the wrong class fails the cast
        // with ClassCastException.
        if (43 == variableId) {
            setFileUploadType((uk.co.brinorio.eonnet.helpers.FileUploadType) variable);
        }
        else if (42 == variableId) {
            setFileUploadStatus((uk.co.brinorio.eonnet.helpers.StoryUploadFlag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileUploadType(@Nullable uk.co.brinorio.eonnet.helpers.FileUploadType FileUploadType) {
        this.mFileUploadType = FileUploadType;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags, so the change cannot be lost between those two steps.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 43 before requesting the rebind that applies the change
        // to the views.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setFileUploadStatus(@Nullable uk.co.brinorio.eonnet.helpers.StoryUploadFlag FileUploadStatus) {
        this.mFileUploadStatus = FileUploadStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs after this sets
            // its bit again and triggers another pass, instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.helpers.FileUploadType fileUploadType = mFileUploadType;
        uk.co.brinorio.eonnet.helpers.StoryUploadFlag fileUploadStatus = mFileUploadStatus;
        boolean fileUploadTypeEqualsFileUploadTypePOST_FILE_UPLOAD = false;
        boolean fileUploadStatusEqualsFileUploadStatusFAIL = false;
        boolean fileUploadStatusEqualsFileUploadStatusUPLOADING = false;
        boolean fileUploadStatusNotEqualsFileUploadStatusSUCCESS = false;
        boolean fileUploadStatusEqualsFileUploadStatusSUCCESS = false;
        boolean fileUploadStatusSuccessOrFail = false;
        boolean groupFileUploadMode = false;
        int cancelUploadVisibility = 0;
        int groupFileUploadFailOptionsVisibility = 0;
        int groupFileUploadModeVisibility = 0;
        int uploadSuccessVisibility = 0;
        int uploadInBackgroundVisibility = 0;

        // The type comparison is needed for any change, because the background button and the
        // title depend on it. Bit 0x10 records that the type is POST_FILE_UPLOAD, and 0x8 that it
        // is not.
        if ((dirtyFlags & 0x7L) != 0) {

            // read fileUploadType == FileUploadType.POST_FILE_UPLOAD

            fileUploadTypeEqualsFileUploadTypePOST_FILE_UPLOAD = (fileUploadType) == (uk.co.brinorio.eonnet.helpers.FileUploadType.POST_FILE_UPLOAD);
            if((dirtyFlags & 0x7L) != 0) {
                if(fileUploadTypeEqualsFileUploadTypePOST_FILE_UPLOAD) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // With a null status every comparison below is false, so the cancel button shows while the
        // progress group, failure options and success animation are hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                // read fileUploadStatus == StoryUploadFlag.UPLOADING
                fileUploadStatusEqualsFileUploadStatusUPLOADING = (fileUploadStatus) == (uk.co.brinorio.eonnet.helpers.StoryUploadFlag.UPLOADING);
                // read fileUploadStatus != StoryUploadFlag.SUCCESS
                fileUploadStatusNotEqualsFileUploadStatusSUCCESS = !((fileUploadStatus) == (uk.co.brinorio.eonnet.helpers.StoryUploadFlag.SUCCESS));
                // read fileUploadStatus == StoryUploadFlag.SUCCESS
                fileUploadStatusEqualsFileUploadStatusSUCCESS = (fileUploadStatus) == (uk.co.brinorio.eonnet.helpers.StoryUploadFlag.SUCCESS);
                // read fileUploadStatus == StoryUploadFlag.FAIL
                fileUploadStatusEqualsFileUploadStatusFAIL = (fileUploadStatus) == (uk.co.brinorio.eonnet.helpers.StoryUploadFlag.FAIL);
            if((dirtyFlags & 0x6L) != 0) {
                if(fileUploadStatusEqualsFileUploadStatusUPLOADING) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(fileUploadStatusNotEqualsFileUploadStatusSUCCESS) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(fileUploadStatusEqualsFileUploadStatusSUCCESS) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(fileUploadStatusEqualsFileUploadStatusFAIL) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read fileUploadStatus == StoryUploadFlag.UPLOADING ? View.VISIBLE : View.GONE
                groupFileUploadModeVisibility = ((fileUploadStatusEqualsFileUploadStatusUPLOADING) ? (View.VISIBLE) : (View.GONE));
                // read fileUploadStatus != StoryUploadFlag.SUCCESS ? View.VISIBLE : View.GONE
                cancelUploadVisibility = ((fileUploadStatusNotEqualsFileUploadStatusSUCCESS) ? (View.VISIBLE) : (View.GONE));
                // read fileUploadStatus == StoryUploadFlag.FAIL ? View.VISIBLE : View.GONE
                groupFileUploadFailOptionsVisibility = ((fileUploadStatusEqualsFileUploadStatusFAIL) ? (View.VISIBLE) : (View.GONE));
        }
        // Handles a type-only change: with flags 0x1 and type POST_FILE_UPLOAD, bit 0x10 is set
        // and the status block above is skipped. The UPLOADING comparison is therefore computed
        // here, because the background-button rule below needs it.
        if ((dirtyFlags & 0x10L) != 0) {
                // read fileUploadStatus == StoryUploadFlag.UPLOADING
                fileUploadStatusEqualsFileUploadStatusUPLOADING = (fileUploadStatus) == (uk.co.brinorio.eonnet.helpers.StoryUploadFlag.UPLOADING);

            if((dirtyFlags & 0x6L) != 0) {
                if(fileUploadStatusEqualsFileUploadStatusUPLOADING) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The success animation shows for either end state, SUCCESS or FAIL, and is gone while
        // uploading or when there is no status.
        if ((dirtyFlags & 0x6L) != 0) {

                // read fileUploadStatus == StoryUploadFlag.SUCCESS || fileUploadStatus == StoryUploadFlag.FAIL
                fileUploadStatusSuccessOrFail = ((fileUploadStatusEqualsFileUploadStatusSUCCESS) ? (true) : (fileUploadStatusEqualsFileUploadStatusFAIL));
            if((dirtyFlags & 0x6L) != 0) {
                if(fileUploadStatusSuccessOrFail) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read fileUploadStatusSuccessOrFail ? View.VISIBLE : View.GONE
                uploadSuccessVisibility = ((fileUploadStatusSuccessOrFail) ? (View.VISIBLE) : (View.GONE));
        }
        // The background button needs both inputs and is visible only for type POST_FILE_UPLOAD
        // with status UPLOADING. For example, POST_FILE_UPLOAD with FAIL gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                // read fileUploadType == FileUploadType.POST_FILE_UPLOAD && fileUploadStatus == StoryUploadFlag.UPLOADING
                groupFileUploadMode = ((fileUploadTypeEqualsFileUploadTypePOST_FILE_UPLOAD) ? (fileUploadStatusEqualsFileUploadStatusUPLOADING) : (false));
                if (groupFileUploadMode) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }


                // read groupFileUploadMode ? View.VISIBLE : View.GONE
                uploadInBackgroundVisibility = ((groupFileUploadMode) ? (View.VISIBLE) : (View.GONE));
        }

        // These four views depend on the status alone, so a type-only change (flags 0x1) leaves
        // them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btCancelUpload.setVisibility(cancelUploadVisibility);
            this.gpFileUploadFailOptions.setVisibility(groupFileUploadFailOptionsVisibility);
            this.gpFileUploadViewGroup.setVisibility(groupFileUploadModeVisibility);
            this.lavUploadSuccess.setVisibility(uploadSuccessVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btUploadInBackground.setVisibility(uploadInBackgroundVisibility);
            // The title text comes from a helper that takes both the status and the type, so it is
            // rewritten whenever either one changes.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setFileUploadStatus(this.txtUploadTitle, fileUploadStatus, fileUploadType);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
