/*
 * Implements the active-uploads binding by mapping the inflated layout's views into slots and
 * handing them to the parent class. Since the layout binds no expressions and declares no
 * variables, its refresh cycle only clears the dirty flags that invalidateAll sets.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ActivityActiveUploadsBindingImpl extends ActivityActiveUploadsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array built by mapBindings; slot 0 is left for the root
        // layout.
        sViewsWithIds.put(R.id.topBarActiveUploads, 1);
        sViewsWithIds.put(R.id.rvUploadingFiles, 2);
        sViewsWithIds.put(R.id.llNoData, 3);
        sViewsWithIds.put(R.id.loadingContent, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityActiveUploadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest slot used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityActiveUploadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The top-bar slot is wrapped in its own binding through TopbarProfileLayoutBinding.bind;
        // if the included view is not found, null is passed instead.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (bindings[1] != null) ? uk.co.brinorio.eonnet.databinding.TopbarProfileLayoutBinding.bind((android.view.View) bindings[1]) : null
            );
        // The root is kept so its binding tag can be cleared, leaving setRootTag to mark it for
        // later bind lookups.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists because nothing in this layout depends on variables.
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

    /**
     * Clearing the flags under the same lock used by hasPendingBindings means a pending check
     * after this pass reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction so that pending bindings read as true until the first pass
     * clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
