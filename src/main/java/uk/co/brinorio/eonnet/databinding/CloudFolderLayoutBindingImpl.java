/*
 * Binds one folder row to its views. setIsSelected, setCloudFolder and setCloudListener store a
 * value, set bits 0x1, 0x2 and 0x4 under the object lock and request a rebind, while invalidateAll
 * sets 0x8 for a full pass. executeBindings takes and clears the bits, recolours the card when the
 * selection changes and shows the lock icon and name when the folder changes. On a full pass it
 * also attaches the two click callbacks, whose taps return through _internalCallbackOnClick to the
 * listener stored at that moment.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class CloudFolderLayoutBindingImpl extends CloudFolderLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // clCloudItem and imgFolder are found by id into slots 4 and 5. Slots 0 to 3 are the card,
        // name text, lock and more-options views, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCloudItem, 4);
        sViewsWithIds.put(R.id.imgFolder, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The value -1 marks everything pending until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public CloudFolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the four tagged views plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CloudFolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags mapBindings used to find these views. setRootTag records this binding on
        // root so later lookups of the view return it.
        this.cvCloudItem.setTag(null);
        this.imgLock.setTag(null);
        this.imgMoreOptions.setTag(null);
        this.txtCloudFileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback2 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // Bit 0x8 matches the 0x9, 0xa and 0x8 masks, so the first pass fills every view and
        // attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only three ids are accepted here. Id 26, which the grid tile accepts for a click
        // listener, returns false in this class.
        if (56 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setCloudFolder((uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles) variable);
        }
        else if (29 == variableId) {
            setCloudListener((uk.co.brinorio.eonnet.cloudmodule.CloudListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view does not change here; the card colour follows only when executeBindings sees bit
     * 0x1.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setCloudFolder(@Nullable uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles CloudFolder) {
        this.mCloudFolder = CloudFolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * No update block tests bit 0x4, because the listener is read only when a click arrives.
     */
    public void setCloudListener(@Nullable uk.co.brinorio.eonnet.cloudmodule.CloudListener CloudListener) {
        this.mCloudListener = CloudListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under one lock means a setter running mid-pass sets a new
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles cloudFolder = mCloudFolder;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        uk.co.brinorio.eonnet.cloudmodule.CloudListener cloudListener = mCloudListener;
        java.lang.String cloudFolderFileName = null;
        boolean cloudFolderIsProtected = false;
        int cloudFolderIsProtectedViewVISIBLEViewGONE = 0;

        // Mask 0x9 means the selection changed or a full pass was requested. Example:
        // setIsSelected(true) gives flags 0x1, and 0x1 & 0x9 is non-zero, so the card takes
        // R.color.colorBlue. 0x1 & 0xa and 0x1 & 0x8 are both zero, so the folder views and
        // callbacks are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0xa means the folder changed or a full pass was requested. A protected folder shows
        // the lock, an unprotected one hides it, and a null folder hides the lock and passes a
        // null name to the text view.
        if ((dirtyFlags & 0xaL) != 0) {

                if (cloudFolder != null) {
                    // read CloudFolder.isProtected()
                    cloudFolderIsProtected = cloudFolder.isProtected();
                    // read CloudFolder.getFolderName()
                    cloudFolderFileName = cloudFolder.getFolderName();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(cloudFolderIsProtected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read CloudFolder.isProtected() ? View.VISIBLE : View.GONE
                cloudFolderIsProtectedViewVISIBLEViewGONE = ((cloudFolderIsProtected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Callbacks are attached only on a full pass, since both are final and never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvCloudItem.setOnClickListener(mCallback2);
            this.imgMoreOptions.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.cvCloudItem.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxIsSelected ? getColorFromResource(cvCloudItem, R.color.colorBlue) : getColorFromResource(cvCloudItem, R.color.white));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imgLock.setVisibility(cloudFolderIsProtectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCloudFileName, cloudFolderFileName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cloudFolder
        uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles cloudFolder = mCloudFolder;
        // cloudListener != null
        boolean cloudListenerJavaLangObjectNull = false;
        // cloudListener
        uk.co.brinorio.eonnet.cloudmodule.CloudListener cloudListener = mCloudListener;



        // The folder and listener are read at tap time, so a tap uses what was last stored even
        // before a rebind, and a null listener makes the tap do nothing. Case 1 forwards only the
        // folder, and case 2 also forwards the tapped view; the folder may be null in either case.
        switch(sourceId) {
            case 1: {
                // cloudListener.cloudFolderClickListener(cloudFolder)

                cloudListenerJavaLangObjectNull = (cloudListener) != (null);
                if (cloudListenerJavaLangObjectNull) {




                    cloudListener.cloudFolderClickListener(cloudFolder);
                }
                break;
            }
            case 2: {
                // cloudFolderListener.moreOptionsFolderListener(callbackArg_0, cloudFolder)
                // cloudFolderListener
                uk.co.brinorio.eonnet.cloudmodule.CloudListener cloudFolderListener = mCloudListener;

                cloudListenerJavaLangObjectNull = (cloudFolderListener) != (null);
                if (cloudListenerJavaLangObjectNull) {




                    cloudFolderListener.moreOptionsFolderListener(callbackArg_0, cloudFolder);
                }
                break;
            }
        }
    }
}
