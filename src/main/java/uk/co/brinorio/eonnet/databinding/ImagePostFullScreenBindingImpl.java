/*
 * Locates the root, photo view and spinner of the full-screen post layout, but binds nothing to
 * them. setImgUrl only stores the string, and executeBindings only clears the dirty bits. Bit 0x2,
 * set by invalidateAll, is the only bit the shown code ever sets. So hasPendingBindings is true
 * only between an invalidateAll and the next pass.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import uk.co.brinorio.eonnet.R;

public class ImagePostFullScreenBindingImpl extends ImagePostFullScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both child views are found by id; only the root (slot 0) is found through its binding
        // tag.
        sViewsWithIds.put(R.id.pvImageFullScreen, 1);
        sViewsWithIds.put(R.id.pbImageLoader, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ImagePostFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, photo view and spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagePostFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (PhotoView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the root's binding tag once it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass that only resets the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Turns false after the first pass and stays false after a new URL is stored, because
            // setImgUrl sets no bit.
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
        // Stores only: no dirty bit, no notifyPropertyChanged(53) and no rebind request, so
        // setting a URL changes no view.
        this.mImgUrl = ImgUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading mImgUrl or touching a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
