/*
 * Implements the collection card binding: the constructor locates six layout slots and schedules a
 * full pass, setCollectionDetails sets flag 0x1 and requests a rebind, and executeBindings takes
 * and clears the flags under the lock before copying CollectionDetails into the views. The card
 * shows the thumbnail, name and privacy, and shows the FrameLayout in slot 2 only for a
 * collection.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class CollectionCardBindingImpl extends CollectionCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cvProfilePost has an id but no binding expression, so it is registered here to land in
        // slot 5 of the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvProfilePost, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public CollectionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 4 are the bound views, and 5 is the card
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollectionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has placed it; the card in slot 5 is
        // not among them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.postImage.setTag(null);
        this.txtCollectionName.setTag(null);
        this.txtCollectionPrivacy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so the first pass runs even before
                // any details are set and shows the defaults.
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
        // Only id 32 is handled; other ids return false, and a value of another type under 32
        // throws ClassCastException.
        if (32 == variableId) {
            setCollectionDetails((uk.co.brinorio.eonnet.socialmodule.post.model.CollectionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionDetails(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.CollectionDetails CollectionDetails) {
        // The field is written before the flag is set so the rebind pass reads the new details.
        this.mCollectionDetails = CollectionDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and field changes are
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock; a concurrent setter's bit survives for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.CollectionDetails collectionDetails = mCollectionDetails;
        java.lang.String collectionDetailsPostThumbnail = null;
        int collectionDetailsIsCollectionViewVISIBLEViewGONE = 0;
        java.lang.String collectionDetailsCollectionName = null;
        int collectionDetailsPrivacy = 0;
        boolean collectionDetailsIsCollection = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null details the thumbnail and name stay null, privacy stays 0 and
                // isCollection stays false, so the FrameLayout is hidden.
                if (collectionDetails != null) {
                    // read collectionDetails.postThumbnail
                    collectionDetailsPostThumbnail = collectionDetails.getPostThumbnail();
                    // read collectionDetails.collectionName
                    collectionDetailsCollectionName = collectionDetails.getCollectionName();
                    // read collectionDetails.isCollection
                    collectionDetailsIsCollection = collectionDetails.isCollection();
                    // read collectionDetails.privacy
                    collectionDetailsPrivacy = collectionDetails.getPrivacy();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(collectionDetailsIsCollection) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read collectionDetails.isCollection ? View.VISIBLE : View.GONE
                collectionDetailsIsCollectionViewVISIBLEViewGONE = ((collectionDetailsIsCollection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so the hidden frame takes up no layout space.
            this.mboundView2.setVisibility(collectionDetailsIsCollectionViewVISIBLEViewGONE);
            // The thumbnail string, possibly null, goes to setCollectionImage, and privacy goes to
            // setPrivacy as a raw int.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setCollectionImage(this.postImage, collectionDetailsPostThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCollectionName, collectionDetailsCollectionName);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setPrivacy(this.txtCollectionPrivacy, collectionDetailsPrivacy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): collectionDetails.isCollection is false
        flag 3 (0x8L): collectionDetails.isCollection is true
    flag mapping end*/
}
