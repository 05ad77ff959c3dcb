/*
 * Concrete binding for the add-post card. It maps the inflated views into a four-slot array, fills
 * the base class fields and, on its first binding pass, sets the profile image through
 * BindingUtilsKt.setLoggedInUserImage. A single dirty bit drives the cycle: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it and applies the image only when it was set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;

public class AddPostCardBindingImpl extends AddPostCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the prompt text and gallery icon are found through this table. Slots 0 and 1, the
     * container and the profile image, are the two views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtAddPostCard, 2);
        sViewsWithIds.put(R.id.imgGallery, 3);
    }

    private long mDirtyFlags = -1L;

    public AddPostCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container, the profile image and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddPostCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.imgProfile.setTag(null);
        this.rlAddPostContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules executeBindings, which then loads the profile image once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. An invalidateAll that arrives while the
            // views are being bound sets bit 0 again and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, so this branch runs on the first pass and after each
        // invalidateAll, passing the profile view and a constant string argument.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingUtilsKt.setLoggedInUserImage(this.imgProfile, "");
        }
    }
}
