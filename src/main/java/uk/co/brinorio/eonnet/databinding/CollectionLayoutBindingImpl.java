/*
 * Fills a collection card from a plain Collection object: the name, the formatted post count and
 * the thumbnail. Collection is not observed, since there are zero observer slots and onFieldChange
 * returns false, so the views change only when setCollection is called again or invalidateAll
 * runs. Both of these set a dirty bit. executeBindings reads and clears the bits under the lock
 * before writing all three views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class CollectionLayoutBindingImpl extends CollectionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views found by id only, so all four views are located through the layout's
        // binding tags.
        sViewsWithIds = null;
    }

    public CollectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: 0 is the card root, 1 the image, and 2 and 3 the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CollectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cvCollection.setTag(null);
        this.imgCollection.setTag(null);
        this.txtCollectionName.setTag(null);
        this.txtCollectionPostsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it and the model bit 0x1 both fall inside mask 0x3,
                // so either one triggers the single bind group.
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
        // 31 matches the id that setCollection passes to notifyPropertyChanged; any other id
        // returns false.
        if (31 == variableId) {
            setCollection((uk.co.brinorio.eonnet.userprofile.model.Collection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollection(@Nullable uk.co.brinorio.eonnet.userprofile.model.Collection Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can arrive through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionPostTxtPostCount = null;
        uk.co.brinorio.eonnet.userprofile.model.Collection collection = mCollection;
        java.lang.String collectionCollectionName = null;
        java.lang.String collectionPostThumbnail = null;
        int collectionPostCount = 0;

        // With a null collection the name and thumbnail stay null and the count stays 0, which is
        // still formatted through the collectionPost string.
        if ((dirtyFlags & 0x3L) != 0) {
            if (collection != null) {
                // read collection.postThumbnail
                collectionPostThumbnail = collection.getPostThumbnail();
                // read collection.postCount
                collectionPostCount = collection.getPostCount();
                // read collection.collectionName
                collectionCollectionName = collection.getCollectionName();
            }


            // read (@string/collectionPost) formatted with the post count
            collectionPostTxtPostCount = txtCollectionPostsCount.getResources().getString(R.string.collectionPost, collectionPostCount);
        }
        // For example, setCollection(c) sets 0x1; 0x1 & 0x3 is non-zero, so the image, name and
        // count are all rewritten from c.
        if ((dirtyFlags & 0x3L) != 0) {

            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setCollectionImage(this.imgCollection, collectionPostThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCollectionName, collectionCollectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCollectionPostsCount, collectionPostTxtPostCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): null
    flag mapping end*/
}
