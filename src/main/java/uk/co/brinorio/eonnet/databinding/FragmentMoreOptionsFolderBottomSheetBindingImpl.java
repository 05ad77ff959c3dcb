/*
 * Binds a folder object to a bottom sheet of folder actions: it shows the folder's name and shows
 * or hides one text view depending on whether the folder is protected. Setting the folder through
 * setCloudFolder or setVariable sets a dirty bit and requests a rebind. The framework later calls
 * executeBindings, which reads and clears the dirty bits under the object's lock and then writes
 * only those two views. The other views are only looked up and exposed through the superclass
 * fields.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class FragmentMoreOptionsFolderBottomSheetBindingImpl extends FragmentMoreOptionsFolderBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings. Slots 3 to 11 hold
        // these id-only views, while slots 0 to 2 are the root and the two views that carry
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFilename, 3);
        sViewsWithIds.put(R.id.txtRename, 4);
        sViewsWithIds.put(R.id.txtCopyLink, 5);
        sViewsWithIds.put(R.id.txtShare, 6);
        sViewsWithIds.put(R.id.txtProtection, 7);
        sViewsWithIds.put(R.id.txtMove, 8);
        sViewsWithIds.put(R.id.txtCopy, 9);
        sViewsWithIds.put(R.id.txtRemove, 10);
        sViewsWithIds.put(R.id.startGuideline, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoreOptionsFolderBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMoreOptionsFolderBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, since nothing here registers an observable. The
        // casts pass the array slots in the parameter order of the superclass constructor, so
        // reordering them would put the wrong view behind each field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFilename.setTag(null);
        this.txtRemoveProtection.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the name and visibility even if no
        // folder is ever set. With a null folder the name becomes null and the protection view is
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation. It is assigned rather than OR-ed, so a pending
                // 0x1 is dropped, which loses nothing because the 0x3 checks in executeBindings
                // treat both bits alike.
                mDirtyFlags = 0x2L;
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
        if (28 == variableId) {
            setCloudFolder((uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloudFolder(@Nullable uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles CloudFolder) {
        this.mCloudFolder = CloudFolder;
        synchronized(this) {
            // Bit 0x1 marks a new folder. Setting it under the lock pairs with the
            // snapshot-and-clear in executeBindings, so a change made during a pass is kept for
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cloudFolder
        uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles cloudFolder = mCloudFolder;
        // cloudFolder != null
        boolean cloudFolderJavaLangObjectNull = false;
        // cloudFolder.folderName
        java.lang.String cloudFolderFolderName = null;
        // cloudFolder.isProtected()
        boolean cloudFolderIsProtected = false;
        // cloudFolder.isProtected() ? View.VISIBLE : View.GONE
        int cloudFolderIsProtectedViewVISIBLEViewGONE = 0;

        // Either a new folder (0x1) or full invalidation (0x2) recomputes both values. A null
        // folder leaves the name null and isProtected false.
        if ((dirtyFlags & 0x3L) != 0) {

                // cloudFolder != null
                cloudFolderJavaLangObjectNull = (cloudFolder) != (null);

                if (cloudFolderJavaLangObjectNull) {
                        // cloudFolder.isProtected()
                        cloudFolderIsProtected = cloudFolder.isProtected();
                        // cloudFolder.folderName
                        cloudFolderFolderName = cloudFolder.getFolderName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (cloudFolderIsProtected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // cloudFolder.isProtected() ? View.VISIBLE : View.GONE
                cloudFolderIsProtectedViewVISIBLEViewGONE = (cloudFolderIsProtected) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilename, cloudFolderFolderName);
            this.txtRemoveProtection.setVisibility(cloudFolderIsProtectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
