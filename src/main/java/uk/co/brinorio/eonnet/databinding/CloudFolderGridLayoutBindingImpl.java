/*
 * Binds one folder tile in a grid to its views. setIsSelected, setCloudFolder and setCloudListener
 * each store a value, set their own bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the affected views: selection
 * drives the card colour and the tick image, and the folder drives the lock icon and the name
 * text. Taps on the card or the more-options image come back through _internalCallbackOnClick,
 * which forwards them to whichever listener is stored at that moment.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class CloudFolderGridLayoutBindingImpl extends CloudFolderGridLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the two views listed here are found by id, and they go in slots 5 and 6 of the
        // array mapBindings fills. Slots 0 to 4 hold the five views whose tags the constructor
        // clears, which is why seven slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCloudItem, 5);
        sViewsWithIds.put(R.id.cvCloudFileIcon, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    /**
     * Bit meanings: 0x1 selection, 0x2 folder, 0x4 listener, 0x10 full rebind. Starting at -1
     * makes hasPendingBindings report work until the constructor's invalidateAll narrows the value
     * to 0x10.
     */
    private long mDirtyFlags = -1L;

    public CloudFolderGridLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the seven views, placed by the layout's tags and
        // by sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CloudFolderGridLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag each view carried so that mapBindings could locate it. setRootTag then
        // records this binding on root, so later lookups of the same view return it.
        this.cvCloudItem.setTag(null);
        this.imgLock.setTag(null);
        this.imgMoreOptions.setTag(null);
        this.imgSelected.setTag(null);
        this.txtCloudFileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 2);
        mCallback109 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10, which matches the 0x11, 0x12 and 0x10 masks alike, so the first pass
        // fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 0x10 already selects every update block, so any
            // other bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x4 from a listener change that no update
            // block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter, and an unrecognised id returns false. A value of the wrong
        // type fails at the cast with ClassCastException.
        if (56 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setCloudFolder((uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles) variable);
        }
        else if (29 == variableId) {
            setCloudListener((uk.co.brinorio.eonnet.cloudmodule.CloudListener) variable);
        }
        else if (26 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view does not change here. The value waits until executeBindings sees bit 0x1, and
     * observers of id 56 are told first.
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
     * No update block in executeBindings tests bit 0x4, because the listener is only read when a
     * click arrives.
     */
    public void setCloudListener(@Nullable uk.co.brinorio.eonnet.cloudmodule.CloudListener CloudListener) {
        this.mCloudListener = CloudListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under one lock, so a setter that runs during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles cloudFolder = mCloudFolder;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        uk.co.brinorio.eonnet.cloudmodule.CloudListener cloudListener = mCloudListener;
        int isSelectedViewVISIBLEViewGONE = 0;
        java.lang.String cloudFolderFileName = null;
        boolean cloudFolderIsProtected = false;
        int cloudFolderIsProtectedViewVISIBLEViewGONE = 0;

        // Mask 0x11 means the selection changed or a full rebind was requested. Example: after
        // setIsSelected(null) the flags are 0x1, safeUnbox turns null into false, the tick becomes
        // GONE and the card takes R.color.white. The 0x12 and 0x10 blocks are skipped because 0x1
        // matches neither.
        if ((dirtyFlags & 0x11L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 means the folder changed or a full rebind was requested. With a null folder,
        // the name stays null and isProtected stays false, so the lock is hidden.
        if ((dirtyFlags & 0x12L) != 0) {

                if (cloudFolder != null) {
                    // read CloudFolder.isProtected()
                    cloudFolderIsProtected = cloudFolder.isProtected();
                    // read CloudFolder.getFolderName()
                    cloudFolderFileName = cloudFolder.getFolderName();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(cloudFolderIsProtected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read CloudFolder.isProtected() ? View.VISIBLE : View.GONE
                cloudFolderIsProtectedViewVISIBLEViewGONE = ((cloudFolderIsProtected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, since both callback objects are final and
        // never need replacing.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cvCloudItem.setOnClickListener(mCallback109);
            this.imgMoreOptions.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.cvCloudItem.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxIsSelected ? getColorFromResource(cvCloudItem, R.color.colorLightGrey2) : getColorFromResource(cvCloudItem, R.color.white));
            this.imgSelected.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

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



        // The folder and listener are read from the fields at tap time, so a tap uses the values
        // last stored even if no rebind has run since. With no listener the tap is dropped. Case 1
        // passes only the folder, and case 2 also passes the tapped view; the folder may be null
        // in either case.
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
