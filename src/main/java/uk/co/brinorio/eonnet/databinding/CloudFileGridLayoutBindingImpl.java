/*
 * Binds one CloudRecentFiles entry, a selection flag and a CloudListener onto a grid card: the
 * card color and the imgSelected mark follow the flag, while the name, formatted size, lock icon
 * and thumbnail follow the file. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and touches
 * only the views tied to them. Bit 0x8 means a full refresh and is set by invalidateAll from the
 * constructor, so the first pass fills every view and attaches both click listeners. Clicks go
 * through numbered callbacks into _internalCallbackOnClick, which reads the listener and file
 * current at click time.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.CloudListener;
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles;
import uk.co.brinorio.eonnet.cloudmodule.utils.CustomBindngUtilsKt;
import uk.co.brinorio.eonnet.utils.Utils;

public class CloudFileGridLayoutBindingImpl extends CloudFileGridLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only clCloudItem is found by its resource id and placed in slot 7 of the bindings array;
        // slots 0 to 6 hold the views that carry bindings, in the order the private constructor
        // casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCloudItem, 7);
    }
    /**
     * Card click handler with callback id 1, attached to cvCloudItem on the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * More-options click handler with callback id 2, attached to imgMoreOptions on the first full
     * bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public CloudFileGridLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the bindings array size, one slot for each index 0 to 7 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CloudFileGridLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle; each cast must match the view mapBindings put in
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.cvCloudFileIcon.setTag(null);
        this.cvCloudItem.setTag(null);
        this.imgLock.setTag(null);
        this.imgMoreOptions.setTag(null);
        this.imgSelected.setTag(null);
        this.txtCloudFileName.setTag(null);
        this.txtCloudItemSize.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback19 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, so the first executeBindings can attach them.
        mCallback20 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so pending variable bits are dropped; 0x8 alone still
                // passes both the 0x9 and 0xc checks in executeBindings, so every view is
                // refreshed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the full-refresh bit on its own, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 56, 29 and 27 map to isSelected, cloudListener and cloudFile; any other id returns
        // false so the caller knows this layout lacks that variable, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // 56: isSelected, 29: cloudListener, 27: cloudFile
        if (56 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setCloudListener((CloudListener) variable);
        }
        else if (27 == variableId) {
            setCloudFile((CloudRecentFiles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then marks bit 0x1 under the lock so executeBindings picks it up with its
     * snapshot, notifies observers of property 56 and schedules a rebind; a null value is shown as
     * not selected.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no view update checks, because the listener is read only when a click
     * arrives.
     */
    public void setCloudListener(@Nullable CloudListener CloudListener) {
        this.mCloudListener = CloudListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass rewrite the icon, lock, name and size views.
     */
    public void setCloudFile(@Nullable CloudRecentFiles CloudFile) {
        this.mCloudFile = CloudFile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter racing with this pass either lands
        // before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps every expression in this pass on the same values.
        java.lang.Boolean isSelected = mIsSelected;
        CloudListener cloudListener = mCloudListener;
        CloudRecentFiles cloudFile = mCloudFile;

        boolean isSelectedCloudFileProtected = false;
        int isSelectedCvCloudItemJavaLangObjectColorLightGrey2CvCloudItemColorLightGrey2CvCloudItemJavaLangObjectWhiteCvCloudItemWhite = 0;
        int isSelectedImgSelectedVisibilityAndroidVisibleInt0AndroidVisibleInt8 = 0;
        java.lang.String isSelectedCloudFileProtectedCloudFileGetFileNameJavaLangString = null;
        java.lang.String isSelectedCloudFileProtectedCloudFileGetUrlJavaLangString = null;
        int cloudFileType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHumanReadableByteCountSICloudFileGetFileSize = null;
        long cloudFileGetFileSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtected2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtectedVisibility = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtectedCloudFileGetUrlJavaLangStringCloudFileIsProtectedOrImg = null;

        // 0x9 is the isSelected bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null isSelected stays false, so the card turns white and imgSelected is GONE.
                if (isSelected != null) {
                    // read safeUnbox(isSelected)
                    androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                }
            // The extra bits on the local copy only record which side of each conditional was
            // taken, as in the mapping below: 0x20 and 0x800 for selected, 0x10 and 0x400 for not
            // selected.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read safeUnbox(isSelected) ? @color/colorLightGrey2 : @color/white
                isSelectedCvCloudItemJavaLangObjectColorLightGrey2CvCloudItemColorLightGrey2CvCloudItemJavaLangObjectWhiteCvCloudItemWhite = androidxDatabindingViewDataBindingSafeUnboxIsSelected ? getColorFromResource(cvCloudItem, R.color.colorLightGrey2) : getColorFromResource(cvCloudItem, R.color.white);
                // read safeUnbox(isSelected) ? View.VISIBLE : View.GONE
                isSelectedImgSelectedVisibilityAndroidVisibleInt0AndroidVisibleInt8 = androidxDatabindingViewDataBindingSafeUnboxIsSelected ? View.VISIBLE : View.GONE;
        }
        // 0xc is the cloudFile bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                    // With no file the defaults stand: not protected, size 0, name null and type
                    // 0. The name is cleared, the lock is hidden and the size text is whatever
                    // humanReadableByteCountSI returns for 0.
                    if (cloudFile != null) {
                        // read cloudFile.isProtected()
                        isSelectedCloudFileProtected = cloudFile.isProtected();
                        // read cloudFile.getFileSize()
                        cloudFileGetFileSize = cloudFile.getFileSize();
                        // read cloudFile.isProtected()
                        androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtected2 = cloudFile.isProtected();
                        // read cloudFile.getFileName()
                        isSelectedCloudFileProtectedCloudFileGetFileNameJavaLangString = cloudFile.getFileName();
                        // read cloudFile.getType()
                        cloudFileType = cloudFile.getType();
                    }
            if((dirtyFlags & 0xcL) != 0) {
                // A protected file marks 0x80 and any other file marks 0x40, which gates the URL
                // read below.
                if(isSelectedCloudFileProtected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtected2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read Utils.humanReadableByteCountSI(cloudFile.getFileSize())
                androidxDatabindingViewDataBindingSafeUnboxHumanReadableByteCountSICloudFileGetFileSize = Utils.humanReadableByteCountSI(cloudFileGetFileSize);
                // read cloudFile.isProtected() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtectedVisibility = androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtected2 ? View.VISIBLE : View.GONE;
        }
            // 0x40 is set only in the block above, for an unprotected file, so getUrl is called
            // only when the file is being rebound and is not protected.
            if((dirtyFlags & 0x40L) != 0) {

                if (cloudFile != null) {
                    // read cloudFile.getUrl()
                    isSelectedCloudFileProtectedCloudFileGetUrlJavaLangString = cloudFile.getUrl();
                }
            }


            // read cloudFile.isProtected() ? "" : cloudFile.getUrl()
            androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtectedCloudFileGetUrlJavaLangStringCloudFileIsProtectedOrImg = isSelectedCloudFileProtected ? "" : isSelectedCloudFileProtectedCloudFileGetUrlJavaLangString;

        // Listeners are attached only on a full refresh; they read the variables at click time, so
        // later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvCloudItem.setOnClickListener(mCallback19);
            this.imgMoreOptions.setOnClickListener(mCallback20);
        }
        // For example, setIsSelected(true) leaves only 0x1 dirty, so this block sets
        // colorLightGrey2 and makes imgSelected VISIBLE, while the 0xc block is skipped and the
        // file views keep their content.
        if ((dirtyFlags & 0x9L) != 0) {

            this.cvCloudItem.setCardBackgroundColor(isSelectedCvCloudItemJavaLangObjectColorLightGrey2CvCloudItemColorLightGrey2CvCloudItemJavaLangObjectWhiteCvCloudItemWhite);
            this.imgSelected.setVisibility(isSelectedImgSelectedVisibilityAndroidVisibleInt0AndroidVisibleInt8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon source is "" for a protected file and otherwise the file URL, which is null
            // when no file is set; the file type is passed along with it.
            CustomBindngUtilsKt.setCloudFileIcon(this.cvCloudFileIcon, cloudFileType, androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtectedCloudFileGetUrlJavaLangStringCloudFileIsProtectedOrImg);
            this.imgLock.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtectedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCloudFileName, isSelectedCloudFileProtectedCloudFileGetFileNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCloudItemSize, androidxDatabindingViewDataBindingSafeUnboxHumanReadableByteCountSICloudFileGetFileSize);
        }
    }
    // Listener Stub Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cloudListener
        CloudListener cloudListener = mCloudListener;
        // cloudFile
        CloudRecentFiles cloudFile = mCloudFile;
        // cloudListener != null
        boolean cloudListenerJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 for the card, 2
        // for the more-options image.
        switch(sourceId) {
            case 1: {
                // cloudListener != null
                cloudListenerJavaLangObjectNull = (cloudListener) != (null);
                if (cloudListenerJavaLangObjectNull) {


                    // The listener is called even when cloudFile is null; the file is passed as it
                    // is.
                    cloudListener.cloudFileClickListener(cloudFile);
                }
                break;
            }
            case 2: {
                // cloudListener != null
                cloudListenerJavaLangObjectNull = (cloudListener) != (null);
                if (cloudListenerJavaLangObjectNull) {


                    // Passes the clicked view too, which is imgMoreOptions for this callback.
                    cloudListener.moreOptionsListener(callbackArg_0, cloudFile);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): cloudListener
        flag 2 (0x4L): cloudFile
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? @color/colorLightGrey2 : @color/white
        flag 5 (0x20L): isSelected ? @color/colorLightGrey2 : @color/white
        flag 6 (0x40L): cloudFile.isProtected() ? "" : cloudFile.getUrl()
        flag 7 (0x80L): cloudFile.isProtected() ? "" : cloudFile.getUrl()
        flag 8 (0x100L): cloudFile.isProtected() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): cloudFile.isProtected() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isSelected ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
