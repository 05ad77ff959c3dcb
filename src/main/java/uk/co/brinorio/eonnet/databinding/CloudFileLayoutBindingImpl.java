/*
 * Binds a CloudRecentFiles entry, a selection flag and a CloudListener onto a cloud_file_layout
 * list row. Selection turns the card colorBlue instead of white, and the file supplies the name,
 * lock visibility, formatted size and an icon drawn by setLinearCloudFileIcon. Setters mark bits
 * in mDirtyFlags and ask for a rebind; executeBindings consumes the bits and updates just the
 * views they cover, with 0x8 standing for a full refresh. Click callbacks 1 and 2 reach
 * _internalCallbackOnClick, which forwards the card and more-options clicks to whatever listener
 * is set at that moment.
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

public class CloudFileLayoutBindingImpl extends CloudFileLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // clCloudItem is looked up by id into slot 6; slots 0 to 5 are the bound views, in the
        // order cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCloudItem, 6);
    }
    /**
     * Callback id 2, the more-options image handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Callback id 1, the card handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public CloudFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, one for each index 0 to 6 used in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0); each cast has to match the view mapBindings
        // put in that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the marker tags mapBindings used to find these views.
        this.cvCloudItem.setTag(null);
        this.imgIcon.setTag(null);
        this.imgLock.setTag(null);
        this.imgMoreOptions.setTag(null);
        this.txtCloudFileName.setTag(null);
        this.txtCloudItemDate.setTag(null);
        // Lets this binding be retrieved from the root view.
        setRootTag(root);
        // listeners
        mCallback79 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        // Created before invalidateAll so the first bind can attach them.
        mCallback78 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which passes both the 0x9 and 0xc checks, so
                // every bound view is still rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Even the lone full-refresh bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong class throws ClassCastException at the
        // cast.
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
     * Bit 0x1 drives only the card background on the next pass.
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
     * Bit 0x2 drives no view; the listener is looked up when a click happens.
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
     * Bit 0x4 drives the icon, lock, name and size views.
     */
    public void setCloudFile(@Nullable CloudRecentFiles CloudFile) {
        this.mCloudFile = CloudFile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under one lock means no setter's bit is lost between
        // the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals freeze the variables for the rest of this pass.
        java.lang.Boolean isSelected = mIsSelected;
        CloudListener cloudListener = mCloudListener;
        CloudRecentFiles cloudFile = mCloudFile;

        int androidxDatabindingViewDataBindingSafeUnboxIsSelectedCvCloudItemColorBlueCvCloudItemWhite = 0;
        java.lang.String isSelectedCloudFileProtectedCloudFileGetUrlJavaLangString = null;
        java.lang.String isSelectedCloudFileProtectedCloudFileGetFileNameJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHumanReadableByteCountSICloudFileGetFileSize = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected2 = false;
        long cloudFileGetFileSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtectedVisibility = 0;
        int cloudFileType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtected2 = false;
        java.lang.String isSelectedCloudFileProtectedCloudFileIsProtectedJavaLangStringCloudFileGetUrlJavaLangStringCloudFileProtectedOrImg = null;
        boolean isSelectedCloudFileProtected = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null isSelected stays false, which gives a white card.
                if (isSelected != null) {
                    // read safeUnbox(isSelected)
                    androidxDatabindingViewDataBindingSafeUnboxIsSelected2 = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                }
            // Branch bits on the local copy are 0x20 when selected and 0x10 otherwise, matching
            // the mapping below.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(isSelected) ? @color/colorBlue : @color/white
                androidxDatabindingViewDataBindingSafeUnboxIsSelectedCvCloudItemColorBlueCvCloudItemWhite = androidxDatabindingViewDataBindingSafeUnboxIsSelected2 ? getColorFromResource(cvCloudItem, R.color.colorBlue) : getColorFromResource(cvCloudItem, R.color.white);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // If cloudFile is null every value keeps its default: the name is cleared, the
                    // lock is hidden, the icon gets type 0 with a null source, and the size text
                    // comes from humanReadableByteCountSI(0).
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
                // 0x80 marks a protected file and 0x40 any other; only 0x40 leads to the URL read.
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
            // The URL is fetched only for an unprotected file during a file or full rebind; a
            // protected file hands "" to the icon instead.
            if((dirtyFlags & 0x40L) != 0) {
                if (cloudFile != null) {
                    // read cloudFile.getUrl()
                    isSelectedCloudFileProtectedCloudFileGetUrlJavaLangString = cloudFile.getUrl();
                }

            }

                // read cloudFile.isProtected() ? "" : cloudFile.getUrl()
                isSelectedCloudFileProtectedCloudFileIsProtectedJavaLangStringCloudFileGetUrlJavaLangStringCloudFileProtectedOrImg = isSelectedCloudFileProtected ? "" : isSelectedCloudFileProtectedCloudFileGetUrlJavaLangString;


        // For example, setIsSelected(true) followed by a rebind leaves only 0x1, so just this
        // background call runs, with colorBlue, and the file views are untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.cvCloudItem.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxIsSelectedCvCloudItemColorBlueCvCloudItemWhite);
        }
        // The card and more-options listeners are set once, on the full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvCloudItem.setOnClickListener(mCallback78);
            this.imgMoreOptions.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon gets the file type plus either "" or the URL, as chosen above.
            CustomBindngUtilsKt.setLinearCloudFileIcon(this.imgIcon, cloudFileType, isSelectedCloudFileProtectedCloudFileIsProtectedJavaLangStringCloudFileGetUrlJavaLangStringCloudFileProtectedOrImg);
            this.imgLock.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCloudFileIsProtectedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCloudFileName, isSelectedCloudFileProtectedCloudFileGetFileNameJavaLangString);
            // The formatted size goes into txtCloudItemDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCloudItemDate, androidxDatabindingViewDataBindingSafeUnboxHumanReadableByteCountSICloudFileGetFileSize);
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



        // 1 is the card click and 2 the more-options click, as numbered in the constructor.
        switch(sourceId) {
            case 1: {
                // cloudListener != null
                cloudListenerJavaLangObjectNull = (cloudListener) != (null);
                if (cloudListenerJavaLangObjectNull) {


                    // Skipped when no listener is set; a null cloudFile is passed through
                    // unchanged.
                    cloudListener.cloudFileClickListener(cloudFile);
                }
                break;
            }
            case 2: {
                // cloudListener != null
                cloudListenerJavaLangObjectNull = (cloudListener) != (null);
                if (cloudListenerJavaLangObjectNull) {


                    // The clicked view, imgMoreOptions, is passed along with the file.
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
        flag 4 (0x10L): isSelected ? @color/colorBlue : @color/white
        flag 5 (0x20L): isSelected ? @color/colorBlue : @color/white
        flag 6 (0x40L): cloudFile.isProtected() ? "" : cloudFile.getUrl()
        flag 7 (0x80L): cloudFile.isProtected() ? "" : cloudFile.getUrl()
        flag 8 (0x100L): cloudFile.isProtected() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): cloudFile.isProtected() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
