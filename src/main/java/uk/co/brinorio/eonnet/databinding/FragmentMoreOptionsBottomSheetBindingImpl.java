/*
 * Concrete binding for the file options bottom sheet: it shows the bound file's name and shows
 * txtRemoveProtection only when the file is protected. setCloudFile stores the value, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for a full pass. executeBindings
 * takes and clears the bits under the lock. If either bit was set, it rereads the file and updates
 * both views. No observable field is registered, so onFieldChange never asks for a rebind.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class FragmentMoreOptionsBottomSheetBindingImpl extends FragmentMoreOptionsBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 3 to 12. Slots 0 to 2 hold mboundView0, txtFilename and
        // txtRemoveProtection, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flFilename, 3);
        sViewsWithIds.put(R.id.txtRename, 4);
        sViewsWithIds.put(R.id.txtDownload, 5);
        sViewsWithIds.put(R.id.txtCopyLink, 6);
        sViewsWithIds.put(R.id.txtShare, 7);
        sViewsWithIds.put(R.id.txtProtection, 8);
        sViewsWithIds.put(R.id.txtMove, 9);
        sViewsWithIds.put(R.id.txtCopy, 10);
        sViewsWithIds.put(R.id.txtRemove, 11);
        sViewsWithIds.put(R.id.startGuideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoreOptionsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMoreOptionsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These three views were located by their tags during mapBindings, so the tags are cleared
        // once the views are held.
        this.mboundView0.setTag(null);
        this.txtFilename.setTag(null);
        this.txtRemoveProtection.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x2, so the first pass runs fully even
        // before any file is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so a full pass updates the filename and the visibility
                // even when cloudFile is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means that a pass is still owed; executeBindings zeroes them all
            // at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: id of the "cloudFile" binding variable
        if (27 == variableId) {
            setCloudFile((uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles) variable);
        }
        else {
            // False signals that cloudFile is the only variable this layout accepts.
            variableSet = false;
        }
        return variableSet;
    }

    public void setCloudFile(@Nullable uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles CloudFile) {
        // The field is written before the bit is set, so the requested pass reads the new file.
        this.mCloudFile = CloudFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable was registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps any change that arrives during the pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cloudFileIsProtectedViewGONEViewVISIBLE = 0;
        uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles cloudFile = mCloudFile;
        java.lang.String cloudFileFileName = null;
        boolean cloudFileIsProtected = false;

        // 0x3 is 0x1 | 0x2: a new file was set or a full pass is running.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null cloudFile leaves the name null and the protection flag false. That gives
                // the value 8 (GONE), so txtRemoveProtection is hidden.
                if (cloudFile != null) {
                    // read cloudFile.fileName
                    cloudFileFileName = cloudFile.getFileName();
                    // read cloudFile.isProtected
                    cloudFileIsProtected = cloudFile.isProtected();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (cloudFileIsProtected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read cloudFile.isProtected ? 0 : 8
                cloudFileIsProtectedViewGONEViewVISIBLE = ((cloudFileIsProtected) ? (0) : (8));
        }
        // Same mask as the reads above, so the text and the visibility always come from the same
        // read of cloudFile.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilename, cloudFileFileName);
            // 0 (VISIBLE) for a protected file and 8 (GONE) otherwise, as computed above.
            this.txtRemoveProtection.setVisibility(cloudFileIsProtectedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cloudFile
        flag 1 (0x2L): null
        flag 2 (0x4L): cloudFile.isProtected ? 0 : 8
        flag 3 (0x8L): cloudFile.isProtected ? 0 : 8
    flag mapping end*/
}
