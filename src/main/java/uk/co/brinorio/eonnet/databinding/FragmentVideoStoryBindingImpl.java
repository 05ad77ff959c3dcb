/*
 * Concrete binding for the video-story layout. mapBindings gathers the views into a seven-slot
 * array, the private constructor casts them into the parent's fields, and invalidateAll schedules
 * the first pass. No variables or expressions exist, so executeBindings only clears the dirty flag
 * that hasPendingBindings reports.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class FragmentVideoStoryBindingImpl extends FragmentVideoStoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One slot per view id; the root sits at slot 0 with no entry, so 6 ids plus the root make
        // the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvVideo, 1);
        sViewsWithIds.put(R.id.imgClickVideo, 2);
        sViewsWithIds.put(R.id.imgGallery, 3);
        sViewsWithIds.put(R.id.imgSwitchCamera, 4);
        sViewsWithIds.put(R.id.cbFlash, 5);
        sViewsWithIds.put(R.id.imgBackArrow, 6);
    }

    public FragmentVideoStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order while indices follow the map: cbFlash is
        // the first argument but slot 5, and tvVideo is the last argument but slot 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (uk.co.brinorio.eonnet.socialmodule.story.helper.CircleProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
