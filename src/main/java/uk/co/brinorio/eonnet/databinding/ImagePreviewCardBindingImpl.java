/*
 * Pushes an image URL into the card's preview image. imgUrl uses dirty bit 0x1 and invalidateAll
 * uses bit 0x4; no shown code sets 0x2. executeBindings takes and clears the bits under the lock,
 * and calls addPostImagePreview when 0x1 or 0x4 was set. The click listener is only stored, so
 * neither icon gets a handler from this binding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.GalleryItemClickedListener;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;

public class ImagePreviewCardBindingImpl extends ImagePreviewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the remove icon is found by id; the root (slot 0) and preview image (slot 1) are
        // found through binding tags.
        sViewsWithIds.put(R.id.imgRemove, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ImagePreviewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, preview image and remove icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagePreviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Removes the tags used to locate the preview image and the root.
        this.imgPreview.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass calls addPostImagePreview even with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, replacing any pending 0x1; the 0x5 mask still accepts 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Setting the click listener leaves this unchanged, because that setter sets no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 and 46 are the binding ids of the imgUrl and galleryItemClickListener variables
        if (53 == variableId) {
            setImgUrl((String) variable);
        }
        else if (46 == variableId) {
            setGalleryItemClickListener((GalleryItemClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        // Stores, then sets 0x1. Example: after construction the flags are 0x4, this makes them
        // 0x5, and 0x5 & 0x5 != 0 triggers binding.
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that binding id 53 (imgUrl) changed.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setGalleryItemClickListener(@Nullable GalleryItemClickedListener GalleryItemClickListener) {
        // Stores only: no bit, no notification and no rebind, so no view receives the listener
        // here.
        this.mGalleryItemClickListener = GalleryItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits atomically, so a URL set during the pass schedules another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imgUrl = mImgUrl;

        // 0x5 is 0x1 (imgUrl) plus 0x4 (full refresh); a value with only 0x2 set would not pass.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtilsKt.addPostImagePreview(this.imgPreview, imgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
