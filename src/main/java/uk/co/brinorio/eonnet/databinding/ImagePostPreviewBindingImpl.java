/*
 * Pushes an image URL into the preview ImageView using two dirty bits: 0x1 for imgUrl and 0x2 for
 * a full refresh. setImgUrl and invalidateAll set a bit and request a rebind. executeBindings
 * takes and clears the bits under the lock, and if either was set it hands the current URL to
 * postImagePreview. The spinner and reload text are located but not bound here.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;

public class ImagePostPreviewBindingImpl extends ImagePostPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Spinner and reload text are found by id; the root (slot 0) and preview image (slot 1)
        // are found through binding tags.
        sViewsWithIds.put(R.id.pbImageLoader, 2);
        sViewsWithIds.put(R.id.txtReloadText, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ImagePostPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, preview image, spinner and reload text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImagePostPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags used to locate the preview image and the root.
        this.imgPreview.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass calls postImagePreview even with a null
        // URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces any pending 0x1; this is harmless because the 0x3
                // mask accepts 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a URL change or refresh has not yet reached the preview image.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the binding id of the imgUrl variable
        if (53 == variableId) {
            setImgUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        // The value is stored before the bit is set. Example: after construction the flags are
        // 0x2, this makes them 0x3, and the next pass binds.
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that binding id 53 (imgUrl) changed.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits atomically, so a URL set during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imgUrl = mImgUrl;

        // 0x3 covers the imgUrl bit and the refresh bit; with flags 0 the preview image is left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtilsKt.postImagePreview(this.imgPreview, imgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
